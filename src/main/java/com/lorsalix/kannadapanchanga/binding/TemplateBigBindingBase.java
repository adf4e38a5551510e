/*
 * Abstract data-binding base that keeps its layout's single TemplateView as a final field, set by
 * the protected constructor after ViewDataBinding receives the component, root and local field
 * count.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalix.kannadapanchanga.customView.TemplateView;

public abstract class TemplateBigBindingBase extends ViewDataBinding {

    public final TemplateView templateView;

    protected TemplateBigBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TemplateView templateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.templateView = templateView;
    }
}
