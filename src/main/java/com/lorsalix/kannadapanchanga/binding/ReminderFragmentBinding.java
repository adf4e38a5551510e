/*
 * Gives typed access to a reminder form and inflates it from the reminder fragment layout. The
 * form holds title and description fields, start and end labels with their dates, remind-before
 * and repeat options, a planets spinner, and cancel and save buttons. The two inflate overloads
 * share one path through inflateInternal.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public abstract class ReminderFragmentBinding extends ViewDataBinding {
  public final TextView add;

  public final Button cancelButton;

  public final EditText descriptionField;

  public final TextView end;

  public final TextView endDate;

  public final TextView headerText;

  public final Spinner planetsSpinner;

  public final TextView remindBefore;

  public final ConstraintLayout reminderLayout;

  public final TextView repeat;

  public final Button saveButton;

  public final RelativeLayout spinnerLayout;

  public final TextView start;

  public final TextView startDate;

  public final EditText title;

  /**
   * Several parameters are renamed on assignment (cancel to cancelButton, description1 to
   * descriptionField, header to headerText, save to saveButton), so a change to either list must
   * keep this mapping. The parameter order also differs from the field order.
   */
  protected ReminderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, Button cancel, EditText description1, TextView end, TextView endDate,
      TextView header, Spinner planetsSpinner, TextView remindBefore,
      ConstraintLayout reminderLayout, TextView repeat, Button save, RelativeLayout spinnerLayout,
      TextView start, TextView startDate, EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.cancelButton = cancel;
    this.descriptionField = description1;
    this.end = end;
    this.endDate = endDate;
    this.headerText = header;
    this.planetsSpinner = planetsSpinner;
    this.remindBefore = remindBefore;
    this.reminderLayout = reminderLayout;
    this.repeat = repeat;
    this.saveButton = save;
    this.spinnerLayout = spinnerLayout;
    this.start = start;
    this.startDate = startDate;
    this.title = title;
  }

  @NonNull
  public static ReminderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through; with attachToRoot true, the inflated view is
    // added to root.
    return (ReminderFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_reminder_fragment, root, attachToRoot, component);
  }
}
