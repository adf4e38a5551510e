/*
 * Holds the state behind a calendar day view: the active date, the loaded day's details, a month
 * of festival data, and the festival and fasting lists built from them. The load methods launch
 * repository calls in viewModelScope, post the results into LiveData later, and return that
 * LiveData at once so callers can observe it. loadFestivalsForMonth and the fasting methods only
 * read what has already arrived in festivalData and dailyData. All the fasting methods rebuild one
 * shared fastingList, and notes are filtered against the active date.
 */
package com.lorsalix.kannadapanchanga.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanmevo.remindernote.Entity.Notes
import com.lanmevo.remindernote.Repository.NotesRepository
import com.lorsalix.kannadapanchanga.Utills.DateFormatter
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.BaseFestival
import com.lorsalix.kannadapanchanga.models.DayViewModel
import com.lorsalix.kannadapanchanga.models.Festival
import com.lorsalix.kannadapanchanga.models.HinduFestival
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import com.lorsalix.kannadapanchanga.models.RahucalModel
import com.lorsalix.kannadapanchanga.models.ShubhMuhurthModel
import com.lorsalix.kannadapanchanga.repository.Repository
import java.util.Calendar
import kotlinx.coroutines.launch

class CalendarViewModel2(   application: Application) : BaseViewModel(application) {

    /**
     * Read by filterNotesForActiveDate through its cal and updated by setActiveDate.
     */
    private val activeDate:MutableLiveData<ActiveDateModel>

    private var dailyData: MutableLiveData<DayViewModel>              //Daily details for the loaded date
    private var festivalData: MutableLiveData<Festival>                //All Festival data for the month - hindu, christian, government and islamic
    private var muhurthData: MutableLiveData<ArrayList<ArrayList<ShubhMuhurthModel>>>      //Muhurth Data, not being used at the moment
    private var rahuCalMap: MutableLiveData<HashMap<String, HashMap<String, RahucalModel>>> //Rahu Kalam info
    private var fastingData: MutableLiveData<ArrayList<ArrayList<NewFastingModel>>>         //Fasting dates
    private var festivals: ArrayList<BaseFestival>                                           //Display Festivals for the day
    private var rahuCal: RahucalModel                                                        //Rahu Kalam Data
    private var fastingList: ArrayList<NewFastingModel>

    /**
     * Every LiveData gets a non-null starting value, so the value!! reads below do not throw
     * before the first load posts.
     */
    init {
        festivalData = MutableLiveData()
        festivalData.value = Festival()
        rahuCal = RahucalModel()
        muhurthData = MutableLiveData()
        muhurthData.value =  ArrayList<ArrayList<ShubhMuhurthModel>>()
        dailyData = MutableLiveData()
        dailyData.value = DayViewModel()
        festivals =  ArrayList<BaseFestival>()
        fastingList = ArrayList<NewFastingModel>()
        rahuCalMap = MutableLiveData()
        rahuCalMap.value = HashMap<String, HashMap<String, RahucalModel>>()
        fastingData = MutableLiveData()
        fastingData.value =  ArrayList<ArrayList<NewFastingModel>>()
        activeDate = MutableLiveData()
        activeDate.value = ActiveDateModel()
    }

    fun getDailyData() : MutableLiveData<DayViewModel>{
        return  dailyData
    }




    fun getFestivalData() : MutableLiveData<Festival>{
        return  festivalData
    }

    /**
     * Maps each of the day's festivals to a NewFastingModel carrying the day's date, so three
     * festivals give three models, and stores the result as a new fastingList. When festivals is
     * null, the previous fastingList is returned unchanged.
     */
    fun getFastingItems() : ArrayList<NewFastingModel>{

        val items = dailyData.value!!.festivals
        if(items != null){
            fastingList = ArrayList(items.map {
               NewFastingModel(it, dailyData.value!!.date)
            })
        }

        return fastingList
    }

    /**
     * Returns the shared fastingList itself, so a later updateFasting or loadFastingData call
     * clears the list the caller holds.
     */
    fun getFastingForDay(pos: Int) : ArrayList<NewFastingModel>? {
        if(dailyData.value!!.festivals != null){
            // Only the first festival is added, and an empty non-null list throws here. Cleared
            // first, as updateFasting does, so repeated calls do not accumulate entries.
            fastingList.clear()
            fastingList.add(NewFastingModel(
                    dailyData.value!!.festivals[0],
                    dailyData.value!!.date))
            return fastingList
        }
        return null

    }


    fun loadFestivalDetail(year: String?, fileName: String?) :  MutableLiveData<Festival>{
        // Returns at once; the value arrives later through postValue, and a null file name throws
        // inside the coroutine rather than here.
        viewModelScope.launch {
            // Takes the repository LiveData's value at this moment and posts it; if that holder
            // has no value yet, null is posted.
            getFestivalData().postValue(Repository.getInstance().getFestivalDetail(year!!, fileName!!, getApplication()).value)
        }
        return  festivalData
    }

    /**
     * This is the same instance that loadFestivalsForMonth clears and refills, so it changes under
     * any caller holding it.
     */
    fun getFestivals() : ArrayList<BaseFestival>{
        return festivals
    }

