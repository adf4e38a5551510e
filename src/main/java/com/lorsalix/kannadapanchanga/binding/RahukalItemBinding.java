/*
 * Binds a rahukal item layout with a LinearLayout root, a card, an image and a text. The id table
 * gives the card slot 1, the image slot 2 and the text slot 3. mapBindings fills four slots, and
 * the constructor reorders them into the base class's image, text, card order. With no variables,
 * it only tracks the single dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public class RahukalItemBinding extends RahukalItemBaseBinding {

    // Includes
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * One root slot plus three ids makes 4, the count given to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rahukal_layout, 1);
        viewsWithIds.put(R.id.item_img, 2);
        viewsWithIds.put(R.id.item_text, 3);
    }

    // Views
    private final LinearLayout linearLayout;
    /**
     * All bits are set at first, then narrowed to 0x1 by the constructor's invalidateAll and
     * cleared to 0 by executeBindings.
     */
    private long dirtyFlags = -1;

    private RahukalItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] etc) {
        super(component, view, 0
                , (ImageView) etc[2] // imageView
                , (TextView) etc[3] // textView
                , (CardView) etc[1] // cardView
        );
        this.linearLayout = (LinearLayout) etc[0];
        // The root's mapping tag is cleared before setRootTag ties this binding to it.
        this.linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public RahukalItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewsWithIds));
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
