/*
 * Builds the home screen from a set of tiles, and every tap logs an analytics event with "HOME" as
 * its source. Most tiles also show a progress overlay and start an activity, and onResume hides
 * that overlay when the user comes back. The three horoscope tiles open the horoscope screen at
 * once if the date saved under "DATE" in preferences equals today's date. Otherwise they show an
 * unlock dialog with this fragment as its callback, which can lead to a rewarded ad held by the
 * host activity. onActivityCreated uses the binding and activeDate set in onCreateView to attach
 * the view models, whose live data keeps the month title, festival and fasting fields current.
 */
package com.lorsalix.kannadapanchanga.calendar

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.lorsalix.hindipanchanga.R
import com.lorsalix.kannadapanchanga.AppViewModelFactory
import com.lorsalix.kannadapanchanga.Utills.Utility
import com.lorsalix.kannadapanchanga.Utills.ViewPeriod
import com.lorsalix.kannadapanchanga.activities.BaseActivityCompact
import com.lorsalix.kannadapanchanga.activities.DailyTabActivity
import com.lorsalix.kannadapanchanga.activities.FastingDaysActivity
import com.lorsalix.kannadapanchanga.activities.FestivalTabActivity
import com.lorsalix.kannadapanchanga.activities.HoroscopeTabActivity
import com.lorsalix.kannadapanchanga.activities.RahukalaActivity
import com.lorsalix.kannadapanchanga.activities.TempleViewActivity
import com.lorsalix.kannadapanchanga.analytics.AnalyticsTracker
import com.lorsalix.kannadapanchanga.binding.HomeFragmentBinding
import com.lorsalix.kannadapanchanga.details.CalendarViewModel2
import com.lorsalix.kannadapanchanga.details.DateViewModel
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.Festival
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import app.walkthrough.SpotlightWalkthrough
import app.walkthrough.TutorialListener
import java.util.Calendar

/**
 * Implements Utility.FragmentCallback so it can be handed to the unlock dialog and the spotlight,
 * which report back through onWalkthroughClosed and hideProgress.
 */
class HomeFragment : Fragment(), Utility.FragmentCallback {
    private var binding: HomeFragmentBinding? = null
    private var viewModel: CalendarViewModel2? = null
    private var notificationsEnabled = false
    private var adView: AdView? = null
    private var fastingDays: ArrayList<NewFastingModel>? = null
    private var festival: Festival? = null
    /**
     * Starts as the shared instance set to the current time, then is replaced by each value the
     * date live data emits.
     */
    private var activeDate: ActiveDateModel? = null
    /**
     * Date of the last rewarded unlock, read once in onCreateView and refreshed in the reward
     * callback, so this instance sees a new unlock without reading preferences again.
     */
    private var savedDate: String? = null
    /**
     * Set by the tapped tile before the dialog opens, because openHoroscopeTab may run much later,
     * after the ad, and must still know which period was asked for.
     */
    private var horoscopeType = ViewPeriod.DAILY
    private var progressBar: ProgressBar? = null
    private var preferences: SharedPreferences? = null
    /**
     * Inside this class, Kotlin resolves context to this field rather than Fragment.getContext(),
     * so the intents below use the context stored in onAttach.
     */
    private var context: Context? = null
    private var analytics: AnalyticsTracker? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = HomeFragmentBinding.inflate(inflater, container, false)

        analytics = AnalyticsTracker.getInstance(getContext())
        progressBar = binding!!.circularProgress
        // Mode 0 is private mode, and the same "pref" file holds "DATE", "enable_notification" and
        // one flag per English month name.
        preferences = requireActivity().getSharedPreferences("pref", 0)
        activeDate = ActiveDateModel.getmInstace()
        // Must run before mMonthInEnglish and mDate are read below; otherwise they would hold
        // whatever the shared instance last stored.
        activeDate!!.updateDateInfo(Calendar.getInstance())
        savedDate = preferences!!.getString("DATE", null)

        val ripple = binding!!.monthlyView
        // Anchors the spotlight on the monthly tile under the tag "homescreen", which is also
        // reported when it closes.
        showTutorial(ripple, "homescreen")

