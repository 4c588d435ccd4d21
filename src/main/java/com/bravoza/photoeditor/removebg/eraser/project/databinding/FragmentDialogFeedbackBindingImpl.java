/*
 * Sets up the feedback dialog's views without driving any of them from data. A static map links
 * the write and close ids to slots 1 and 2, so mapBindings finds them by id, while slot 0 holds
 * the root. The binding observes no fields, setViewModel only stores the model, and
 * executeBindings just clears the pending flag.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravoza.photoeditor.removebg.eraser.project.R;

public class FragmentDialogFeedbackBindingImpl extends FragmentDialogFeedbackBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views carry ids rather than binding tags, so this map is how mapBindings places them
    // in the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.write, 1);
    sViewsWithIds.put(R.id.close, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public FragmentDialogFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentDialogFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so no LiveData or observable is ever registered.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves 0x2 pending, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setViewModel((com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.feedback.FeedbackDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.feedback.FeedbackDialogViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested, so a new model changes nothing on screen.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can ever mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the pending state is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
