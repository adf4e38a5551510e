/*
 * Holds the single TemplateView of a template layout; the constructor stores its myTemplate
 * argument in the templateView field.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalix.kannadapanchanga.customView.TemplateView;

public abstract class TemplateBaseBinding extends ViewDataBinding {

    public final TemplateView templateView;

    protected TemplateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TemplateView myTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.templateView = myTemplate;
    }

}
