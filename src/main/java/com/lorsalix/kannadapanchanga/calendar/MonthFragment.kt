package com.lorsalix.kannadapanchanga.calendar

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.hindipanchanga.R
import com.lorsalix.kannadapanchanga.AppViewModelFactory
import com.lorsalix.kannadapanchanga.Utills.CalendarYear
import com.lorsalix.kannadapanchanga.Utills.ImageResolver
import com.lorsalix.kannadapanchanga.Utills.Utility
import com.lorsalix.kannadapanchanga.adapter.CalendarAdapter
import com.lorsalix.kannadapanchanga.adapter.FestivalAdapter
import com.lorsalix.kannadapanchanga.adapter.FestivalListAdapter
import com.lorsalix.kannadapanchanga.binding.CalendarBinding
import com.lorsalix.kannadapanchanga.details.CalendarViewModel
import com.lorsalix.kannadapanchanga.models.CalendarModel
import com.lorsalix.kannadapanchanga.models.Governmentestival
import com.lorsalix.kannadapanchanga.models.HinduFestival
import com.lorsalix.kannadapanchanga.models.IslamicFetival
import com.lorsalix.kannadapanchanga.models.Resource
import com.lorsalix.kannadapanchanga.models.TempararyModel
import com.lorsalix.kannadapanchanga.models.WeekModel
import com.lorsalix.kannadapanchanga.notification.AlarmScheduler
import com.lorsalix.kannadapanchanga.repository.ViewType
import java.util.Calendar

/**
 * Month page: the grid has a row per weekday (the weekday column beside it) and a column per week;
 * a day opens enlarged with its notes and a reminder button, a legend cell lists the month's
 * festivals or fasting days. The host may implement DateListener to show a chosen date.
 */
class MonthFragment : Fragment(), CalendarAdapter.OnItemClickListener, ReminderDialogFragment.DialogListener {

    private lateinit var binding: CalendarBinding
    private lateinit var viewModel: CalendarViewModel
    private lateinit var adapter: CalendarAdapter
    private var listener: DateListener? = null
    private var notes: LiveData<List<Notes>>? = null
    private var shownDay: CalendarModel? = null
    private var shownWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
    private val month: Calendar = Calendar.getInstance()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? DateListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CalendarBinding.inflate(inflater, container, false)
        viewModel = AppViewModelFactory(requireActivity().application).create(CalendarViewModel::class.java)
        val width = resources.displayMetrics.widthPixels
        adapter = CalendarAdapter(requireContext(), viewModel.getCalendarList(), month, width)
        adapter.setOnItemClickListener(this)
        // Adapter positions run down the weekdays, so each of the 5 columns is a week.
        binding.calendarGrid.layoutManager = GridLayoutManager(context, 5)
        binding.calendarGrid.adapter = adapter
        binding.yearLayout!!.festivalView.layoutManager = LinearLayoutManager(context)
        binding.previousMonth.setOnClickListener { moveMonth(-1) }
        binding.nextMonth.setOnClickListener { moveMonth(1) }
        binding.refreshButton.setOnClickListener { month.timeInMillis = System.currentTimeMillis(); loadMonth() }
        binding.displayCurrentDate.setOnClickListener { pickDate() }
        dayView<View>(R.id.close).setOnClickListener { handleBackPressed() }
        dayView<View>(R.id.remider).setOnClickListener { shownDay?.let { openReminder(it) } }
        dayView<View>(R.id.date_layout_enlarge).setOnClickListener { shownDay?.let { showOnDayPage(it) } }
        Utility.loadAd(binding.adView, context)

