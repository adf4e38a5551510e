/*
 * Shows one month's muhurthas for a year as a RecyclerView list, with up to two native ads placed
 * at its top and bottom. onAttach takes the host as FastingCallback, onCreateView reads the YEAR,
 * month and optional TYPE arguments, and onActivityCreated builds the view model and adapter and
 * starts observing. Each emission pulls ads from the listener and calls buildList, which filters
 * the items and hands them to the adapter. setYear and addNativeAds change the year or the ads
 * afterwards, and setYear re-requests data while addNativeAds rebuilds the list.
 */
package com.lorsalix.kannadapanchanga.calendar

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.lorsalix.kannadapanchanga.AppViewModelFactory
import com.lorsalix.kannadapanchanga.adapter.PanchangaAdapter
import com.lorsalix.kannadapanchanga.binding.ShubhMuhurthBaseBinding
import com.lorsalix.kannadapanchanga.calendar.NewFastingFragment.FastingCallback
import com.lorsalix.kannadapanchanga.details.MuhurthViewModel
import com.lorsalix.kannadapanchanga.models.Muhurtha
import com.lorsalix.kannadapanchanga.models.Resource
import com.lorsalix.kannadapanchanga.Utills.MuhurthType
import java.util.Calendar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ShubhMuhurthFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private var calendar: Calendar? = null
    private var viewModel: MuhurthViewModel? = null
    private var binding: ShubhMuhurthBaseBinding? = null
    private var adapter: PanchangaAdapter? = null
    private var type: MuhurthType? = null
    private lateinit var mYear: String
    private lateinit var mMonthName: String
    private var listener: FastingCallback?=null
    /**
     * Starts empty, so buildList adds no ads until the listener supplies some or addNativeAds
     * appends them.
     */
    private var nativeAds: List<NativeAd>? = mutableListOf()
    private var items:ArrayList<Any> = ArrayList()


    companion object Factory {
        private val TAG: String = "ShubhMuhurthFragment"

        // The "YEAR" and "month" keys must match what onCreateView reads, and the month number is
        // stored as a string.
        fun newInstance(year: String,month:Int): ShubhMuhurthFragment {
            val fragment = ShubhMuhurthFragment()
            val args = Bundle()
            args.putString("YEAR", year)
            args.putString("month", month.toString())
            fragment.arguments = args
            return fragment
        }
    }

    private fun buildList() {
        // Returns without touching the adapter while the view model is still null, which is the
        // case before onActivityCreated runs.
        // With a TYPE argument only that type's group (its header and rows) is kept.
        var inGroup = type == null
        // Each item whose isComplete is false resets inGroup, and each item whose isComplete is
        // true inherits it. For example, with items [H1 (type x), r1, H2 (type y), r2] and type y,
        // only H2 and r2 stay. When a type is set, items before the first incomplete one are
        // dropped.
        val yearPanchangaItems = (viewModel?.getAllMuhurths(mMonthName, mYear) ?: return)
            .filter { if (!it.isComplete) inGroup = type == null || it.type == type!!.value; inGroup }
        // First ad goes to the top of the list, second one to the bottom
        val combinedList = ArrayList<Any>().apply {
            addAll(yearPanchangaItems)
            // With one ad only the top slot is filled, and ads after the second are ignored.
            if (nativeAds != null && nativeAds!!.size >= 1) add(0,nativeAds!![0])
            if (nativeAds != null && nativeAds!!.size >= 2) add(size,nativeAds!![1])
        }
        binding?.recyclerViewHindu?.recycledViewPool?.clear()
        adapter?.setItems(combinedList)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement FastingCallback. If the cast fails, listener stays null and the
        // listener!! calls in onCreateView and onChanged throw.
        try {
            listener = context as FastingCallback
        } catch (ex: Exception) {
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = ShubhMuhurthBaseBinding.inflate(inflater, container, false)
        binding!!.recyclerViewHindu.setHasFixedSize(true)
        // A missing TYPE leaves type null, which turns off filtering in buildList.
        type = requireArguments().getSerializable("TYPE") as MuhurthType?
        mYear = listener!!.year
        // Defaults to "1" and is passed to the view model as the month name.
        mMonthName = requireArguments().getString("month", "1")
        // The YEAR argument takes precedence, and the listener's year is used only when it is
        // absent.
        mYear = requireArguments().getString("YEAR", listener!!.year)
        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerViewHindu.layoutManager = layoutManager
        binding!!.swipeRefreshLayout.setOnRefreshListener(this)
        return binding!!.root
    }

    private fun requestData() {
        viewModel?.getShubhMuhurthDetailsForYear(mYear,mMonthName)
    }


    /**
     * year.toInt() throws on non-numeric input, and the value returned by requestData is not
     * observed here.
     */
    override fun setYear(year: String) {
        this.mYear=year
        calendar = Calendar.getInstance()
        calendar!!.set(Calendar.YEAR, year.toInt())
        requestData()
    }

    fun getListener(): FastingCallback? {
        return listener
    }

    fun addNativeAds(nativeAds: List<NativeAd>) {
        // Appends to a copy of the current list, so repeated calls accumulate ads. If nativeAds is
        // null it stays null.
        this.nativeAds = this.nativeAds?.toMutableList()?.apply { addAll(nativeAds) }
        buildList()
    }
    override fun onClick(v: View) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // buildList uses binding?. so it tolerates this, but onRefresh dereferences binding with
        // !!.
        binding = null
    }

    override fun onRefresh() {
        // Only stops the spinner and triggers no reload.
        binding!!.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Depends on onCreateView having run first, because binding is dereferenced with !!.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val application: Application = activity?.application as Application
        viewModel = AppViewModelFactory(application).create(MuhurthViewModel::class.java)

        items = ArrayList<Any>()
        // The adapter starts with an empty list, and the content arrives through buildList.
        adapter = PanchangaAdapter(items)

        binding!!.recyclerViewHindu.adapter = adapter
        viewModel!!.getShubhMuhurthDetailsForYear(mYear, mMonthName).observe(
            viewLifecycleOwner, object : Observer<Resource<HashMap<String,HashMap<String,ArrayList<Muhurtha>>>>?> {
                // The emitted value t is not read. Each change just reloads the ads from the
                // listener and rebuilds the list from getAllMuhurths.
                override fun onChanged(t: Resource<HashMap<String,HashMap<String,ArrayList<Muhurtha>>>>?) {
                    nativeAds = getListener()!!.nativeAds
                    buildList()
                }
            }
        )

    }
}
