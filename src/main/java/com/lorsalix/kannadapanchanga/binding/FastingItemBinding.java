/*
 * Binds the fasting item layout, a FrameLayout holding a logo image and a name text. The id table
 * gives the logo slot 1 and the name slot 2; mapBindings fills three slots from the root, and the
 * constructor passes slots 1 and 2 to the base class. There are no variables, so executeBindings
 * only resets the flag that invalidateAll sets.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public class FastingItemBinding extends FastingItemBaseBinding {

    // Includes
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 belongs to the root, which is why mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fasting_logo, 1);
        viewsWithIds.put(R.id.festival_name, 2);
    }

    // Views
    private final FrameLayout frameLayout;
    /**
     * All bits are set until the constructor's invalidateAll stores 0x1; hasPendingBindings stays
     * true until executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;

    private FastingItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] etc) {
        super(component, view, 0
                , (AppCompatImageView) etc[1] // fastingLogo
                , (TextView) etc[2] // festivalName
        );
        this.frameLayout = (FrameLayout) etc[0];
        // The root's mapping tag is cleared before setRootTag ties this binding to it.
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public FastingItemBinding(androidx.databinding.DataBindingComponent component, View root) {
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
