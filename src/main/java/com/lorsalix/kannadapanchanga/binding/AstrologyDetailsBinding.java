/*
 * Binds the astrology-details layout. A static table maps each view id to a slot, mapBindings
 * fills an array of views from the root, and the private constructor passes those slots to the
 * base class. The binding has no variables or observable fields, so setVariable and onFieldChange
 * decline everything and executeBindings only clears the dirty state set by invalidateAll.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public class AstrologyDetailsBinding extends AstrologyDetailsBaseBinding {

    // Includes
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots. Slot 0 is reserved for the root, so the ids use 1 to 7 and the array
     * size passed to mapBindings is 8.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.week_name, 1);
        viewsWithIds.put(R.id.rahukal, 2);
        viewsWithIds.put(R.id.rahukal_content, 3);
        viewsWithIds.put(R.id.gulika, 4);
        viewsWithIds.put(R.id.gulika_content, 5);
        viewsWithIds.put(R.id.yamaganda, 6);
        viewsWithIds.put(R.id.yamaganda_content, 7);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until its first execution;
     * the constructor's invalidateAll then replaces it with the single bit 0x1.
     */
    private long dirtyFlags = -1;

    private AstrologyDetailsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] etc) {
        super(component, view, 0
                , (RelativeLayout) etc[0] // relativeLayout
                , (TextView) etc[4] // gulika
                , (TextView) etc[5] // gulikaContent
                , (TextView) etc[2] // rahukal
                , (TextView) etc[3] // rahukalContent
                , (TextView) etc[1] // weekName
                , (TextView) etc[6] // yamaganda
                , (TextView) etc[7] // yamagandaContent
        );
        // Clears the mapping tag on the root RelativeLayout, then setRootTag ties this binding to
        // the root view so it can be looked up from that view.
        this.relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public AstrologyDetailsBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing needs rebinding, so a pass only resets the flag under the same lock that
        // invalidateAll uses.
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
