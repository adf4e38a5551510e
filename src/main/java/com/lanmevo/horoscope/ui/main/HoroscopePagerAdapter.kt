/*
 * Builds the pages of a tabbed horoscope screen. The pager adapter creates one
 * HoroscopePageFragment per HoroscopeType and passes the type's ordinal and the language as
 * arguments. Each page computes a key for the current period with periodKey, observes the matching
 * HoroscopeLocalReposity query, and lists sign names beside the first row's predictions through
 * SignAdapter. On the first empty result the page requests rows through HoroscopeApi and hands
 * them to the repository. A failed or empty answer puts an unavailable message in the status view.
 */
package com.lanmevo.horoscope.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanmevo.horoscope.R
import com.lanmevo.horoscope.data.HoroscopeLocalReposity
import com.lanmevo.horoscope.data.model.NewHoroscope
import com.lanmevo.horoscope.models.HoroscopeType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One page per HoroscopeType, in declaration order (the tab labels follow the ordinals). */
class HoroscopePagerAdapter(activity: FragmentActivity, private val language: String) : FragmentStateAdapter(activity) {
    /**
     * The page count follows the enum. Position is the ordinal passed on, e.g. position 2 becomes
     * MONTHLY.
     */
    override fun getItemCount() = HoroscopeType.values().size
    override fun createFragment(position: Int): Fragment = HoroscopePageFragment().apply {
        // The page maps the ordinal back through HoroscopeType.values(), so reordering the enum
        // changes which period each position shows.
        arguments = Bundle().apply { putInt("type", position); putString(HoroscopeActivity.languageKey, language) }
    }
}

/** Rows come from the local server (GET horoscope?date=&language=) when horoscope.db lacks the period. */
interface HoroscopeApi {
    /**
     * The path is relative to the base URL chosen in fetch, and Retrofit requires that base URL to
     * end with '/'. date receives a periodKey string.
     */
    @GET("horoscope")
    fun getHoroscope(@Query("date") date: String, @Query("language") language: String): Call<List<NewHoroscope>>
}

/** The twelve signs' predictions of one period, read through HoroscopeLocalReposity. */
class HoroscopePageFragment : Fragment() {
    /**
     * Set before the request starts, so that later empty emissions do not start another one. The
     * flag lives in this fragment instance only.
     */
    private var fetched = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.lanmevo_horoscope_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the "type" argument is missing it reads as 0, i.e. DAILY. requireArguments throws if
        // the fragment has no arguments at all.
        val type = HoroscopeType.values()[requireArguments().getInt("type")]
        val language = requireArguments().getString(HoroscopeActivity.languageKey) ?: "hi"
        val status = view.findViewById<TextView>(R.id.horoscope_status)!!
        val list = view.findViewById<RecyclerView>(R.id.horoscope_list)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        val signs = resources.getStringArray(R.array.lanmevo_rashi_names)
        val repo = HoroscopeLocalReposity(requireActivity().application)
        // The local query and the server request use the same key, so fetched rows belong to the
        // period being observed.
        val key = periodKey(type)
        // The when must cover every enum value, so a new HoroscopeType will not compile until it
        // has a query here.
        val data: LiveData<List<NewHoroscope>> = when (type) {
            HoroscopeType.DAILY -> repo.getDailyHoroscopeFor(key, language)
            HoroscopeType.WEEKELY -> repo.getWeeklyHoroscopeFor(key, language)
            HoroscopeType.MONTHLY -> repo.getMonthlyHoroscopeFor(key, language)
            HoroscopeType.YEARLY -> repo.getYearlyHoroscopeFor(key, language)
        }
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // never touches the captured status or list views afterwards.
        data.observe(viewLifecycleOwner) { rows ->
            if (rows.isNullOrEmpty()) {
                // Null or empty means the period is not stored yet. Only the first such emission
                // fetches, and the status view stays visible while the request runs.
                if (!fetched) { fetched = true; fetch(repo, key, language, status) }
                return@observe
            }
            status.visibility = View.GONE
            // Only the first row is shown. Its prediction list is matched to the sign names by
            // index.
            list.adapter = SignAdapter(signs, rows[0].withArrayList())
        }
    }

    private fun fetch(repo: HoroscopeLocalReposity, key: String, language: String, status: TextView) {
        // The companion's baseUrl, when set, overrides the string resource. A new Retrofit client
        // is built on every call.
        Retrofit.Builder().baseUrl(baseUrl ?: getString(R.string.lanmevo_horoscope_base_url))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(HoroscopeApi::class.java).getHoroscope(key, language)
            .enqueue(object : Callback<List<NewHoroscope>> {
                override fun onResponse(call: Call<List<NewHoroscope>>, response: Response<List<NewHoroscope>>) {
                    val rows = response.body()
                    // body() is null for a non-2xx response, so that case fails just like an empty
                    // list.
                    if (rows.isNullOrEmpty()) failed(status) else repo.insertHoroscopeSuspend(rows)
                }
                override fun onFailure(call: Call<List<NewHoroscope>>, t: Throwable) = failed(status)
            })
    }

    private fun failed(status: TextView) {
        // Posting to the view queues the text change on the UI thread, whichever thread the
        // callback runs on.
        status.post { status.setText(R.string.lanmevo_horoscope_unavailable) }
    }

    companion object {
        /** The horoscope server; null means the lanmevo_horoscope_base_url setting. */
        @JvmStatic var baseUrl: String? = null

        /** The Date value a period is stored under: 2026-03-05, 2026-W10, 2026-03, 2026. */
        fun periodKey(type: HoroscopeType, date: Date = Date()): String = SimpleDateFormat(
            when (type) {
                // The calendar year, month and day, e.g. 2026-03-05. Locale.US keeps ASCII digits
                // on any device.
                HoroscopeType.DAILY -> "yyyy-MM-dd"
                // Uppercase YYYY is the week-based year that goes with ww. Under Locale.US, weeks
                // start on Sunday and the week holding 1 January is week 1. Example: 31 December
                // 2025 formats as 2026-W01.
                HoroscopeType.WEEKELY -> "YYYY-'W'ww"
                HoroscopeType.MONTHLY -> "yyyy-MM"
                // The bare year, e.g. 2026.
                HoroscopeType.YEARLY -> "yyyy"
            }, Locale.US
        ).format(date)
    }
}

/**
 * The row count follows the sign names, not the predictions. Predictions beyond the last sign name
 * are not shown.
 */
private class SignAdapter(val signs: Array<String>, val predictions: List<String?>) :
    RecyclerView.Adapter<SignAdapter.Holder>() {
    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        val name: TextView = v.findViewById<TextView>(R.id.sign_name)!!
        val prediction: TextView = v.findViewById<TextView>(R.id.sign_prediction)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lanmevo_item_sign, parent, false))

    override fun getItemCount() = signs.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = signs[position]
        // getOrNull handles a prediction list shorter than the sign names. For example, twelve
        // names and ten predictions leave the last two rows blank.
        holder.prediction.text = predictions.getOrNull(position) ?: ""
    }
}
