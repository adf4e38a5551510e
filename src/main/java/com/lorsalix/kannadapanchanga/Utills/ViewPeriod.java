/*
 * Lists the three view spans: month, year and daily.
 */
package com.lorsalix.kannadapanchanga.Utills;

public enum ViewPeriod {

    MONTH,
    YEAR,
    DAILY;
}
