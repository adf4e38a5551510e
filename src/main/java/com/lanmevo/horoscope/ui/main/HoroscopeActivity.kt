/*
 * Shows horoscope pages in a pager with one tab per HoroscopeType, in a language read from shared
 * preferences. attachBaseContext runs applyLanguage before onCreate, which sets the language field
 * that onCreate passes to the pager adapter, so that order is needed. The locale is applied
 * through a configuration context on API 24 and above, and by changing the resources in place
 * below that.
 */
package com.lanmevo.horoscope.ui.main

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmevo.horoscope.R
import com.lanmevo.horoscope.databinding.ActivityHoroscopeBinding
import com.lanmevo.horoscope.models.HoroscopeType
import java.util.Locale

class HoroscopeActivity : FragmentActivity() {
    private lateinit var binding: ActivityHoroscopeBinding
    private val prefName = "pref"
    /**
     * Set only by applyLanguage; reading it before attachBaseContext has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var language: String

    companion object {
        /**
         * Matches the pager position against each HoroscopeType ordinal; a position that matches
         * none leaves the tab without text.
         */
        private fun configureTab(activity: HoroscopeActivity, tab: TabLayout.Tab, index: Int) {
            when (index) {
                HoroscopeType.DAILY.ordinal -> tab.text = activity.resources.getString(R.string.daily)
                HoroscopeType.MONTHLY.ordinal -> tab.text = activity.resources.getString(R.string.monthly)
                HoroscopeType.YEARLY.ordinal -> tab.text = activity.resources.getString(R.string.yearly)
                HoroscopeType.WEEKELY.ordinal -> tab.text = activity.resources.getString(R.string.weekly)
            }
        }


        val languageKey = "language"
    }

    private fun applyLanguage(context: Context): Context {
        val prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        // Reads the "Language" key of the "pref" file and falls back to "kn" when it is absent or
        // null.
        language = prefs.getString("Language", "kn")?: "kn"
        val locale = Locale(language)
        Locale.setDefault(locale)
        // Both branches use the same locale; only the way it reaches the resources differs by API
        // level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createLocalizedContext(context, locale)
        } else {
            updateLocaleLegacy(context, locale)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun createLocalizedContext(context: Context, locale: Locale): Context {
        val config: Configuration = context.getResources().getConfiguration()
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }


    /**
     * Changes the existing Resources configuration and returns the same context unchanged.
     */
    private fun updateLocaleLegacy(context: Context, locale: Locale): Context {
        val res = context.resources
        val config = res.configuration
        config.locale = locale
        res.updateConfiguration(config, res.displayMetrics)
        return context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHoroscopeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Uses the language stored by the earlier applyLanguage call from attachBaseContext.
        val adapter = HoroscopePagerAdapter(this, language)
        binding.viewPager.apply {
            this.adapter = adapter
            // Swiping is off, so pages change only when a tab is selected.
            this.isUserInputEnabled = false
        }
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            configureTab(this, tab, position)
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        // The returned context is discarded, so this only refreshes the language field and the
        // default locale, and on pre-N devices the resources.
        applyLanguage(this)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(applyLanguage(newBase))
    }
}
