/*
 * Abstract binding for the item_section layout. It exposes the root LinearLayout and the section
 * TextView, and it inflates the layout through data binding.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public abstract class SectionItemBinding extends ViewDataBinding {

  public final LinearLayout linearLayout;

  public final TextView textSection;

  protected SectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView textSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textSection = textSection;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself, and no parent layout params are applied.
   */
  public static SectionItemBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionItemBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    return (SectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_section, null, false, bindingComponent);
  }
}
