/*
 * Data binding for a festival card layout that has no variables, so it only locates views. The
 * seven-slot map puts the card root in slot 0 and the six id'd views in slots 1 to 6, which are
 * passed up to ShubhMuhurthBinding2. The dirty flag exists only so invalidateAll and
 * hasPendingBindings follow the library's rebind cycle; executeBindings writes nothing and just
 * clears it.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public class FestivalItemBinding extends ShubhMuhurthBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final CardView cardView;

    public FestivalItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the requested pass
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FestivalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds; slot 0 is the root card, which is taken below.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[1], (View) bindings[6]);
        mDirtyFlags = -1L;
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    
    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hindu_layout, 1);
        sViewsWithIds.put(R.id.festival_name, 2);
        sViewsWithIds.put(R.id.festival_date, 3);
        sViewsWithIds.put(R.id.festival_time, 4);
        sViewsWithIds.put(R.id.festival_tithi, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
    }

    /**
     * There are no variables, so every id is rejected.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
