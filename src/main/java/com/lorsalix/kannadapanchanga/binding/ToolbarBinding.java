/*
 * Holds typed references to a collapsing app-bar layout: the AppBarLayout, its
 * CollapsingToolbarLayout and Toolbar, an ImageView and two FrameLayouts. All six are final and
 * @NonNull and come from the constructor. There is no inflate method here, so a subclass such as
 * ToolbarBindingImpl maps and supplies them.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutMusicController;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Subclasses pass frameLayout before frameLayoutMusicController; both have the same type, so a
   * swap would still compile.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout frameLayout, FrameLayout frameLayoutMusicController,
      ImageView image, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.frameLayout = frameLayout;
    this.frameLayoutMusicController = frameLayoutMusicController;
    this.image = image;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }
}
