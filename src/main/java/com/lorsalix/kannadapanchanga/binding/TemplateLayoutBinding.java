/*
 * Binds a layout with a LinearLayout root holding one TemplateView under the my_template id.
 * mapBindings fills two slots; slot 1 is passed to TemplateBigBindingBase, and the root is kept
 * here with its tag cleared. No variables exist, so executeBindings only clears the flag that
 * invalidateAll sets, and setVariable declines every id.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.customView.TemplateView;

public class TemplateLayoutBinding extends TemplateBigBindingBase {

    // Includes
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The root takes slot 0 and my_template slot 1, hence the count 2 passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.my_template, 1);
    }
    // Views
    private final LinearLayout linearLayout;
    /**
     * All bits are set until the constructor's invalidateAll stores 0x1; executeBindings then
     * returns it to 0.
     */
    private long dirtyFlags = -1;

    private TemplateLayoutBinding(androidx.databinding.DataBindingComponent component, View view, Object[] etc) {
        super(component, view, 0
                , (TemplateView) etc[1] // myTemplate
        );
        this.linearLayout = (LinearLayout) etc[0];
        this.linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    public TemplateLayoutBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, viewsWithIds));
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
