/*
 * Turns epoch timestamps into display strings: a day number with its weekday name, an ISO-style
 * date, or text in a pattern the caller supplies. Methods that take dateEpocSec multiply by 1000
 * to get milliseconds, while formatDateIso pads its argument to 13 digits instead. All of them
 * work in the device's default time zone.
 */
package com.lorsalix.kannadapanchanga.Utills;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateFormatter {

    public static String formatDayWithWeekday(long dateEpocSec) {

        StringBuilder sb = new StringBuilder();

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateEpocSec*1000);
        // The "dd" pattern uses the default locale, so the result is the two-digit day, a space,
        // then the localized weekday name.
        SimpleDateFormat sdfaaj = new SimpleDateFormat("dd");
        int day = c.get(Calendar.DAY_OF_WEEK);
        DateFormatSymbols symbols = new DateFormatSymbols(Locale.getDefault());
        String[] weekdays = symbols.getWeekdays();

        sb.append(sdfaaj.format(c.getTime()));
        sb.append(" ");

        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, and getWeekdays() returns an 8-element
        // array whose slot 0 is empty, so day indexes it directly.
        sb.append(weekdays[day]);
        return sb.toString();
    }

    public static String formatDayWithLeadingSpace(long dateEpocSec) {
        return " " + formatDayWithWeekday(dateEpocSec);
    }

    public static String formatDateIso(long dateepoch) {
        String date = null;

        String dateStr = String.valueOf(dateepoch);
        // Pad with trailing zeros up to 13 digits (milliseconds)
        if (dateStr.length() <= 13) {

            // Short values are treated as seconds: 1700000000 (10 digits) gains 3 zeros and
            // becomes 1700000000000 ms. A 13-digit value gets diff 0 and stays as it is, and
            // longer values skip the padding.
            int diff = 13 - dateStr.length();
            String strText = "0000000000000";
            String substr = strText.substring(0, diff);
            dateStr += substr;
        }

        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Long.parseLong(dateStr));
        date = isoFormat.format(c.getTime());
        return date;
    }

    public static String formatDate(long dateEpocSec, String datePattern) {
        String returnStr = "";
        // datePattern uses SimpleDateFormat syntax in the default locale. An invalid pattern makes
        // the constructor throw IllegalArgumentException.
        SimpleDateFormat dateSDF = new SimpleDateFormat(datePattern);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateEpocSec * 1000);
        returnStr = dateSDF.format(c.getTime());

        return returnStr;
    }
}
