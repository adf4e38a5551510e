/*
 * Holds the date text, name text, inner layout and divider view of festival_layout, and inflates
 * that layout on request. A subclass supplies the four views in constructor order. Inflation goes
 * through inflateInternal with no parent and no attaching, so placing the root is left to the
 * caller.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public abstract class FestivalBaseBinding extends ViewDataBinding {

    public final TextView festivalDate;
    public final TextView festivalName;
    public final LinearLayout hinduLayout;
    /**
     * Typed as a plain View, so only general View methods are available on it.
     */
    public final View viewLine;

    protected FestivalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView festivalDate, TextView festivalName, LinearLayout hinduLayout, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.festivalDate = festivalDate;
        this.festivalName = festivalName;
        this.hinduLayout = hinduLayout;
        this.viewLine = viewLine;
    }

    public static FestivalBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the one-argument form above passes the default
     * component here.
     */
    @Deprecated
    public static FestivalBaseBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (FestivalBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.festival_layout, null, false, _bindingComponent);
    }

}
