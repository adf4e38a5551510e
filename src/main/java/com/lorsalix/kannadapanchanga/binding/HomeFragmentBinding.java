/*
 * Declares the view handles and the single bindable variable homeModel of home_fragment, and
 * supplies the inflate entry points for it. The protected constructor stores each passed view in a
 * public final field, so each handle is fixed for the life of the binding. Because the parameter
 * list is ordered differently from the fields, a subclass must follow the parameter order.
 * homeModel is meant to change through the abstract setHomeModel, and getHomeModel returns it as
 * last stored. Nothing in this class wires listeners, adapters or values; it only holds
 * references.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lorsalix.kannadapanchanga.details.DateViewModel;

public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Null by default, as for any Java field, and read back unchanged by getHomeModel.
     */
    @Bindable
    protected DateViewModel homeModel;
    @NonNull
    public final FrameLayout progressLayout;
    @NonNull
    public final ImageView shareAppIcon;
    @NonNull
    public final TextView dailyText;
    @NonNull
    public final RelativeLayout dailyLayout;
    @NonNull
    public final RelativeLayout yearlyHoroscopeLayout;
    @NonNull
    public final TextView dateText;
    /**
     * Typed as plain View, so any widget can fill it, and callers must cast it to use more than
     * View methods.
     */
    @NonNull
    public final View adLayout;
    @NonNull
    public final RelativeLayout shareAppLayout;
    /**
     * Typed as MaterialRippleLayout so ripple settings can be changed without a cast;
     * templesRipple and monthlyHoroscopeRipple share this type.
     */
    @NonNull
    public final MaterialRippleLayout monthlyView;
    @NonNull
    public final TextView shareAppText;
    @NonNull
    public final ImageView dailyIcon;
    @NonNull
    public final TextView monthlyText;
    @NonNull
    public final TextView shareLinkText;
    @NonNull
    public final ImageView yearlyHoroscopeIcon;
    @NonNull
    public final RelativeLayout monthlyLayout;
    @NonNull
    public final TextView templesText;
    @NonNull
    public final TextView monthYear;
    @NonNull
    public final RelativeLayout shareLinkLayout;
    /**
     * This class sets no adapter or layout manager on the list; until a caller sets both, it lays
     * out and draws no rows.
     */
    @NonNull
    public final RecyclerView festivalList;
    @NonNull
    public final TextView rahukalText;
    @NonNull
    public final ImageView fastingIcon;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RelativeLayout rahukalLayout;
    @NonNull
    public final TextView festivalsText;
    @NonNull
    public final RelativeLayout festivalsLayout;
    @NonNull
    public final ImageView shareLinkIcon;
    @NonNull
    public final ImageView muhurthIcon;
    @NonNull
    public final RelativeLayout muhurthLayout;
    @NonNull
    public final ImageView templesIcon;
    /**
     * horizontalProgress and circularProgress are separate ProgressBar handles. This class never
     * changes their visibility or progress, so callers must do that.
     */
    @NonNull
    public final ProgressBar horizontalProgress;
    @NonNull
    public final ProgressBar circularProgress;
    @NonNull
    public final RelativeLayout templesLayout;
    @NonNull
    public final ImageView monthlyHoroscopeIcon;
    @NonNull
    public final TextView muhurthText;
    @NonNull
    public final ImageView monthlyIcon;
    @NonNull
    public final RelativeLayout monthlyHoroscopeLayout;
    @NonNull
    public final MaterialRippleLayout templesRipple;
    @NonNull
    public final ImageView rahukalIcon;
    @NonNull
    public final TextView horoscopeHeader;
    @NonNull
    public final TextView monthlyHoroscopeText;
    @NonNull
    public final RelativeLayout rateAppLayout;
    @NonNull
    public final MaterialRippleLayout monthlyHoroscopeRipple;
    @NonNull
    public final TextView rateAppText;
    @NonNull
    public final ImageView festivalsIcon;
    @NonNull
    public final ImageView rateAppIcon;
    @NonNull
    public final RelativeLayout fastingLayout;
    @NonNull
    public final TextView fastingText;
    @NonNull
    public final TextView yearlyHoroscopeText;
    @NonNull
    public final ImageView dailyHoroscopeIcon;
    @NonNull
    public final RelativeLayout dailyHoroscopeLayout;
    @NonNull
    public final TextView dailyHoroscopeText;
    /**
     * The order here differs from the field order: adLayout comes first and dailyHoroscopeText
     * last. Many neighbouring parameters share a type, such as the runs of ImageView and
     * RelativeLayout, so an argument in the wrong place wires the wrong view with no cast error.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull View adLayout
        ,@NonNull TextView dailyText
        ,@NonNull RelativeLayout dailyLayout
        ,@NonNull TextView dateText
        ,@NonNull RelativeLayout yearlyHoroscopeLayout
        ,@NonNull TextView shareAppText
        ,@NonNull RelativeLayout shareAppLayout
        ,@NonNull ImageView shareAppIcon
        ,@NonNull RelativeLayout monthlyLayout
        ,@NonNull TextView monthlyText
        ,@NonNull ImageView dailyIcon
        ,@NonNull ImageView yearlyHoroscopeIcon
        ,@NonNull ImageView fastingIcon
        ,@NonNull ImageView shareLinkIcon
        ,@NonNull ImageView muhurthIcon
        ,@NonNull ImageView templesIcon
        ,@NonNull ImageView monthlyHoroscopeIcon
        ,@NonNull RelativeLayout shareLinkLayout
        ,@NonNull TextView shareLinkText
        ,@NonNull LinearLayout listLayout
        ,@NonNull RecyclerView festivalList
        ,@NonNull ImageView monthlyIcon
        ,@NonNull TextView templesText
        ,@NonNull TextView monthYear
        ,@NonNull ImageView rahukalIcon
        ,@NonNull RelativeLayout rahukalLayout
        ,@NonNull TextView rahukalText
        ,@NonNull MaterialRippleLayout monthlyView
        ,@NonNull ImageView festivalsIcon
        ,@NonNull TextView festivalsText
        ,@NonNull RelativeLayout festivalsLayout
        ,@NonNull ProgressBar horizontalProgress
        ,@NonNull ProgressBar circularProgress
        ,@NonNull FrameLayout progressLayout
        ,@NonNull RelativeLayout muhurthLayout
        ,@NonNull TextView muhurthText
        ,@NonNull RelativeLayout templesLayout
        ,@NonNull MaterialRippleLayout templesRipple
        ,@NonNull TextView horoscopeHeader
        ,@NonNull RelativeLayout monthlyHoroscopeLayout
        ,@NonNull MaterialRippleLayout monthlyHoroscopeRipple
        ,@NonNull TextView monthlyHoroscopeText
        ,@NonNull RelativeLayout rateAppLayout
        ,@NonNull ImageView rateAppIcon
        ,@NonNull TextView rateAppText
        ,@NonNull TextView fastingText
        ,@NonNull RelativeLayout fastingLayout
        ,@NonNull TextView yearlyHoroscopeText
        ,@NonNull ImageView dailyHoroscopeIcon
        ,@NonNull RelativeLayout dailyHoroscopeLayout
        ,@NonNull TextView dailyHoroscopeText
    ) {
        // _localFieldCount sizes the base's tracking of observed values and does not depend on how
        // many views follow.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are only set after super returns, so code that the base constructor runs
        // would still see null handles.
        this.progressLayout = progressLayout;
        this.shareAppIcon = shareAppIcon;
        this.dailyText = dailyText;
        this.dailyLayout = dailyLayout;
        this.yearlyHoroscopeLayout = yearlyHoroscopeLayout;
        this.dateText = dateText;
        this.adLayout = adLayout;
        this.shareAppLayout = shareAppLayout;
        this.monthlyView = monthlyView;
        this.shareAppText = shareAppText;
        this.dailyIcon = dailyIcon;
        this.monthlyText = monthlyText;
        this.shareLinkText = shareLinkText;
        this.yearlyHoroscopeIcon = yearlyHoroscopeIcon;
        this.monthlyLayout = monthlyLayout;
        this.templesText = templesText;
        this.monthYear = monthYear;
        this.shareLinkLayout = shareLinkLayout;
        this.festivalList = festivalList;
        this.rahukalText = rahukalText;
        this.fastingIcon = fastingIcon;
        this.listLayout = listLayout;
        this.rahukalLayout = rahukalLayout;
        this.festivalsText = festivalsText;
        this.festivalsLayout = festivalsLayout;
        this.shareLinkIcon = shareLinkIcon;
        this.muhurthIcon = muhurthIcon;
        this.muhurthLayout = muhurthLayout;
        this.templesIcon = templesIcon;
        this.horizontalProgress = horizontalProgress;
        this.circularProgress = circularProgress;
        this.templesLayout = templesLayout;
        this.monthlyHoroscopeIcon = monthlyHoroscopeIcon;
        this.muhurthText = muhurthText;
        this.monthlyIcon = monthlyIcon;
        this.monthlyHoroscopeLayout = monthlyHoroscopeLayout;
        this.templesRipple = templesRipple;
        this.rahukalIcon = rahukalIcon;
        this.horoscopeHeader = horoscopeHeader;
        this.monthlyHoroscopeText = monthlyHoroscopeText;
        this.rateAppLayout = rateAppLayout;
        this.monthlyHoroscopeRipple = monthlyHoroscopeRipple;
        this.rateAppText = rateAppText;
        this.festivalsIcon = festivalsIcon;
        this.rateAppIcon = rateAppIcon;
        this.fastingLayout = fastingLayout;
        this.fastingText = fastingText;
        this.yearlyHoroscopeText = yearlyHoroscopeText;
        this.dailyHoroscopeIcon = dailyHoroscopeIcon;
        this.dailyHoroscopeLayout = dailyHoroscopeLayout;
        this.dailyHoroscopeText = dailyHoroscopeText;
    }
    /**
     * Returns the stored reference, not a copy, so changes made to the model are visible through
     * it.
     */
    public DateViewModel getHomeModel() { return homeModel; }
    /**
     * Abstract, so each concrete binding decides how a new model reaches the views. The annotation
     * allows null.
     */
    public abstract void setHomeModel(@Nullable com.lorsalix.kannadapanchanga.details.DateViewModel homeModel);
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.home_fragment from the com.lorsalix.hindipanchanga package. The
        // generic call assumes that the binding made for this layout is a HomeFragmentBinding.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.lorsalix.hindipanchanga.R.layout.home_fragment, root, attachToRoot, component);
    }
}
