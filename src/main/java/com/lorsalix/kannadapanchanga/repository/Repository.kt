/*
 * Loads a month's day-by-day panchanga data and a year's festival file through JsonDataManager,
 * then turns them into a calendar grid, fasting lists, muhurtha maps by type, and single-day
 * detail. The constructor is private, so every caller uses the one instance from getInstance and
 * shares its caches and LiveData fields. Month data is read with fetchDailyData and festivals with
 * fetchFestivalData, then passed to one of the private build methods. These methods also fill
 * fastingCache and muhurthCache under a key made of the month followed by the year. The cached
 * getters check those maps first and fall back to the fetch methods, while loadDailyDetail keeps
 * its own last-request key in the companion object.
 */
package com.lorsalix.kannadapanchanga.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lorsalix.kannadapanchanga.Utills.LocalizedPaths
import com.lorsalix.kannadapanchanga.Utills.MuhurthType
import com.lorsalix.kannadapanchanga.loader.DataSource
import com.lorsalix.kannadapanchanga.models.BaseFestival
import com.lorsalix.kannadapanchanga.models.CalendarModel
import com.lorsalix.kannadapanchanga.models.DayViewModel
import com.lorsalix.kannadapanchanga.models.FastingModel
import com.lorsalix.kannadapanchanga.models.Festival
import com.lorsalix.kannadapanchanga.models.GrihaPraveshExtended
import com.lorsalix.kannadapanchanga.models.Muhurth
import com.lorsalix.kannadapanchanga.models.MuhurthModel
import com.lorsalix.kannadapanchanga.models.Muhurtha
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import com.lorsalix.kannadapanchanga.models.PropertyExtended
import com.lorsalix.kannadapanchanga.models.RahucalModel
import com.lorsalix.kannadapanchanga.models.Resource
import com.lorsalix.kannadapanchanga.models.VehicleExtended
import com.lorsalix.kannadapanchanga.models.VivahExtended
import com.lorsalix.kannadapanchanga.memorycache.JsonDataManager
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The only object is the companion's instance, created as Repository<Any>; none of the members
 * here use T.
 */
class Repository<T> private constructor():DataSource<T>{

    companion object {
        /**
         * fetchDailyData and loadDailyDetail set this to MONTH before each read; as a lateinit it
         * must not be read before one of them runs.
         */
        private lateinit var fileType: CalendarSection
        /**
         * These three fields hold the last day key served by loadDailyDetail, and the empty
         * strings and -1 mean nothing has been loaded yet. They live in the companion, so
         * clearCache does not reset them.
         */
        private var cachedMonth = ""
        private var cachedYear = ""
        private var cachedDay = -1
        private val TAG = "Repository"
        /**
         * The instance is created eagerly; getInstance is synchronized on the companion but only
         * returns this ready object.
         */
        private val instance = Repository<Any>()

        @JvmStatic
        @Synchronized
        fun getInstance() = instance

    }

    /**
     * Holds the whole month map last read by loadDailyDetail, from which the requested day is
     * picked.
     */
    private var dailyViewModels = MutableLiveData<HashMap<Int, DayViewModel>>()
    private var festivalLiveData = MutableLiveData<Festival>()
    private val muhurthLiveData = MutableLiveData<Muhurth>()
    private val muhurthModelLiveData = MutableLiveData<MuhurthModel>()
    private val rahucalLiveData = MutableLiveData<HashMap<String,HashMap<String,RahucalModel>>>()
    private val monthDayIndex = HashMap<String, Int>()
    private val grihaPraveshList: ArrayList<GrihaPraveshExtended> = ArrayList()
    private val vivahList: ArrayList<VivahExtended> = ArrayList()
    private val propertyList: ArrayList<PropertyExtended> = ArrayList()
    private val vehicleList: ArrayList<VehicleExtended> = ArrayList()
    /**
     * Starts with an empty list so observers never see null before the first grid is built.
     */
    val fastingLiveData = MutableLiveData<ArrayList<NewFastingModel>>().also {
        it.value = ArrayList<NewFastingModel>()
    }
    /**
     * Also starts empty; buildCalendarModels posts a copy of the month's festival list for every
     * grid cell.
     */
    val festivalsLiveData = MutableLiveData<ArrayList<BaseFestival>>().also {
        it.value = ArrayList<BaseFestival>()
    }
    private val fastingListLiveData = MutableLiveData<ArrayList<ArrayList<FastingModel>>>()
    private val dailyLiveData = MutableLiveData<DayViewModel>()
    /**
     * Fasting entries per month, keyed by the month text joined to the year with no separator.
     * buildCalendarModels writes under the Int's text, while the other methods use the month
     * string as passed.
     */
    private var fastingCache = HashMap<String,ArrayList<NewFastingModel>>()
    /**
     * The outer key is month plus year, the inner key is a MuhurthType's getValue, and the value
     * is that type's muhurthas for the whole month.
     */
    private var muhurthCache = HashMap<String,HashMap<String,ArrayList<Muhurtha>>>()


