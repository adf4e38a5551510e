/*
 * Holds the views of the horoscope screen: a LinearLayout root containing a tab strip and a
 * ViewPager2. Both inflate overloads inflate the layout and pass its root to bind, which finds the
 * two children by id and wraps them. getRoot returns the root that bind received.
 */
package com.lanmevo.horoscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lanmevo.horoscope.R;

/** View binding for layout/activity_horoscope.xml. */
public final class ActivityHoroscopeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;

    private ActivityHoroscopeBinding(LinearLayout rootView, TabLayout tabs, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override public LinearLayout getRoot() { return rootView; }

    public static ActivityHoroscopeBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityHoroscopeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs,
        // rather than the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_horoscope, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityHoroscopeBinding bind(View root) {
        // The root is cast to LinearLayout, so any other root type throws ClassCastException. A
        // missing child leaves its field null.
        return new ActivityHoroscopeBinding((LinearLayout) root, root.findViewById(R.id.tabs), root.findViewById(R.id.view_pager));
    }
}
