/*
 * Links a fasting list row layout to its binding class. The static table maps the logo, name and
 * date view ids to slots in the array that mapBindings fills, and the private constructor hands
 * those views to the base binding. The layout binds no variables or observable fields, so a rebind
 * only clears the dirty flag.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public class FastingItemBindingImpl extends FastingListItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so hasPendingBindings stays true until the first executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fasting_logo, 1);
        sViewsWithIds.put(R.id.fasting_name, 2);
        sViewsWithIds.put(R.id.fasting_date_tv, 3);
    }

    public FastingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root at slot 0 plus slots 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @SuppressWarnings("unchecked")
    private FastingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] memberBindings) {
        // Slots are chosen by their sViewsWithIds index: 3 is the date text, 1 the logo and 2 the
        // name, so editing the table means editing these indices too.
        super(bindingComponent, root, 0
            , (TextView) memberBindings[3]
            , (AppCompatImageView) memberBindings[1]
            , (TextView) memberBindings[2]
            );
        this.rootLayout = (ConstraintLayout) memberBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for every id, since the layout declares no variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
