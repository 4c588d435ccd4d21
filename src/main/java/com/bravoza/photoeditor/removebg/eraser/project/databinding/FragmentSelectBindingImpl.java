/*
 * Concrete binding for the selection screen. The constructor maps three slots (the root
 * LinearLayout by binding tag, camera and gallery by id), tags the root with this binding and
 * schedules a first pass. The bindings never touch the views: executeBindings only clears the
 * pending bits, and setViewModel stores the model without marking anything dirty.
 * hasPendingBindings therefore turns false after the first pass and stays false unless
 * invalidateAll is called again.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravoza.photoeditor.removebg.eraser.project.R;


public class FragmentSelectBindingImpl extends FragmentSelectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera, 1);
    // Slot numbers index the array that mapBindings returns. The 3 below is its size, with the
    // root in slot 0.
    sViewsWithIds.put(R.id.gallery, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root had a binding tag to clear, because camera and gallery were found by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value. executeBindings clears it without testing any bit.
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
    // 2 is the binding id of the viewModel variable
    if (2 == variableId) {
      // The cast throws ClassCastException when id 2 arrives with an object that is not a
      // SelectViewModel.
      setViewModel((com.bravoza.photoeditor.removebg.eraser.project.fragment.select.SelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bravoza.photoeditor.removebg.eraser.project.fragment.select.SelectViewModel ViewModel) {
    // Only stored: no expression reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is registered, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the pending state is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Replaced by invalidateAll in the constructor before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
