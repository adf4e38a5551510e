/*
 * Exposes a fragment layout made of a coordinator layout and an included music controller binding,
 * and inflates that layout. The three-argument inflate delegates to the four-argument one, passing
 * the default binding component.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public abstract class PlayerControllerFragmentBinding extends ViewDataBinding {
  /**
   * The included controller's own binding, so its buttons and seek bar are reached through it.
   */
  public final BottomNavMusicControllerBinding bottomSheetController;

  public final CoordinatorLayout coordinatorLayout;

  protected PlayerControllerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavMusicControllerBinding bottomSheetController, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetController = bottomSheetController;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static PlayerControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, and root and attachToRoot are passed straight through to
    // the inflater.
    return (PlayerControllerFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_controller, root, attachToRoot, component);
  }
}
