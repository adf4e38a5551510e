/*
 * Concrete binding for a LinearLayout of four text views, each located by id into slots 1 to 4 of
 * the array that mapBindings builds. The private constructor reorders those slots for the
 * superclass and keeps the root for itself. The layout has no variables, so executeBindings() only
 * clears the dirty flag that invalidateAll() sets.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorsalix.hindipanchanga.R;

public class InauspiciousTimeBinding extends TextGroupBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public InauspiciousTimeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at slot 0 plus the four ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private InauspiciousTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 1, 4 and 2, which are the views with ids gulika_txt,
        // rahu_txt, soolam_txt and yama_txt, in that order. Changing viewsWithIds therefore
        // requires changing these indexes too.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rahu_txt, 1);
        sparseIntArray.put(R.id.yama_txt, 2);
        sparseIntArray.put(R.id.gulika_txt, 3);
        sparseIntArray.put(R.id.soolam_txt, 4);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
