/*
 * Concrete binding for the fragment_hindu layout. The static id table gives the swipe layout slot
 * 1 and the list slot 2, and mapBindings fills those plus the root at slot 0. The constructor then
 * hands the views to the base class. With no variables or observed fields, binding only clears the
 * dirty flag.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsalix.hindipanchanga.R;

public class HinduFragmentBindingImpl extends HinduFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * A value of -1 marks everything dirty, so the first pass counts as pending.
     */
    private long mDirtyFlags = -1;

    private final FrameLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recyclerViewHindu, 2);
    }

    public HinduFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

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
        // The flag is set before requestRebind, so hasPendingBindings stays true until the queued
        // executeBindings runs.
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    private HinduFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] memberBindings) {
        // The list comes from slot 2 and the swipe layout from slot 1, in the order the base
        // constructor takes them.
        super(bindingComponent, root, 0
                , (RecyclerView) memberBindings[2]
                , (SwipeRefreshLayout) memberBindings[1]);
        this.rootLayout = (FrameLayout) memberBindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then stores this binding
        // on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
