/*
 * Binds a calendar screen whose root frame holds two included layouts, an enlarged-day view and a
 * week view, plus month navigation, refresh, a grid container, a progress bar and an ad view. The
 * static tables tell mapBindings where each view lands in a 12-slot array, and the private
 * constructor casts those slots into the parent's fields. The dirty-state methods combine this
 * binding's own flag with those of both included bindings, so invalidating, checking or executing
 * here also reaches both children.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public class CustomCalendarBindingImpl extends CalendarContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root, and the two included layouts are recorded in slots 1 and 2, in the
        // same order as their layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_enlargeview_calendar", "enlarge_week"},
                new int[]{1, 2},
                new int[]{com.lorsalix.hindipanchanga.R.layout.layout_enlargeview_calendar,
                        com.lorsalix.hindipanchanga.R.layout.enlarge_week});
        // Views found by id take slots 3 to 11, which with the root and the two includes gives 12
        // slots; moving a slot here means changing the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.previous_month, 3);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.display_current_date, 4);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.next_month, 5);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.refresh, 6);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.activity_custom_calendar, 7);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.layout_week, 8);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.calendar_grid, 9);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.progress, 10);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_view, 11);
    }

    public CustomCalendarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 12-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CustomCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, slot 1 the included calendar binding cast to
        // EnlargeViewCalendarBinding, and slot 2 the included week binding cast to
        // AstrologyDetailsBaseBinding; the arguments follow the parent's parameter order, not slot
        // order.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[7]
                , (AdView) bindings[11]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[4]
                , (EnlargeViewCalendarBinding) bindings[1]
                , (AstrologyDetailsBaseBinding) bindings[2]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[10]
                , (ImageView) bindings[6]
        );
        this.blockFrame.setTag(null);
        // Registering both included bindings as contained lets their rebind requests be routed
        // through this binding.
        setContainedBinding(this.enlargeCalendar);
        setContainedBinding(this.enlargeWeek);
        setRootTag(root);
        // Runs after the field initializer on mDirtyFlags, so the starting value of -1 is replaced
        // by 4 before the constructor returns.
        this.invalidateAll();
    }

    /**
     * Reports pending work if this binding's flag is nonzero or if either included binding still
     * has work, checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (enlargeCalendar.hasPendingBindings()) {
            return true;
        }
        if (enlargeWeek.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending until executeBindings resets it to 0; the
            // children are invalidated before the rebind is requested.
            this.mDirtyFlags = 4;
        }
        enlargeCalendar.invalidateAll();
        enlargeWeek.invalidateAll();
        requestRebind();
    }

    /**
     * Although it is declared after the constructor, this instance initializer runs right after
     * the parent constructor returns, before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * This binding has no expressions of its own, so it only clears its flag and then flushes both
     * included bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.enlargeCalendar);
        executeBindingsOn(this.enlargeWeek);
    }

    /**
     * With no layout variables, every variable id is reported as not handled, and field changes
     * never cause a rebind.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
