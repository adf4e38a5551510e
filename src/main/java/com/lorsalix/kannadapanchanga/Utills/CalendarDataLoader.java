/*
 * Reads calendar JSON into model collections, using org.json to walk the structure and Gson to map
 * objects. loadFastingData and loadRahucalData get their text through
 * LocalizedPaths.loadUtilityFile, while getMonthDayInfo works on a JSONObject that is already
 * parsed. Day entries are looked up by formatted English date strings, and rahucal entries by the
 * names in MONTH_NAMES and WEEKDAY_NAMES. Those spellings must therefore match the JSON keys
 * exactly.
 */
package com.lorsalix.kannadapanchanga.Utills;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsalix.kannadapanchanga.models.DayViewModel;
import com.lorsalix.kannadapanchanga.models.FastingModel;
import com.lorsalix.kannadapanchanga.models.RahucalModel;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarDataLoader {

    private static final String TAG = "CalendarDataLoader";
    /**
     * Index 0 is January, and loadRahucalData walks the months in this order.
     */
    public static final String[] MONTH_NAMES = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    /**
     * Starts with Monday, unlike the numbering of Calendar.DAY_OF_WEEK. The order only decides
     * iteration; lookups use the name itself.
     */
    public static final String[] WEEKDAY_NAMES = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    /**
     * Gson maps the whole file to a list of lists of FastingModel, keeping the nesting of the JSON
     * arrays.
     */
    public static ArrayList<ArrayList<FastingModel>> loadFastingData(Context context, String fileName) {
        String jData = LocalizedPaths.loadUtilityFile(context, fileName);
        Type listType = new TypeToken<ArrayList<ArrayList<FastingModel>>>() {
        }.getType();
        ArrayList<ArrayList<FastingModel>> rData = new Gson().fromJson(jData, listType);
        return rData;
    }

    /**
     * month is 1-based ("1" to "12") and year is a plain number. Non-numeric text in either makes
     * parseInt throw NumberFormatException.
     */
    public static HashMap<Integer, DayViewModel> getMonthDayInfo(JSONObject calendarSourceJson, String month, String year) {
        HashMap<Integer, DayViewModel> mapDates = new HashMap<>();
        int monthNumberInt = Integer.parseInt(month);
        Calendar monthCal = Calendar.getInstance();
        monthCal.set(Calendar.YEAR, Integer.parseInt(year));
        monthCal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        // All three fields are set before any is read, so today's day-of-month (say 31) cannot
        // roll a shorter month forward. getActualMaximum then gives 28 to 31, e.g. 30 for April.
        monthCal.set(Calendar.DAY_OF_MONTH, 1);
        int daysCount = monthCal.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Get info of all days in month
        SimpleDateFormat dayKeyFormat = new SimpleDateFormat("dd MMMM yyyy EEEE", Locale.ENGLISH);
        System.out.print(dayKeyFormat.format(monthCal.getTime()));
        JSONArray dateInfoJson = null;
        for (int i = 1; i <= daysCount; i++) {

            monthCal.set(Calendar.DAY_OF_MONTH, i);
            // Each key is a two-digit day, the full English month, a four-digit year and the full
            // English weekday, joined by spaces.
            String pattern = dayKeyFormat.format(monthCal.getTime());
            try {
                dateInfoJson = calendarSourceJson.getJSONArray(pattern);
                Log.e("json", dateInfoJson.toString());
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<DayViewModel>>() {
                }.getType();
                ArrayList<DayViewModel> dayModelList = gson.fromJson(dateInfoJson.toString(), listType);
                // Only the first element of each day's array is kept, so the array must not be
                // empty. The map key is the day number, from 1 to daysCount.
                mapDates.put(i, dayModelList.get(0));
                Log.e(TAG, "getInfoAllDate: " + dayModelList.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return mapDates;
    }

    /**
     * Maps each month name to a map from weekday name to RahucalModel, which gives 12 × 7 = 84
     * models for a complete file.
     */
    public static HashMap<String, HashMap<String, RahucalModel>> loadRahucalData(Context context, String fileName) {
        String jData = LocalizedPaths.loadUtilityFile(context, fileName);

        String[] monthArray = MONTH_NAMES;
        String[] weekDays = WEEKDAY_NAMES;

        HashMap<String, HashMap<String, RahucalModel>> mapData = new HashMap<String, HashMap<String, RahucalModel>>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jData);

            // Loop through months
            for (int i = 0; i < monthArray.length; i++) {
                JSONObject monthJson = jsonObject.getJSONObject(monthArray[i]);
                HashMap<String, RahucalModel> weekDaysMap = new HashMap<>();
                // Loop through weekdays
                for (int j = 0; j < weekDays.length; j++) {
                    Gson gson = new Gson();
                    RahucalModel weeklyModel = gson.fromJson(monthJson.getJSONObject(weekDays[j]).toString(), RahucalModel.class);
                    weekDaysMap.put(weekDays[j], weeklyModel);
                }
                mapData.put(monthArray[i], weekDaysMap);

            }
            return mapData;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }
}
