/*
 * Concrete binding for the dropdown item. setTitle stores the string, sets bit 0x1, notifies
 * property observers and schedules a pass. executeBindings then copies the title and writes it
 * into the root TextView whenever the title bit or the full-rebind bit is set.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The layout is a single TextView, the root, whose text is the title variable.
 */
public class ItemDropdownBindingImpl extends ItemDropdownBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView mboundView0;

  public ItemDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 is the root itself, which is also the TextView that shows the title.
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit shares mask 0x3 with the title bit, so the first pass writes the
        // title even if setTitle was never called, which gives null text.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding id of the title variable
    if (1 == variableId) {
      // The cast throws ClassCastException when id 1 arrives with an object that is not a String.
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Example: calling setTitle after the first pass leaves dirtyFlags at 0x1. 0x1 & 0x3 is
      // non-zero, so the next pass writes the new title.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's title property, whose id is 1.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and then cleared under the lock, so a setTitle during the pass sets a
      // fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the snapshot, so the pass uses the latest stored title even if it changed between
    // marking and running.
    java.lang.String title = mTitle;
    if ((dirtyFlags & 0x3L) != 0) {
        // The adapter leaves the view alone when the new text matches what it already shows.
        TextViewBindingAdapter.setText(this.mboundView0, title);
    }
  }
  /**
   * Replaced with just 0x2 by invalidateAll in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
