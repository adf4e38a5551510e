/*
 * Shows two shop pages in a pager, with tab titles chosen by matching each position against
 * ShopTab ordinals. Swiping is turned off, so only tab selection moves between pages.
 */
package com.lanmevo.shop.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmevo.shop.R
import com.lanmevo.shop.databinding.ActivityShopBinding
import com.lanmevo.shop.models.ShopTab

class ShopActivity : AppCompatActivity() {

    companion object {
        /**
         * A position equal to AFFILIATE.ordinal gets the affiliate string and one equal to
         * LATEST_ITEMS.ordinal gets latest items; any other position keeps an empty title.
         */
        private fun configureTab(activity: ShopActivity, tab: TabLayout.Tab, index: Int) {
            when (index) {
                ShopTab.AFFILIATE.ordinal -> tab.text =
                    activity.resources.getString(R.string.affiliate)

                ShopTab.LATEST_ITEMS.ordinal -> tab.text =
                    activity.resources.getString(R.string.latest_items)
            }
        }

    }

    private lateinit var binding: ActivityShopBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = ShopPagerAdapter(this)
        binding.viewPager.apply {
            this.adapter = adapter
            // Stops swipe gestures so the pager follows tab taps only.
            this.isUserInputEnabled = false
        }
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->

            configureTab(this, tab, position)
        }.attach()
    }
}
