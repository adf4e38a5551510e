/*
 * Shows one day's panchanga: the day's time ranges, festivals, fasting entries and notes, plus
 * banner, native and interstitial ads. The calendar field holds the date shown. The arrows, date
 * picker and refresh text change it, and reloadData passes it to CalendarViewModel2.
 * observeViewModel then re-registers observers that fill DailyBinding and the three list adapters.
 * The order of calls matters: onCreateView builds the binding, then onActivityCreated creates the
 * view model and adapters before the first load. The observers use those adapters.
 */
package com.lorsalix.kannadapanchanga.calendar

import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.kannadapanchanga.AppViewModelFactory
import com.lorsalix.kannadapanchanga.InterstitialAdManager
import com.lorsalix.hindipanchanga.R
import com.lorsalix.kannadapanchanga.Utills.CalendarYear
import com.lorsalix.kannadapanchanga.Utills.Utility
import com.lorsalix.kannadapanchanga.adapter.FestivalAdapter
import com.lorsalix.kannadapanchanga.adapter.FestivalListAdapter
import com.lorsalix.kannadapanchanga.adapter.TemplateHolder
import com.lorsalix.kannadapanchanga.binding.DailyBinding
import com.lorsalix.kannadapanchanga.customView.TemplateView
import com.lorsalix.kannadapanchanga.details.CalendarViewModel2
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.DayViewModel
import com.lorsalix.kannadapanchanga.repository.ViewType
import java.util.Calendar

/**
 * Being the click listener lets the arrows, refresh text and month title all go through onClick,
 * which picks a branch by view id.
 */
class DailyFragment2 : Fragment(), View.OnClickListener {


    companion object {
        private const val TAG = "FragmentDaily"
    }

    /**
     * This is the host activity, cast in onAttach. The fab forwards onDismissed to it.
     */
    private var listener: DateListener? = null
    private var adView: AdView? = null

    /**
     * This is the date on screen. Each change to it takes effect only when reloadData passes it to
     * the view model.
     */
    private lateinit var calendar: Calendar
    private lateinit var binding: DailyBinding
    /**
     * This is assigned by the day observer in observeViewModel. The time-range methods read it, so
     * they are called only from inside that observer.
     */
    private lateinit var dayViewModel: DayViewModel
    private var mViewModel: CalendarViewModel2? = null
    private lateinit var activeDate: ActiveDateModel
    private lateinit var festivalAdapter: FestivalAdapter
    private lateinit var fastingAdapter: FestivalListAdapter
    private var notesAdapter: FestivalListAdapter? = null
    private var notes: LiveData<List<Notes>>? = null


    /**
     * This is the same list instance given to fastingAdapter, so it is cleared and refilled in
     * place. Assigning a new list would leave the adapter holding the old one.
     */
    lateinit var recyclerItems: MutableList<Any>


    private lateinit var adModule: InterstitialAdManager
    private var adCounter = 0

    private lateinit var nativeAdHelper: TemplateHolder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e(TAG, "onAttach: ")
        // The cast throws ClassCastException if the host does not implement DateListener.
        listener = context as DateListener

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DailyBinding.inflate(inflater, container, false)
        // The view starts on the current date. onDateSelected also creates a calendar if this has
        // not yet run.
        calendar = Calendar.getInstance()

        //setup recycler view
        binding.festivalView.setHasFixedSize(true)
        binding.fastingView.setHasFixedSize(true)

