/*
 * Binds the daily screen layout, whose 28 slots include a nested binding for the
 * daily_layout_nakshathra layout. A static table assigns slots 3 to 27 to view ids and declares
 * the include inside slot 1 at slot 2; mapBindings fills the array and the constructor passes its
 * entries to HomeBindingBase. The nested binding, stored as dayText, is registered as contained
 * and follows this one: invalidateAll invalidates it, executeBindings runs it, and
 * hasPendingBindings reports its work. This binding has no variables of its own.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lanmevo.circle_recyler_view.CircleRecyclerView;
import com.lorsalix.hindipanchanga.R;

public class DailyFragmentBinding extends HomeBindingBase {

    // Includes
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
    private static final SparseIntArray viewsWithIds;

    static {
        // Inside slot 1, the LinearLayout, one include named daily_layout_nakshathra is placed at
        // slot 2 with that layout resource. The constructor later casts the same slot 2 to
        // DayTextBindingBase.
        includes.setIncludes(1, new String[]{"daily_layout_nakshathra"}, new int[]{2}, new int[]{R.layout.daily_layout_nakshathra});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mantra_music, 3);
        viewsWithIds.put(R.id.daily_view, 4);
        viewsWithIds.put(R.id.image_daily, 5);
        viewsWithIds.put(R.id.daily_text, 6);
        viewsWithIds.put(R.id.monthly_view, 7);
        viewsWithIds.put(R.id.month_image, 8);
        viewsWithIds.put(R.id.month_text, 9);
        viewsWithIds.put(R.id.fasting_days, 10);
        viewsWithIds.put(R.id.image_fast, 11);
        viewsWithIds.put(R.id.text_fast, 12);
        viewsWithIds.put(R.id.holiday, 13);
        viewsWithIds.put(R.id.holiday_image, 14);
        viewsWithIds.put(R.id.festivals_text, 15);
        viewsWithIds.put(R.id.rahukal_layout, 16);
        viewsWithIds.put(R.id.image_rahukal, 17);
        viewsWithIds.put(R.id.rahukal_text, 18);
        viewsWithIds.put(R.id.muhurth_view, 19);
        viewsWithIds.put(R.id.muhurth_image, 20);
        viewsWithIds.put(R.id.muhurth_text, 21);
        viewsWithIds.put(R.id.day, 22);
        viewsWithIds.put(R.id.horoscope, 23);
        viewsWithIds.put(R.id.progressBar1, 24);
        viewsWithIds.put(R.id.adView, 25);
        viewsWithIds.put(R.id.progress_layout, 26);
        viewsWithIds.put(R.id.progress, 27);
    }

    // Views
    private final FrameLayout frameLayout;
    /**
     * Slots 0 and 1 are kept here rather than in the base class; slot 0 is the root FrameLayout
     * and slot 1 the layout that holds the include.
     */
    private final LinearLayout linearLayout;
    private long dirtyFlags = -1;

    private DailyFragmentBinding(androidx.databinding.DataBindingComponent component, View view, Object[] etc) {
        // A local field count of 1 reserves one observable slot. The argument order must match the
        // base constructor's parameters, since each cast picks a slot by index; for example, slot
        // 25 is the AdView and slot 3 the RecyclerView.
        super(component, view, 1
                , (AdView) etc[25]
                , (DayTextBindingBase) etc[2] // dayText
                , (TextView) etc[6]
                , (CardView) etc[4] // dailyView
                , (CardView) etc[22]
                , (CardView) etc[10]
                , (TextView) etc[15]
                , (CardView) etc[13]
                , (ImageView) etc[14]
                , (CircleRecyclerView) etc[23]
                , (ImageView) etc[5]
                , (ImageView) etc[11]
                , (ImageView) etc[17]
                , (RecyclerView) etc[3]
                , (ImageView) etc[8]
                , (TextView) etc[9]
                , (CardView) etc[7]
                , (ImageView) etc[20]
                , (TextView) etc[21]
                , (CardView) etc[19]
                , (ProgressBar) etc[27]
                , (ProgressBar) etc[24]
                , (FrameLayout) etc[26]
                , (CardView) etc[16]
                , (TextView) etc[18]
                , (TextView) etc[12]
        );
        // Marks dayText as nested under this binding, so a rebind that dayText requests is routed
        // through this binding instead of being scheduled on its own.
        setContainedBinding(this.dayText);
        this.frameLayout = (FrameLayout) etc[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) etc[1];
        this.linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public DailyFragmentBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 28, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's flag first, then runs dayText's pending bindings at once, so the
        // included texts update in the same pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.dayText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked under its lock; dayText is asked afterwards, outside
        // that lock, so work pending in the include alone still counts as pending.
        if (dayText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag bit used here (0x4) and also invalidates dayText, so a full
            // refresh reaches the included views. requestRebind comes last, after both are marked.
            dirtyFlags = 0x4L;
        }
        dayText.invalidateAll();

        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
