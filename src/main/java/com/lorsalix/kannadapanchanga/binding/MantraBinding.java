/*
 * Typed binding for the fragment_mantra layout that exposes its single RecyclerView. inflate
 * passes the layout id to ViewDataBinding.inflateInternal, and the three-argument overload fills
 * in DataBindingUtil's default component.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.hindipanchanga.R;

public abstract class MantraBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mantraList;

  /**
   * The list is the only view stored here; a subclass keeps any other views itself, as
   * MantraBindingImpl does with the scroll view.
   */
  protected MantraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mantraList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mantraList = mantraList;
  }

  @NonNull
  public static MantraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MantraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mantra, root, attachToRoot, component);
  }
}
