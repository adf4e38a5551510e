/*
 * Shows one horoscope text in the language saved in preferences. attachBaseContext swaps in a
 * context whose locale comes from the "Language" preference before any resource is read. onCreate
 * then reads the period, sign and text extras and fills the title and the two text views.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.Utills.ViewPeriod;
import com.lorsalix.kannadapanchanga.Utills.ZodiacSign;

import java.util.Locale;

/**
 * Shows one sign's horoscope text ("content") for the period ("RasiTag") and sign ("Rasi") that
 * HoroscopeTabActivity sends.
 */
public class TodayRasi extends BaseActivityCompact {

    @Override
    protected void attachBaseContext(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        // The preference defaults to "hi" when unset. This runs before onCreate, so every string
        // looked up later, the title included, uses this locale.
        configuration.setLocale(new Locale(base.getSharedPreferences("pref", MODE_PRIVATE).getString("Language", "hi")));
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_rasi);
        ViewPeriod period = (ViewPeriod) getIntent().getSerializableExtra("RasiTag");
        // A missing sign extra leaves the name line empty rather than failing.
        ZodiacSign sign = (ZodiacSign) getIntent().getSerializableExtra("Rasi");
        // MONTH and YEAR each pick their own title; any other period, or a missing extra (null),
        // falls back to today's horoscope title.
        int title = period == ViewPeriod.MONTH ? R.string.monthly_horoscope
                : period == ViewPeriod.YEAR ? R.string.yearly_horoscope : R.string.today_horoscope;
        setTitle(getString(title));
        ((TextView) findViewById(R.id.rasi_name)).setText(sign != null ? sign.getLocaleEnglish() : "");
        ((TextView) findViewById(R.id.rasi_content)).setText(getIntent().getStringExtra("content"));
    }
}
