/*
 * Fills six text views on a card with the first entry of each list held by a DayViewModel.
 * setVariable stores the model and sets dirty bit 0x1, invalidateAll sets bit 0x4, and both call
 * requestRebind. executeBindings then takes and clears the flags under the lock; when either bit
 * is present it reads the six lists and writes their first entries to the views. If no model is
 * set, all six views receive null text.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.BR;
import com.lorsalix.kannadapanchanga.models.DayViewModel;

import java.util.ArrayList;

public class DailyInfoBinding extends DayTextBindingBase {

    // Includes
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id table is given, so mapBindings finds the seven views by their layout tags: slot 0 is
     * the card and slots 1 to 6 are the texts.
     */
    private static final SparseIntArray viewsWithIds = null;
    // Views
    private final CardView cardView;
    private long dirtyFlags = -1;

    private DailyInfoBinding(androidx.databinding.DataBindingComponent component, View view, Object[] etc) {
        // The argument order must match DayTextBindingBase's parameters; each cast picks one of
        // slots 1 to 6 by index.
        super(component, view, 0
                , (TextView) etc[6]
                , (TextView) etc[1]
                , (TextView) etc[4]
                , (TextView) etc[5]
                , (TextView) etc[2]
                , (TextView) etc[3]
        );
        cardView = (CardView) etc[0];
        cardView.setTag(null);
        // Clears the mapping tag on each bound text view, as is done for the card above, before
        // the root is tagged with this binding.
        moonsignView.setTag(null);
        nakshatraView.setTag(null);
        pakshaView.setTag(null);
        sunsignView.setTag(null);
        tithiView.setTag(null);
        yogaView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public DailyInfoBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setVariable that arrives
        // during the rest of the method then sets a fresh bit and triggers another pass, instead
        // of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String moonsignText = null;
        String pakshaText = null;
        String nakshatraText = null;
        String tithiText = null;
        String sunsignText = null;
        String yogaText = null;
        // A local copy of the model keeps one pass working on one object, even if setVariable
        // replaces the field meanwhile.
        DayViewModel dayViewModel = this.dayViewModel;
        ArrayList<String> moonsign = null;
        ArrayList<String> paksha = null;
        ArrayList<String> nakshatra = null;
        ArrayList<String> tithi = null;
        ArrayList<String> sunSign = null;
        ArrayList<String> yoga = null;

        // The mask 0x5 covers both 0x1 (model set) and 0x4 (invalidateAll). For example, after
        // setVariable the flags are 0x1, and 0x1 & 0x5 = 0x1, which is not zero, so the texts are
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            if (dayViewModel != null) {
                moonsign = dayViewModel.getMoonsign();
                paksha = dayViewModel.getPaksha();
                nakshatra = dayViewModel.getNakshatra();
                tithi = dayViewModel.getTithi();
                sunSign = dayViewModel.getSunsign();
                yoga = dayViewModel.getYoga();
            }

            // each text shows the first entry of its list
            if (moonsign != null) {
                // getFromList gives null when the list is empty, so an empty list blanks the view
                // rather than throwing.
                moonsignText = ViewDataBinding.getFromList(moonsign, 0);
            }
            if (paksha != null) {
                pakshaText = ViewDataBinding.getFromList(paksha, 0);
            }
            if (nakshatra != null) {
                nakshatraText = ViewDataBinding.getFromList(nakshatra, 0);
            }
            if (tithi != null) {
                tithiText = ViewDataBinding.getFromList(tithi, 0);
            }
            if (sunSign != null) {
                sunsignText = ViewDataBinding.getFromList(sunSign, 0);
            }
            if (yoga != null) {
                yogaText = ViewDataBinding.getFromList(yoga, 0);
            }
        }
        // Same mask as above. Once a bit is set, all six views are written, including null texts
        // that come from a missing model or list.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moonsignView, moonsignText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nakshatraView, nakshatraText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pakshaView, pakshaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunsignView, sunsignText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tithiView, tithiText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yogaView, yogaText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x5 mask, so a full invalidation rebinds all six texts even when
            // no model was ever set.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the day model, telling the caller the variable was
        // not taken. A matching id whose value is not a DayViewModel fails at the cast.
        if (BR.dayViewModel != variableId) return false;
        this.dayViewModel = (DayViewModel) variable;
        // The bit is ORed in, so a pending 0x4 from invalidateAll stays set alongside it.
        synchronized (this) { dirtyFlags |= 0x1L; }
        requestRebind();
        return true;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
