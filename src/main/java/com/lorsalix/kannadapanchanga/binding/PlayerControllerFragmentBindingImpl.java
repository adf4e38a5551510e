/*
 * Maps the player fragment layout into two slots: the coordinator layout root and the included
 * music controller binding. The included binding is registered as contained, and every dirty-state
 * method also forwards to it. As a result, invalidating, checking or executing this binding also
 * covers the controller.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayerControllerFragmentBindingImpl extends PlayerControllerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 2 covers the root and one include; index 0 is the root, and the controller layout
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"bottom_nav_music_controller"},
                new int[]{1},
                new int[]{com.lorsalix.hindipanchanga.R.layout.bottom_nav_music_controller});
        // No views are looked up by id; only the include is mapped.
        sViewsWithIds = null;
    }

    public PlayerControllerFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlayerControllerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and the arguments are slot 1 (the controller) followed by
        // slot 0 (the root).
        super(bindingComponent, root, 1
            , (BottomNavMusicControllerBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Lets the controller's rebind requests be routed through this binding.
        setContainedBinding(this.bottomSheetController);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, pending work in the controller keeps this
        // binding pending.
        if (bottomSheetController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value only needs to be nonzero for hasPendingBindings; it is set before the
            // controller is invalidated and the rebind is requested.
            this.mDirtyFlags = 2L;
        }
        bottomSheetController.invalidateAll();
        requestRebind();
    }

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The controller's bindings run after this flag is cleared; nothing else is bound here.
        executeBindingsOn(this.bottomSheetController);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