    /**
     * Rebuilds fastingList in place with at most the day's first festival; a non-null but empty
     * festivals list throws IndexOutOfBoundsException.
     */
    fun updateFasting(pos: Int, date: String) {
        fastingList.clear()
        if(dailyData.value!!.festivals != null){
            fastingList.add(NewFastingModel(
                    dailyData.value!!.festivals[0],
                    dailyData.value!!.date))
        }
    }

    fun getNotes(date: Int, month: Int, year: Int): LiveData<List<Notes>> {
        val repository = NotesRepository(getApplication())
        // month is zero-based, as Calendar gives it, and the repository takes it one-based.
        return repository.getNotesByDate(date, month + 1, year, 0)
    }

    /**
     * Keeps a note when its mDate equals the active day of month, when mOccurance is 2 and its
     * reminder falls on the active weekday, or whenever mOccurance is 1. For example, with an
     * active Tuesday the 14th, a note with mDate 14 passes, and so does an mOccurance 2 note
     * reminding on any Tuesday. Only the day of month is compared, not the month or year.
     */
    fun filterNotesForActiveDate(notes: List<Notes>): List<Notes> {
        val activeCal = activeDate.value!!.cal
        return notes.filter { note ->
            val noteCal = Calendar.getInstance()
            noteCal.timeInMillis = note.timeStampToRemind
            note.mDate == activeCal.get(Calendar.DAY_OF_MONTH) || (note.mOccurance == 2 &&
                    (noteCal.get(Calendar.DAY_OF_WEEK) == activeCal.get(Calendar.DAY_OF_WEEK))
                            || (note.mOccurance == 1))
        }
    }

    fun getActiveDate() : MutableLiveData<ActiveDateModel> {
        return activeDate
    }

    /**
     * Uses the same launch-and-post pattern as loadFestivalDetail, and a null month or year throws
     * inside the coroutine.
     */
    fun loadDailyDetail(day: Int, month: String?, year: String?) :  MutableLiveData<DayViewModel>{
        viewModelScope.launch {
            getDailyData().postValue(Repository.getInstance().loadDailyDetail(day, month!!, getApplication(), year!!).value)
        }
        return  dailyData
    }

    /**
     * The first branch runs only if activeDate's value was later set to null, since init sets one.
     * setValue must be called on the main thread.
     */
    fun setActiveDate(calendar: Calendar?) {
        if(activeDate.value == null){
            val activeDateModel = ActiveDateModel.getmInstace()
            activeDateModel.updateDateInfo(calendar)
            activeDate.setValue(activeDateModel)
        }else{
            // Updates the held model in place and sets it again, so observers of activeDate are
            // notified.
            activeDate.value = activeDate.value!!.apply { setCalendar(calendar) }
        }

    }

    /**
     * Wraps fastingList as the only entry of a new outer list and posts it. Because the inner list
     * is shared, later clears by updateFasting or getFastingForDay also change the posted data.
     */
    fun loadFastingData(year: String?, fileName: String?): MutableLiveData<ArrayList<ArrayList<NewFastingModel>>> {
        fastingList.clear()
        if(dailyData.value!!.festivals != null){
            fastingList.add(NewFastingModel(
                    dailyData.value!!.festivals[0],
                    dailyData.value!!.date))
        }
        val temp = ArrayList<ArrayList<NewFastingModel>>()
        temp.add(fastingList)
        fastingData.postValue(temp)
        return fastingData
    }

    /**
     * Collects the month's Hindu, Christian, government and Islamic festivals whose date matches,
     * in that order. It reads festivalData as it stands, so before loadFestivalDetail's post
     * arrives it searches the initial Festival().
     */
    fun loadFestivalsForMonth(month: String, date: String?) {
        festivals.clear()
        if(festivalData.value!= null){
            val hindu = festivalData.value!!.hindu
            if(hindu != null)
            // month is a 1-based month number as text, so "3" reads index 2; a non-numeric
            // name throws NumberFormatException. A festival matches when its ISO-formatted date
            // equals date, ignoring case.
            for(item in hindu[month.toInt()-1]){
                if(DateFormatter.formatDateIso(item.dates).equals(date, true)){
                    festivals.add(item)
                }
            }

            val christian = festivalData.value!!.christian
            if(christian != null)
                // Uses the same month index and date match as the Hindu loop; a null category is
                // skipped.
                for(item in christian[month.toInt() - 1]){

                    if(DateFormatter.formatDateIso(item.dates).equals(date, true)){
                        festivals.add(item)
                    }
                }


            val government = festivalData.value!!.government
            if(government != null)
                for(item in government[month.toInt() - 1]){
                    if(DateFormatter.formatDateIso(item.dates).equals(date, true)){
                        festivals.add(item)
                    }
                }

            val islamic = festivalData.value!!.islamic
            if(islamic != null)
                for(item in islamic[month.toInt() - 1]){
                    if(DateFormatter.formatDateIso(item.dates).equals(date, true)){
                        festivals.add(item)
                    }
                }
        }
        // This makes sure festivals is never empty once this method returns.
        if (festivals.isEmpty()) festivals.add(HinduFestival().apply { name = "FEST" }) // FestivalAdapter shows "no festival"
    }


}
