/*
 * Holds the one TextView handle of a binding with no variables, stored once by a subclass
 * constructor.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class NakshathraBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView nakshathraText;
    protected NakshathraBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull TextView nakshathraText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nakshathraText = nakshathraText;
    }
}
