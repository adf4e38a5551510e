/*
 * Maps the reminder form layout into a 16-slot array, with the root constraint layout in slot 0
 * and fifteen views found by id in slots 1 to 15, and passes those fifteen to
 * ReminderFragmentBinding. The root is kept in a private field of its own rather than passed up.
 * With no variables, the only state is a dirty flag that invalidateAll sets, hasPendingBindings
 * reads and executeBindings resets.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReminderFragmentBindingImpl extends ReminderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids differ from the parent's field names: description feeds descriptionField, header
        // feeds headerText, and cancel and save feed cancelButton and saveButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.header, 1);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.title, 2);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.description, 3);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.reminder_layout, 4);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.start, 5);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.end, 6);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.start_date, 7);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.end_date, 8);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.remind_before, 9);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.add, 10);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.spinner_layout, 11);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.repeat, 12);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.planets_spinner, 13);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.cancel, 14);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.save, 15);
    }
    /**
     * The root view from slot 0; it is a different view from reminderLayout, which comes from slot
     * 4.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReminderFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root plus the 15 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReminderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 10 (add) comes first and slot 2
        // (title) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag links the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the flag from its initial -1 to 1 and requests a rebind.
        invalidateAll();
    }

    /**
     * There are no included bindings, so this flag alone decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private long mDirtyFlags = -1L;

    /**
     * There are no view values to set, so clearing the flag completes the rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * There are no variables or observed fields, so both methods report false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