        viewModel.calendarLiveData.observe(viewLifecycleOwner) {
            binding.progress.visibility = if (it is Resource.Loading) View.VISIBLE else View.GONE
            adapter.setCellWidth(width) // places the legend cells anew and redraws
        }
        viewModel.getWeekModels()
        viewModel.weekLiveData.observe(viewLifecycleOwner) { showWeekRows(it, width / 7) }
        loadMonth()
        return binding.root
    }

    private fun loadMonth() {
        handleBackPressed()
        val m = month.get(Calendar.MONTH) + 1
        val y = month.get(Calendar.YEAR)
        binding.displayCurrentDate.text = resources.getStringArray(R.array.month)[m - 1] + " " + y
        binding.progress.visibility = View.VISIBLE
        viewModel.fetchCalendarDataForMonth(m.toString(), y.toString(), month)
        notes?.removeObservers(viewLifecycleOwner)
        // loadNotes passes its arguments on as month, year and occurrence: this month's one-time
        // notes (occurrence 0) and all repeating ones.
        notes = viewModel.loadNotes(m, y, 0).also { it.observe(viewLifecycleOwner) { shownDay?.let { d -> showDay(d) } } }
    }

    private fun moveMonth(step: Int) {
        month.add(Calendar.MONTH, step)
        // Only years the app has data for are shown; otherwise the month stays.
        if (CalendarYear.values().any { it.value == month.get(Calendar.YEAR).toString() }) loadMonth()
        else month.add(Calendar.MONTH, -step)
    }

    private fun pickDate() {
        DatePickerDialog(requireContext(), { _, y, m, d -> listener?.onDateSelected(y, m, d) },
            month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1).show()
    }

    private fun showWeekRows(weeks: List<WeekModel>, height: Int) {
        val column = binding.layoutWeek
        column.removeAllViews()
        for ((i, week) in weeks.withIndex()) {
            val row = TextView(context)
            row.text = week.weekName
            row.gravity = Gravity.CENTER
            row.setTextColor(Color.WHITE)
            row.setBackgroundColor(week.mBackgroundColor)
            row.setOnClickListener { shownWeek = i; showWeek(week) }
            column.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
        }
        weeks.getOrNull(shownWeek)?.let { showWeek(it) }
    }

    /** Fills the weekday panel with that weekday's rahu, gulika and yamaganda timings. */
    private fun showWeek(week: WeekModel) {
        val panel = binding.enlargeWeek!!
        panel.weekName.text = week.weekName
        panel.rahukalContent.text = week.mRahukalTiming
        panel.gulikaContent.text = week.mGulikakalTiming
        panel.yamagandaContent.text = week.mYamagandakalaTiming
    }

    override fun onItemClick(v: View, position: Int) {
        when (val item = v.tag) {
            is CalendarModel -> showDay(item)
            is TempararyModel -> showList(item)
        }
    }

    /** A view of the enlarged day. */
    private fun <T : View> dayView(id: Int): T = binding.enlargeViewCalendar!!.root.findViewById<T>(id)!!

    private fun showDay(day: CalendarModel) {
        shownDay = day
        val cal = Calendar.getInstance().apply { time = day.mDate }
        fun text(id: Int, value: String?, hideEmpty: Boolean = false) = dayView<TextView>(id).let {
            it.text = value
            if (hideEmpty) it.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        fun names(type: Class<*>) = day.mFestivals?.filter { type.isInstance(it) }?.joinToString("\n") { it.name }
        val fasting = day.newFestival?.filter { it != "NA" }.orEmpty()
        val dayNotes = viewModel.getNotesOnDate(day.mDate)
        text(R.id.date_enlarge, adapter.toKannadaNumber(cal.get(Calendar.DAY_OF_MONTH)))
        text(R.id.week_name, resources.getStringArray(R.array.week_name)[cal.get(Calendar.DAY_OF_WEEK) - 1])
        text(R.id.tithi, day.tithi)
        text(R.id.nakshathra, day.mNakshtra)
        text(R.id.moon, day.rashi)
        text(R.id.sun_rise, day.mSunrise)
        text(R.id.sun_set, day.mSunset)
        text(R.id.hindu_fest, names(HinduFestival::class.java), true)
        text(R.id.govt_fest, names(Governmentestival::class.java), true)
        text(R.id.muslim_fest, names(IslamicFetival::class.java), true)
        text(R.id.fasting_day_1, fasting.joinToString("\n"), true)
        dayView<View>(R.id.festivals).visibility = if (fasting.isEmpty() && day.mFestivals.isNullOrEmpty()) View.GONE else View.VISIBLE
        text(R.id.my_note, dayNotes.getOrNull(0)?.title, true)
        text(R.id.my_note1, dayNotes.getOrNull(1)?.title, true)
        dayView<View>(R.id.note).visibility = if (dayNotes.isEmpty()) View.GONE else View.VISIBLE
        dayView<View>(R.id.today_indicator_enlarge).visibility =
            if (DateUtils.isToday(cal.timeInMillis)) View.VISIBLE else View.GONE
        val icon = dayView<ImageView>(R.id.thithi_icon)
        val res = ImageResolver.getFastingImage(fasting.firstOrNull(), icon, context)
        icon.visibility = if (res == -1) View.GONE else View.VISIBLE
        if (res != -1) icon.setImageResource(res)
        binding.enlargeViewCalendar!!.root.visibility = View.VISIBLE
    }

    private fun showList(legend: TempararyModel) {
        val list = binding.yearLayout!!
        list.titleId.text = legend.text
        list.monthYear.text = binding.displayCurrentDate.text
        list.festivalView.adapter = if (legend.type == TempararyModel.IType.FASTING)
            FestivalListAdapter(ArrayList<Any>(viewModel.fastingLiveData.value.orEmpty()), requireContext(), ViewType.MONTH)
        else FestivalAdapter(viewModel.festivalLiveData.value.orEmpty(), context, ViewType.MONTH)
        list.root.visibility = View.VISIBLE
    }

    private fun showOnDayPage(day: CalendarModel) {
        val cal = Calendar.getInstance().apply { time = day.mDate }
        handleBackPressed()
        listener?.onDateSelected(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
    }

    private fun openReminder(day: CalendarModel) {
        val dialog = ReminderDialogFragment()
        dialog.arguments = Bundle().apply { putSerializable("calendar", day); putBoolean("notAlertDialog", true) }
        dialog.show(childFragmentManager, "reminder")
    }

    override fun onNotesSaved(notes: Notes) {
        viewModel.saveNote(notes)
        AlarmScheduler.scheduleReminder(notes, requireContext())
    }

    /** Closes the enlarged day or the festival list; false when neither was open. */
    fun handleBackPressed(): Boolean {
        if (!this::binding.isInitialized) return false
        shownDay = null
        val open = listOf(binding.enlargeViewCalendar!!.root, binding.yearLayout!!.root).filter { it.visibility == View.VISIBLE }
        open.forEach { it.visibility = View.GONE }
        return open.isNotEmpty()
    }
}
