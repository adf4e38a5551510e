/*
 * Holds the six view handles of shubh_muhurth_binding and inflates that layout into a new binding.
 * The constructor stores the views a subclass passes in the order title, subtitle, date, time,
 * container, divider, which differs from the field order. Neither inflate overload takes a parent,
 * so the layout is always inflated without a root and left unattached.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public abstract class ShubhMuhurthBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    protected ShubhMuhurthBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull TextView titleText
        ,@NonNull TextView subtitleText
        ,@NonNull TextView dateText
        ,@NonNull TextView timeText
        ,@NonNull LinearLayout container
        ,@NonNull View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.container = container;
        this.divider = divider;
    }
    @NonNull
    public static ShubhMuhurthBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which stays null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShubhMuhurthBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the inflated root gets no layout params from
        // a parent until it is added to one.
        return ViewDataBinding.<ShubhMuhurthBinding2>inflateInternal(inflater, R.layout.shubh_muhurth_binding, null, false, component);
    }
}
