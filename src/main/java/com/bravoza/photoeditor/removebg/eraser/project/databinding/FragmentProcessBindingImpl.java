/*
 * Keeps the process screen in step with a ProcessViewModel. Setting the view model, or a change
 * reported by either observed LiveData, sets a dirty bit and schedules a pass. executeBindings
 * then snapshots the bits and re-reads only the LiveData whose masks are hit. It re-registers
 * observers on those LiveData and hands the current values to the image, line and button adapters.
 * The view model bit 0x4 and the full-rebind bit 0x8 are in both masks, so replacing the model
 * refreshes every view, while a LiveData change refreshes only its own views.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Applies the view model's imageUri to the preview and its processState to the remove button and
 * the sweeping line. One dirty bit per source decides which adapters run on each pass.
 */
public class FragmentProcessBindingImpl extends FragmentProcessBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because every view here is reached through its binding tag rather than an id lookup.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 the root, 1 preview, 2 animatedLine, 3 remove, all found by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0 is imageUri, 1 is processState.
    super(bindingComponent, root, 2
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the plain tag does not remove the binding itself. setRootTag below stores the
    // binding under a separate keyed tag.
    this.mboundView0.setTag(null);
    // animateLine keeps its animator in the line's tag, so the binding tag must not stay there.
    this.animatedLine.setTag(null);
    this.preview.setTag(null);
    this.remove.setTag(null);
    setRootTag(root);
    // Sets only the full-rebind bit, which is in both masks, so the first pass reads both LiveData
    // and runs all three adapters.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Bits that were already pending are still covered because
        // 0x8 is in every mask that executeBindings tests.
        mDirtyFlags = 0x8L;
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
      // The cast throws ClassCastException when variable id 2 arrives with an object that is not a
      // ProcessViewModel.
      setViewModel((com.bravoza.photoeditor.removebg.eraser.project.fragment.process.ProcessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bravoza.photoeditor.removebg.eraser.project.fragment.process.ProcessViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both 0xd and 0xe. The next pass therefore re-reads imageUri and processState
      // from the new model and moves the LiveData observers onto them.
      mDirtyFlags |= 0x4L;
    }
    // Tells anything observing this binding's properties that viewModel has changed.
    notifyPropertyChanged(2);
    // Only schedules the pass, so several setter calls in a row are served by one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 stands for a change of the whole value.
    if (fieldId != 0) {
      return false;
    }
    // Returning true makes the library schedule a rebind. Any other local field id returns false
    // and leaves the views untouched.
    switch (localFieldId) {
        case 0 :
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            return true;
        case 1 :
            synchronized(this) {
              mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change that lands during this pass sets
    // a fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravoza.photoeditor.removebg.eraser.project.fragment.process.ProcessViewModel viewModel = mViewModel;
    android.net.Uri viewModelImageUriGetValue = null;
    com.bravoza.photoeditor.removebg.eraser.project.util.ProcessState viewModelProcessStateGetValue = null;
    androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelImageUri = null;
    androidx.lifecycle.MutableLiveData<com.bravoza.photoeditor.removebg.eraser.project.util.ProcessState> viewModelProcessState = null;

    // Mask 0xd is imageUri 0x1 | viewModel 0x4 | full rebind 0x8. Example: a processState change
    // alone gives dirtyFlags 0x2, and 0x2 & 0xd is 0, so the preview is not reloaded.
    if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel.imageUri
        viewModelImageUri = (viewModel != null) ? viewModel.getImageUri() : null;
        // Observes the current LiveData in slot 0 and drops any observer left on the previous
        // model's LiveData; with a null value nothing is observed. Updates are delivered only
        // while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, viewModelImageUri);
        if (viewModelImageUri != null) {
            viewModelImageUriGetValue = viewModelImageUri.getValue();
        }
    }
    // Mask 0xe is processState 0x2 | viewModel 0x4 | full rebind 0x8. With dirtyFlags 0x1
    // (imageUri only), 0x1 & 0xe is 0, so the line and the button are skipped.
    if ((dirtyFlags & 0xeL) != 0) {
        // read viewModel.processState
        viewModelProcessState = (viewModel != null) ? viewModel.getProcessState() : null;
        updateLiveDataRegistration(1, viewModelProcessState);
        if (viewModelProcessState != null) {
            viewModelProcessStateGetValue = viewModelProcessState.getValue();
        }
    }
    // The adapters run after both reads, so each receives the value captured in this pass. A null
    // view model or an unset LiveData passes null.
    if ((dirtyFlags & 0xdL) != 0) {
        com.bravoza.photoeditor.removebg.eraser.project.util.BindingAdaptersKt.setProcessImage(this.preview, viewModelImageUriGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // animateLine and setProcessButton always run together, and both use the same processState
        // value.
        com.bravoza.photoeditor.removebg.eraser.project.util.BindingAdaptersKt.animateLine(this.animatedLine, viewModelProcessStateGetValue);
        com.bravoza.photoeditor.removebg.eraser.project.util.BindingAdaptersKt.setProcessButton(this.remove, viewModelProcessStateGetValue);
    }
  }
  /**
   * Replaced by the constructor's invalidateAll before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.imageUri
      flag 1 (0x2L): viewModel.processState
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): full rebind
    flag mapping end*/
}
