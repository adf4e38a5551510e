/*
 * Typed view references for the layout_calendar_fragment layout, built on the data binding
 * library's ViewDataBinding. The static inflate methods pass that layout id to inflateInternal,
 * which inflates the layout and returns its binding. CalendarBindingImpl is a subclass that fills
 * these fields from the views it maps. Every field is final and set once in the constructor; the
 * three included-layout bindings are @Nullable and the rest are @NonNull.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.customView.PinchZoomRecyclerView;

public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityCustomCalendar;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout blockFragment;

  @NonNull
  public final PinchZoomRecyclerView calendarGrid;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView displayCurrentDate;

  /**
   * These three are nested bindings for included layouts, so a subclass passes binding objects
   * here rather than plain views.
   */
  @Nullable
  public final MonthViewBaseBinding yearLayout;

  @Nullable
  public final EnlargeViewCalendarBinding enlargeViewCalendar;

  @Nullable
  public final AstrologyDetailsBaseBinding enlargeWeek;

  @NonNull
  public final LinearLayout layoutWeek;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView previousMonth;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView refreshButton;

  /**
   * _localFieldCount is handed to ViewDataBinding. The remaining parameters are stored as given,
   * so subclasses must pass them in exactly this order.
   */
  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityCustomCalendar, AdView adView, FrameLayout blockFragment,
      PinchZoomRecyclerView calendarGrid, FrameLayout frameLayout, TextView displayCurrentDate,
      MonthViewBaseBinding yearLayout, EnlargeViewCalendarBinding enlargeViewCalendar,
      AstrologyDetailsBaseBinding enlargeWeek, LinearLayout layoutWeek, ImageView nextMonth,
      ImageView previousMonth, ProgressBar progress, ImageView refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCustomCalendar = activityCustomCalendar;
    this.adView = adView;
    this.blockFragment = blockFragment;
    this.calendarGrid = calendarGrid;
    this.frameLayout = frameLayout;
    this.displayCurrentDate = displayCurrentDate;
    this.yearLayout = yearLayout;
    this.enlargeViewCalendar = enlargeViewCalendar;
    this.enlargeWeek = enlargeWeek;
    this.layoutWeek = layoutWeek;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
    this.progress = progress;
    this.refreshButton = refreshButton;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_calendar_fragment, root, attachToRoot, component);
  }
}