    /**
     * Builds the grid starting on the Sunday on or before day one of calendar's month; the month
     * and year shown come from calendar, while month and year only form the fasting cache key.
     * festivals must not be null, and dailyViewModels may be null, which leaves cells without
     * daily data.
     */
    private fun buildCalendarModels(
        month: Int,
        year: String,
        calendar: Calendar?,
        festivals: ArrayList<BaseFestival>?,
        dailyViewModels: HashMap<Int,DayViewModel>?
    ): Resource<ArrayList<CalendarModel>> {
        var existingStartPos = 0

        var calendarModelList: ArrayList<CalendarModel> = ArrayList<CalendarModel>()
        val tempFastingList: ArrayList<NewFastingModel> = ArrayList<NewFastingModel>()
        val cal = Calendar.getInstance()
        // The !! means calendar must not be null even though its type allows it.
        cal[Calendar.MONTH] = calendar!![Calendar.MONTH]
        //Date First day of month
        cal[Calendar.DATE] = 1
        cal[Calendar.YEAR] = calendar[Calendar.YEAR]

        // 1-Sunday being required value and index starting from 0
        var firstDayValue = cal[Calendar.DAY_OF_WEEK] - 1
        //First day of week
        cal.add(Calendar.DATE, -firstDayValue)
        monthDayIndex.clear()
        // Cells get day models in the iteration order of the map's values, not by looking up each
        // day number.
        val localDailyViewModelList: ArrayList<DayViewModel> = ArrayList<DayViewModel>(dailyViewModels?.values ?: emptyList())

        //Calendar to check festivals
        var festivalCal = Calendar.getInstance()
        var cal2 = Calendar.getInstance()
        // Runs until at least 35 cells exist and the date has left the month. A 31-day month
        // starting on Saturday has firstDayValue 6: six leading cells, then days 1 to 31, giving
        // 37 cells. A 28-day month starting on Sunday stops at 35 cells, seven of them from the
        // next month.
        while (calendarModelList.size < 35 || cal[Calendar.MONTH] == calendar[Calendar.MONTH]) {
            val model = CalendarModel()

            // Leading cells count firstDayValue down to 0, after which each cell takes the next
            // day model. When the models run out, the else branch drives firstDayValue negative,
            // so every later cell stays without daily data.
            if (firstDayValue == 0 && localDailyViewModelList.size > existingStartPos) {
                val daymodel = localDailyViewModelList.get(existingStartPos)
                //CALENDAR ITEM MODEL
                model.mNakshtra = daymodel.nakshatra!![0]
                model.tithi = daymodel.tithi!![0]
                model.rashi = daymodel.moonsign[0]
                model.moon_time = daymodel.moonset[0]

                //ASTROLOgical items Model
                model.mSunrise = daymodel.sunrise[0]
                model.mSunset = daymodel.sunset[0]
                daymodel.gulikaiKalam?.let { model.mGulikaKal = it[0] }
                daymodel.rahuKalam?.let { model.mRahukal = it[0] }
                daymodel.yamaganda?.let { model.mYamagandaKal = it[0] }

                //FASTING/FESTIVAL MODEL
                daymodel.festivals?.let {
                    model.newFestival = it
                    // "NA" in the first slot marks a day with no festival, so no fasting entry is
                    // added; only that first name, trimmed, is recorded.
                    if(it[0] !="NA") {
                        val fast = NewFastingModel(model.newFestival[0].trim(),daymodel.date)
                        tempFastingList.add(fast)
                    }
                }

                // The same growing list is posted and cached after every in-month cell, so the
                // last post holds the full month.
                fastingLiveData.postValue(tempFastingList)
                fastingCache[month.toString()+year] = tempFastingList
                existingStartPos++
            } else {
                firstDayValue--

            }
            // cal.time returns a new Date, so the model's date is fixed before cal moves to the
            // next day.
            model.mDate = cal.time
            calendarModelList.add(model)
            cal.add(Calendar.DATE, 1)
            cal2.time = model.mDate
            var dayDate = cal2.get(Calendar.DATE)
            // Clears any list the new model starts with; the null-or-empty check below creates the
            // list on the first match.
            model.mFestivals?.clear()
            var festivalIterator = festivals!!.iterator()
            val festivalsLocalLiveData = ArrayList<BaseFestival>()
            festivalsLocalLiveData.addAll(festivals)
            /**
             * ALL THE FESTIVAL ARE COMPUTED AND FETCHED FOR THE WHOLE MONTH
             * CHECKING THE DATE FOR THE EVENNTS OBTAINED
             * START DATE =  DAY VALUE ACROSS THE MONTH
             */
            while(festivalIterator.hasNext()){
                var festival = festivalIterator.next()
                // festival.dates holds seconds, scaled here to milliseconds.
                festivalCal.timeInMillis = festival.dates * 1000
                // Day and month are compared, so a neighbouring month's cell with the same day
                // number gets no festival.
                if(dayDate == festivalCal.get(Calendar.DATE) && cal2.get(Calendar.MONTH) == festivalCal.get(Calendar.MONTH)){
                    if (model.mFestivals.isNullOrEmpty()) {
                        model.mFestivals = ArrayList<BaseFestival>()
                    }
                    model.mFestivals.add(festival)
                }
            }
            // Posts a fresh copy of the whole month's festival list once per cell, not just the
            // festivals matched to this cell.
            festivalsLiveData.postValue(festivalsLocalLiveData)

        }


        return Resource.Success(calendarModelList)
    }

