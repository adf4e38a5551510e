/*
 * Wraps the views of the shop screen: a LinearLayout root containing a tab strip and a ViewPager2.
 * Each inflate overload inflates the layout and passes its root to bind, which looks up both
 * children by id. getRoot hands back that same root.
 */
package com.lanmevo.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lanmevo.shop.R;

/** View binding for layout/activity_shop.xml. */
public final class ActivityShopBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;

    private ActivityShopBinding(LinearLayout rootView, TabLayout tabs, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override public LinearLayout getRoot() { return rootView; }

    public static ActivityShopBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attach as false keeps bind working on the layout root rather than the parent.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_shop, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityShopBinding bind(View root) {
        // A root that is not a LinearLayout throws ClassCastException. A child absent from the
        // layout leaves its field null.
        return new ActivityShopBinding((LinearLayout) root, root.findViewById(R.id.tabs), root.findViewById(R.id.view_pager));
    }
}
