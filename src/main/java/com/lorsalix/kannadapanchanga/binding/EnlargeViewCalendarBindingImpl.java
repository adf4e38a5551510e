/*
 * Binds an enlarged day-detail card. A root frame holds a close button, date and weekday labels,
 * sunrise and sunset, moon, nakshathra and tithi fields, note and festival labels, a fasting icon
 * and a remider button. With no included layouts, the whole layout maps into a 22-slot array: slot
 * 0 is the root and slots 1 to 21 are the views listed by id. There are no variables, so the dirty
 * flag only records that a rebind was requested and is cleared when bindings execute.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EnlargeViewCalendarBindingImpl extends EnlargeViewCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // Each id's slot must match the index cast in the private constructor; for example,
        // date_enlarge takes slot 7, which the constructor casts to TextView as its second view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.today_indicator_enlarge, 1);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.date_layout_enlarge, 2);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.week_name, 3);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.close, 4);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.sun_set, 5);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.sun_rise, 6);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.date_enlarge, 7);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.fasting, 8);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.nakshathra, 9);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.moon, 10);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.thithi_icon, 11);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.note, 12);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.my_note, 13);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.my_note1, 14);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.festivals, 15);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.govt_fest, 16);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.hindu_fest, 17);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.muslim_fest, 18);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.fasting_day_1, 19);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.tithi, 20);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.remider, 21);
    }

    public EnlargeViewCalendarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private EnlargeViewCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed for changes. The arguments follow the
        // parent's parameter order, so slot 4 (close) comes first and slot 3 (week_name) comes
        // last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[2]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[8]
                , (TextView) bindings[19]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (Button) bindings[21]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[11]
                , (TextView) bindings[20]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        // Clears the tag on the root frame once mapping is done; setRootTag then links the root
        // view back to this binding.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only this binding's own flag counts, because it contains no other bindings.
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
            // Set to 1 so that hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private long mDirtyFlags = -1L;

    /**
     * Clearing the flag is the whole job, since there are no values to push into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any variable id is refused with false, and field changes never trigger a rebind.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
