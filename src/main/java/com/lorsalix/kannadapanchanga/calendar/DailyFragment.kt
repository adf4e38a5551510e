/*
 * Shows a year's festival sections in a recycler list, with up to two native ads placed at its
 * head and tail. The host activity supplies the year and the ads through FastingCallback, which is
 * captured in onAttach; the festival type comes from the arguments set by newInstance. Once the
 * view exists, the year's festival data is observed. Each emission rebuilds the sections for the
 * type and refreshes the list with the host's current ads. The host can push a new year through
 * setYear and more ads through addNativeAds.
 */
package com.lorsalix.kannadapanchanga.calendar

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd
import com.lorsalix.kannadapanchanga.AppViewModelFactory
import com.lorsalix.kannadapanchanga.adapter.MixedAdapter
import com.lorsalix.kannadapanchanga.calendar.NewFastingFragment.FastingCallback
import com.lorsalix.kannadapanchanga.binding.HinduFragmentBinding
import com.lorsalix.kannadapanchanga.details.EventViewModel
import com.lorsalix.kannadapanchanga.models.Festival
import com.lorsalix.kannadapanchanga.repository.FestivalType
import java.util.Calendar

class DailyFragment : Fragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private var viewCache: HashMap<Any, Any>? = null
    private var viewModel: EventViewModel? = null
    private var binding: HinduFragmentBinding? = null
    private var adapter: MixedAdapter? = null
    private var type: FestivalType? = null
    private var year: String? = null
    private var calendar: Calendar? = null
    var loader: FastingCallback? = null
        private set
    private var nativeAds: List<NativeAd> = ArrayList()
    private var items: MutableList<Any> = ArrayList()
    /**
     * The host must implement FastingCallback; otherwise the cast fails, loader stays null, and
     * onCreateView throws on loader!!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            loader = context as FastingCallback
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a new list of the held ads followed by ads, instead of adding in place, since
     * nativeAds may be the list taken from loader; then rebuilds the items.
     */
    fun addNativeAds(ads: List<NativeAd>) {
        val nativeAds = ArrayList<NativeAd>()
        nativeAds.addAll(this.nativeAds)
        nativeAds.addAll(ads)
        this.nativeAds=nativeAds
        refreshAdapter()
    }

    /**
     * Does nothing until the view model exists. Only the first two ads are placed: sections [a, b,
     * c] with ads [x, y, z] become [x, a, b, c, y], and with one ad they become [x, a, b, c]. The
     * pool is cleared so that holders made for the old list are not reused.
     */
    private fun refreshAdapter() {
        val festivalEntries = viewModel?.getSections()
        if (festivalEntries != null) {
            val items = ArrayList<Any>()
            items.addAll(festivalEntries)
            if (nativeAds.size >= 1) items.add(0, nativeAds[0])
            if (nativeAds.size >= 2) items.add(items.size, nativeAds[1])
            binding?.recyclerViewHindu?.recycledViewPool?.clear()
            adapter?.setItems(items)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HinduFragmentBinding.inflate(inflater, container, false)
        binding!!.recyclerViewHindu.setHasFixedSize(true)
        // The type is read from the arguments, but the year comes from loader, so the YEAR_KEY
        // argument is not read here.
        type = requireArguments().getSerializable(TYPE_KEY) as FestivalType?
        year = loader!!.year
        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerViewHindu.layoutManager = layoutManager
        binding!!.swipeRefreshLayout.setOnRefreshListener(this)
        return binding!!.root
    }

    override fun onClick(view: View) {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MobileAds.initialize(activity,AdsInitListener)
        val app: Application = activity?.application as Application
        val factory = AppViewModelFactory(app)
        // Created straight from the factory rather than through a ViewModelProvider, then seeded
        // with whatever sections it already holds before the festival data arrives.
        viewModel = factory.create(EventViewModel::class.java)
        items = ArrayList()
        items.addAll(viewModel!!.getSections())

        adapter = MixedAdapter(context, items)
        binding!!.recyclerViewHindu.adapter = adapter

        // Observed with the view's lifecycle owner, so this observer stops when the view is
        // destroyed.
        val data = viewModel!!.getFestivalDetail(year, "festival")
        if (data != null) data.observe(viewLifecycleOwner, Observer<Festival?> {
            viewModel!!.buildSections(requireContext(),type )
            this@DailyFragment.nativeAds = loader!!.nativeAds.orEmpty()
            this@DailyFragment.refreshAdapter()
        })
    }

    override fun onRefresh() {
        // Pull to refresh only stops the spinner; no data is reloaded.
        binding!!.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * year.toInt() throws for a non-numeric string. The query in observeFestivals reads loader's
     * year, which replaces the value stored here.
     */
    fun setYear(year: String) {
        this.year = year
        calendar = Calendar.getInstance()
        calendar!![Calendar.YEAR] = year.toInt()
        observeFestivals()
    }

    private fun observeFestivals() {
        // Before onViewCreated there is no view model, so nothing is observed.
        if (viewModel != null) {
            year = loader!!.year
            val data = viewModel!!.getFestivalDetail(year, "festival")
            if (data != null) {
                // Observed with the fragment as owner; the observer of an earlier call is dropped
                // first, so only one lasts until the fragment is destroyed.
                data.removeObservers(this)
                data.observe(this,
                    Observer { festival: Festival? ->
                        viewModel!!.buildSections(requireContext(),type)
                        nativeAds = loader!!.nativeAds.orEmpty()
                        refreshAdapter()
                    })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    /**
     * Completion of ad initialization needs no action.
     */
    private object AdsInitListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        }
    }

    companion object {
        private const val TYPE_KEY = "TYPE"
        private const val YEAR_KEY = "YEAR"
        private const val DEFAULT_LIMIT = 10
        private const val TAG = "FragmentDaily"
        /**
         * Stores the type and the year as arguments, so they survive if the fragment is recreated.
         */
        fun newInstance(type: FestivalType, year: String): DailyFragment {
            val fragment = DailyFragment()
            val args = Bundle()
            args.putSerializable(TYPE_KEY, type)
            args.putString(YEAR_KEY, year)
            fragment.arguments = args
            return fragment
        }
    }
}
