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

/**
 * Binding for home_fragment; one bound variable, homeModel, plus fixed view references.
 */
public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected DateViewModel homeModel;
    @NonNull
    public final FrameLayout progressLayout;
    @NonNull
    public final ImageView calendarIcon;
    @NonNull
    public final TextView dailyText;
    @NonNull
    public final RelativeLayout dateLayout;
    @NonNull
    public final RelativeLayout dialogLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View adLayout;
    @NonNull
    public final RelativeLayout extraLayout;
    @NonNull
    public final MaterialRippleLayout monthlyView;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final TextView eventDateText;
    @NonNull
    public final TextView eventText;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView footerSubText;
    @NonNull
    public final TextView monthYear;
    @NonNull
    public final RelativeLayout festivalLayout;
    @NonNull
    public final RecyclerView festivalList;
    @NonNull
    public final TextView festivalText;
    @NonNull
    public final ImageView headerLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final RelativeLayout monthLayout;
    @NonNull
    public final ImageView monthIcon;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final RelativeLayout muhurthLayout;
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final ProgressBar progressOne;
    @NonNull
    public final ProgressBar progressTwo;
    @NonNull
    public final RelativeLayout pageLayout;
    @NonNull
    public final ImageView pageIcon;
    @NonNull
    public final TextView pageText;
    @NonNull
    public final ImageView prevIcon;
    @NonNull
    public final RelativeLayout ritualLayout;
    @NonNull
    public final MaterialRippleLayout ritualRipple;
    @NonNull
    public final ImageView ritualIcon;
    @NonNull
    public final TextView ritualText;
    @NonNull
    public final TextView ritualTimeText;
    @NonNull
    public final RelativeLayout sideLayout;
    @NonNull
    public final MaterialRippleLayout sideRipple;
    @NonNull
    public final TextView sideText;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final RelativeLayout weekLayout;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView todayIcon;
    @NonNull
    public final RelativeLayout yearLayout;
    @NonNull
    public final TextView yearText;
    /**
     * The parameter order is set by the subclass's cast list and is not alphabetical or field
     * order; a mismatch gives wrong views and no compile error when two types match.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull View adLayout
        ,@NonNull TextView dailyText
        ,@NonNull RelativeLayout dateLayout
        ,@NonNull TextView dateText
        ,@NonNull RelativeLayout dialogLayout
        ,@NonNull TextView extraText
        ,@NonNull RelativeLayout extraLayout
        ,@NonNull ImageView calendarIcon
        ,@NonNull RelativeLayout footerLayout
        ,@NonNull TextView eventDateText
        ,@NonNull ImageView favoriteIcon
        ,@NonNull ImageView footerIcon
        ,@NonNull ImageView headerLayout
        ,@NonNull ImageView monthIcon
        ,@NonNull ImageView menuIcon
        ,@NonNull ImageView nextIcon
        ,@NonNull ImageView pageIcon
        ,@NonNull RelativeLayout festivalLayout
        ,@NonNull TextView eventText
        ,@NonNull LinearLayout listLayout
        ,@NonNull RecyclerView festivalList
        ,@NonNull ImageView prevIcon
        ,@NonNull TextView footerSubText
        ,@NonNull TextView monthYear
        ,@NonNull ImageView ritualIcon
        ,@NonNull RelativeLayout bottomLayout
        ,@NonNull TextView festivalText
        ,@NonNull MaterialRippleLayout monthlyView
        ,@NonNull ImageView settingsIcon
        ,@NonNull TextView bottomText
        ,@NonNull RelativeLayout monthLayout
        ,@NonNull ProgressBar progressOne
        ,@NonNull ProgressBar progressTwo
        ,@NonNull FrameLayout progressLayout
        ,@NonNull RelativeLayout muhurthLayout
        ,@NonNull TextView pageText
        ,@NonNull RelativeLayout pageLayout
        ,@NonNull MaterialRippleLayout ritualRipple
        ,@NonNull TextView ritualText
        ,@NonNull RelativeLayout ritualLayout
        ,@NonNull MaterialRippleLayout sideRipple
        ,@NonNull TextView ritualTimeText
        ,@NonNull RelativeLayout sideLayout
        ,@NonNull ImageView shareIcon
        ,@NonNull TextView sideText
        ,@NonNull TextView weekText
        ,@NonNull RelativeLayout weekLayout
        ,@NonNull TextView titleText
        ,@NonNull ImageView todayIcon
        ,@NonNull RelativeLayout yearLayout
        ,@NonNull TextView yearText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.calendarIcon = calendarIcon;
        this.dailyText = dailyText;
        this.dateLayout = dateLayout;
        this.dialogLayout = dialogLayout;
        this.dateText = dateText;
        this.adLayout = adLayout;
        this.extraLayout = extraLayout;
        this.monthlyView = monthlyView;
        this.extraText = extraText;
        this.favoriteIcon = favoriteIcon;
        this.eventDateText = eventDateText;
        this.eventText = eventText;
        this.footerIcon = footerIcon;
        this.footerLayout = footerLayout;
        this.footerSubText = footerSubText;
        this.monthYear = monthYear;
        this.festivalLayout = festivalLayout;
        this.festivalList = festivalList;
        this.festivalText = festivalText;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.monthLayout = monthLayout;
        this.monthIcon = monthIcon;
        this.menuIcon = menuIcon;
        this.muhurthLayout = muhurthLayout;
        this.nextIcon = nextIcon;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.pageLayout = pageLayout;
        this.pageIcon = pageIcon;
        this.pageText = pageText;
        this.prevIcon = prevIcon;
        this.ritualLayout = ritualLayout;
        this.ritualRipple = ritualRipple;
        this.ritualIcon = ritualIcon;
        this.ritualText = ritualText;
        this.ritualTimeText = ritualTimeText;
        this.sideLayout = sideLayout;
        this.sideRipple = sideRipple;
        this.sideText = sideText;
        this.settingsIcon = settingsIcon;
        this.shareIcon = shareIcon;
        this.weekLayout = weekLayout;
        this.weekText = weekText;
        this.titleText = titleText;
        this.todayIcon = todayIcon;
        this.yearLayout = yearLayout;
        this.yearText = yearText;
    }
    public DateViewModel getHomeModel() { return homeModel; }
    /**
     * Null is accepted; the view model type lives in the details package, not in models.
     */
    public abstract void setHomeModel(@Nullable com.lorsalix.kannadapanchanga.details.DateViewModel homeModel);
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any app-wide binding adapters also apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates home_fragment; with attachToRoot true the new view is added to root, which must
        // then be non-null.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, com.lorsalix.hindipanchanga.R.layout.home_fragment, root, attachToRoot, component);
    }
}
