/*
 * Typed references to the views of one native ad layout: a NativeAdView, its enclosing
 * RelativeLayout, and the headline, body, advertiser, price, store, label, icon, media, rating and
 * call-to-action widgets. All twelve fields are final and @NonNull and are set once in the
 * constructor. Nothing here registers these views with the NativeAdView as asset views.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView advertiserText;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView storeText;

  /**
   * The parameters follow a different order from the fields, with nativeAdView and adContainer
   * last. Subclasses must pass views positionally in this order, because the six TextViews would
   * accept each other's slots without a compile error.
   */
  protected NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adLabel, TextView advertiserText, TextView bodyText, Button callToActionButton,
      TextView headlineText, ImageView iconView, MediaView mediaView, TextView priceText,
      RatingBar ratingBar, TextView storeText, NativeAdView nativeAdView, RelativeLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabel = adLabel;
    this.advertiserText = advertiserText;
    this.bodyText = bodyText;
    this.callToActionButton = callToActionButton;
    this.headlineText = headlineText;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.priceText = priceText;
    this.ratingBar = ratingBar;
    this.storeText = storeText;
    this.nativeAdView = nativeAdView;
    this.adContainer = adContainer;
  }
}
