/*
 * Holds typed references to a calendar screen's views and to two nested bindings, all final and
 * @NonNull. It only stores what a subclass passes to its constructor; there is no inflate method
 * here, so a concrete subclass must supply every view.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class CalendarContentBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout blockFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EnlargeViewCalendarBinding enlargeCalendar;

  @NonNull
  public final AstrologyDetailsBaseBinding enlargeWeek;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout layoutWeek;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The parameter order differs from the field order above: it starts with mainLayout, then adView
   * and contentFrame. A subclass must pass views positionally in this order, and swapping two of
   * the same type, such as the FrameLayouts or the ImageViews, would still compile but wire the
   * wrong views.
   */
  protected CalendarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, AdView adView, FrameLayout contentFrame, FrameLayout blockFrame,
      TextView dateLabel, EnlargeViewCalendarBinding enlargeCalendar,
      AstrologyDetailsBaseBinding enlargeWeek, LinearLayout layoutWeek, ImageView nextButton,
      ImageView previousButton, ProgressBar progressBar, ImageView refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.adView = adView;
    this.contentFrame = contentFrame;
    this.blockFrame = blockFrame;
    this.dateLabel = dateLabel;
    this.enlargeCalendar = enlargeCalendar;
    this.enlargeWeek = enlargeWeek;
    this.layoutWeek = layoutWeek;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
  }
}
