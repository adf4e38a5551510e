/*
 * Shows 24 pages of MonthFragment in a ViewPager. The back button steps to the previous page and
 * only leaves the activity from page 0. getItem ignores its position, so every page is a fresh
 * MonthFragment built with no arguments.
 */
package com.lorsalix.kannadapanchanga.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lorsalix.hindipanchanga.R
import com.lorsalix.kannadapanchanga.calendar.MonthFragment

class MonthlyPager : FragmentActivity() {

    private lateinit var viewPager: ViewPager
    /**
     * viewPager is assigned in onCreate, which runs before any back press reaches this activity.
     */
    override fun onBackPressed() {
        if (viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            // Otherwise, select the previous step.
            viewPager.setCurrentItem(viewPager.currentItem - 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.calendar_pager)
        viewPager = findViewById(R.id.pager)
        val pagerAdapter = MonthPagerAdapter(supportFragmentManager)
        viewPager.adapter = pagerAdapter
        // Keeps up to six pages on each side of the current one alive instead of destroying them.
        viewPager.offscreenPageLimit = 6
    }

    private inner class MonthPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
            fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return MonthFragment()
        }

        override fun getCount(): Int {
            return 24
        }
    }
}
