/*
 * Concrete toolbar binding that maps seven views by id into an array. It casts slots 1 to 6 into
 * the parent's fields and keeps the root FrameLayout in slot 0 for itself. It binds no variables,
 * so its single dirty bit only records that a rebind was requested: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 1. Every method
     * that touches it holds this object's lock.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    // Views
    private final FrameLayout rootLayout;

    static {
        // Each slot number here must match the bindings[] index read in the constructor; for
        // example, toolbar is slot 4 and becomes the parent's toolbar field.
        viewsWithIds.put(com.lorsalix.hindipanchanga.R.id.app_bar, 1);
        viewsWithIds.put(com.lorsalix.hindipanchanga.R.id.toolbar_layout, 2);
        viewsWithIds.put(com.lorsalix.hindipanchanga.R.id.image, 3);
        viewsWithIds.put(com.lorsalix.hindipanchanga.R.id.toolbar, 4);
        viewsWithIds.put(com.lorsalix.hindipanchanga.R.id.frame_layout, 5);
        viewsWithIds.put(com.lorsalix.hindipanchanga.R.id.frame_layout_music_controller, 6);
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
              (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (android.widget.FrameLayout) bindings[5],
                (android.widget.FrameLayout) bindings[6],
                (android.widget.ImageView) bindings[3],
                (androidx.appcompat.widget.Toolbar) bindings[4],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]);

        // Initialize the views
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
