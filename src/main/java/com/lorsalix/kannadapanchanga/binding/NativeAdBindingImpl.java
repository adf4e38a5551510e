/*
 * Maps the native ad layout into a 12-slot array and hands the views to NativeAdBinding. Slot 0 is
 * the root relative layout, and slots 1 to 11 come from the id table. Because there are no
 * variables, the dirty flag only tracks whether a rebind was requested: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NativeAdBindingImpl extends NativeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor; ad_view in slot
        // 1 becomes the NativeAdView, and ad_advertiser in slot 5 becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_view, 1);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_attribution, 2);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_icon, 3);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_headline, 4);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_advertiser, 5);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_stars, 6);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_media, 7);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_body, 8);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_price, 9);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_store, 10);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_call_to_action, 11);
    }

    public NativeAdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root plus the 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (advertiser, attribution, body, call to
        // action and so on), so the slot numbers jump around. A wrong slot fails with
        // ClassCastException only when the types differ; otherwise it silently swaps two views.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.gms.ads.formats.MediaView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RatingBar) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Clears the root's tag once mapping is done, and setRootTag then attaches this binding to
        // the root view.
        this.nativeAdRoot.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag goes from -1 to 1.
        invalidateAll();
    }

    /**
     * There are no contained bindings, so only the local flag matters.
     */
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
        requestRebind();
    }

    private long mDirtyFlags = -1L;

    /**
     * There is nothing to write to the views, so resetting to 0 is enough to end the pending
     * state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * There are no variables, so every id is rejected, and no field change triggers a rebind.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
