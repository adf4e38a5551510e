/*
 * Binds a day's panchanga values and the active date into a large scrolling day layout, and drives
 * two included template layouts. Each setter stores its value, sets a dirty bit under the object
 * lock, notifies the property and requests a rebind. executeBindings then snapshots and clears the
 * bits and uses masks to write only the text groups whose source changed. Views are located once
 * through the static slot tables: the private constructor receives the mapped array, hands most
 * entries to DailyBinding and keeps three root-level layouts itself.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsalix.hindipanchanga.BR;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.models.ActiveDateModel;
import com.lorsalix.kannadapanchanga.models.DayViewModel;

import java.util.ArrayList;

public class DayViewBinding extends DailyBinding {

    /**
     * Describes the two layouts included inside slot 3, the bottom layout, and the slots, 15 and
     * 16, where their bindings land.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the bindings array; views not listed here are placed
     * through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    // bit 4: dayViewModel, bit 8: activeDate, bit 16: invalidate all
    private long mDirtyFlags;

    /**
     * Root-level containers in slots 0, 1 and 3, kept only so their tags can be cleared.
     */
    private final FrameLayout rootFrame;
    private final LinearLayout topLayout;
    private final LinearLayout bottomLayout;

    /**
     * Maps the root's views into a 44-slot array using the static tables, then hands the array to
     * the private constructor.
     */
    public DayViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, includes, sViewsWithIds));
    }

    @Override
    public void setDayViewModel(DayViewModel dayViewModel) {
        this.dayViewModel = dayViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.dayViewModel);
        super.requestRebind();
    }

    @Override
    public void setActiveDate(ActiveDateModel activeDate) {
        this.activeDate = activeDate;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.activeDate);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets a fresh bit and gets its own later pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        
        DayViewModel dayViewModel = this.dayViewModel;
        ActiveDateModel activeDate = this.activeDate;
        // Mask 20 is bits 4 and 16, so the ten day fields refresh when the day model changed or
        // everything was invalidated; mask 24, bits 8 and 16, does the same for the date. For
        // example, after only setActiveDate the flags are 8, so 8 & 20 = 0 and 8 & 24 = 8, and
        // only the date text is rewritten.
        long panchangaDirty = dirtyFlags & 20;
        long dateDirty = dirtyFlags & 24;
        String sunset = null;
        String yoga = null;
        String moonrise = null;
        String sunrise = null;
        String paksha = null;
        String moonsign = null;
        String sunsign = null;
        String nakshatra = null;
        String tithi = null;
        String moonset = null;
        // With a null model every list stays null, so every string stays null and the views below
        // are given null text rather than skipped.
        if (panchangaDirty != 0) {
            ArrayList<String> sunsetList, pakshaList, moonsignList, sunsignList, moonsetList, yogaList, tithiList, moonriseList, nakshatraList, sunriseList;
            if (dayViewModel != null) {
                pakshaList = dayViewModel.getPaksha();
                moonsignList = dayViewModel.getMoonsign();
                sunsignList = dayViewModel.getSunsign();
                tithiList = dayViewModel.getTithi();
                sunriseList = dayViewModel.getSunrise();
                nakshatraList = dayViewModel.getNakshatra();
                moonriseList = dayViewModel.getMoonrise();
                moonsetList = dayViewModel.getMoonset();
                sunsetList = dayViewModel.getSunset();
                yogaList = dayViewModel.getYoga();
            } else {
                sunriseList = null;
                pakshaList = null;
                moonsignList = null;
                sunsignList = null;
                tithiList = null;
                nakshatraList = null;
                moonriseList = null;
                moonsetList = null;
                sunsetList = null;
                yogaList = null;
            }
            // Each field shows only its list's first entry, read through getFromList; a null list
            // leaves that string null.
            if (pakshaList != null) {
                paksha = getFromList(pakshaList, 0);
            }
            if (moonsignList != null) {
                moonsign = getFromList(moonsignList, 0);
            }

            if (sunsignList != null) {
                sunsign = getFromList(sunsignList, 0);
            }
            if (tithiList != null) {
                tithi = getFromList(tithiList, 0);
            }
            if (sunriseList != null) {
                sunrise = getFromList(sunriseList, 0);
            }
            if (nakshatraList != null) {
                nakshatra = getFromList(nakshatraList, 0);
            }
            if (moonriseList != null) {
                moonrise = getFromList(moonriseList, 0);
            }
            if (moonsetList != null) {
                moonset = getFromList(moonsetList, 0);
            }
            if (sunsetList != null) {
                sunset = getFromList(sunsetList, 0);
            }
            if (yogaList != null) {
                yoga = getFromList(yogaList, 0);
            }
        }

        String currentDate = null;
        // A null active date likewise writes null to the date view whenever the date bits are set.
        if ((dateDirty != 0) && (activeDate != null)) {
            currentDate = activeDate.currentDate();
        }

        if (dateDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, currentDate);
        }
        // Values go to the tagged views (slots 2 and 4-13); the id'd views are the fragment's.
        if (panchangaDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moonsetText, moonset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moonriseText, moonrise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moonSignText, moonsign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nakshatraText, nakshatra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pakshaText, paksha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunsetText, sunset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunriseText, sunrise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunSignText, sunsign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tithiText, tithi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yogaText, yoga);
        }
        
        // The included bindings are run on every pass, whatever this binding's dirty bits say.
        executeBindingsOn(this.templateView);
        executeBindingsOn(this.bigTemplateView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.templateView.hasPendingBindings()) {
            return true;
        }
        if (this.bigTemplateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        this.templateView.invalidateAll();
        this.bigTemplateView.invalidateAll();
        requestRebind();
    }

    /**
     * Receives the mapped array from the public constructor. Slot numbers must match sViewsWithIds
     * and the layout's binding tags, or the casts throw ClassCastException. The local field count
     * passed up is 2.
     */
    private DayViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[33], (TextView) bindings[34], (android.view.View) bindings[14], (TemplateBaseBinding) bindings[15], (TemplateBigBindingBase) bindings[16], (NativeAdView) bindings[32], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[2], (FloatingActionButton) bindings[43], (ImageView) bindings[23], (RecyclerView) bindings[29], (RecyclerView) bindings[28], (TextView) bindings[40], (TextView) bindings[39], (TextView) bindings[22], (LinearLayout) bindings[21], (TextView) bindings[18], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[4], (ImageView) bindings[19], (LinearLayout) bindings[30], (RecyclerView) bindings[31], (TextView) bindings[7], (ImageView) bindings[17], (TextView) bindings[38], (TextView) bindings[37], (LinearLayout) bindings[25], (MaterialRippleLayout) bindings[26], (TextView) bindings[27], (NestedScrollView) bindings[20], (ImageView) bindings[24], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[42], (TextView) bindings[41], (TextView) bindings[6]);
        // Sets every bit until invalidateAll below narrows the flags to the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Marks the included bindings as contained in this one, so their rebind requests are
        // routed through it.
        this.setContainedBinding(this.templateView);
        this.setContainedBinding(this.bigTemplateView);
        // Clears the binding tags the layout put on these views; mapBindings has already used them
        // to place the views.
        this.yamagandaEveTxt.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.topLayout = (LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.dateText.setTag(null);
        this.tithiText.setTag(null);
        this.abhijitText.setTag(null);
        this.amrithakalaText.setTag(null);
        this.nakshatraText.setTag(null);
        this.yamagandaMorTxt.setTag(null);
        this.gulikaEveTxt.setTag(null);
        this.holidaysList.setTag(null);
        this.abhijitText2.setTag(null);
        this.monthLayout.setTag(null);
        this.setRootTag(root);
        // Queues a full first pass so every bound view is written at least once.
        this.invalidateAll();
    }

    
    static {
        // 44 must equal the slot count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(44);
        // template_view goes to slot 15 and template_big to slot 16; the constructor casts them to
        // TemplateBaseBinding and TemplateBigBindingBase.
        includes.setIncludes(3, new String[]{"template_view", "template_big"}, new int[]{15, 16}, new int[]{R.layout.template_view, R.layout.template_big});
        sViewsWithIds = new SparseIntArray();
        // Slot 14 and slots 17 to 43 are id'd views. Slots 0 to 13 are tagged views, and 15 and 16
        // are the includes.
        sViewsWithIds.put(R.id.ad_layout, 14);
        sViewsWithIds.put(R.id.prev_arrow, 17);
        sViewsWithIds.put(R.id.month_layout, 18);
        sViewsWithIds.put(R.id.next_arrow, 19);
        sViewsWithIds.put(R.id.scrollview, 20);
        sViewsWithIds.put(R.id.holidays_list_container, 21);
        sViewsWithIds.put(R.id.holidays_list, 22);
        sViewsWithIds.put(R.id.fasting_image, 23);
        sViewsWithIds.put(R.id.subhmuhurat_image, 24);
        sViewsWithIds.put(R.id.refresh_layout, 25);
        sViewsWithIds.put(R.id.refresh_ripple, 26);
        sViewsWithIds.put(R.id.refresh_text, 27);
        sViewsWithIds.put(R.id.festival_view, 28);
        sViewsWithIds.put(R.id.fasting_view, 29);
        sViewsWithIds.put(R.id.notes_list, 30);
        sViewsWithIds.put(R.id.notes_view, 31);
        sViewsWithIds.put(R.id.adView1, 32);
        sViewsWithIds.put(R.id.abhijit_text, 33);
        sViewsWithIds.put(R.id.abhijit_text2, 34);
        sViewsWithIds.put(R.id.amrithakala_text, 35);
        sViewsWithIds.put(R.id.amrithakala_text2, 36);
        sViewsWithIds.put(R.id.rahulkalam_mor_txt, 37);
        sViewsWithIds.put(R.id.rahukalam_eve_txt, 38);
        sViewsWithIds.put(R.id.gulika_mor_txt, 39);
        sViewsWithIds.put(R.id.gulika_eve_txt, 40);
        sViewsWithIds.put(R.id.yamaganda_mor_txt, 41);
        sViewsWithIds.put(R.id.yamaganda_eve_txt, 42);
        sViewsWithIds.put(R.id.fab, 43);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.dayViewModel == variableId) { setDayViewModel((DayViewModel) variable); return true; }
        if (BR.activeDate == variableId) { setActiveDate((ActiveDateModel) variable); return true; }
        return false;
    }

    /**
     * Returns false for every field, so no observed field change marks this binding dirty; only
     * the setters and invalidateAll do.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