    /**
     * Collects the month's fasting entries with the same first-slot "NA" rule as
     * buildCalendarModels, without building a grid; calendar is not read. A null map returns an
     * empty list and caches nothing.
     */
    private fun buildFastingModels(
        month: String,
        year: String,
        calendar: Calendar,
        dailyViewModels: HashMap<Int, DayViewModel>?
    ): Resource<ArrayList<NewFastingModel>> {
        if (dailyViewModels != null) {
            var localDailyViewModelList: ArrayList<DayViewModel> = ArrayList<DayViewModel>(dailyViewModels.values)
            var tempFastingList = ArrayList<NewFastingModel>()
            localDailyViewModelList.forEach { it ->
                // Use the 'it' variable here to access each element
                val festivals = it.festivals
                if(festivals != null && festivals[0] !="NA") {
                    val fast = NewFastingModel(festivals[0].trim(),it.date)
                    tempFastingList.add(fast)
                }
                // The same list reference is written on each day, so the full list is cached under
                // month plus year once the loop ends.
                fastingCache[month+year] = tempFastingList
            }
            return Resource.Success(tempFastingList)
        } else {
            return Resource.Success(ArrayList<NewFastingModel>())
        }

    }

    /**
     * Adds the muhurtha list of the given type to the cache entry for the key
     */
    private fun addMuhurth(type: MuhurthType, list: ArrayList<Muhurtha>, key:String) {
        if (muhurthCache.containsKey(key)) {
            val muhurths = muhurthCache[key]
            if (muhurths != null) {
                if (muhurths.containsKey(type.getValue())) {
                    muhurths[type.getValue()]?.addAll(list)
                } else {
                    muhurths[type.getValue()] = list
                }
            }
        } else {
            val muhurths = java.util.HashMap<String, ArrayList<Muhurtha>>()
            muhurths[type.getValue()] = list
            muhurthCache[key] = muhurths
        }
    }
    // Synchronized and rebuilt from scratch, so pages asking for one month at once do not append
    // their lists twice.
    @Synchronized
    private fun buildMuhurthMap(month: String, year: String, dailyViewModels: HashMap<Int,DayViewModel>?): Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>> {
        // A day's muhurtha list counts only when its first muhurtha's first muhurat is not "NA".
        // Every muhurtha in a counted list gets the day's date, then a copy of the list goes to
        // addMuhurth, so appends for later days do not grow the day model's list.
        if (dailyViewModels != null) {
            var localDailyViewModelList: ArrayList<DayViewModel> = ArrayList<DayViewModel>(dailyViewModels.values)
            // Month followed by year, the key getShubhMuhurthData checks and MuhurthViewModel reads.
            var key: String = month+year
            muhurthCache.remove(key)
            localDailyViewModelList.forEach { it ->
                val vivah = it.vivah
                if (vivah != null && vivah[0].muhurat[0] != "NA") {
                    val vivahArrayList = java.util.ArrayList<Muhurtha>()
                    vivahArrayList.addAll(vivah)
                    for (muhurtha in vivah) {
                        muhurtha.date = it.date
                    }
                    addMuhurth(MuhurthType.marriage_muhurth, vivahArrayList,key)
                }
                val property = it.property
                if (property != null && property[0].muhurat[0] != "NA") {
                    for (muhurtha in property) {
                        muhurtha.date = it.date
                    }
                    val propertyArrayList = java.util.ArrayList<Muhurtha>()
                    propertyArrayList.addAll(property)
                    addMuhurth(MuhurthType.property_ourchase, propertyArrayList,key)
                }
                val grihaPravesh = it.grihaPravesh
                if (grihaPravesh != null && grihaPravesh[0].muhurat[0] != "NA") {
                    for (muhurtha in grihaPravesh) {
                        muhurtha.date = it.date
                    }
                    val grihaPraveshArrayList = java.util.ArrayList<Muhurtha>()
                    grihaPraveshArrayList.addAll(grihaPravesh)
                    addMuhurth(MuhurthType.grih_pravesh, grihaPraveshArrayList,key)
                }
                val vehicle = it.vehicle
                if (vehicle != null && vehicle[0].muhurat[0] != "NA") {
                    for (muhurtha in vehicle) {
                        muhurtha.date = it.date
                    }
                    val vehicleArrayList = java.util.ArrayList<Muhurtha>()
                    vehicleArrayList.addAll(vehicle)
                    addMuhurth(MuhurthType.vehicle_purchase, vehicleArrayList,key)
                }
            }
            // Returns the whole cache map, not just this month's entry. A null day map returns a
            // new empty map and leaves the cache untouched.
            return Resource.Success(muhurthCache)
        } else {
            return Resource.Success(java.util.HashMap<String, HashMap<String, java.util.ArrayList<Muhurtha>>>())
        }
    }

