/*
 * Shows the Rahu kalam, Gulika and Yamaganda times for one selected day, with banner and
 * interstitial ads. The calendar field holds that day. The view model is made in onCreate, the
 * calendar and click listeners are set in onCreateView, and onViewCreated loads the first day. The
 * arrows and the date picker change calendar and then call reloadDay. reloadDay goes through
 * observeDay, which binds the active date and feeds each day record into updateKalamTexts. A date
 * is accepted only when its year appears among the CalendarYear values, so the screen never moves
 * to a year outside that set.
 */
package com.lorsalix.kannadapanchanga.calendar

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdView
import com.lorsalix.kannadapanchanga.AppViewModelFactory
import com.lorsalix.kannadapanchanga.InterstitialAdManager
import com.lorsalix.kannadapanchanga.Utills.CalendarYear
import com.lorsalix.kannadapanchanga.Utills.Utility
import com.lorsalix.kannadapanchanga.binding.RahulkalBinding
import com.lorsalix.kannadapanchanga.details.CalendarViewModel2
import com.lorsalix.kannadapanchanga.models.DayViewModel
import com.lorsalix.kannadapanchanga.navigation.NavigationHost
import java.util.Calendar

class NewRahukalFragment : Fragment(), View.OnClickListener {

    private var dayData: DayViewModel? = null
    private var binding: RahulkalBinding? = null
    private var calendar: Calendar? = null
    private var viewModel: CalendarViewModel2? = null
    private var host: NavigationHost? = null
    private var adView: AdView? = null
    private var adCounter: Int = 0
    /**
     * Assigned in onCreateView. onStop and onDestroy use it, so they depend on that method having
     * run.
     */
    private lateinit var adModule: InterstitialAdManager
    private var viewCache: HashMap<Any, Any>? = null

