/*
 * Holds the TextView and LinearLayout handles of a binding with no variables, which a subclass
 * passes in the order gridText, then layout.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class GridTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView gridText;
    @NonNull
    public final LinearLayout layout;
    protected GridTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull TextView gridText
        ,@NonNull LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridText = gridText;
        this.layout = layout;
    }
}
