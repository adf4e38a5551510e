/*
 * Holds four text views for a date display (date, day, month and year), each set once in the
 * constructor.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {
  public final TextView date;

  public final TextView day;

  public final TextView month;

  public final TextView year;

  /**
   * Arguments are stored in the fields of the same name, in the same order.
   */
  protected TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView day, TextView month, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.day = day;
    this.month = month;
    this.year = year;
  }
}
