/*
 * Shows a two-column picker of pre-order day and hour backed by a PreOrderTimes map, and emits a
 * PreOrderTimeSelected event whenever the user changes either value. setDeliveryTimes must run
 * first. It initialises the selectedDay field and installs the picker listeners and arrow clicks.
 * Those handlers all read the current day from that field to look up its hours. Changing the day
 * resets the hour column to that day's first hour.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker

import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.EventEmitter
import com.taltedex.acid.presentation.common.ViewEventEmitter

class TimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), EventEmitter<TimePickerView.Event> by ViewEventEmitter<Event>() {

    /**
     * Set only in setDeliveryTimes and in the day listener; reading it before setDeliveryTimes has
     * run throws.
     */
    private lateinit var selectedDay: DeliveryDay

    init {
        inflate(context, R.layout.preorder_picker, this)
    }

    fun setDeliveryTimes(preOrderTimes: PreOrderTimes, selectedDay: DeliveryDay?, selectedHour: DeliveryHour?) {
        // Without a prior selection the first day from getDays is used, so preOrderTimes must hold
        // at least one day.
        this.selectedDay = selectedDay ?: preOrderTimes.getDays()[0]

        findViewById<NumberPicker>(R.id.day_picker).minValue = 0
        findViewById<NumberPicker>(R.id.day_picker).maxValue = preOrderTimes.getDays().size - 1
        findViewById<NumberPicker>(R.id.day_picker).displayedValues = preOrderTimes.getDays().map { it.value }.toTypedArray()

        val index = preOrderTimes.getDays().indexOf(this.selectedDay)

        findViewById<NumberPicker>(R.id.day_picker).value = index

        val times = preOrderTimes.getHours(this.selectedDay)
        // indexOf yields -1 when selectedHour is null or is not among this day's hours.
        setHourPickerValues(times.indexOf(selectedHour), times)

        setUpListeners(preOrderTimes)
        setUpHourIncrementer(preOrderTimes)
        setUpHourDecrementer(preOrderTimes)
    }

    private fun setUpListeners(preOrderTimes: PreOrderTimes) {
        findViewById<NumberPicker>(R.id.day_picker).setOnValueChangedListener { _, _, newVal ->
            selectedDay = preOrderTimes.getDays()[newVal]
            preOrderTimes.getHours(selectedDay).let {
                val selectedPreOrderTime = it[0]
                updateSelectedPreOrderTime(selectedDay, selectedPreOrderTime)
                // The hour column is rebuilt and moved to index 0, matching the hour just emitted.
                setHourPickerValues(0, it)
            }
        }

        findViewById<NumberPicker>(R.id.hour_picker).setOnValueChangedListener { _, _, index ->
            val selectedPreOrderTime = preOrderTimes.getHours(selectedDay)[index]
            updateSelectedPreOrderTime(selectedDay, selectedPreOrderTime)
        }
    }

    private fun setHourPickerValues(indexOfSelectedHour: Int, hourValues: List<DeliveryHour>) {
        // Clearing the old labels first lets maxValue grow past the old array's length, for
        // example from 3 to 6 hours, without NumberPicker indexing beyond the stale displayed
        // values.
        clearTimePickerValues()

        findViewById<NumberPicker>(R.id.hour_picker).minValue = 0
        findViewById<NumberPicker>(R.id.hour_picker).maxValue = hourValues.size - 1
        findViewById<NumberPicker>(R.id.hour_picker).displayedValues = hourValues.map { it.value }.toTypedArray()

        findViewById<NumberPicker>(R.id.hour_picker).value = indexOfSelectedHour
    }

    private fun clearTimePickerValues() {
        findViewById<NumberPicker>(R.id.hour_picker).displayedValues = null
    }

    private fun setUpHourIncrementer(preOrderTimes: PreOrderTimes) {
        findViewById<ImageView>(R.id.increase_hour).setOnClickListener {
            // The up arrow moves to the lower list index, clamped at 0, then emits the hour at
            // that index for the current day.
            findViewById<NumberPicker>(R.id.hour_picker).value = (findViewById<NumberPicker>(R.id.hour_picker).value - 1).coerceAtLeast(findViewById<NumberPicker>(R.id.hour_picker).minValue)
            updateSelectedPreOrderTime(selectedDay, preOrderTimes.getHours(selectedDay)[findViewById<NumberPicker>(R.id.hour_picker).value])
        }
    }

    private fun setUpHourDecrementer(preOrderTimes: PreOrderTimes) {
        findViewById<ImageView>(R.id.decrease_hour).setOnClickListener {
            // The down arrow moves to the next index, clamped at the last hour, then emits that
            // hour for the current day.
            findViewById<NumberPicker>(R.id.hour_picker).value = (findViewById<NumberPicker>(R.id.hour_picker).value + 1).coerceAtMost(findViewById<NumberPicker>(R.id.hour_picker).maxValue)
            updateSelectedPreOrderTime(selectedDay, preOrderTimes.getHours(selectedDay)[findViewById<NumberPicker>(R.id.hour_picker).value])
        }
    }

    /**
     * Every selection change goes out through emit from the delegated ViewEventEmitter.
     */
    private fun updateSelectedPreOrderTime(selectedDay: DeliveryDay, selectedHour: DeliveryHour) =
        Event.PreOrderTimeSelected(selectedDay, selectedHour).emit()

    /**
     * The only event type this view emits; it carries both day and hour, so listeners receive a
     * full selection each time.
     */
    sealed class Event {
        data class PreOrderTimeSelected(val day: DeliveryDay, val hour: DeliveryHour) : Event()
    }
}