        // Both keys default to true, so the result is false only if one is stored as false, for
        // example notifications on but the current month's key set to false.
        notificationsEnabled = preferences!!.getBoolean("enable_notification", true)
                && preferences!!.getBoolean(activeDate!!.mMonthInEnglish, true)

        binding!!.dailyLayout.setOnClickListener {
            // The overlay stays up until onResume runs again after the started activity is closed.
            binding!!.progressLayout.visibility = View.VISIBLE
            analytics?.logSelectContentWithSource("EVENT DAILY", "EVENT DAILY", "HOME")
            val intent = Intent(context, DailyTabActivity::class.java)
            // Both the daily and monthly tiles open the same activity, and this extra picks its
            // view.
            intent.putExtra("DailyView", "Day")
            startActivity(intent)
        }

        binding!!.monthlyView.setOnClickListener {
            binding!!.progressLayout.visibility = View.VISIBLE
            analytics?.logSelectContentWithSource("EVENT MONTHLY", "EVENT MONTHLY", "HOME")
            val intent = Intent(context, DailyTabActivity::class.java)
            intent.putExtra("DailyView", "Month")
            startActivity(intent)
        }

        binding!!.fastingLayout.setOnClickListener {
            binding!!.progressLayout.visibility = View.VISIBLE
            analytics?.logSelectContentWithSource("EVENT FASTING", "EVENT FASTING", "HOME")
            val intent = Intent(context, FastingDaysActivity::class.java)
            // This activity also serves the muhurtha tile, and the "type" extra tells the two
            // apart.
            intent.putExtra("type", "FASTING")
            startActivity(intent)
        }

        binding!!.festivalsLayout.setOnClickListener {
            binding!!.progressLayout.visibility = View.VISIBLE
            analytics?.logSelectContentWithSource("EVENT FESTIVALS", "EVENT FESTIVALS", "HOME")
            val intent = Intent(context, FestivalTabActivity::class.java)
            startActivity(intent)
        }

        binding!!.rahukalLayout.setOnClickListener {
            binding!!.progressLayout.visibility = View.VISIBLE
            analytics?.logSelectContentWithSource("EVENT RAHUKAL", "EVENT RAHUKAL", "HOME")
            val intent = Intent(context, RahukalaActivity::class.java)
            startActivity(intent)
        }

        binding!!.dailyHoroscopeLayout.setOnClickListener {
            binding!!.progressLayout.visibility = View.VISIBLE
            analytics?.logSelectContentWithSource("EVENT HOROSCOPE DAY", "EVENT HOROSCOPE DAY", "HOME")
            // Setting the type before the check lets one openHoroscopeTab serve every path, direct
            // or after the dialog and ad.
            horoscopeType = ViewPeriod.DAILY

            // Open directly when the horoscope was already unlocked today
            if (savedDate != null && savedDate == activeDate!!.mDate) {
                openHoroscopeTab()
            } else {
                // Passing this as the callback routes the dialog's outcome to onWalkthroughClosed
                // or hideProgress.
                Utility.showUnlockDialog(context, this)
            }
        }

        binding!!.yearlyHoroscopeLayout.setOnClickListener {
            binding!!.progressLayout.visibility = View.VISIBLE
            analytics?.logSelectContentWithSource("EVENT HOROSCOPE YEAR", "EVENT HOROSCOPE YEAR", "HOME")
            horoscopeType = ViewPeriod.YEAR

            if (savedDate != null && savedDate == activeDate!!.mDate) {
                openHoroscopeTab()
            } else {
                Utility.showUnlockDialog(context, this)
            }
        }

        binding!!.monthlyHoroscopeLayout.setOnClickListener {
            binding!!.progressLayout.visibility = View.VISIBLE
            analytics?.logSelectContentWithSource("EVENT HOROSCOPE MONTH", "EVENT HOROSCOPE MONTH", "HOME")
            horoscopeType = ViewPeriod.MONTH
            val baseActivityCompact = activity as BaseActivityCompact

            if (savedDate != null && savedDate == activeDate!!.mDate) {
                openHoroscopeTab()
            } else {
                Utility.showUnlockDialog(context, this)
            }
        }

