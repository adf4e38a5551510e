package com.lorsalix.kannadapanchanga.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.Utills.CalendarDataLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The Class ActiveDateModel.
 */
// Model class which handles the current active date
public class ActiveDateModel {

    /**
     * The m instace.
     */
    private static ActiveDateModel mInstace;
    /**
     * Shared holder for the currently selected date, with its parts in several formats; fields
     * stay null until setCalendar or updateDateInfo runs.
     */
    private static final String TAG = "ActiveDateModel";
    /**
     * The date.
     */
    public String date;
    /**
     * The m month.
     */
    public String mMonth;
    public String mMonthInGeneral;
    public String mDate;
    /**
     * The m year locale.
     */
    public String mYearLocale; // yearlocale
    /**
     * The m month int.
     */
    public int mMonthInt;
    public int mYearInt;
    public int mDateInInt;
    public int mDateForNote;

    public String mMonthInInt;

    public String mYear;// year as digits like 1995
    /**
     * The m week name.
     */
    public String mWeekName, mGeneralWeekName;
    public Calendar cal;
    /**
     * The month number format.
     */
    private SimpleDateFormat monthNumberFormat, monthEnglish;
    private SimpleDateFormat isoDateFormat;

    /**
     * The format month.
     */
    private SimpleDateFormat formatMonth;

    /**
     * The date format.
     */
    private SimpleDateFormat dateFormat;

    /**
     * The year format.
     */
    private SimpleDateFormat yearFormat;

    public int weekNumber;

    private SharedPreferences sharedPreferences;
    public String mMonthInEnglish;

    /**
     * Instantiates a new active date model.
     */
    public ActiveDateModel() {
        Log.e(TAG, "ActiveDateModel: ");
        Locale current = Locale.getDefault();
        // English formatters give stable month numbers, names and ISO dates whatever the device
        // locale.
        monthNumberFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
        monthEnglish = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // These follow the device locale and are rebuilt by onLocaleChange.
        formatMonth = new SimpleDateFormat("MMMM", current);
        dateFormat = new SimpleDateFormat("dd", current);
        yearFormat = new SimpleDateFormat("yyyy", current);
    }

    /**
     * Gets the mInstace.
     *
     * @return single instance of ActiveDateModel
     */
    public static ActiveDateModel getmInstace() {
        // Not synchronized; it should only be reached from one thread.
        if (mInstace == null) {
            mInstace = new ActiveDateModel();
        }
        return mInstace;
    }

    /**
     * Current date.
     *
     * @return the string
     */
    public String currentDate() {
        return date;
    }

    /**
     * Active date for display.
     *
     * @return the string
     */
    public String dateToDisplay() {
        // Includes mMonth, mYearLocale and mWeekName, so the result depends on the device locale.
        String result = "" + mMonth + " " + mYearLocale + " " + mWeekName;

        return result;
    }

    public String getDateMonthYear() {
        String dateMonthYear = "" + mMonth + " " + date + "," + mYearLocale;
        return dateMonthYear;

    }

    public String getMonthAndYear() {
        String ma = "" + mMonth + " " + mYearLocale;
        return ma;
    }

    public String getTitleFormat(Context context) {
        String[] months = context.getResources().getStringArray(R.array.month);
        String[] weekNames = context.getResources().getStringArray(R.array.week_name);

        Log.e(TAG, "getTitleFormat: " + (cal.get(Calendar.DAY_OF_WEEK) - 1));
        // mMonthInt is zero-based and DAY_OF_WEEK runs from 1 for Sunday to 7, so both arrays need
        // 12 and 7 entries in that order; cal must already be set.
        String result = months[mMonthInt] + ", " + date + " " + weekNames[cal.get(Calendar.DAY_OF_WEEK) - 1] + " " + mYear;
        return result;
    }

    /**
     * Gets the week name.
     *
     * @return the week name
     */
    public String getWeekName() {
        return mWeekName;
    }

    /**
     * On locale change.
     */
    public void onLocaleChange() {
        Locale current = Locale.getDefault();
        // Only the formatters change; stored strings keep the old locale until updateDateInfo runs
        // again.
        formatMonth = new SimpleDateFormat("MMMM", current);
        dateFormat = new SimpleDateFormat("dd", current);
        yearFormat = new SimpleDateFormat("yyyy", current);
    }

    /**
     * Sets the calendar.
     *
     * @param cal the new calendar
     */
    public void setCalendar(Calendar cal) {
        updateDateInfo(cal);
    }

    /**
     * Update date information.
     *
     * @param cal the cal
     */
    public void updateDateInfo(Calendar cal) {
        long startMillis = System.currentTimeMillis();
        // The calendar is kept by reference, so later changes made through it show up in
        // getTitleFormat.
        this.cal = cal;

        Locale current = Locale.getDefault();

        mDate = isoDateFormat.format(cal.getTime());
        // Calculate numbers and date objects
        mDateForNote = cal.get(Calendar.DATE);
        mMonthInt = cal.get(Calendar.MONTH); // ie 0 = January
        mYearInt = cal.get(Calendar.YEAR);
        // Two-digit month from 01 to 12, e.g. "03" for March, used below as a one-based index.
        mMonthInInt = monthNumberFormat.format(cal.getTime());
        mMonth = formatMonth.format(cal.getTime());
        mMonthInEnglish = monthEnglish.format(cal.getTime());
        SimpleDateFormat formatWeekName = new SimpleDateFormat("EEEE", current);
        mWeekName = formatWeekName.format(cal.getTime());
        date = dateFormat.format(cal.getTime());
        // Parses the locale-formatted day; a locale with non-ASCII digits would throw
        // NumberFormatException here.
        mDateInInt = Integer.valueOf(date);
        mYearLocale = yearFormat.format(cal.getTime());
        mYear = String.valueOf(cal.get(Calendar.YEAR));
        // Calendar gives 1 for Sunday through 7 for Saturday; WEEKDAY_NAMES starts at Monday, so
        // Sunday maps to index 6 and Monday to 0.
        weekNumber = Integer.parseInt(String.valueOf(cal.get(Calendar.DAY_OF_WEEK)));
        if (weekNumber == 0) {
            weekNumber = 1;
        }
        mGeneralWeekName = CalendarDataLoader.WEEKDAY_NAMES[(weekNumber + 5) % 7];
        // For March, "03" becomes 3, giving index 2.
        mMonthInGeneral = CalendarDataLoader.MONTH_NAMES[Integer.parseInt(mMonthInInt) - 1];
        Log.e(TAG, "updateDateInfo: " + (System.currentTimeMillis() - startMillis));
    }
}
