package com.lorsalix.kannadapanchanga.models;

import com.lanmevo.remindernote.Entity.Notes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The Class CalendarModel.
 */
//Model class which holds the calendar data of a day
public class CalendarModel implements Serializable {

    // The date.
    public String date = null;

    // The date
    public Date mDate = null;

    // The date in int.
    public int mDateInInt = -1;

    // The is today.
    public boolean isToday = false;

    // The festivals.
    public ArrayList<BaseFestival> mFestivals = null;

    // The m fasting days.
    public ArrayList<String> mFastingDays = null;

    // The tithi.
    public String tithi;

    // The rashi.
    public String rashi;

    // The moon time.
    public String moon_time;

    // The m nakshtra.
    public String mNakshtra;

    // The m note.
    public List<Notes> mNote;

    /**
     * Instantiates a new calendar model.
     */
    public CalendarModel() {
    }

    // The new festival.
    public ArrayList<String> newFestival = new ArrayList<String>();

    /**
     * Rahukal timing text for this day, alongside the other period timings below.
     */
    public String mRahukal;

    // The m yamaganda kal.
    public String mYamagandaKal;

    // The m gulika kal.
    public String mGulikaKal;

    // The m sunrise.
    public String mSunrise;

    // The m sunset.
    public String mSunset;
}
