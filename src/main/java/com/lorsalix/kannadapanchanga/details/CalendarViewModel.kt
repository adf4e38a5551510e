/*
 * Holds the calendar screen's state as LiveData: a month of calendar days, weekday header models,
 * the active date and reminder notes. fetchCalendarDataForMonth loads a month from the shared
 * Repository on viewModelScope. It refills the one monthCalendarList and copies per-weekday
 * Rahukal, Gulika and Yamaganda timings into the week models before posting. The week models must
 * exist first, via getWeekModels, or the timing pass finds an empty list and does nothing.
 * loadNotes must run before getNotesOnDate, which filters the latest loaded notes for one date.
 */
package com.lorsalix.kannadapanchanga.details

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanmevo.remindernote.Entity.Notes
import com.lanmevo.remindernote.Repository.NotesRepository
import com.lorsalix.hindipanchanga.R
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.BaseFestival
import com.lorsalix.kannadapanchanga.models.CalendarModel
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import com.lorsalix.kannadapanchanga.models.Resource
import com.lorsalix.kannadapanchanga.models.WeekModel
import com.lorsalix.kannadapanchanga.repository.Repository
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class CalendarViewModel(application: Application) : BaseViewModel(application) {

    /**
     * One list instance serves every month: it is cleared and refilled, never replaced, so
     * getCalendarList callers and the posted Resource data share it.
     */
    private var monthCalendarList = arrayListOf<CalendarModel>()
    fun getCalendarList() = monthCalendarList

    var calendarLiveData = MutableLiveData<Resource<ArrayList<CalendarModel>>>()
        private set
    val activeDateLiveData = MutableLiveData<ActiveDateModel>()

    private val calendarMapLiveData = MutableLiveData<HashMap<String, CalendarModel>>().apply {
        value = hashMapOf()
    }

    /**
     * Assigned only by loadNotes; reading it earlier, as getNotesOnDate does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notesLiveData: LiveData<List<Notes>>

    val fastingLiveData = Repository.getInstance().fastingLiveData
    val festivalLiveData = Repository.getInstance().festivalsLiveData

    var weekLiveData = MutableLiveData<ArrayList<WeekModel>>().apply { value = arrayListOf() }
        private set

    // Each weekday takes its timings from the first day in its column of the month list that has them.
    private fun fillWeekTimings() {
        // Assumes monthCalendarList runs in rows of seven aligned with the week models, so
        // stepping by 7 stays in one column; e.g. for index 2 with entries 2 and 9 lacking
        // Rahukal, entry 16 supplies it, and if none has it the model keeps its previous value.
        for ((index, value) in weekLiveData.value!!.withIndex()) {
            var startIndex = index;
            while (startIndex < monthCalendarList.size && monthCalendarList[startIndex].mRahukal == null) {
                startIndex = startIndex + 7;
            }
            if (startIndex < monthCalendarList.size) {
                value.setmRahukalTiming(monthCalendarList[startIndex].mRahukal)
            }
            startIndex = index;
            while (startIndex < monthCalendarList.size && monthCalendarList[startIndex].mGulikaKal == null) {
                startIndex = startIndex + 7;
            }
            if (startIndex < monthCalendarList.size) {
                value.setmGulikakalTiming(monthCalendarList[startIndex].mGulikaKal)
            }
            startIndex = index;
            while (startIndex < monthCalendarList.size && monthCalendarList[startIndex].mYamagandaKal == null) {
                startIndex = startIndex + 7;
            }
            if (startIndex < monthCalendarList.size) {
                value.setmYamagandakalaTiming(monthCalendarList[startIndex].mYamagandaKal)
            }
        }

        // Re-posts the same list so observers learn of the in-place timing updates.
        weekLiveData.postValue(weekLiveData.value!!)

    }

    private fun populateWeekModels() {
        val context: Context = getApplication()
        val weekStrings =
            context.resources.getStringArray(R.array.week)
        val weekColors = context.resources.getIntArray(R.array.week_color)
        // The count comes from week_color, so the week array needs at least as many entries;
        // models are appended, so this must only run on an empty list.
        for ((index, color) in weekColors.withIndex()) {
            val model = WeekModel()
            model.setmBackgroundColor(color)
            model.weekName = weekStrings[index]
            weekLiveData.value!!.add(model)
        }
    }

    fun getWeekModels(): ArrayList<WeekModel>? {
        if (weekLiveData.value!!.size == 0) {
            populateWeekModels()
        }
        return weekLiveData.value
    }

    fun saveNote(notes: Notes) {
        val applicationContext: Application = getApplication()
        NotesRepository(applicationContext).insertNote(notes)
    }

    /**
     * The first call stores the ActiveDateModel singleton; later calls mutate that model in place
     * without assigning the LiveData value.
     */
    fun setActiveDate(cal: Calendar) {
        if (activeDateLiveData.value == null) {
            val m = ActiveDateModel.getmInstace()!!
            m.updateDateInfo(cal)
            activeDateLiveData.value = m
        } else {
            activeDateLiveData.value!!.setCalendar(cal)
        }
    }

    fun fetchCalendarDataForMonth(month: String, year: String, cal: Calendar) {
        viewModelScope.launch {
            calendarLiveData.postValue(Resource.Loading())
            val calendarData: Resource<ArrayList<CalendarModel>> =
                Repository.getInstance()
                    .getCalendarDataModel(month, year, getApplication(), cal)
            monthCalendarList.clear()
            val data = calendarData.data
            if (data != null) {
                monthCalendarList.addAll(data)
            }
            // On null data the list is just emptied, so data becomes an empty list; timings are
            // filled before posting so observers see both together.
            calendarData.data = monthCalendarList
            fillWeekTimings()
            calendarLiveData.postValue(calendarData)
        }
    }

    /**
     * Each call replaces notesLiveData with a new query result, which getNotesOnDate then reads.
     */
    fun loadNotes(month: Int, year: Int, occurrence: Int): LiveData<List<Notes>> {
        notesLiveData = NotesRepository(getApplication()).getNotesByMonthYear(month, year, occurrence)
        return notesLiveData
    }

    fun getNotesOnDate(date: Date): ArrayList<Notes> {
        val cal = Calendar.getInstance()
        cal.time = date
        // If the LiveData holds no value yet, the result is an empty list.
        val data = notesLiveData.value

        val c = Calendar.getInstance()
        val results = arrayListOf<Notes>()
        data?.forEach {
            c.timeInMillis = it.timeStampToRemind
            // && binds tighter than ||: a note matches if mDate equals the day of month, if
            // mOccurance is 2 and its reminder falls on the same weekday, or if mOccurance is 1;
            // e.g. for Tuesday the 14th, an mDate 14 note or an mOccurance 2 note reminding on any
            // Tuesday is included.
            if (it.mDate == cal[Calendar.DAY_OF_MONTH] ||
                it.mOccurance == 2 && cal[Calendar.DAY_OF_WEEK] == c[Calendar.DAY_OF_WEEK] ||
                it.mOccurance == 1
            ) {
                results.add(it)
            }
        }

        return results
    }

}