    fun clearViewCache() {
        if (viewCache != null) {
            viewCache?.clear()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the host activity does not implement
        // NavigationHost.
        host = context as NavigationHost?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RahulkalBinding.inflate(inflater, container, false)
        binding!!.prevArrow.setOnClickListener(this)
        binding!!.nextArrow.setOnClickListener(this)
        binding!!.dateText.setOnClickListener(this)
        binding!!.calendar.setOnClickListener(this)
        calendar = Calendar.getInstance()
        adView = binding!!.adView
        adView?.let { Utility.loadBannerAd(it,context) }

        adModule = InterstitialAdManager(context)


        return binding!!.root

    }
    override fun onDestroy() {
        // The banner is destroyed, the interstitial manager is released, and adView is nulled so
        // the destroyed banner is not touched again.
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
    /**
     * month is 0-based, as both Calendar.MONTH and DatePickerDialog use it. If year matches no
     * CalendarYear value, the calendar and the screen stay as they were. Otherwise the date is set
     * and reloaded once, and the loop stops.
     */
    fun onDateSelected(year: Int, month: Int, day: Int) {

        for (item in CalendarYear.values()) {
            if (item.value.equals(year.toString())) {
                if (calendar == null) {
                    calendar = Calendar.getInstance()
                }
                calendar!!.set(Calendar.YEAR, year)
                calendar!!.set(Calendar.MONTH, month)
                calendar!!.set(Calendar.DAY_OF_MONTH, day)
                reloadDay()
                break
            }
        }
    }
    /**
     * Each of the three lists follows the same rule. With two or more entries, [0] goes to the
     * morning text and [1] to the now-visible evening text. With one entry, only the morning text
     * is set and the evening text is hidden. A null list shows "NONE". An empty non-null list
     * leaves both texts as they were. Nothing changes while dayData is null.
     */
    private fun updateKalamTexts() {
        dayData?.let {
            val rahukalam = it.rahuKalam
            if (rahukalam != null && rahukalam.size>1) {
                binding!!.rahukalamEveTxt.text = rahukalam[1]
                binding!!.rahulkalamMorTxt.text = rahukalam[0]

                binding!!.rahukalamEveTxt.visibility = View.VISIBLE
            }else if (rahukalam != null && rahukalam.size>0) {
                binding!!.rahulkalamMorTxt.text = rahukalam[0]
                binding!!.rahukalamEveTxt.visibility = View.GONE
            }else if (rahukalam == null){
                binding!!.rahulkalamMorTxt.text = "NONE"
                binding!!.rahukalamEveTxt.visibility = View.GONE

            }

            val gulikaiKalam = it.gulikaiKalam
            if (gulikaiKalam != null && gulikaiKalam.size>1) {
                binding!!.gulikaEveTxt.text = gulikaiKalam[1]
                binding!!.gulikaMorTxt.text = gulikaiKalam[0]

                binding!!.gulikaEveTxt.visibility = View.VISIBLE
            }else if (gulikaiKalam != null && gulikaiKalam.size>0) {
                binding!!.gulikaMorTxt.text = gulikaiKalam[0]
                binding!!.gulikaEveTxt.visibility = View.GONE
            }else if (gulikaiKalam == null){
                binding!!.gulikaMorTxt.text = "NONE"
                binding!!.gulikaEveTxt.visibility = View.GONE

            }

            val yamagandaKalam = it.yamaganda
            if (yamagandaKalam != null && yamagandaKalam.size>1) {
                binding!!.yamagandaEveTxt.text = yamagandaKalam[1]
                binding!!.yamagandaMorTxt.text = yamagandaKalam[0]

                binding!!.yamagandaEveTxt.visibility = View.VISIBLE
            }else if (yamagandaKalam != null && yamagandaKalam.size>0) {
                binding!!.yamagandaMorTxt.text = yamagandaKalam[0]
                binding!!.yamagandaEveTxt.visibility = View.GONE
            }else if (yamagandaKalam == null){
                binding!!.yamagandaMorTxt.text = "NONE"
                binding!!.yamagandaEveTxt.visibility = View.GONE

            }
        }

    }
    /**
     * The dialog opens on the currently selected date. calendar is non-null once onCreateView has
     * run.
     */
    private fun showDatePicker() {
        // Get the currently selected date
        val year = calendar!!.get(Calendar.YEAR)
        val month = calendar!!.get(Calendar.MONTH)
        val day = calendar!!.get(Calendar.DAY_OF_MONTH)
        // Create a DatePickerDialog
        val datePickerDialog = DatePickerDialog(requireContext(), { view:
                                                                DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int -> // Handle the selected date
            onDateSelected(year, monthOfYear, dayOfMonth)
        }, year, month, day)
        // Show the dialog
        datePickerDialog.show()
    }

    /**
     * The view model gets the new date before observeDay reads it back.
     */
    private fun reloadDay(){
        viewModel!!.setActiveDate(calendar)
        observeDay()
    }
    /**
     * The date is read from activeDate right after setActiveDate, so the view model must update it
     * synchronously. A null value throws.
     */
    private fun observeDay() {
        viewModel!!.setActiveDate(calendar)

        val calendarActiveDate = viewModel?.getActiveDate()?.value
        // Every reload replaces the observers of activeDate and of the day data, all tied to the
        // view lifecycle.
        viewModel?.getActiveDate()?.removeObservers(viewLifecycleOwner)
        viewModel?.getActiveDate()?.observe(viewLifecycleOwner, Observer {
            binding!!.setActiveDate( it)
        })
        // Month files are named without a leading zero (3.kjs), so the 0-based month + 1 is used.
        val dayData = viewModel?.loadDailyDetail(calendarActiveDate!!.mDateInInt, (calendarActiveDate.mMonthInt + 1).toString(), calendarActiveDate.mYear)

        dayData?.removeObservers(viewLifecycleOwner)
        // Each emission is stored in the field that updateKalamTexts reads, and then the texts are
        // redrawn.
        dayData?.observe(viewLifecycleOwner, Observer {
            this@NewRahukalFragment.dayData = it
            updateKalamTexts()
        })
    }

    override fun onClick(v: View) {
        // For example, pressing the previous arrow on January 1 of the earliest listed year moves
        // the calendar to December 31 of a year not in CalendarYear. The check then undoes the
        // step and returns, so the screen and the ad counter stay unchanged.
        if(v.id == binding!!.prevArrow.id){
            // The calendar moves before reloadDay, so the reload already sees the new date. Arrow
            // taps count toward adCounter and may show an interstitial ad.
            calendar!!.add(Calendar.DATE, -1)
            // As with the date picker, a day of a year without data is not shown.
            if (CalendarYear.values().none { it.value == calendar!!.get(Calendar.YEAR).toString() }) {
                calendar!!.add(Calendar.DATE, 1)
                return
            }
            reloadDay()
            adCounter++
            adModule.maybeShowAd(activity)


        }else if (v.id == binding!!.nextArrow.id){
            // Unlike the previous arrow, the counter and the ad call run before the move and
            // before the year check. So they still run when the next day falls outside the listed
            // years and the step is undone.
            adCounter++
            adModule.maybeShowAd(activity)
            calendar!!.add(Calendar.DATE, 1)
            if (CalendarYear.values().none { it.value == calendar!!.get(Calendar.YEAR).toString() }) {
                calendar!!.add(Calendar.DATE, -1)
                return
            }
            reloadDay()
        }
        else if (v.id == binding!!.dateText.id){
            // Tapping the date text and tapping the calendar icon both open the same picker.
            showDatePicker()
        }
        else if (v.id == binding!!.calendar.id){
            showDatePicker()
        }
    }
    companion object Factory{
        private const val TAG = "NewRahulkalFragment"
        /**
         * No arguments are set, so the first day shown is the current date taken in onCreateView.
         */
        fun newInstance(): NewRahukalFragment {
            return NewRahukalFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = activity?.application
        // Created in onCreate, so it exists before onViewCreated calls observeDay. application!!
        // throws if the fragment has no activity.
        viewModel = AppViewModelFactory(application!!).create(CalendarViewModel2::class.java)
    }

    /** The day is set and observed once the view (and calendar, from onCreateView) exists. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the day held in calendar, which onCreateView set to the current date.
        observeDay()
    }


    override fun onDestroyView() {


        super.onDestroyView()
        // clearViewCache runs after super.onDestroyView. It clears viewCache only when that map is
        // non-null.
        clearViewCache()
    }
}
