package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsalix.kannadapanchanga.models.ActiveDateModel;
import com.lorsalix.kannadapanchanga.models.DayViewModel;

/**
 * Binding for daily_layout; setActiveDate and setDayViewModel supply its two bound variables and
 * its two included templates.
 */
public abstract class DailyBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected ActiveDateModel mActiveDate;
    /**
     * Set through setDayViewModel so the change is tracked; a direct write to this field schedules
     * no rebind.
     */
    @Bindable
    protected DayViewModel mDayViewModel;
    @NonNull
    public final TextView amritText;
    @NonNull
    public final TextView ayanaText;
    @NonNull
    public final TextView brahmaText;
    /**
     * Included layout bound as the big template; it is held as a separate binding, not a plain
     * view.
     */
    @NonNull
    public final com.lorsalix.kannadapanchanga.binding.TemplateBigBindingBase bigTemplateView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final LinearLayout fastingLayout;
    @NonNull
    public final RecyclerView fastingList;
    @NonNull
    public final LinearLayout festivalLayout;
    @NonNull
    public final RecyclerView festivalList;
    @NonNull
    public final TextView gulikaText;
    @NonNull
    public final TextView hourText;
    @NonNull
    public final TextView karanaText;
    @NonNull
    public final TextView lagnaText;
    @NonNull
    public final LinearLayout muhurthLayout;
    @NonNull
    public final RecyclerView muhurthList;
    @NonNull
    public final TextView masaText;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView moonriseText;
    @NonNull
    public final TextView nakshathraText;
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final TextView panchangaText;
    @NonNull
    public final TextView rahukalamText;
    @NonNull
    public final MaterialRippleLayout rippleLayout;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final TextView rituText;
    @NonNull
    public final TextView samvatText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView shubhIcon;
    @NonNull
    public final TextView sunriseText;
    @NonNull
    public final TextView sunsetText;
    @NonNull
    public final TextView tithiText;
    /**
     * Included template_view binding; its content comes from its own binding, not from this class.
     */
    @NonNull
    public final com.lorsalix.kannadapanchanga.binding.TemplateBaseBinding templateView;
    @NonNull
    public final TextView vaaraText;
    @NonNull
    public final TextView yamagandaText;
    @NonNull
    public final TextView yogaText;
    @NonNull
    public final TextView yogaValueText;
    /**
     * The parameter order is fixed by the subclass constructor call and differs from the field
     * order; reorder both together or views land in the wrong fields.
     */
    protected DailyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull TextView amritText
        ,@NonNull TextView ayanaText
        ,@NonNull View divider
        ,@NonNull com.lorsalix.kannadapanchanga.binding.TemplateBaseBinding templateView
        ,@NonNull com.lorsalix.kannadapanchanga.binding.TemplateBigBindingBase bigTemplateView
        ,@NonNull NativeAdView nativeAdView
        ,@NonNull TextView brahmaText
        ,@NonNull TextView dateText
        ,@NonNull TextView gulikaText
        ,@NonNull FloatingActionButton fab
        ,@NonNull ImageView favoriteIcon
        ,@NonNull RecyclerView fastingList
        ,@NonNull RecyclerView festivalList
        ,@NonNull TextView hourText
        ,@NonNull TextView karanaText
        ,@NonNull TextView lagnaText
        ,@NonNull LinearLayout fastingLayout
        ,@NonNull TextView masaText
        ,@NonNull TextView monthText
        ,@NonNull TextView moonriseText
        ,@NonNull TextView nakshathraText
        ,@NonNull TextView panchangaText
        ,@NonNull ImageView refreshIcon
        ,@NonNull LinearLayout festivalLayout
        ,@NonNull RecyclerView muhurthList
        ,@NonNull TextView rahukalamText
        ,@NonNull ImageView shareIcon
        ,@NonNull TextView rituText
        ,@NonNull TextView samvatText
        ,@NonNull LinearLayout muhurthLayout
        ,@NonNull MaterialRippleLayout rippleLayout
        ,@NonNull TextView sunriseText
        ,@NonNull NestedScrollView scrollView
        ,@NonNull ImageView shubhIcon
        ,@NonNull TextView sunsetText
        ,@NonNull TextView tithiText
        ,@NonNull TextView vaaraText
        ,@NonNull TextView yamagandaText
        ,@NonNull TextView yogaText
        ,@NonNull TextView yogaValueText
        ,@NonNull TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amritText = amritText;
        this.ayanaText = ayanaText;
        this.brahmaText = brahmaText;
        this.bigTemplateView = bigTemplateView;
        this.dateText = dateText;
        this.divider = divider;
        this.fab = fab;
        this.favoriteIcon = favoriteIcon;
        this.fastingLayout = fastingLayout;
        this.fastingList = fastingList;
        this.festivalLayout = festivalLayout;
        this.festivalList = festivalList;
        this.gulikaText = gulikaText;
        this.hourText = hourText;
        this.karanaText = karanaText;
        this.lagnaText = lagnaText;
        this.muhurthLayout = muhurthLayout;
        this.muhurthList = muhurthList;
        this.masaText = masaText;
        this.monthText = monthText;
        this.moonriseText = moonriseText;
        this.nakshathraText = nakshathraText;
        this.nativeAdView = nativeAdView;
        this.panchangaText = panchangaText;
        this.rahukalamText = rahukalamText;
        this.rippleLayout = rippleLayout;
        this.refreshIcon = refreshIcon;
        this.rituText = rituText;
        this.samvatText = samvatText;
        this.scrollView = scrollView;
        this.shareIcon = shareIcon;
        this.shubhIcon = shubhIcon;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.tithiText = tithiText;
        this.templateView = templateView;
        this.vaaraText = vaaraText;
        this.yamagandaText = yamagandaText;
        this.yogaText = yogaText;
        this.yogaValueText = yogaValueText;
        this.detailText = detailText;
    }
    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setActiveDate(@Nullable ActiveDateModel activeDate);
    public abstract void setDayViewModel(@Nullable com.lorsalix.kannadapanchanga.models.DayViewModel dayViewModel);
    @NonNull
    public static DailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, so app-wide custom adapters take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates daily_layout; if attachToRoot is true, root must be non-null to receive the
        // view.
        return ViewDataBinding.<DailyBinding>inflateInternal(inflater, com.lorsalix.hindipanchanga.R.layout.daily_layout, root, attachToRoot, component);
    }
}
