/*
 * Builds a dialog for creating a reminder note on a day passed in as a serialized CalendarModel
 * argument. onCreateView copies that day into a shared Calendar, fills the header and date text,
 * and wires up the date row, the repeat spinner and the two buttons. Picking a date opens a time
 * picker, whose result comes back through onTimeSet. Both steps edit the same Calendar and refresh
 * the date text. Save packs the title, description, times and repeat choice into a Notes and
 * passes it to the parent fragment, which must implement DialogListener. Save and cancel both hide
 * the keyboard and then dismiss the dialog after a short delay.
 */
package com.lorsalix.kannadapanchanga.calendar

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.hindipanchanga.R
import com.lorsalix.kannadapanchanga.analytics.AnalyticsTracker
import com.lorsalix.kannadapanchanga.binding.ReminderFragmentBinding
import com.lorsalix.kannadapanchanga.models.CalendarModel
import java.util.Calendar

class ReminderDialogFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {


    /**
     * Set in onCreateView and used everywhere with !!, so any use before the view is created
     * throws.
     */
    private var binding: ReminderFragmentBinding? = null
    private var calendarModel: CalendarModel? = null
    /**
     * Holds the spinner position last selected. It starts at 0 and is stored as the note's repeat
     * value.
     */
    private var repeatIndex: Int = 0
    /**
     * The working date and time. The date and time pickers change it, and save reads it.
     */
    private var calendar: Calendar? = null

    /**
     * Calendar.MONTH is zero-based, so it indexes the month array directly; March is 2, for
     * example. A null calendar throws here.
     */
    private fun getMonthName(calendar: Calendar?): String {
        return resources.getStringArray(R.array.month)[calendar!!.get(Calendar.MONTH)]
    }

    /**
     * Prints the 24-hour hour and the minute as plain numbers, so 18 and 30 give "18:30". A null
     * calendar gives "null:null".
     */
    private fun formatTime(calendar: Calendar?): String {
        return "${calendar?.get(Calendar.HOUR_OF_DAY)}:${calendar?.get(Calendar.MINUTE)}"
    }

