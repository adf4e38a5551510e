/*
 * Binds festival_layout. A LinearLayout root sits at slot 0, and the id table assigns the inner
 * layout, name, date and line to slots 1 to 4. mapBindings fills the five slots, and the
 * constructor passes them to the base class in its parameter order, which puts the date first even
 * though it is slot 3. Without variables, executeBindings only clears the flag that invalidateAll
 * sets.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public class FestivalBinding extends FestivalBaseBinding {

    // Includes
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Four ids plus the root give the slot count 5 passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.hindu_layout, 1);
        viewsWithIds.put(R.id.festival_name, 2);
        viewsWithIds.put(R.id.festival_date, 3);
        viewsWithIds.put(R.id.viewLine, 4);
    }

    // Views
    private final LinearLayout linearLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x1, and
     * executeBindings resets it to 0, after which hasPendingBindings returns false.
     */
    private long dirtyFlags = -1;

    private FestivalBinding(androidx.databinding.DataBindingComponent component, View view, Object[] etc) {
        super(component, view, 0
                , (TextView) etc[3] // festivalDate
                , (TextView) etc[2] // festivalName
                , (LinearLayout) etc[1] // hinduLayout
                , (View) etc[4] // viewLine
        );
        this.linearLayout = (LinearLayout) etc[0];
        // The root's mapping tag is cleared, then setRootTag links this binding to the root.
        this.linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public FestivalBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewsWithIds));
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
