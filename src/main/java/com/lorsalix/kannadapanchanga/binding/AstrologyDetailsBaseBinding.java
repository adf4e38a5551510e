/*
 * Holds direct references to the views of the astrology-details layout, so callers reach them
 * without lookups. A concrete subclass locates each view and hands it to the constructor in a
 * fixed order. No binding logic lives here; dirty tracking and rebinding stay in the subclass.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AstrologyDetailsBaseBinding extends ViewDataBinding {

    public final RelativeLayout relativeLayout;
    public final TextView gulika;
    public final TextView gulikaContent;
    public final TextView rahukal;
    public final TextView rahukalContent;
    public final TextView weekName;
    public final TextView yamaganda;
    public final TextView yamagandaContent;

    /**
     * Each argument is stored unchanged in its matching field. The argument order must match the
     * order in which the subclass casts its mapped array entries, or views land in the wrong
     * fields.
     */
    protected AstrologyDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout relativeLayout, TextView gulika, TextView gulikaContent, TextView rahukal
            , TextView rahukalContent, TextView weekName, TextView yamaganda, TextView yamagandaContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.gulika = gulika;
        this.gulikaContent = gulikaContent;
        this.rahukal = rahukal;
        this.rahukalContent = rahukalContent;
        this.weekName = weekName;
        this.yamaganda = yamaganda;
        this.yamagandaContent = yamagandaContent;
    }

}
