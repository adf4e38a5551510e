/*
 * Abstract binding for the fragment_hindu layout. It exposes the layout's RecyclerView and
 * SwipeRefreshLayout as final fields and casts the result of data-binding inflation to this type.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsalix.hindipanchanga.R;

public abstract class HinduFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerViewHindu;
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected HinduFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewHindu = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Uses the app-wide default binding component; with attachToRoot true, the inflated tree is
     * added to root.
     */
    public static HinduFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HinduFragmentBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while the layout is a data-binding layout mapped to a subclass of
        // this type.
        return (HinduFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hindu, root, attachToRoot,
                bindingComponent);
    }
}
