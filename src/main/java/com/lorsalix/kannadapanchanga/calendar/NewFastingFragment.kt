/*
 * Shows the fasting days of one month and year, read from the fragment arguments, as a scrolling
 * list. onCreateView reads the arguments and sets up the RecyclerView, and onViewCreated builds
 * the view model and the adapter before calling loadFastings. loadFastings observes the fasting
 * LiveData for that year and month, and each emitted list goes through showFastings, which merges
 * in any native ads and hands the result to the adapter. setYear swaps the year and reloads
 * through the same path.
 */
package com.lorsalix.kannadapanchanga.calendar

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.lorsalix.kannadapanchanga.AppViewModelFactory
import com.lorsalix.kannadapanchanga.adapter.FestivalListAdapter
import com.lorsalix.kannadapanchanga.binding.HinduFragmentBinding
import com.lorsalix.kannadapanchanga.details.FastingViewModel
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import com.lorsalix.kannadapanchanga.repository.ViewType
import java.util.Calendar

class NewFastingFragment : BaseFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private var binding: HinduFragmentBinding? = null
    private var adapter: FestivalListAdapter? = null
    private var viewModel: FastingViewModel? = null
    private var calendar: Calendar? = null

    /**
     * Read only by showFastings. The ads are mixed into the list only when this list holds at
     * least one ad.
     */
    private var nativeAds: List<NativeAd>? = ArrayList()


    private var month: Int = 0
    private var year: String? = null

    private var listItems: ArrayList<Any> = ArrayList()
    private var viewCache: HashMap<Any, Any>? = null
    private val activeDate = MutableLiveData<ActiveDateModel>().apply { value = ActiveDateModel() }

    /**
     * A null list changes nothing. For three fastings and two ads, the adapter gets [ad0, f1, f2,
     * f3, ad1]. With one ad it gets [ad0, f1, f2, f3], and with no ads only the fastings.
     */
    private fun showFastings(list: ArrayList<NewFastingModel>?) {
        list?.let {
            val mergedList = arrayListOf<Any>()
            mergedList.addAll(it)
            // Ensure the ad list is not null and has items
            if (!nativeAds.isNullOrEmpty()) {

                // Insert the first ad at the top if available
                nativeAds?.let { adList ->
                    if (adList.size >= 1) {
                        mergedList.add(0, adList[0])
                    }

                    // Append the second ad at the end if available
                    if (adList.size >= 2) {
                        mergedList.add(mergedList.size, adList[1])
                    }
                }
            }

            // Cached row views are dropped before the adapter receives the new mixed list of ads
            // and fastings.
            binding?.recyclerViewHindu?.recycledViewPool?.clear()
            adapter?.updateItems(mergedList)
        }
    }

    private fun loadFastings() {
        // The month goes to the view model as text, for example 3 becomes "3". The observer is
        // tied to viewLifecycleOwner, so this must run only while the view exists.
        viewModel?.loadFastingInfo(year, month.toString(), Calendar.getInstance())?.observe(
            viewLifecycleOwner, Observer{response ->
                showFastings(response.data)
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HinduFragmentBinding.inflate(inflater, container, false)
        calendar = Calendar.getInstance()
        // requireArguments throws if the fragment was built without a Bundle. newInstance stores
        // both keys.
        month = requireArguments().getInt("MONTH")
        year = requireArguments().getString("YEAR")
        Log.e(TAG, "onCreateView: $month")
        binding!!.recyclerViewHindu.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerViewHindu.layoutManager = layoutManager
        binding!!.swipeRefreshLayout.setOnRefreshListener(this)
        return binding!!.root
    }


    override fun onDestroyView() {

        // The observers are removed before super.onDestroyView, while viewLifecycleOwner is still
        // available.
        viewModel?.getFastingResource()?.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
        clearViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val application = activity?.application
        // application!! throws if the fragment is not attached to an activity.
        val factory =  AppViewModelFactory(application!!)
        viewModel = factory.create(FastingViewModel::class.java)



        listItems = ArrayList()
        nativeAds = ArrayList()
        // The adapter starts on an empty list, and rows arrive later through updateItems in
        // showFastings.
        adapter = FestivalListAdapter(listItems, requireContext(), ViewType.MONTH)
        binding!!.recyclerViewHindu.adapter = adapter
        loadFastings()
    }

    /**
     * Calls loadFastings, so it needs a live view. year.toInt() throws NumberFormatException on
     * non-numeric text.
     */
    override fun setYear(year: String) {

       this.year = year
        calendar = Calendar.getInstance()
        calendar?.set(Calendar.YEAR, year.toInt())
        loadFastings()
    }

    override fun clearViews() {
        if(viewCache != null){
            viewCache?.clear()
        }

    }

    override fun onRefresh() {
        // A pull to refresh only stops the spinner. No data is reloaded.
        binding!!.swipeRefreshLayout.isRefreshing = false
    }
    companion object Factory{
        private const val TAG = "NewFastingFragment"

        /**
         * The Bundle keys must match the ones read in onCreateView.
         */
        fun newInstance(month: Int, year: String): NewFastingFragment {
            val fragment = NewFastingFragment()
            val arguments = Bundle()
            arguments.putInt("MONTH", month)
            arguments.putString("YEAR", year)
            fragment.arguments = arguments
            return fragment
        }
    }

    /** The one host callback of the fasting, festival and muhurat pages. */
    interface FastingCallback {
        val nativeAds: List<NativeAd>?
        val year: String
        fun onYearChanged(year: String)
    }

    override fun onClick(v: View) {
    }
}
