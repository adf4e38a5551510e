/*
 * Binds the home screen's date text from a DateViewModel and otherwise just exposes the screen's
 * views through HomeFragmentBinding. setHomeModel stores the model, sets bit 1 under the object
 * lock and requests a rebind. executeBindings snapshots and clears the flags, and writes the date
 * only when bit 1 or the invalidate bit 2 is set. The public constructor maps the root's views
 * into a 53-slot array from the static id table, and the private one passes them up and keeps the
 * two root containers.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lorsalix.hindipanchanga.BR;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.details.DateViewModel;

public class HomeBinding extends HomeFragmentBinding {

    
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means homeModel changed; bit 2 means invalidate all.
     */
    private long mDirtyFlags;

    /**
     * Root containers in slots 0 and 1, held only so their tags can be cleared.
     */
    private final FrameLayout rootFrame;
    private final LinearLayout rootLayout;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // In the 53 slots, 0 to 2 are tagged views and 3 to 52 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, includes, sViewsWithIds));
    }

    @Override
    public void setHomeModel(DateViewModel homeModel) {
        this.homeModel = homeModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.homeModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a setHomeModel call during the pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String date = null;
        DateViewModel homeModel = this.homeModel;
        // Mask 3 covers both bits. For example, after invalidateAll the flags are 2, so 2 & 3 = 2
        // and the date is rewritten even with an unchanged model; with flags 0 the text is left
        // alone.
        long ans = dirtyFlags & 3;
        // A null model leaves date null, so dateText is given null text instead of being skipped.
        if ((ans != 0) && (homeModel != null)) {
            date = homeModel.getDateText();
        }

        if (ans != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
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
            // Assigned, not ORed: bit 2 alone is enough because mask 3 includes it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; slot 2 is the tagged date text bound
        // above. The local field count is 0, so no observable fields are tracked.
        super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[9], (RelativeLayout) bindings[7], (TextView) bindings[2], (RelativeLayout) bindings[13], (TextView) bindings[18], (RelativeLayout) bindings[16], (ImageView) bindings[17], (RelativeLayout) bindings[28], (TextView) bindings[30], (ImageView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[29], (ImageView) bindings[38], (ImageView) bindings[20], (ImageView) bindings[48], (ImageView) bindings[42], (RelativeLayout) bindings[37], (TextView) bindings[39], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[6], (ImageView) bindings[32], (RelativeLayout) bindings[31], (TextView) bindings[33], (MaterialRippleLayout) bindings[10], (ImageView) bindings[23], (TextView) bindings[24], (RelativeLayout) bindings[22], (ProgressBar) bindings[52], (ProgressBar) bindings[50], (FrameLayout) bindings[51], (RelativeLayout) bindings[19], (TextView) bindings[21], (RelativeLayout) bindings[47], (MaterialRippleLayout) bindings[46], (TextView) bindings[49], (RelativeLayout) bindings[41], (MaterialRippleLayout) bindings[40], (TextView) bindings[43], (RelativeLayout) bindings[25], (ImageView) bindings[26], (TextView) bindings[27], (TextView) bindings[45], (RelativeLayout) bindings[44], (TextView) bindings[15], (ImageView) bindings[35], (RelativeLayout) bindings[34], (TextView) bindings[36]);
        // Every bit stays set until invalidateAll below narrows the flags to bit 2 and requests
        // the first pass.
        this.mDirtyFlags = -1L;
        // Clears the binding tag now that mapBindings has placed this view.
        this.dateText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    
    static {
        includes = null;
        // Slots 3 to 52; these numbers are the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_layout, 3);
        sViewsWithIds.put(R.id.linear, 4);
        sViewsWithIds.put(R.id.mantra_music, 5);
        sViewsWithIds.put(R.id.month_year, 6);
        sViewsWithIds.put(R.id.daily_view, 7);
        sViewsWithIds.put(R.id.image_daily, 8);
        sViewsWithIds.put(R.id.daily_text, 9);
        sViewsWithIds.put(R.id.monthly_view, 10);
        sViewsWithIds.put(R.id.month_image, 11);
        sViewsWithIds.put(R.id.month_text, 12);
        sViewsWithIds.put(R.id.fasting_days, 13);
        sViewsWithIds.put(R.id.image_fast, 14);
        sViewsWithIds.put(R.id.text_fast, 15);
        sViewsWithIds.put(R.id.holiday, 16);
        sViewsWithIds.put(R.id.holiday_image, 17);
        sViewsWithIds.put(R.id.festivals_text, 18);
        sViewsWithIds.put(R.id.rahukal_layout, 19);
        sViewsWithIds.put(R.id.image_rahukal, 20);
        sViewsWithIds.put(R.id.rahukal_text, 21);
        sViewsWithIds.put(R.id.muhurth_view, 22);
        sViewsWithIds.put(R.id.muhurth_image, 23);
        sViewsWithIds.put(R.id.muhurth_text, 24);
        sViewsWithIds.put(R.id.shubhahorai, 25);
        sViewsWithIds.put(R.id.shubhahorai_image, 26);
        sViewsWithIds.put(R.id.shubhahorai_text, 27);
        sViewsWithIds.put(R.id.horoscope_layout, 28);
        sViewsWithIds.put(R.id.image_horoscope, 29);
        sViewsWithIds.put(R.id.horoscope_text, 30);
        sViewsWithIds.put(R.id.monthly_layout, 31);
        sViewsWithIds.put(R.id.monthly_image, 32);
        sViewsWithIds.put(R.id.monthly_text, 33);
        sViewsWithIds.put(R.id.yearly_horoscope, 34);
        sViewsWithIds.put(R.id.yealry_image, 35);
        sViewsWithIds.put(R.id.yearly_text, 36);
        sViewsWithIds.put(R.id.like_layout, 37);
        sViewsWithIds.put(R.id.image_like, 38);
        sViewsWithIds.put(R.id.like_text, 39);
        sViewsWithIds.put(R.id.share_layout_mat, 40);
        sViewsWithIds.put(R.id.share_layout, 41);
        sViewsWithIds.put(R.id.image_share, 42);
        sViewsWithIds.put(R.id.share_text, 43);
        sViewsWithIds.put(R.id.temple_layout, 44);
        sViewsWithIds.put(R.id.temple, 45);
        sViewsWithIds.put(R.id.rate_layout_mat, 46);
        sViewsWithIds.put(R.id.rate_layout, 47);
        sViewsWithIds.put(R.id.image_rate, 48);
        sViewsWithIds.put(R.id.rate_text, 49);
        sViewsWithIds.put(R.id.progressBar1, 50);
        sViewsWithIds.put(R.id.progress_layout, 51);
        sViewsWithIds.put(R.id.progress, 52);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.homeModel == variableId) { setHomeModel((DateViewModel) variable); return true; }
        return false;
    }

    /**
     * No field is observed, so changes inside the model do not mark the binding dirty; only
     * setHomeModel and invalidateAll do.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
