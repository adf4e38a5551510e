/*
 * Builds the notification entries for one day by loading localized festival and fasting JSON
 * through JsonDataManager and matching each entry's epoch-second timestamps to the selected day of
 * the month. getAllNotification starts both loads at once on the IO dispatcher, waits for both,
 * then hands the results to buildNotificationsForDay. Festivals are looked up with the month
 * exactly as given. Fasting lists get that month plus one and subtract one again, so both use the
 * same index. One shared instance is exposed through the companion.
 */
package com.lorsalix.kannadapanchanga.notification

import android.content.Context
import com.lorsalix.hindipanchanga.R
import com.lorsalix.kannadapanchanga.Utills.LocalizedPaths
import com.lorsalix.kannadapanchanga.loader.DataSource
import com.lorsalix.kannadapanchanga.models.BaseFestival
import com.lorsalix.kannadapanchanga.models.FastingModel
import com.lorsalix.kannadapanchanga.models.Festival
import com.lorsalix.kannadapanchanga.memorycache.JsonDataManager
import com.lorsalix.kannadapanchanga.repository.CalendarSection
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class NotificationRepository<T : Any> : DataSource<T> {

    companion object {
        private val instance = NotificationRepository<Any>()

        @Synchronized
        fun getInstance(): NotificationRepository<Any> = instance

        private const val TAG = "NotificationRepository"
    }

    /**
     * Festival matches are added before fasting matches. Timestamps are seconds, so they are
     * multiplied by 1000 for Calendar, and the day is read in the device's default time zone.
     */
    private fun buildNotificationsForDay(
        selectedDate: Int,
        currentMonth: Int,
        fastingData: ArrayList<ArrayList<FastingModel>>?,
        festivalData: ArrayList<BaseFestival>?,
        context: Context,
    ): List<NotificationModel> {
        val result = mutableListOf<NotificationModel>()
        // A single Calendar is reused for every timestamp, so the field reads never allocate a new
        // instance.
        val cal = Calendar.getInstance()

        // Expects currentMonth to be one-based; 1 selects the first list. A failed load (null)
        // adds no notifications of its kind.
        val todayFasts = fastingData?.get(currentMonth - 1)

        // ── Festivals ─────────────────────────────────────────────────────────
        festivalData?.forEach { festival ->
            cal.timeInMillis = festival.dates * 1000
            // Only the day of the month is compared, not the month or year. For example, an entry
            // falling on day 14 of any month matches selectedDate 14, so the list must already be
            // limited to one month.
            if (selectedDate == cal.get(Calendar.DAY_OF_MONTH)) {
                result += NotificationModel(
                    title = context.resources.getString(R.string.festival_days),
                    message = festival.name,
                )
            }
        }

        // ── Fasting days ──────────────────────────────────────────────────────
        todayFasts?.forEach { fastingDay ->
            if (fastingDay != null) {
                // Each matching timestamp adds its own entry, so two timestamps on the selected
                // day give two identical notifications.
                fastingDay.dates.forEach { timestamp ->
                    cal.timeInMillis = timestamp * 1000
                    if (cal.get(Calendar.DAY_OF_MONTH) == selectedDate) {
                        result += NotificationModel(
                            title = context.resources.getString(R.string.fasting_days),
                            message = fastingDay.name,
                        )
                    }
                }
            }
        }

        return result
    }

    /**
     * Returns all fasting data for the given language, or null if the file could not be loaded.
     */
    suspend fun fetchFastingData(
        language: String,
        context: Context,
    ): ArrayList<ArrayList<FastingModel>>? {
        val fileName     = LocalizedPaths.buildLocalizedPath(context, language, "fasting")
        val dataManager  = JsonDataManager.getInstance(context)

        // This call only checks for a failed load. The data is fetched again below and cast, which
        // assumes the FASTING section yields a list of monthly lists.
        dataManager.getJsonFileForString(fileName, CalendarSection.FASTING)
            ?: return null

        @Suppress("UNCHECKED_CAST")
        return dataManager.getJsonFileForString(fileName, CalendarSection.FASTING)
                as ArrayList<ArrayList<FastingModel>>
    }

    /**
     * Returns the festival list for the requested [currentMonth], combining the Hindu,
     * Christian, government and Islamic lists, or null if the file could not be loaded.
     */
    suspend fun fetchFestivalData(
        currentMonth: Int,
        context: Context,
        language: String,
    ): ArrayList<BaseFestival>? {
        val fileName     = LocalizedPaths.buildLocalizedPath(context, language, "festival")
        val festivalList = arrayListOf<BaseFestival>()
        val dataManager  = JsonDataManager.getInstance(context)

        dataManager.getJsonFileForString(fileName, CalendarSection.FESTIVE)
            ?: return null

        // The cast assumes the FESTIVE section yields a Festival.
        val festival = dataManager.getJsonFileForString(fileName, CalendarSection.FESTIVE) as Festival
        // The !! throws NullPointerException if any of the four collections has no entry for this
        // month.
        festivalList.addAll(festival.hindu[currentMonth]!!)
        // Adding at the current size appends, giving the order Hindu, Christian, government,
        // Islamic.
        festivalList.addAll(festivalList.size, festival.christian[currentMonth]!!)
        festivalList.addAll(festivalList.size, festival.government[currentMonth]!!)
        festivalList.addAll(festivalList.size, festival.islamic[currentMonth]!!)

        return festivalList
    }

    /**
     * Loads festival and fasting data in parallel and builds the notifications for [selectedDate].
     */
    suspend fun getAllNotification(
        context: Context,
        selectedDate: Int,
        currentMonth: Int,
        language: String,
    ): List<NotificationModel> {
        // Both loads start before either is awaited, so they run concurrently. An exception in
        // either one is rethrown at its await.
        val festivalDeferred = GlobalScope.async(Dispatchers.IO) { fetchFestivalData(currentMonth, context, language) }
        val fastingDeferred  = GlobalScope.async(Dispatchers.IO) { fetchFastingData(language, context) }

        val fastingData  = fastingDeferred.await()
        val festivalData = festivalDeferred.await()

        // Passing currentMonth + 1 undoes the minus one in buildNotificationsForDay. For example,
        // currentMonth 0 selects fasting list 0, the same index used for the festivals.
        return buildNotificationsForDay(selectedDate, currentMonth + 1, fastingData, festivalData, context)
    }
}
