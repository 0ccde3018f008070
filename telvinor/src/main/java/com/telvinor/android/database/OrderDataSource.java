/*
 * Caches each user's order history as one serialized blob per email and country in the
 * orderhistory table, stored with a UTC cacheDate. Writes replace the existing row and keep the
 * table at 50 rows by evicting the oldest, and reads refresh cacheDate. getPage slices a cached
 * history into pages of ten. updateOrderDetails merges orders whose details have loaded into the
 * cached list before rewriting it.
 */
package com.telvinor.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.telvinor.android.deprecateddata.Order;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OrderDataSource extends DataSource {

	public OrderDataSource(Context context) {
		super(context);
	}

	/**
	 * Returns false only when serializing the list throws; the existing row for this email and
	 * country has already been deleted by then.
	 */
	public boolean insertOrderHistory(ArrayList<Order> history, String email, String country) {

		//remove the order history if it exists
		removeOrderHistory(email, country);

		try {
			ContentValues values = new ContentValues();
			values.put("email", email);
			values.put("country", country);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
			format.setTimeZone(TimeZone.getTimeZone("UTC"));
			values.put("cacheDate", format.format(new Date()));
			values.put("orders", convertToByte(history));
			db.insert("orderhistory", null, values);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

		// Trimming runs after the insert, so 51 rows leads to one eviction.
		int total = getOrderHistoryCount();
		if (total > 50) {
			removeOldestOrderHistory(total - 50);
		}

		return true;
	}

	//gets the number orderhistories in the database
	private int getOrderHistoryCount() {

		String selectQuery = "SELECT email FROM orderhistory";
		Cursor cursor = db.rawQuery(selectQuery, null);

		int rc = cursor.getCount();
		cursor.close();

		return rc;
	}

	//gets the orderhistory of a user by their email and country
	public ArrayList<Order> getOrderHistory(String email, String country) {
		String selectQuery = "SELECT orders FROM orderhistory WHERE email = ? AND country = ?";

		// An empty list is returned when no row matches or the blob cannot be deserialized.
		ArrayList<Order> orderHistory = new ArrayList<Order>();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(email), String.valueOf(country) });

		try {
			// When a row exists its cacheDate is refreshed, even if deserialization failed.
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				byte[] byteblob = cursor.getBlob(cursor.getColumnIndex("orders"));
				try {
					orderHistory = convertToOrderHistory(byteblob);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}

				//updates the orderHistory date of this order
				updateOrderHistory(email, country);
			}
		} finally {
			cursor.close();
		}

		return orderHistory;
	}


	/**
	 * Clear all order history items of particular country
	 * @param country
	 */
	public void clearOrderHistory(final String country) {
		// Deletes the histories of every email address for the given country.
		String whereClause = "country = ?";
		db.delete("orderhistory", whereClause, new String[] { String.valueOf(country) });
	}


	//updates the order history date to 'now', so that it gets the 'last used' fresh status
	private void updateOrderHistory(String email, String country) {
		String updateQuery = "UPDATE orderhistory SET cacheDate = date('now') WHERE email = ? AND country = ?";
		db.execSQL(updateQuery, new Object[] { String.valueOf(email), String.valueOf(country) });
	}

	//removes the order history of a specific email address and country
	public void removeOrderHistory(String email, String country) {
		String whereClause = "email = ? AND country = ?";
		db.delete("orderhistory", whereClause, new String[] { String.valueOf(email), String.valueOf(country) });
	}

	/**
	 * Pages are zero-based with ten orders each. With 25 orders, page 2 covers indices 20 to 24
	 * because endIndex 30 is clamped to 25, and page 3 returns an empty list because 25 <= 30.
	 */
	public ArrayList<Order> getPage(int page, String email, String country) {
		ArrayList<Order> orderHistory = getOrderHistory(email, country);

		ArrayList<Order> pageOrderHistory = new ArrayList<Order>();

		if (orderHistory.size() <= (page * 10)) {
			return pageOrderHistory;
		}

		int endIndex = (page + 1) * 10;
		if (orderHistory.size() < endIndex) {
			endIndex = orderHistory.size();
		}

		pageOrderHistory = new ArrayList<Order>(orderHistory.subList(page * 10, endIndex));

		return pageOrderHistory;
	}

	//removes the oldest order history from the database
	private void removeOldestOrderHistory(int number) {
		int counter = 0;
		// Same eviction order as the menu card cache: the oldest date(cacheDate) goes first, and
		// each step deletes one email/country row.
		String query = "SELECT * FROM orderhistory order by date(cacheDate) ASC";
		Cursor c = db.rawQuery(query, null);

		try {
			c.moveToFirst();
			while (counter < number) {
				String email = c.getString(c.getColumnIndex("email"));
				String country = c.getString(c.getColumnIndex("country"));
				removeOrderHistory(email, country);
				c.moveToNext();
				counter++;
			}
		} finally {
			c.close();
		}
	}

	//converts a byte array to a array of orders
	private ArrayList<Order> convertToOrderHistory(byte[] byteArray) throws IOException, ClassNotFoundException {
		ByteArrayInputStream bis = new ByteArrayInputStream(byteArray);
		ObjectInputStream in = new ObjectInputStream(bis);
		ArrayList<Order> orderHistory = (ArrayList<Order>) in.readObject();
		for (int i = 0; i < orderHistory.size(); i++) {
			// Drops null entries and orders without a restaurant; i-- re-checks the same index
			// after the list shifts left.
			if (orderHistory.get(i) == null || orderHistory.get(i).getRestaurant() == null) {
				orderHistory.remove(orderHistory.get(i));
				i--;
			}
		}

		return orderHistory;
	}

	/**
	 * Compares by position only: the first newOrderHistory.size() cached orders must have the same
	 * ids in the same order, or the method returns false and writes nothing. Orders with loaded
	 * details replace their cached copies, and the rest keep the cached version. The merged list
	 * is saved through insertOrderHistory, which resets cacheDate.
	 */
	public boolean updateOrderDetails(ArrayList<Order> newOrderHistory, String email, String country) {
		ArrayList<Order> orderHistory = getOrderHistory(email, country);

		//check if orderhistory is still same as newOrderHistory
		if (newOrderHistory.size() <= orderHistory.size()) {
			for (int i = 0; i < newOrderHistory.size(); i++) {
				if (!orderHistory.get(i).getId().equals(newOrderHistory.get(i).getId()))
					return false;

				if (newOrderHistory.get(i).isDetailsLoaded()) {
					orderHistory.set(i, newOrderHistory.get(i));
				}
			}
			return insertOrderHistory(orderHistory, email, country);
		} else {
			// A new list longer than the cached one counts as a mismatch.
			return false;
		}
	}
}