        // The share, share-link and rate handlers start no activity of their own, so they leave
        // the overlay hidden.
        binding!!.shareAppLayout.setOnClickListener {
            analytics?.logSelectContentWithSource("SHARE", "SHARE", "HOME")
            Utility.shareApp(context)
        }

        binding!!.muhurthLayout.setOnClickListener {
            binding!!.progressLayout.visibility = View.VISIBLE
            analytics?.logSelectContentWithSource("EVENT SHUBHNUHURTH", "EVENT SHUBHNUHURTH", "HOME")
            val intent = Intent(context, FastingDaysActivity::class.java)
            intent.putExtra("type", "SHUBHMUHURTH")
            startActivity(intent)
        }

        binding!!.templesText.setOnClickListener {
            binding!!.progressLayout.visibility = View.VISIBLE
            analytics?.logSelectContentWithSource("EVENT TEMPLE", "EVENT TEMPLE", "HOME")
            // Network is checked first because the temple screen loads a remote page. When offline
            // only a message is shown and the overlay is hidden again.
            if (Utility.isNetworkAvailable(requireContext())) {
                val intent = Intent(context, TempleViewActivity::class.java)
                intent.putExtra("url", "http://www.walkthroughindia.com/festivals/religion/top-35-ancient-historical-temples-karnataka-state/")
                startActivity(intent)
            } else {
                Utility.showNoNetworkMessage(getContext())
                hideProgress()
            }
        }

        binding!!.shareLinkLayout.setOnClickListener {
            analytics?.logSelectContentWithSource("SHARE", "SHARE", "HOME")
            Utility.shareAppLink(requireContext())
        }

