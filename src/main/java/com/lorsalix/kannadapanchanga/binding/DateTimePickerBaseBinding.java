/*
 * Holds the date picker and the time picker of a picker layout for direct access; a subclass
 * supplies both from its mapped array in this order.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

public abstract class DateTimePickerBaseBinding extends ViewDataBinding {

    public final DatePicker datePicker;
    public final TimePicker timePicker;

    protected DateTimePickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DatePicker datePicker, TimePicker timePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

}
