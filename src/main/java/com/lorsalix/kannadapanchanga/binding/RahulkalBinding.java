/*
 * Declares the views and the single bindable activeDate variable of rahulkal_layout, and provides
 * the inflate entry points that produce a concrete subclass. The constructor stores an included
 * template binding, an AdView, two arrows, a calendar icon, the root FrameLayout and eight text
 * views. Only setActiveDate is left abstract; this class exposes no getter for the model.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.kannadapanchanga.models.ActiveDateModel;

public abstract class RahulkalBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The field is named mActiveDate, unlike activeDate in DailyBinding, and the subclass reads it
     * directly.
     */
    @Bindable
    protected ActiveDateModel mActiveDate;
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final ImageView calendar;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView gulikaEveTxt;
    @NonNull
    public final TextView gulikaMorTxt;
    @NonNull
    public final ImageView nextArrow;
    @NonNull
    public final ImageView prevArrow;
    @NonNull
    public final TextView rahukalamEveTxt;
    @NonNull
    public final TextView rahulkalamMorTxt;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final com.lorsalix.kannadapanchanga.binding.TemplateBaseBinding templateView;
    @NonNull
    public final TextView weekName;
    @NonNull
    public final TextView yamagandaEveTxt;
    @NonNull
    public final TextView yamagandaMorTxt;
    /**
     * The fifth parameter is named dateMonthYearTxt but is stored in dateText, so a subclass must
     * pass the view for dateText in that position.
     */
    protected RahulkalBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull com.lorsalix.kannadapanchanga.binding.TemplateBaseBinding templateView
        ,@NonNull com.google.android.gms.ads.AdView adView
        ,@NonNull ImageView calendar
        ,@NonNull FrameLayout rootLayout
        ,@NonNull TextView dateMonthYearTxt
        ,@NonNull TextView weekName
        ,@NonNull TextView gulikaEveTxt
        ,@NonNull TextView gulikaMorTxt
        ,@NonNull ImageView nextArrow
        ,@NonNull ImageView prevArrow
        ,@NonNull TextView rahukalamEveTxt
        ,@NonNull TextView rahulkalamMorTxt
        ,@NonNull TextView yamagandaEveTxt
        ,@NonNull TextView yamagandaMorTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.templateView = templateView;
        this.adView = adView;
        this.calendar = calendar;
        this.rootLayout = rootLayout;
        this.dateText = dateMonthYearTxt;
        this.weekName = weekName;
        this.gulikaEveTxt = gulikaEveTxt;
        this.gulikaMorTxt = gulikaMorTxt;
        this.nextArrow = nextArrow;
        this.prevArrow = prevArrow;
        this.rahukalamEveTxt = rahukalamEveTxt;
        this.rahulkalamMorTxt = rahulkalamMorTxt;
        this.yamagandaEveTxt = yamagandaEveTxt;
        this.yamagandaMorTxt = yamagandaMorTxt;
    }
    /**
     * Accepts null. RahulkalBindingImpl shows a null model as null text in the date views.
     */
    public abstract void setActiveDate(@Nullable ActiveDateModel activeDate);
    @NonNull
    public static RahulkalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RahulkalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.rahulkal_layout from the com.lorsalix.hindipanchanga package and
        // returns the binding made for it.
        return ViewDataBinding.<RahulkalBinding>inflateInternal(inflater, com.lorsalix.hindipanchanga.R.layout.rahulkal_layout, root, attachToRoot, component);
    }
}
