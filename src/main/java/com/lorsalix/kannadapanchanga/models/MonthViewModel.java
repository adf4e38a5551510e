/*
 * Holds a month's status and message strings, the month and year as strings, and a list of per-day
 * PanchangData entries. Everything is plain storage: nothing is parsed, and month and year are not
 * turned into numbers, so callers must convert them themselves. Both classes are Serializable, so
 * a whole month with its days can be passed at once.
 */
package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;
import java.util.List;

public class MonthViewModel implements Serializable {

    private String month;

    public String getMonth() {
        return month;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, so changes to it alter this model; it is null until
     * setPanchang_dataList runs or a deserializer fills it.
     */
    public List<PanchangData> getPanchang_dataList() {
        return panchang_dataList;
    }

    public String getStatus() {
        return status;
    }

    public String getYear() {
        return year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPanchang_dataList(List<PanchangData> panchang_dataList) {
        this.panchang_dataList = panchang_dataList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setYear(String year) {
        this.year = year;
    }

    private String msg;

    private List<PanchangData> panchang_dataList;

    private String status;

    private String year;

    /**
     * Static, so each entry holds no hidden reference to an enclosing MonthViewModel and can be
     * created or serialized on its own; its four fields are unparsed strings.
     */
    public static class PanchangData implements Serializable {

        private String date;

        private String nakshatra;

        private String paksha;

        private String tithi;

        public String getDate() {
            return date;
        }

        public String getNakshatra() {
            return nakshatra;
        }

        public String getPaksha() {
            return paksha;
        }

        public String getTithi() {
            return tithi;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setNakshatra(String nakshatra) {
            this.nakshatra = nakshatra;
        }

        public void setPaksha(String paksha) {
            this.paksha = paksha;
        }

        public void setTithi(String tithi) {
            this.tithi = tithi;
        }
    }
}
