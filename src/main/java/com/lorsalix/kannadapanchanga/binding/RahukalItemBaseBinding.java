/*
 * Holds the image, text and card of a rahukal item layout for direct access; a subclass supplies
 * them from its mapped views.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RahukalItemBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;
    public final CardView cardView;

    /**
     * Parameters come in image, text, card order, and subclasses must pass them that way.
     */
    protected RahukalItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, TextView textView, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.cardView = cardView;
    }

}
