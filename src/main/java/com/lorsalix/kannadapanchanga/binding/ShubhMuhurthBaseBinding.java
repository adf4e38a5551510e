/*
 * Abstract holder for the fragment_shubhmuhurth layout that keeps its RecyclerView and
 * SwipeRefreshLayout as public final fields. Its static inflate() methods inflate that layout
 * through ViewDataBinding.inflateInternal() and cast the result to this type. The binding class
 * registered for that layout must therefore extend this one, as ShubhMuhurthBinding does.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsalix.hindipanchanga.R;

public abstract class ShubhMuhurthBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerViewHindu;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Parameter names differ from the field names: recyclerView is stored in recyclerViewHindu and
     * swipeRefresh in swipeRefreshLayout.
     */
    protected ShubhMuhurthBaseBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(component, root, localFieldCount);
        this.recyclerViewHindu = recyclerView;
        this.swipeRefreshLayout = swipeRefresh;
    }

    public static ShubhMuhurthBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit binding component, and the three-argument overload forwards
     * here with the default one. The root and attachToRoot arguments go to inflateInternal()
     * unchanged.
     */
    @Deprecated
    public static ShubhMuhurthBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ShubhMuhurthBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shubhmuhurth, root, attachToRoot, component);
    }
}
