/*
 * Pushes MainViewModel's toolbar LiveData into the activity_main views. The constructor stores the
 * five views that mapBindings returns, clears their tags and marks the whole binding dirty. Each
 * change sets a bit in mDirtyFlags: setViewModel sets 0x4, and LiveData callbacks reaching
 * onFieldChange set 0x1 or 0x2. requestRebind then leads to executeBindings, which takes and
 * clears the flags under the lock, re-registers observers, reads the current values and calls the
 * binding adapters only for the views whose inputs changed.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextInputLayout mboundView2;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, with no includes or id map, so every view is found by its layout tag; the casts
    // below show slot 0 is the root, 1 toolbarLeft, 2 the TextInputLayout, 3 recent and 4
    // toolbarRight.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, matching the LiveData slots 0 (toolbarRecent) and 1 (toolbarState) used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.AutoCompleteTextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[4]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.recent.setTag(null);
    this.toolbarLeft.setTag(null);
    this.toolbarRight.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass runs every adapter even if no view model has
    // been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is plain assignment: 0x8 overlaps both masks, 0xd and 0xe, so every block in
        // executeBindings runs.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any change until executeBindings clears the flags.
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
      setViewModel((com.bravoza.photoeditor.removebg.eraser.project.activity.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bravoza.photoeditor.removebg.eraser.project.activity.main.MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 hits both 0xd and 0xe, so a new model refreshes both LiveData registrations and all
      // four adapters.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration; a true result means the
    // change was recorded in mDirtyFlags.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelToolbarRecent((androidx.lifecycle.MutableLiveData<com.bravoza.photoeditor.removebg.eraser.project.util.RecentList>) object, fieldId);
        case 1 :
            return onChangeViewModelToolbarState((androidx.lifecycle.MutableLiveData<com.bravoza.photoeditor.removebg.eraser.project.util.ToolbarState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelToolbarRecent(androidx.lifecycle.MutableLiveData<com.bravoza.photoeditor.removebg.eraser.project.util.RecentList> ViewModelToolbarRecent, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of the whole value
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelToolbarState(androidx.lifecycle.MutableLiveData<com.bravoza.photoeditor.removebg.eraser.project.util.ToolbarState> ViewModelToolbarState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
      // the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravoza.photoeditor.removebg.eraser.project.activity.main.MainViewModel viewModel = mViewModel;
    com.bravoza.photoeditor.removebg.eraser.project.util.RecentList viewModelToolbarRecentGetValue = null;
    com.bravoza.photoeditor.removebg.eraser.project.util.ToolbarState viewModelToolbarStateGetValue = null;
    androidx.lifecycle.MutableLiveData<com.bravoza.photoeditor.removebg.eraser.project.util.RecentList> viewModelToolbarRecent = null;
    androidx.lifecycle.MutableLiveData<com.bravoza.photoeditor.removebg.eraser.project.util.ToolbarState> viewModelToolbarState = null;

    if ((dirtyFlags & 0xfL) != 0) {



                // 0xd covers bits 0, 2 and 3; for example, dirtyFlags 0x2 gives 0x2 & 0xd = 0, so
                // a toolbarState-only change skips this read.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.toolbarRecent
                        viewModelToolbarRecent = (viewModel != null) ? viewModel.getToolbarRecent() : null;
                        // Swaps the observer in slot 0 for the new LiveData; with a null model the
                        // slot is cleared and the value stays null.
                        updateLiveDataRegistration(0, viewModelToolbarRecent);


                        if (viewModelToolbarRecent != null) {
                            // read viewModel.toolbarRecent.getValue()
                            viewModelToolbarRecentGetValue = viewModelToolbarRecent.getValue();
                        }
                }
                // 0xe covers bits 1, 2 and 3, that is toolbarState, the model or a full rebind.
                if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.toolbarState
                        viewModelToolbarState = (viewModel != null) ? viewModel.getToolbarState() : null;
                        updateLiveDataRegistration(1, viewModelToolbarState);


                        if (viewModelToolbarState != null) {
                            // read viewModel.toolbarState.getValue()
                            viewModelToolbarStateGetValue = viewModelToolbarState.getValue();
                        }
                }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // All three toolbar adapters get the same ToolbarState, which is null when the model or
        // its LiveData is null or empty.
        com.bravoza.photoeditor.removebg.eraser.project.util.BindingAdaptersKt.setToolbarRecent(this.mboundView2, viewModelToolbarStateGetValue);
        com.bravoza.photoeditor.removebg.eraser.project.util.BindingAdaptersKt.setToolbarLeft(this.toolbarLeft, viewModelToolbarStateGetValue);
        com.bravoza.photoeditor.removebg.eraser.project.util.BindingAdaptersKt.setToolbarRight(this.toolbarRight, viewModelToolbarStateGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        com.bravoza.photoeditor.removebg.eraser.project.util.BindingAdaptersKt.setToolbarRecentData(this.recent, viewModelToolbarRecentGetValue);
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
   * any pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.toolbarRecent
      flag 1 (0x2L): viewModel.toolbarState
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): full rebind
    flag mapping end*/
}
