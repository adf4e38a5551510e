/*
 * Abstract data-binding base that keeps a day model field and final references to six text views,
 * for moon sign, nakshatra, paksha, sun sign, tithi and yoga. The protected constructor sets them
 * after ViewDataBinding receives the component, root and local field count.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalix.kannadapanchanga.models.DayViewModel;

public abstract class DayTextBindingBase extends ViewDataBinding {

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    protected DayViewModel dayViewModel;
    public final TextView moonsignView;
    public final TextView nakshatraView;
    public final TextView pakshaView;
    public final TextView sunsignView;
    public final TextView tithiView;
    public final TextView yogaView;

    protected DayTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView moonsignView, TextView nakshatraView, TextView pakshaView, TextView sunsignView, TextView tithiView, TextView yogaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moonsignView = moonsignView;
        this.nakshatraView = nakshatraView;
        this.pakshaView = pakshaView;
        this.sunsignView = sunsignView;
        this.tithiView = tithiView;
        this.yogaView = yogaView;
    }
}
