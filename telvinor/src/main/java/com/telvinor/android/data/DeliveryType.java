/*
 * Holds ordering details for one delivery type: the meal preparation time, the open/closed and
 * order-ahead strings, and the delivery windows for today and tomorrow. Both window setters sort
 * their list by start time before storing it, so the getters return lists in start-time order.
 */
package com.telvinor.android.data;

import com.telvinor.android.deprecateddata.DeliveryWindow;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class DeliveryType implements Serializable {
	private int mealPrepTime;
	private String openClosed;
	private String orderAhead;
	private ArrayList<DeliveryWindow> times_today = null;
	private ArrayList<DeliveryWindow> times_tomorrow = null;

	public ArrayList<DeliveryWindow> getTimes_today() {
		return times_today;
	}

	public void setTimes_tomorrow(ArrayList<DeliveryWindow> times_tomorrow) {
		this.times_tomorrow = sortTimes(times_tomorrow);
	}

	public String getOpenClosed() {
		return openClosed;
	}

	public void setOpenClosed(String openClosed) {
		this.openClosed = openClosed;
	}

	public String getOrderAhead() {
		return orderAhead;
	}

	public void setOrderAhead(String orderAhead) {
		this.orderAhead = orderAhead;
	}

	public void setTimes_today(ArrayList<DeliveryWindow> times_today) {
		this.times_today = sortTimes(times_today);
	}

	public ArrayList<DeliveryWindow> getTimes_tomorrow() {
		return times_tomorrow;
	}

	public int getMealPrepTime() {
		return mealPrepTime;
	}

	public void setMealPrepTime(int mealPrepTime) {
		this.mealPrepTime = mealPrepTime;
	}

	/**
	 * Sorts the given list in place and returns the same object, so the caller's own list is
	 * reordered too; a null list makes Collections.sort throw. Start times must match the
	 * yyyy-MM-dd HH:mm:ss pattern. When a time fails to parse, the comparison returns 0, so that
	 * pair is treated as equal and left in its current order.
	 */
	private ArrayList<DeliveryWindow> sortTimes(ArrayList<DeliveryWindow> times) {
		final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

		Collections.sort(times, (DeliveryWindow time1, DeliveryWindow time2) -> {
			try {
				return formatter.parse(time1.getStartTime()).compareTo(formatter.parse(time2.getStartTime()));
			} catch (ParseException e) {
				e.printStackTrace();
				return 0;
			}
		});

		return times;
	}
}
