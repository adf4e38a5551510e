/*
 * Concrete binding for the calendar layout. It maps 14 views into an array, casts them into the
 * parent's fields and keeps three included layouts in step with itself. It binds no variables of
 * its own, so its dirty flag only records that a rebind was requested. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding first and then on the included
 * ones.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.customView.PinchZoomRecyclerView;

public class CalendarBindingImpl extends CalendarBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root. Its three includes take slots 1 to 3, matched position by position
        // across the name, index and layout arrays.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[] {"layout_enlargeview_calendar", "fragment_yeat", "enlarge_week"}, new int[] {1, 2, 3}, new int[] {R.layout.layout_enlargeview_calendar, R.layout.fragment_yeat, R.layout.enlarge_week});
        viewsWithIds = new SparseIntArray();
        // These ids take slots 4 to 13, so together with the root and the includes all 14 slots of
        // mapBindings are used. The constructor's indices must stay in step with this table.
        viewsWithIds.put(R.id.previous_month, 4);
        viewsWithIds.put(R.id.display_current_date, 5);
        viewsWithIds.put(R.id.next_month, 6);
        viewsWithIds.put(R.id.refresh, 7);
        viewsWithIds.put(R.id.activity_custom_calendar, 8);
        viewsWithIds.put(R.id.layout_week, 9);
        viewsWithIds.put(R.id.calendar_grid, 10);
        viewsWithIds.put(R.id.progress, 11);
        viewsWithIds.put(R.id.ad_view, 12);
        viewsWithIds.put(R.id.block_fragment, 13);
    }

    public CalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[] index below is a slot assigned in the static block; for example, slot 8
        // is activity_custom_calendar and slot 0 is the root frame.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[8]
            , (AdView) bindings[12]
            , (FrameLayout) bindings[13]
            , (PinchZoomRecyclerView) bindings[10]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[5]
            , (MonthViewBaseBinding) bindings[2]
            , (EnlargeViewCalendarBinding) bindings[1]
            , (AstrologyDetailsBaseBinding) bindings[3]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[11]
            , (ImageView) bindings[7]
            );
        // Clears the root's tag before setRootTag tags the root with this binding.
        this.frameLayout.setTag(null);
        setContainedBinding(yearLayout);
        setContainedBinding(enlargeViewCalendar);
        setContainedBinding(enlargeWeek);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which marks a pending rebind. The constructor's call to this
                // method replaces the field's initial all-ones value.
                dirtyFlags = 0x8L;
        }
        enlargeViewCalendar.invalidateAll();
        yearLayout.invalidateAll();
        enlargeWeek.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (enlargeViewCalendar.hasPendingBindings()) {
            return true;
        }
        if (yearLayout.hasPendingBindings()) {
            return true;
        }
        if (enlargeWeek.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's own flags under the lock, then runs each included binding in the
        // same order invalidateAll used.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(enlargeViewCalendar);
        ViewDataBinding.executeBindingsOn(yearLayout);
        ViewDataBinding.executeBindingsOn(enlargeWeek);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
