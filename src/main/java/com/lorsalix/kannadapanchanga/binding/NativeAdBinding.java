/*
 * Holds the parts of a native ad layout: headline, body, advertiser, attribution, price, store,
 * rating stars, icon, media view and call-to-action button. It also holds the ads library's ad
 * container view and the outermost relative layout. Every field is set once in the constructor and
 * never changed.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {
  public final TextView adAdvertiser;

  public final TextView adAttribution;

  public final TextView adBody;

  public final Button adCallToAction;

  public final TextView adHeadline;

  public final ImageView adIcon;

  public final MediaView adMedia;

  public final TextView adPrice;

  public final RatingBar adStars;

  public final TextView adStore;

  /**
   * The ads library's container view; in NativeAdBindingImpl it is mapped from id ad_view, while
   * nativeAdRoot is the layout root.
   */
  public final NativeAdView adView;

  public final RelativeLayout nativeAdRoot;

  /**
   * Each argument is stored in the field of the same name.
   */
  protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, TextView adAttribution, TextView adBody, Button adCallToAction,
      TextView adHeadline, ImageView adIcon, MediaView adMedia, TextView adPrice,
      RatingBar adStars, TextView adStore, NativeAdView adView, RelativeLayout nativeAdRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adView = adView;
    this.nativeAdRoot = nativeAdRoot;
  }
}
