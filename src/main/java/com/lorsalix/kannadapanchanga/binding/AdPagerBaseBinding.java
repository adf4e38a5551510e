/*
 * Abstract view holder that keeps an AdView and a ViewPager as public final fields, each set once
 * through the constructor so that subclasses can pass in the views they locate.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

public abstract class AdPagerBaseBinding extends ViewDataBinding {
   public final AdView adView;
   public final ViewPager viewPager;

   protected AdPagerBaseBinding(Object component, View root, int localFieldCount, AdView adView, ViewPager viewPager) {
      super(component, root, localFieldCount);
      this.adView = adView;
      this.viewPager = viewPager;
   }
}
