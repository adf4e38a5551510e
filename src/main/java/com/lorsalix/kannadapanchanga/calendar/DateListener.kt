package com.lorsalix.kannadapanchanga.calendar

/**
 * Callback for date selection.
 */
interface DateListener {
    /**
     * Called when a date is selected.
     *
     * @param year  the year chosen.
     * @param month the month chosen.
     * @param day   the day of the month chosen
     */
    fun onDateSelected(year: Int, month: Int, day: Int)

    /**
     * Called when the selection is dismissed.
     */
    fun onDismissed()
}