        binding!!.rateAppLayout.setOnClickListener {
            analytics?.logSelectContentWithSource("RATE", "RATE", "HOME")
            Utility.rateApp(requireContext())
        }
        Log.e(TAG, "onCreateView: ")
        // Each onCreateView finds and loads a new banner, and onDestroyView releases it.
        adView = binding!!.adLayout.findViewById(R.id.adView)
        Utility.loadBannerAd(adView, getContext())
        // Only the horizontal layout is set here, and no adapter is attached to the festival list
        // in this class.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding?.festivalList?.layoutManager = layoutManager
        return binding!!.root
    }

    /**
     * Called after the dialog closes: it shows the host's rewarded ad if one is loaded, and with
     * no ad it opens the horoscope screen without a reward.
     */
    private fun showRewardOrOpen() {
        val baseActivityCompact = activity as BaseActivityCompact
        if (baseActivityCompact.rewardedAd != null)
            showRewardedAd()
        else
            openHoroscopeTab()
    }

    private fun showRewardedAd() {
        val baseActivityCompact = activity as BaseActivityCompact
        if (baseActivityCompact.rewardedAd != null) {
            // The lambda runs only when the user earns the reward, so closing the ad early leaves
            // the date unsaved.
            baseActivityCompact.rewardedAd!!.show(baseActivityCompact) {

                // Handle the reward.
                val editor = preferences!!.edit()
                // commit writes synchronously, and the in-memory copy makes later taps on the same
                // day skip the dialog. On the next day mDate differs, so the dialog comes back.
                editor.putString("DATE", activeDate!!.mDate).commit()
                savedDate = activeDate!!.mDate
                openHoroscopeTab()
                // Clearing the host's ad means it is not shown twice, and showRewardOrOpen opens
                // directly until the host sets a new one.
                baseActivityCompact.rewardedAd = null
            }
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
        }
    }

    /**
     * Each branch passes its own ViewPeriod as the "RasiTag" extra, and any other value starts
     * nothing.
     */
    private fun openHoroscopeTab() {
        when (horoscopeType) {
            ViewPeriod.DAILY -> {
                val intent = Intent(getContext(), HoroscopeTabActivity::class.java)
                intent.putExtra("RasiTag", ViewPeriod.DAILY)
                startActivity(intent)
            }
            ViewPeriod.YEAR -> {
                val intent = Intent(getContext(), HoroscopeTabActivity::class.java)
                intent.putExtra("RasiTag", ViewPeriod.YEAR)
                startActivity(intent)
            }
            ViewPeriod.MONTH -> {
                val intent = Intent(getContext(), HoroscopeTabActivity::class.java)
                intent.putExtra("RasiTag", ViewPeriod.MONTH)
                startActivity(intent)
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        if (adView != null) {
            adView!!.destroy()
        }
        adView = null
        super.onDestroy()
    }

    /**
     * Pauses the banner while the fragment is not in the foreground.
     */
    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        adView?.resume()
        // Hides the overlay a tile showed before starting its activity, once the user returns
        // here.
        binding!!.progressLayout.visibility = View.GONE
        super.onResume()
    }

    override fun onDestroyView() {
        // onCreateView makes a new banner, so this one is released with its view.
        adView?.destroy()
        adView = null
        super.onDestroyView()
    }

    private fun buildMonthTitle(): String {
        // Joins the month name, the localized year and the week name with single spaces.
        return activeDate!!.mMonth + " " + activeDate!!.mYearLocale + " " + activeDate!!.mWeekName
    }

    /**
     * Continues the locked path once the unlock dialog closes.
     */
    override fun onWalkthroughClosed() {
        showRewardOrOpen()
    }

    private fun showTutorial(view: View, tag: String) {
        val walkthroughWrapper = SpotlightWalkthrough(getContext(), object : TutorialListener {
            override fun onTutorialClosed() {
                // Gets the tracker again instead of using the field, so this logging works even if
                // the field is null.
                AnalyticsTracker.getInstance(getContext()).logSelectContentWithSource("tutorial close", "tutorial close", "homescreen")
            }
        })
        walkthroughWrapper.showSpotlight(tag, view, this, R.string.walkthrough_month_title, R.string.walkthrough_content)
    }

    private fun updateMonthYear() {
        binding!!.monthYear.text = buildMonthTitle()
    }

    /**
     * Lets callers such as the unlock dialog clear the overlay when nothing is opened, and the
     * temple handler calls it when offline.
     */
    override fun hideProgress() {
        binding!!.progressLayout.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is bound to the layout in apply, before any data loads, so the layout
        // shows updates as they arrive.
        val dateViewModel = AppViewModelFactory(activity?.application as Application)
                .create(DateViewModel::class.java).apply {
                    binding!!.homeModel = this
                }
        // Measures how long updateDate takes and logs the elapsed milliseconds.
        val startMillis = System.currentTimeMillis()
        dateViewModel.updateDate(activeDate)
        Log.e(TAG, "onActivityCreated: " + (System.currentTimeMillis() - startMillis))
        viewModel = AppViewModelFactory(activity?.application as Application)
                .create(CalendarViewModel2::class.java)
        // Triggers the load that the dateLiveData observer below reacts to.
        dateViewModel.loadDate()
        // Keeps the latest festival data for the current year in a field, and the observer is tied
        // to the view's lifecycle so it stops when the view is destroyed.
        viewModel!!.loadFestivalDetail(activeDate!!.mYear, "festival").observe(viewLifecycleOwner, Observer<Festival> { loadedFestival: Festival? -> festival = loadedFestival })
        // Each emitted date replaces activeDate and redraws the month title, which also changes
        // the month the fasting observer uses.
        dateViewModel.dateLiveData().observe(viewLifecycleOwner, Observer<ActiveDateModel> { activeDateModel: ActiveDateModel? ->
            activeDate = activeDateModel
            updateMonthYear()
        })

        // mMonthInInt is one-based while getFastingForDay takes a zero-based index. For
        // example, "3" gives 2. The observer ignores its argument and reads the month slice back
        // from the view model, using activeDate as it stands when the data arrives.
        viewModel!!.loadFastingData(activeDate!!.mYear, "fasting").observe(viewLifecycleOwner, Observer<ArrayList<ArrayList<NewFastingModel>>> { fastingList: ArrayList<ArrayList<NewFastingModel>>? -> fastingDays = viewModel!!.getFastingForDay(activeDate!!.mMonthInInt.toInt() - 1) })
    }

    companion object {
        private const val TAG = "HomeFragment"
        /**
         * Creates the fragment with no arguments, since all of its state comes from preferences,
         * the shared date and the view models.
         */
        fun createInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