    /** Hands the data manager a context before any screen loads a file. */
    fun initialize(context: Context) {
        JsonDataManager.getInstance(context, this)
    }

    /**
     * Clears both in-memory caches and the data manager's store, so the next cached getter reloads
     * from file.
     */
    fun clearCache(context: Context) {
        muhurthCache.clear()
        fastingCache.clear()
        JsonDataManager.getInstance(context, this).clear()

    }

    suspend fun fetchFestivalData(month :Int, context: Context, year: String): ArrayList<BaseFestival>?{

        // There is one festival file per year, found by the fixed name "festival", and each
        // month's lists are taken from it.
        var festivalStore: String = LocalizedPaths.buildLocalizedPath(context, year, "festival")
        var festivalData = ArrayList<BaseFestival>()
        var jsonDataManager: JsonDataManager<Any> = JsonDataManager.getInstance(context, this)
        // A missing festival file yields the empty list, so the grid is built without festivals.
        if (jsonDataManager.getJsonFileForString(festivalStore, CalendarSection.FESTIVE) == null) {
            return festivalData
        }
        var festival = jsonDataManager.getJsonFileForString(festivalStore, CalendarSection.FESTIVE) as Festival
        // month is 1-based and selects the list for that index; the four religious groups are
        // appended in the order hindu, christian, government, islamic.
        festivalData.addAll(festival.hindu[month -1])
        // Inserting at festivalData.size appends, so each group follows the one before it.
        festivalData.addAll(festivalData.size, festival.christian[month -1])
        festivalData.addAll(festivalData.size, festival.government[month -1])
        festivalData.addAll(festivalData.size, festival.islamic[month -1])
        return festivalData
    }
    /**
     * Sets the shared fileType to MONTH, reads the month's file and casts it unchecked to the
     * day-number map; a missing file gives null.
     */
    internal suspend fun fetchDailyData(month: String, year: String, context: Context): HashMap<Int, DayViewModel>? {
        fileType = CalendarSection.MONTH
        var fileStore = LocalizedPaths.buildLocalizedPath(context, year, month)
        var jsonDataManager: JsonDataManager<Any> = JsonDataManager.getInstance(context, this)
        var jsonObject: Any? = jsonDataManager.getJsonFileForString(fileStore, fileType)
        return jsonObject
                as HashMap<Int,DayViewModel>?
    }