        val fastingLayoutManager =
            LinearLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false
            )

        val notesLayoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL, false
        )

        val festivalLayoutManager =
            LinearLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false
            )
        // The notes section stays hidden until the notes observer finds entries for the active
        // date.
        binding.notesList.visibility = View.GONE
        // Each RecyclerView needs its own instance, so all three are kept distinct.
        binding.fastingView.layoutManager = fastingLayoutManager
        binding.notesView.layoutManager = notesLayoutManager
        binding.festivalView.layoutManager = festivalLayoutManager

        binding.prevArrow.setOnClickListener(this)

        binding.nextArrow.setOnClickListener(this)

        binding.refreshText.setOnClickListener(this)
        binding.monthLayout.setOnClickListener(this)


        // The banner AdView sits inside the included ad layout. The cast makes it non-null, so the
        // !! below holds.
        adView = binding.adLayout.findViewById<View>(R.id.adView) as AdView
        Utility.loadAd(adView!!, context)

        val templateView: TemplateView = binding.bigTemplateView.templateView
        nativeAdHelper = TemplateHolder(templateView, 1)

        nativeAdHelper.attach(activity)
        // A new interstitial manager is made with each view and released in onDestroyView.
        adModule = InterstitialAdManager(context)



        binding.fab.setOnClickListener {
            listener?.onDismissed()
        }

        return binding.root
    }

    /**
     * The banner ad and interstitial manager are released with the view, as onCreateView makes
     * new ones, and here again in onDestroy.
     */
    override fun onDestroyView() {
        adView?.destroy()
        adView = null
        adModule.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        adView?.destroy()
        adModule.release()
        adView = null
        super.onDestroy()
    }


    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        adView?.resume()
        super.onResume()
    }

    override fun onStop() {
        adModule.onPause()
        super.onStop()
    }

    private fun loadDayData() {
        observeViewModel()
    }

    override fun onClick(v: View) {

        when (v.id) {
            binding.prevArrow.id -> {
                // click left arrow

                calendar.add(Calendar.DAY_OF_MONTH, -1)
                // The day is stepped back first, then the resulting year is checked. For example,
                // from 1 January the step lands on 31 December of the previous year. If that year
                // is not a CalendarYear value, the add of +1 below restores the original date.
                val year = calendar.get(Calendar.YEAR)

                // only move to a year the app has data for
                var shouldUpdate = false
                // The check compares each CalendarYear's string value with the year as text.
                for (y in CalendarYear.values()) {
                    if (y.value == year.toString()) {
                        shouldUpdate = true
                        break
                    }
                }
                if (shouldUpdate) {
                    adCounter++
                    // show ad
                    adModule.maybeShowAd(activity)
                    reloadData()
                } else {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }

            }

            // This mirrors the previous-day branch. A step from 31 December into a year with no
            // CalendarYear entry is undone by the -1 below.
            binding.nextArrow.id -> {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val year = calendar.get(Calendar.YEAR)

                var shouldUpdate = false
                for (y in CalendarYear.values()) {
                    if (y.value == year.toString()) {
                        shouldUpdate = true
                        break
                    }
                }

                if (shouldUpdate) {
                    adCounter++
                    adModule.maybeShowAd(activity)
                    reloadData()
                }else{
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                }


            }

            binding.monthLayout.id -> {
                showDatePicker()

            }

            binding.refreshText.id -> {
                // A fresh Calendar jumps back to the current date, with no year check.
                calendar = Calendar.getInstance()
                reloadData()
            }
        }


    }

    /**
     * This does nothing until onActivityCreated has set mViewModel. observeViewModel calls
     * setActiveDate again with the same calendar.
     */
    private fun reloadData() {
        if (mViewModel != null) {
            mViewModel!!.setActiveDate(calendar)
            loadDayData()
        }
    }

    private fun showDatePicker() {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Both DatePickerDialog and Calendar.MONTH count months from zero, so the picked values go
        // straight to onDateSelected.
        val dp = DatePickerDialog(
            requireContext(),

            DatePickerDialog.OnDateSetListener { view, y, m, d ->
                onDateSelected(y, m, d)
            }, year, month, day
        )

        dp.show()
    }


    private fun updateMonthLayout() {
        updateMonthTitle()
    }

    /**
     * The title joins month name, localized year and weekday with single spaces. It is read from
     * the ActiveDateModel that the active-date observer last stored.
     */
    private fun updateMonthTitle() {
        binding.monthLayout.text =
            activeDate.mMonth.plus(" ").plus(activeDate.mYearLocale).plus(" ")
                .plus(activeDate.mWeekName)
    }



    /**
     * Every call drops the observers of the previous load before registering new ones on
     * viewLifecycleOwner; the view model's calendar must be updated before reading
     * activeDateModel, which is assumed non-null here.
     */
    private fun observeViewModel() {

        mViewModel!!.setActiveDate(calendar)


        // The active date is read once here. All the loads below use this snapshot, not later
        // emissions.
        val dateModel = mViewModel!!.getActiveDate().value!!

        // loadDailyDetail gets the month with leading zeros trimmed, so "03" becomes "3". The
        // fasting update below parses the same string and subtracts one, giving 2.
        val dayViewModel = mViewModel!!.loadDailyDetail(
            dateModel.mDateInInt, dateModel.mMonthInInt.trimStart('0'),
            dateModel.mYear
        )




        mViewModel!!.getActiveDate().removeObservers(viewLifecycleOwner)
        // The binding takes the view model's current value, while the activeDate field takes the
        // emitted one. updateMonthLayout then redraws the title from the field.
        mViewModel!!.getActiveDate().observe(viewLifecycleOwner) {
            binding.activeDate = mViewModel?.getActiveDate()?.value as ActiveDateModel
            this.activeDate = it
            updateMonthLayout()
        }

        dayViewModel.removeObservers(viewLifecycleOwner)
        // The field is assigned before both update methods run, because they read it rather than
        // the emitted value.
        dayViewModel.observe(viewLifecycleOwner) {

            binding.dayViewModel = dayViewModel.value
            this.dayViewModel = it
            updateAmritAndAbhijit()

            updateRahuGulikaYamaganda()
        }

        mViewModel!!.getFestivalData().removeObservers(viewLifecycleOwner)
        // On each festival emission, the month's festivals are recomputed from the month number
        // and date. Then the adapter, built on getFestivals() in onActivityCreated, is told to
        // redraw.
        mViewModel!!.loadFestivalDetail(dateModel.mYear, "festival").observe(viewLifecycleOwner) {

            mViewModel!!.loadFestivalsForMonth(dateModel.mMonthInInt, dateModel.mDate)

            mViewModel!!.getFestivals()

            festivalAdapter.notifyDataSetChanged()

        }

        mViewModel!!.loadFastingData(dateModel.mYear, "fasting")
            .apply { removeObservers(viewLifecycleOwner) }
            .observe(viewLifecycleOwner) {

            // updateFasting takes a zero-based month, so a month string of "03" gives 2.
            mViewModel!!.updateFasting(dateModel.mMonthInInt.toInt() - 1, dateModel.mDate)

                mViewModel!!.getFastingItems()
                recyclerItems.clear()
                // The day file marks "no fasting" as "NA"; the adapter shows its no-fasting text for "FAST".
                recyclerItems.addAll(mViewModel!!.getFastingItems().map { if (it.name == "NA") it.copy(name = "FAST") else it })
                fastingAdapter.notifyDataSetChanged()

        }


        // The adapter is emptied and the previous notes LiveData is unobserved before the new
        // date's notes are requested. This keeps notes from the last day from showing.
        notesAdapter?.clearItems()
        notes?.removeObservers(viewLifecycleOwner)
        notes = mViewModel?.getNotes(dateModel.mDateForNote,dateModel.mMonthInt,dateModel.mYearInt)
        notes?.observe(viewLifecycleOwner) {

            // Notes are narrowed to the active date. An empty result hides the section, and the
            // adapter stays empty from the clear above.
            val filterNotes = mViewModel!!.filterNotesForActiveDate(it)
            if (filterNotes.isNotEmpty()){
                binding.notesList.visibility = View.VISIBLE
                notesAdapter?.replaceItems(filterNotes)
            }else{
                binding.notesList.visibility = View.GONE
            }

        }
    }


    /**
     * Each list holds one or two ranges. Two fill both views and show the second; one hides the
     * second view; null shows "NONE". A non-null empty list matches no branch and leaves the views
     * as they were.
     */
    private fun updateAmritAndAbhijit() {
        try {
            val amritList = dayViewModel.amritKalam
            val abhijitList = dayViewModel.abhijit

            if (amritList != null && amritList.size > 1) {
                binding.amrithakalaText2.text = amritList[1]
                binding.amrithakalaText.text = amritList[0]
                binding.amrithakalaText2.visibility = View.VISIBLE
            } else if (amritList != null && amritList.size > 0) {
                binding.amrithakalaText.text = amritList[0]
                binding.amrithakalaText2.visibility = View.GONE
            } else if (amritList == null) {
                binding.amrithakalaText.text = "NONE"
                binding.amrithakalaText2.visibility = View.GONE
            }

            if (abhijitList != null && abhijitList.size > 1) {
                binding.abhijitText2.text = abhijitList[1]
                binding.abhijitText.text = abhijitList[0]
                binding.abhijitText2.visibility = View.VISIBLE
            } else if (abhijitList != null && abhijitList.size > 0) {
                binding.abhijitText.text = abhijitList[0]
                binding.abhijitText2.visibility = View.GONE
            } else if (abhijitList == null) {
                binding.abhijitText.text = "NONE"
                binding.abhijitText2.visibility = View.GONE
            }


        } catch (e: Exception) {
            // Any exception while reading or binding the ranges ends up as a short toast instead
            // of leaving this method.
            Toast.makeText(context, "Sorry something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The same one-or-two-range rule applies to three periods. The first element goes to the
     * morning view and the second to the evening view. This method has no try/catch.
     */
    private fun updateRahuGulikaYamaganda() {
        val rahuKalam = dayViewModel.rahuKalam
        val gulikaiKalam = dayViewModel.gulikaiKalam
        val yamaganda = dayViewModel.yamaganda

        if (rahuKalam != null && rahuKalam.size > 1) {
            binding.rahukalamEveTxt.text = rahuKalam[1]
            binding.rahulkalamMorTxt.text = rahuKalam[0]
            binding.rahukalamEveTxt.visibility = View.VISIBLE
        } else if (rahuKalam != null && rahuKalam.size > 0) {
            binding.rahulkalamMorTxt.text = rahuKalam[0]
            binding.rahukalamEveTxt.visibility = View.GONE
        } else if (rahuKalam == null) {
            binding.rahulkalamMorTxt.text = "NONE"
            binding.rahukalamEveTxt.visibility = View.GONE
        }

        if (gulikaiKalam != null && gulikaiKalam.size > 1) {
            binding.gulikaEveTxt.text = gulikaiKalam[1]
            binding.gulikaMorTxt.text = gulikaiKalam[0]
            binding.gulikaEveTxt.visibility = View.VISIBLE
        } else if (gulikaiKalam != null && gulikaiKalam.size > 0) {
            binding.gulikaMorTxt.text = gulikaiKalam[0]
            binding.gulikaEveTxt.visibility = View.GONE
        } else if (gulikaiKalam == null) {
            binding.gulikaMorTxt.text = "NONE"
            binding.gulikaEveTxt.visibility = View.GONE
        }

        if (yamaganda != null && yamaganda.size > 1) {
            binding.yamagandaEveTxt.text = yamaganda[1]
            binding.yamagandaMorTxt.text = yamaganda[0]
            binding.yamagandaEveTxt.visibility = View.VISIBLE
        } else if (yamaganda != null && yamaganda.size > 0) {
            binding.yamagandaMorTxt.text = yamaganda[0]
            binding.yamagandaEveTxt.visibility = View.GONE
        } else if (yamaganda == null) {
            binding.yamagandaMorTxt.text = "NONE"
            binding.yamagandaEveTxt.visibility = View.GONE
        }

    }

    /**
     * The date picker calls this with a zero-based month. A year that is not a CalendarYear value
     * is ignored, and the calendar keeps its date.
     */
    fun onDateSelected(year: Int, month: Int, day: Int) {

        var shouldUpdate = false
        for (y in CalendarYear.values()) {
            if (y.value == year.toString()) {
                shouldUpdate = true
                break
            }
        }

        if (shouldUpdate) {
            // This guard covers a call that arrives before onCreateView has created the calendar.
            if (!this@DailyFragment2::calendar.isInitialized) {
                this.calendar = Calendar.getInstance()
            }

            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            reloadData()
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mViewModel is first set here. Until then, reloadData and the click branches that call it
        // load nothing.
        val factory = AppViewModelFactory(activity?.application as Application)
        mViewModel = factory.create(CalendarViewModel2::class.java)
        recyclerItems = mutableListOf()


        // The fasting list starts with whatever the view model holds before any load.
        recyclerItems.addAll(mViewModel!!.getFastingItems())
        fastingAdapter = FestivalListAdapter(
            recyclerItems,
            requireContext(),
            ViewType.DAY
        )
        notesAdapter = FestivalListAdapter(
            mutableListOf(),
            requireContext(),
            ViewType.NOTES
        )


        binding.fastingView.adapter = fastingAdapter
        binding.notesView.adapter = notesAdapter
        festivalAdapter =
            FestivalAdapter(mViewModel!!.getFestivals(), context, ViewType.DAY)
        binding.festivalView.adapter = festivalAdapter
        ViewCompat.setNestedScrollingEnabled(binding.festivalView, false)
        ViewCompat.setNestedScrollingEnabled(binding.fastingView, false)
        // The first load runs only after all adapters are attached, since its observers notify
        // them.
        loadDayData()
    }

}
