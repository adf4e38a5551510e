/*
 * Fills RahulkalBinding from rahulkal_layout and keeps its two date texts in step with the
 * activeDate model. setActiveDate stores the model, sets dirty bit 0x2 and asks for a rebind,
 * while invalidateAll sets bit 0x4 and also invalidates the included template binding.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it copies the
 * model's dateMonthYear and weekName into dateText and weekName, and it then runs the template
 * binding's pending work. setVariable routes the activeDate id to the same setter.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RahulkalBindingImpl extends RahulkalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: the root at 0, two tagged text views at 1 and 2, the include at 3,
        // and views found by id at 4 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits directly under the root view in slot 0, and its binding lands in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"template_view"},
            new int[] {3},
            new int[] {com.lorsalix.hindipanchanga.R.layout.template_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.prev_arrow, 4);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.next_arrow, 5);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.calendar, 6);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.rahulkalam_mor_txt, 7);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.rahukalam_eve_txt, 8);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.gulika_mor_txt, 9);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.gulika_eve_txt, 10);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.yamaganda_mor_txt, 11);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.yamaganda_eve_txt, 12);
        sViewsWithIds.put(com.lorsalix.hindipanchanga.R.id.ad_view, 13);
    }
    // pending-binding bits; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RahulkalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RahulkalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field; the order follows the base constructor's parameters, so slots 1 and 2
        // become dateText and weekName.
        super(bindingComponent, root, 1
            , (com.lorsalix.kannadapanchanga.binding.TemplateBaseBinding) bindings[3]
            , (com.google.android.gms.ads.AdView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // These three views were found by binding tags, so their tags are cleared. This code
        // leaves the tags of views found by id alone.
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.weekName.setTag(null);
        // Registers the template binding with this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.templateView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one local field uses 0x1 and the variable uses 0x2, so 0x4 is the next bit
                // up and forces every expression below to run.
                mDirtyFlags = 0x4L;
        }
        // The template keeps its own dirty state, so it must be invalidated too.
        templateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (templateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActiveDate(@Nullable com.lorsalix.kannadapanchanga.models.ActiveDateModel activeDate) {
        this.mActiveDate = activeDate;
        // The OR keeps bits that are already pending. For example, a pending 0x4 from
        // invalidateAll stays set, which gives 0x6.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear the change.
        notifyPropertyChanged(com.lorsalix.hindipanchanga.BR.activeDate);
        // Defers the work, so several setter calls before the next frame lead to one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this method
            // sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activeDateDateMonthYear = null;
        java.lang.String activeDateWeekName = null;
        // Read once into a local, so both getters below see the same model.
        com.lorsalix.kannadapanchanga.models.ActiveDateModel activeDate = mActiveDate;

        // 0x6 covers the variable bit 0x2 and the invalidate-all bit 0x4. After setActiveDate
        // alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the texts update; flags of only 0x1
        // would skip them.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the model is null, both strings stay null, and the two TextViews are then
                // given null text.
                if (activeDate != null) {
                    // read activeDate.dateMonthYear
                    activeDateDateMonthYear = activeDate.getDateMonthYear();
                    // read activeDate.weekName
                    activeDateWeekName = activeDate.getWeekName();
                }
        }
        // Views are written only under the same mask, so a rebind with neither bit set leaves the
        // shown text untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter skips setText when the new text matches what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, activeDateDateMonthYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekName, activeDateWeekName);
        }
        // Runs last, after this binding's own texts, whether or not any of its own bits were set.
        executeBindingsOn(templateView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.activeDate is accepted. The value is cast without a type check, so any value
        // that is not an ActiveDateModel throws ClassCastException.
        if (com.lorsalix.hindipanchanga.BR.activeDate == variableId) { setActiveDate((com.lorsalix.kannadapanchanga.models.ActiveDateModel) variable); return true; }
        // Any other id is refused, and nothing is stored.
        return false;
    }

    /**
     * The single local field is not watched here, so field callbacks never start a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