    /**
     * Both files load in parallel on the IO dispatcher, and the grid waits for both. month must
     * parse as an Int. A null day map still yields a grid with dates and festivals.
     */
    suspend fun getCalendarDataModel(month: String, year: String, context: Context, calendar: Calendar): Resource<ArrayList<CalendarModel>> = withContext(Dispatchers.IO) {
        // The festival file is chosen by year and its lists by month.
        var festivals = async {fetchFestivalData(month.toInt(), context, year)}
        var viewModels = async { fetchDailyData(month, year, context) }
        var fest = festivals.await()
        var view = viewModels.await()
        return@withContext buildCalendarModels(month.toInt(), year, calendar, fest, view )
    }


    suspend fun loadDailyDetail(day: Int, month: String, context: Context, year: String):MutableLiveData<DayViewModel>{
        // Equality check against the last requested day, month and year
        if(cachedMonth == month && cachedYear == year && cachedDay == day) {
            // On a repeat of the last request the key already holds these values, so the LiveData
            // is returned unchanged without reading the file.
            cachedMonth = month
            cachedYear = year
            cachedDay = day
            return dailyLiveData
        } else {
            fileType = CalendarSection.MONTH
            var fileStore: String =
                LocalizedPaths.buildLocalizedPath(context, year, month)
            val jsonDataManager: JsonDataManager<Any> = JsonDataManager.getInstance(context, this)
            // A missing file still records the key, so asking again for the same day returns the
            // old LiveData value without checking again.
            if(jsonDataManager.getJsonFileForString(fileStore, fileType) == null){
                cachedMonth = month
                cachedYear = year
                cachedDay = day
                return dailyLiveData
            }
            // value is set rather than posted, so this must run on the main thread. A day absent
            // from the map sets the LiveData to null.
            dailyViewModels.value = (jsonDataManager.getJsonFileForString(fileStore, fileType) as HashMap<Int, DayViewModel>)
            dailyLiveData.value = dailyViewModels.value!![day]

            cachedMonth = month
            cachedYear = year
            cachedDay = day

            return dailyLiveData
        }

    }

    /**
     * A hit returns the cached list for month plus year; a miss builds it from the month file,
     * which also fills the cache.
     */
    suspend fun getFastingInfoCached(month: String, context: Context, year: String, calendar: Calendar): Resource<ArrayList<NewFastingModel>> {
        if(fastingCache.containsKey(month+year)) {
            return Resource.Success(fastingCache.getValue(month+year))
        } else {
            return fetchFastingInfo(month, year, context, calendar)
        }

    }

    /**
     * Loads the day map on the IO dispatcher and waits for it before building.
     */
    suspend fun fetchFastingInfo(month: String, year: String, context: Context, calendar: Calendar): Resource<ArrayList<NewFastingModel>> = withContext(Dispatchers.IO) {
        var days = async { fetchDailyData(month, year, context) }

        var view = days.await()
        return@withContext buildFastingModels(month,year, calendar, view)
    }

    /**
     * Loads the named festival file for the year; if it is missing, the LiveData keeps its last
     * value. Setting value requires the main thread.
     */
    suspend fun getFestivalDetail(year: String, fileName: String, context: Context): MutableLiveData<Festival> {
        var festivalStore: String = LocalizedPaths.buildLocalizedPath(context, year, fileName)
        var jsonDataManager: JsonDataManager<Any> = JsonDataManager.getInstance(context, this)

        if(jsonDataManager.getJsonFileForString(festivalStore, CalendarSection.FESTIVE) != null){
            var festival = jsonDataManager.getJsonFileForString(festivalStore, CalendarSection.FESTIVE) as Festival
            festivalLiveData.value = festival
        }


        return festivalLiveData
    }


    /**
     * Loads the month on the IO dispatcher, then rebuilds that month's entry in muhurthCache.
     */
    suspend fun fetchShubhMuhurth(month:String, year:String, context: Context):Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>> = withContext(Dispatchers.IO) {
        var days = async { fetchDailyData(month, year, context) }.await()
        return@withContext buildMuhurthMap(month, year,days)
    }

    /**
     * Takes year before month, unlike fetchShubhMuhurth; both form the key as month then year.
     */
    suspend fun getShubhMuhurthData(context: Context,  year: String,month: String):Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>> {
        // A hit returns the entire cache map, so callers select the month+year entry themselves.
        if(muhurthCache.containsKey(month+year)) {
            return Resource.Success(muhurthCache)
        } else {
            return fetchShubhMuhurth(month,year,context)
        }

    }




}
