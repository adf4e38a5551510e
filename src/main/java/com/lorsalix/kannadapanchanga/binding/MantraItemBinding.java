/*
 * Gives typed access to the views of one mantra list item (text, duration, a play image, a pause
 * image and a circular progress view) and inflates that item layout. Both inflate methods end in
 * the same inflateInternal call; the one-argument form supplies the default binding component.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.customView.CircularProgressView;

public abstract class MantraItemBinding extends ViewDataBinding {
  public final TextView duration;

  public final ImageView mantraPlayer;

  public final TextView mantraText;

  public final ImageView pause;

  public final CircularProgressView progress;

  /**
   * The parameter order (duration, mantraPlayer, pause, progress, mantraText) differs from the
   * field order, so callers must follow the parameters.
   */
  protected MantraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageView mantraPlayer, ImageView pause, CircularProgressView progress,
      TextView mantraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.mantraPlayer = mantraPlayer;
    this.mantraText = mantraText;
    this.pause = pause;
    this.progress = progress;
  }

  @NonNull
  public static MantraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MantraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the item view is returned unattached and
    // its root layout parameters are not resolved against any parent.
    return (MantraItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mantra_item_layout, null, false, component);
  }
}
