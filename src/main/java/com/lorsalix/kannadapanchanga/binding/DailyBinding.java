/*
 * Declares the typed view handles and the two bindable variables of daily_layout, and provides the
 * two inflate entry points that build a concrete subclass from that layout. The constructor only
 * stores references; which view lands in which field depends on the subclass passing views in
 * parameter order. activeDate and dayViewModel are null by default and are meant to change through
 * the abstract setters, which a subclass must implement. templateView and bigTemplateView are
 * nested bindings, not views.
 */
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

public abstract class DailyBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected ActiveDateModel activeDate;
    /**
     * Plays the same role for setDayViewModel. It may be null, because that setter accepts null.
     */
    @Bindable
    protected DayViewModel dayViewModel;
    @NonNull
    public final TextView abhijitText;
    @NonNull
    public final TextView abhijitText2;
    @NonNull
    public final TextView amrithakalaText;
    /**
     * This is a nested binding, not a View, so its views are reached through its own fields.
     */
    @NonNull
    public final com.lorsalix.kannadapanchanga.binding.TemplateBigBindingBase bigTemplateView;
    @NonNull
    public final TextView amrithakalaText2;
    @NonNull
    public final TextView yogaText;
    /**
     * Typed as plain View, so any widget can sit here, and callers must cast it to use more than
     * View methods.
     */
    @NonNull
    public final View adLayout;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView fastingImage;
    @NonNull
    public final LinearLayout holidaysListContainer;
    /**
     * fastingView, festivalView and notesView are RecyclerViews. This class sets no adapter or
     * layout manager on them, so they draw no rows until callers set both.
     */
    @NonNull
    public final RecyclerView fastingView;
    @NonNull
    public final LinearLayout notesList;
    @NonNull
    public final RecyclerView festivalView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView gulikaEveTxt;
    @NonNull
    public final TextView gulikaMorTxt;
    @NonNull
    public final TextView holidaysList;
    @NonNull
    public final LinearLayout refreshLayout;
    @NonNull
    public final RecyclerView notesView;
    @NonNull
    public final TextView monthLayout;
    @NonNull
    public final TextView moonriseText;
    @NonNull
    public final TextView moonsetText;
    @NonNull
    public final TextView moonSignText;
    /**
     * Only held here; this class loads and attaches no ad.
     */
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final TextView nakshatraText;
    @NonNull
    public final TextView pakshaText;
    /**
     * Typed as MaterialRippleLayout so that ripple-specific settings need no cast.
     */
    @NonNull
    public final MaterialRippleLayout refreshRipple;
    @NonNull
    public final ImageView nextArrow;
    @NonNull
    public final TextView rahukalamEveTxt;
    @NonNull
    public final TextView rahulkalamMorTxt;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView prevArrow;
    @NonNull
    public final ImageView shubhIcon;
    @NonNull
    public final TextView refreshText;
    @NonNull
    public final TextView sunriseText;
    @NonNull
    public final TextView sunsetText;
    /**
     * A nested binding for an included template, like bigTemplateView but of the base template
     * type.
     */
    @NonNull
    public final com.lorsalix.kannadapanchanga.binding.TemplateBaseBinding templateView;
    @NonNull
    public final TextView sunSignText;
    @NonNull
    public final TextView tithiText;
    @NonNull
    public final TextView yamagandaEveTxt;
    @NonNull
    public final TextView yamagandaMorTxt;
    /**
     * The parameter order differs from the field order, so a subclass must pass arguments in this
     * list's order. For example, templateView comes fourth and bigTemplateView fifth, while
     * adLayout, a plain View, comes third.
     */
    protected DailyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull TextView abhijitText
        ,@NonNull TextView abhijitText2
        ,@NonNull View adLayout
        ,@NonNull com.lorsalix.kannadapanchanga.binding.TemplateBaseBinding templateView
        ,@NonNull com.lorsalix.kannadapanchanga.binding.TemplateBigBindingBase bigTemplateView
        ,@NonNull NativeAdView nativeAdView
        ,@NonNull TextView amrithakalaText
        ,@NonNull TextView amrithakalaText2
        ,@NonNull TextView dateText
        ,@NonNull FloatingActionButton fab
        ,@NonNull ImageView fastingImage
        ,@NonNull RecyclerView fastingView
        ,@NonNull RecyclerView festivalView
        ,@NonNull TextView gulikaEveTxt
        ,@NonNull TextView gulikaMorTxt
        ,@NonNull TextView holidaysList
        ,@NonNull LinearLayout holidaysListContainer
        ,@NonNull TextView monthLayout
        ,@NonNull TextView moonriseText
        ,@NonNull TextView moonsetText
        ,@NonNull TextView moonSignText
        ,@NonNull TextView nakshatraText
        ,@NonNull ImageView nextArrow
        ,@NonNull LinearLayout notesList
        ,@NonNull RecyclerView notesView
        ,@NonNull TextView pakshaText
        ,@NonNull ImageView prevArrow
        ,@NonNull TextView rahukalamEveTxt
        ,@NonNull TextView rahulkalamMorTxt
        ,@NonNull LinearLayout refreshLayout
        ,@NonNull MaterialRippleLayout refreshRipple
        ,@NonNull TextView refreshText
        ,@NonNull NestedScrollView scrollView
        ,@NonNull ImageView shubhIcon
        ,@NonNull TextView sunriseText
        ,@NonNull TextView sunsetText
        ,@NonNull TextView sunSignText
        ,@NonNull TextView tithiText
        ,@NonNull TextView yamagandaEveTxt
        ,@NonNull TextView yamagandaMorTxt
        ,@NonNull TextView yogaText
    ) {
        // _localFieldCount sizes the base's tracking of observed values and does not depend on how
        // many views follow.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull is not checked at run time, so a null argument is stored as is and only fails
        // when a caller uses the field.
        this.abhijitText = abhijitText;
        this.abhijitText2 = abhijitText2;
        this.amrithakalaText = amrithakalaText;
        this.bigTemplateView = bigTemplateView;
        this.amrithakalaText2 = amrithakalaText2;
        this.adLayout = adLayout;
        this.fab = fab;
        this.fastingImage = fastingImage;
        this.holidaysListContainer = holidaysListContainer;
        this.fastingView = fastingView;
        this.notesList = notesList;
        this.festivalView = festivalView;
        this.dateText = dateText;
        this.gulikaEveTxt = gulikaEveTxt;
        this.gulikaMorTxt = gulikaMorTxt;
        this.holidaysList = holidaysList;
        this.refreshLayout = refreshLayout;
        this.notesView = notesView;
        this.monthLayout = monthLayout;
        this.moonriseText = moonriseText;
        this.moonsetText = moonsetText;
        this.moonSignText = moonSignText;
        this.nativeAdView = nativeAdView;
        this.nakshatraText = nakshatraText;
        this.pakshaText = pakshaText;
        this.refreshRipple = refreshRipple;
        this.nextArrow = nextArrow;
        this.rahukalamEveTxt = rahukalamEveTxt;
        this.rahulkalamMorTxt = rahulkalamMorTxt;
        this.scrollView = scrollView;
        this.prevArrow = prevArrow;
        this.shubhIcon = shubhIcon;
        this.refreshText = refreshText;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.templateView = templateView;
        this.sunSignText = sunSignText;
        this.tithiText = tithiText;
        this.yamagandaEveTxt = yamagandaEveTxt;
        this.yamagandaMorTxt = yamagandaMorTxt;
        this.yogaText = yogaText;
    }
    /**
     * Returns the stored reference, not a copy, so callers share the same model object.
     */
    public ActiveDateModel getActiveDate() { return activeDate; }
    public DayViewModel getDayViewModel() { return dayViewModel; }
    /**
     * The annotation allows null; how a null model shows in the views is up to the implementing
     * class.
     */
    public abstract void setActiveDate(@Nullable ActiveDateModel activeDate);
    /**
     * Same contract as setActiveDate, for the day view model.
     */
    public abstract void setDayViewModel(@Nullable com.lorsalix.kannadapanchanga.models.DayViewModel dayViewModel);
    @NonNull
    public static DailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.daily_layout from the com.lorsalix.hindipanchanga package and returns
        // its binding. When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<DailyBinding>inflateInternal(inflater, com.lorsalix.hindipanchanga.R.layout.daily_layout, root, attachToRoot, component);
    }
}
