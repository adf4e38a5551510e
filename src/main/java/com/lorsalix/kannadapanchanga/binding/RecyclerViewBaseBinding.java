/*
 * Abstract holder that keeps a single RecyclerView as a public final field, assigned once by the
 * constructor for subclasses such as MantraListBinding.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;

   protected RecyclerViewBaseBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
      super(component, root, localFieldCount);
      this.recyclerView = recyclerView;
   }
}
