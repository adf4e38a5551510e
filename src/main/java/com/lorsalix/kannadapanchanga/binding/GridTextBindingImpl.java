/*
 * Binds a layout that has no variables. The public constructor maps three slots: the root
 * LinearLayout at 0, layout at 1 and grid_text at 2. The private constructor passes slots 2 and 1
 * to the base in its gridText, layout order. Each rebind only clears the dirty flag, because
 * nothing is copied into the views.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GridTextBindingImpl extends GridTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are found by id, so these slot numbers must match the indices the private
        // constructor reads.
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.layout, 1);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.grid_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // pending-binding bits; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GridTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GridTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, the only dirty bit in use is 0x1, the invalidate-all bit set
        // below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag by which the root was found, which leaves the root's tag free for
        // other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * There are no variables, so every id is refused.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * No observed fields exist, so nothing ever asks for a rebind from here.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
