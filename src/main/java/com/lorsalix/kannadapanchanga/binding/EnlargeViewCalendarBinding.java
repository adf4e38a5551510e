/*
 * Stores references to 22 views of one layout (fifteen TextViews, four ImageViews, a Button, a
 * FrameLayout and a RelativeLayout) so code can set them directly. Every field is final and
 * @NonNull and is set once in the constructor. CalendarBinding and CalendarContentBinding hold
 * this class as the binding of an included layout.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Enlarge calendar pattern view
 */
public abstract class EnlargeViewCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView dayNumber;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView festivalText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView karanaText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView moonriseText;

  @NonNull
  public final TextView moonsetText;

  @NonNull
  public final TextView nakshatraText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextView sunriseText;

  @NonNull
  public final TextView sunsetText;

  @NonNull
  public final TextView tithiText;

  @NonNull
  public final TextView weekdayText;

  @NonNull
  public final TextView yogaText;

  @NonNull
  public final RelativeLayout container;

  /**
   * The parameters come in a different order from the field declarations, starting with icon,
   * label, container and frame. A subclass must pass views positionally in this order; because
   * fifteen of them are TextViews, a swap compiles without error and puts text in the wrong
   * widget.
   */
  protected EnlargeViewCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, RelativeLayout container, FrameLayout frame,
      ImageView badge, TextView dayNumber, TextView weekdayText, TextView tithiText,
      TextView nakshatraText, TextView yogaText, TextView karanaText, TextView sunriseText,
      TextView sunsetText, TextView moonriseText, TextView moonsetText, Button actionButton,
      TextView festivalText, TextView eventText, ImageView starIcon, TextView statusText,
      ImageView arrowIcon, TextView footerText) {
    // _localFieldCount goes to ViewDataBinding; this class declares no observable fields of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.container = container;
    this.frame = frame;
    this.badge = badge;
    this.dayNumber = dayNumber;
    this.weekdayText = weekdayText;
    this.tithiText = tithiText;
    this.nakshatraText = nakshatraText;
    this.yogaText = yogaText;
    this.karanaText = karanaText;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
    this.moonriseText = moonriseText;
    this.moonsetText = moonsetText;
    this.actionButton = actionButton;
    this.festivalText = festivalText;
    this.eventText = eventText;
    this.starIcon = starIcon;
    this.statusText = statusText;
    this.arrowIcon = arrowIcon;
    this.footerText = footerText;
  }
}
