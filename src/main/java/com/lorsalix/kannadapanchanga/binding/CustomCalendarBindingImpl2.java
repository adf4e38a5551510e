/*
 * Connects the calendar home layout to its binding. The static tables tell the data binding
 * library where each view and the three included layouts sit. The public constructor has
 * mapBindings collect them into a 30-slot array, and the private constructor hands the slots to
 * the CalendarHomeBinding base in that base's parameter order. The class has no variables of its
 * own, so a rebind only clears its dirty bits and then runs the pending work of topPanel,
 * bottomPanel and infoPanel. invalidateAll, hasPendingBindings and executeBindings all cascade
 * into those three fields, so the super call must have set them before invalidateAll runs at the
 * end of construction.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomCalendarBindingImpl2 extends CalendarHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 matches the slot count passed to mapBindings below, and every slot number in
        // both tables must fall inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The three includes sit inside the view in slot 1: two template_view layouts fill slots 2
        // and 3 and one template_big fills slot 4. The private constructor casts those slots to
        // TemplateBaseBinding and TemplateBigBindingBase to match.
        sIncludes.setIncludes(1, 
            new String[] {"template_view", "template_view", "template_big"},
            new int[] {2, 3, 4},
            new int[] {com.lorsalix.hindipanchanga.R.layout.template_view,
                com.lorsalix.hindipanchanga.R.layout.template_view, com.lorsalix.hindipanchanga.R.layout.template_big});
        // Views found by id get slots 5 through 29, and each number here is the index the private
        // constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.grid_View, 5);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.previous_month, 6);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.display_current_date, 7);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.next_month, 8);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.refresh, 9);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.scrollview, 10);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.activity_custom_calendar, 11);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.sun, 12);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.mon, 13);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.tue, 14);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.wed, 15);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.thu, 16);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.fri, 17);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.sat, 18);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.calendar_grid, 19);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.festival_view, 20);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.fasting_view, 21);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.enlarge_view, 22);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.today_indicator_enlarge, 23);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.date_layout_enlarge, 24);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.date_enlarge, 25);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.shubh, 26);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.fasting, 27);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.fasting_2, 28);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_view, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headerLayout2;
    // pending-binding bits; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomCalendarBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 30-element array: slot 0 is root itself,
        // slot 1 is the header layout, and the rest come from the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CustomCalendarBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order. A mismatch
        // either fails a cast or hands a field a different view of the same type.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[11]
            , (com.lorsalix.kannadapanchanga.binding.TemplateBaseBinding) bindings[2]
            , (com.lorsalix.kannadapanchanga.binding.TemplateBaseBinding) bindings[3]
            , (com.lorsalix.kannadapanchanga.binding.TemplateBigBindingBase) bindings[4]
            , (com.google.android.gms.ads.AdView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tag by which mapBindings found this view, which leaves the view's tag
        // free for other use.
        this.adContainer.setTag(null);
        // Slot 1 is held only in this class, because it is the parent of the three includes rather
        // than a field of the base.
        this.headerLayout2 = (android.widget.LinearLayout) bindings[1];
        this.headerLayout2.setTag(null);
        // Registers each included binding with this one, so a rebind request from a child goes
        // through this binding.
        setContainedBinding(this.topPanel);
        setContainedBinding(this.bottomPanel);
        setContainedBinding(this.infoPanel);
        // Links root to this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Comes last so that every field, including headerLayout2, is set before the first rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit just above the three local-field bits 0x1, 0x2 and 0x4, and it
                // marks the whole binding as stale.
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own dirty state, so each one must be invalidated as well, or the
        // panels would keep showing stale views.
        topPanel.invalidateAll();
        bottomPanel.invalidateAll();
        infoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as one child has work, and returns false only when all three
        // children are clean as well.
        if (topPanel.hasPendingBindings()) {
            return true;
        }
        if (bottomPanel.hasPendingBindings()) {
            return true;
        }
        if (infoPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, because there is no value of its own to push into views.
            mDirtyFlags = 0;
        }
        // Runs each child's pending work in the order top, bottom, info.
        executeBindingsOn(topPanel);
        executeBindingsOn(bottomPanel);
        executeBindingsOn(infoPanel);
    }

    /**
     * Returns false for every id, because this layout declares no variables. A caller that sets
     * one gets no error, only false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * No observed field triggers a rebind here, so changes inside the included bindings reach the
     * screen only through their own rebinds.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
