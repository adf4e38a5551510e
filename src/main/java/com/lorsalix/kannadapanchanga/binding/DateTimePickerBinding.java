/*
 * Binds a layout with a LinearLayout root that holds a date picker and a time picker. mapBindings
 * fills three slots using the id table, and the constructor hands slots 1 and 2 to the base class.
 * No variables exist, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public class DateTimePickerBinding extends DateTimePickerBaseBinding {

    // Includes
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 belongs to the root, so the two ids take slots 1 and 2 and mapBindings is asked for
     * 3.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.datePicker, 1);
        viewsWithIds.put(R.id.simpleTimePicker, 2);
    }

    // Views
    private final LinearLayout linearLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 and
     * executeBindings returns it to 0, after which hasPendingBindings is false.
     */
    private long dirtyFlags = -1;

    private DateTimePickerBinding(androidx.databinding.DataBindingComponent component, View view, Object[] etc) {
        super(component, view, 0
                , (DatePicker) etc[1] // datePicker
                , (TimePicker) etc[2] // simpleTimePicker
        );
        this.linearLayout = (LinearLayout) etc[0];
        // The root's mapping tag is cleared before setRootTag links this binding to the root.
        this.linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public DateTimePickerBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
