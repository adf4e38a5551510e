/*
 * Holds the logo image and name text of the item_fasting layout and offers static inflation of
 * that layout. Both inflate overloads end in inflateInternal with no parent and no attaching, so
 * the caller adds the returned root to a container itself.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public abstract class FastingItemBaseBinding extends ViewDataBinding {

    public final AppCompatImageView fastingLogo;
    public final TextView festivalName;

    protected FastingItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView fastingLogo, TextView festivalName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fastingLogo = fastingLogo;
        this.festivalName = festivalName;
    }

    public static FastingItemBaseBinding inflate(LayoutInflater inflater) {
        // Supplies the app-wide default binding component to the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FastingItemBaseBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (FastingItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fasting, null, false, _bindingComponent);
    }

}