    private fun showDatePicker(calendar: Calendar) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The picker opens on the calendar's current date.
        DatePickerDialog(activity!!, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
                // The reminderLayout listener passes the same instance that is held in the field,
                // so the hour and minute set below land on the same object.
                this@ReminderDialogFragment.calendar?.set(Calendar.YEAR, year)
                this@ReminderDialogFragment.calendar?.set(Calendar.MONTH, month)
                this@ReminderDialogFragment.calendar?.set(Calendar.DAY_OF_MONTH, day)
                // A newly picked date defaults to a 6:30 reminder time
                calendar.set(Calendar.HOUR_OF_DAY, 6)
                calendar.set(Calendar.MINUTE, 30)
                updateDateText()
                // Shows the time picker in 12-hour mode at 6:30. The chosen time comes back
                // through this fragment's onTimeSet.
                TimePickerDialog(activity, this@ReminderDialogFragment, 6, 30, false).show()
            }
        }, year, month, day).apply {
            setTitle("Select Date To Remind")
        }.show()
    }


    private fun updateDateText() {
        binding!!.startDate.setText(
            calendar?.get(Calendar.DAY_OF_MONTH).toString() + " " +
                    getMonthName(calendar) + " " +
                    calendar?.get(Calendar.YEAR) + " " +
                    formatTime(calendar)
        )
    }

    private fun setupListeners() {


        // The spinner's choices come from R.array.repeat, and each choice's position becomes
        // repeatIndex.
        val spinner = binding!!.planetsSpinner
        context?.let { context ->
            val repeatAdapter = ArrayAdapter.createFromResource(
                context,
                R.array.repeat,
                android.R.layout.simple_spinner_item
            )
            repeatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = repeatAdapter
        }
        binding!!.reminderLayout.setOnClickListener {
            calendar?.let {
                showDatePicker(it)
            }
        }
        // Tapping the surrounding layout opens the spinner's dropdown.
        binding!!.spinnerLayout.setOnClickListener {
            binding!!.planetsSpinner.performClick()

        }
        binding!!.planetsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                repeatIndex = position
            }

            // If nothing is selected, the previous repeatIndex is kept.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Hiding the keyboard is queued on the view, and dismissing is queued 130 ms later on the main
     * looper, so the keyboard is closed before the dialog goes away.
     */
    fun hideKeyboardDelayed(context: Context?, view: View) {
        view.post(HideKeyboardTask(context, view))
        MainLooperHandler(Looper.getMainLooper()).postDelayed(
            {
                this.dismiss()
            }, 130
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("Hey", "onCreate")
        // A null arguments bundle short-circuits to false. A bundle without the key gives
        // getBoolean's default, also false.
        val fullScreen = arguments != null && arguments?.getBoolean("fullScreen") ?: throw IllegalArgumentException("Required value was null.")
        if (fullScreen)
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.ThemeOverlay_Material)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the dialog window's background transparent, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ReminderFragmentBinding.inflate(inflater, container, false)
        // The "calendar" argument is required. If it is missing, the cast of null fails.
        calendarModel = arguments?.getSerializable("calendar") as CalendarModel
        calendar = Calendar.getInstance()

        // Starts the working calendar at the model's date. A null mDate throws here.
        calendar!!.setTime(calendarModel?.mDate)
        binding?.headerText?.apply {
            // Appends the day, month name and year to the header's existing text.
            setText("${text} ${calendar?.get(Calendar.DAY_OF_MONTH)} ${getMonthName(calendar)} ${calendar?.get(Calendar.YEAR)}")
        }
        // Date text is filled in before the listeners are attached, so the row shows the model's
        // date at first.
        updateDateText()
        setupListeners()
        binding?.cancelButton?.apply {
            setOnClickListener {
                AnalyticsTracker.getInstance(this@ReminderDialogFragment.context).logSelectContent("reminder","reminder cancel")
                hideKeyboardDelayed(this@ReminderDialogFragment.context, binding!!.title)

            }
        }
        binding?.saveButton?.apply {
            setOnClickListener {
                // Disabled until the dialog closes, so a second tap saves no second note.
                isEnabled = false
                AnalyticsTracker.getInstance(this@ReminderDialogFragment.context).logSelectContent("reminder","reminder Save")
                val calendarYear = (calendar ?: Calendar.getInstance()).get(Calendar.YEAR)
                // Adds 1 to store a 1-based month, so March is saved as 3.
                val calendarMonth = (calendar ?: Calendar.getInstance()).get(Calendar.MONTH)+1
                val calendarDay = (calendar ?: Calendar.getInstance()).get(Calendar.DAY_OF_MONTH)
                Log.e("REPOSITORY occurance ", "DAY$calendarDay $repeatIndex")
                // Combines the picked date and time. calendarStart keeps the model's original day,
                // so the two can differ.
                val calendarWhen = (calendar ?: Calendar.getInstance()).timeInMillis
                val calendarStart =
                    calendarModel?.mDate?.time ?: Calendar.getInstance().timeInMillis


                // After this is built, parentFragment is cast to DialogListener. If there is no
                // parent, or the parent does not implement the interface, save throws.
                val notes = Notes(
                    binding?.title?.text.toString(),
                    binding?.descriptionField?.text.toString(),
                    calendarStart,
                    calendarWhen,
                    repeatIndex,
                    calendarMonth,
                    calendarYear,
                    calendarDay
                )
                (parentFragment as DialogListener).onNotesSaved(notes)
                hideKeyboardDelayed(this@ReminderDialogFragment.context, binding!!.title)
            }
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Posted so that focus and the keyboard request run after the view is attached.
        binding!!.title.apply {
            post {
                requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding!!.title, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments != null) {
            // When "notAlertDialog" is true, a plain Dialog hosts the layout from onCreateView.
            // When it is false, an AlertDialog with a fixed title and message is used, and both of
            // its buttons only dismiss. A missing arguments bundle also takes the AlertDialog
            // path.
            if (arguments?.getBoolean("notAlertDialog")!!) {
                return super.onCreateDialog(savedInstanceState)
            }
        }
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Alert Dialog").setMessage("Hello! I am Alert Dialog")
        builder.setPositiveButton("Cool", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                this@ReminderDialogFragment.dismiss()

            }
        })
        builder.setNegativeButton("Cancel", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                this@ReminderDialogFragment.dismiss()
            }
        })
        return builder.create()
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Uses binding!!, so a dismiss after the binding is gone would throw.
        val imm = binding!!.title.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding!!.title.windowToken, 0)
        }


        super.onDismiss(dialog)
    }

    /**
     * Changes only the hour and minute and keeps the date picked earlier.
     */
    override fun onTimeSet(picker: TimePicker?, hour: Int, minute: Int) {
        calendar?.set(Calendar.HOUR_OF_DAY, hour)
        calendar?.set(Calendar.MINUTE, minute)
        updateDateText()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window animations are set once the window exists.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A null context makes the cast to InputMethodManager throw.
     */
    private class HideKeyboardTask(
        private val context: Context?,
        private val view: View
    ) : Runnable {
        override fun run() {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private class MainLooperHandler(looper: Looper) : Handler(looper)

    /**
     * The parent fragment must implement this to receive the saved note.
     */
    interface DialogListener {
        fun onNotesSaved(notes: Notes)
    }

}
