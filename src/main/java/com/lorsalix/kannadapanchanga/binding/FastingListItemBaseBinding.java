/*
 * Holds a name text, an image and a second text from the item_fasting_list layout, with static
 * helpers that inflate that layout. The one-argument inflate passes the default component to the
 * deprecated overload, which inflates with no parent and without attaching, so the caller places
 * the root itself.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public abstract class FastingListItemBaseBinding extends ViewDataBinding {

    public final TextView festivalName;
    public final AppCompatImageView festivalImage;
    public final TextView festivalText;

    protected FastingListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView festivalName, AppCompatImageView festivalImage, TextView festivalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.festivalName = festivalName;
        this.festivalImage = festivalImage;
        this.festivalText = festivalText;
    }

    public static FastingListItemBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FastingListItemBaseBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // With a null parent, no parent layout parameters are applied at inflation, and the result
        // is cast to this base type.
        return (FastingListItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fasting_list, null, false, _bindingComponent);
    }

}
