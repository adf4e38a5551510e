/*
 * Concrete binding for the item_section layout. The root LinearLayout fills slot 0 and the section
 * text fills slot 1 of the array from mapBindings. No variables are bound, so the dirty flag only
 * tracks whether the first bind is still pending.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalix.hindipanchanga.R;

public class SectionItemBindingImpl extends SectionItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_section, 1);
  }

  public SectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 2 is the root plus the single id in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
  @SuppressWarnings("unchecked")
  private SectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] memberBindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) memberBindings[0]
        , (TextView) memberBindings[1]
    );
    // The root is also the linearLayout field here, so its tag is cleared through that field
    // rather than through a separate root reference.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns false for every id, since the layout declares no variables.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
