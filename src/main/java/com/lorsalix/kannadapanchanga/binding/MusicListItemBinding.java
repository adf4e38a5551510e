/*
 * Concrete binding for a music list row. mapBindings collects six slots: the root LinearLayout at
 * slot 0 and five views found by the ids in viewsWithIds. The private constructor hands those five
 * views to the superclass and keeps the root in its own field. The binding declares no variables,
 * so setVariable() rejects every id and its passes set no values or listeners.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.customView.CircularProgressView;

public class MusicListItemBinding extends MantraItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 keeps a pass reported as pending until the executeBindings() pass that follows the
     * constructor's invalidateAll() brings the flag to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public MusicListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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

    private MusicListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slots 3, 1, 4, 5 and 2, which are duration, music_album_cover,
        // play_button, progressView and title. Each cast must match the view type in the layout,
        // so play_button must be an ImageView and progressView a CircularProgressView.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4], (CircularProgressView) bindings[5], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() sets the flag to 1 and requests a rebind, so the first pass clears it and hasPendingBindings() then
        // reports false.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.music_album_cover, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.duration, 3);
        sparseIntArray.put(R.id.play_button, 4);
        sparseIntArray.put(R.id.progressView, 5);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
