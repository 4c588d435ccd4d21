/*
 * Concrete on-boarding binding: mapBindings fills five slots, the root at 0, title and subtitle at
 * 1 and 2 from their binding tags, viewPager and cont at 3 and 4 by id. Three dirty bits drive the
 * work: a position change sets 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits, re-registers the position LiveData as local field 0,
 * and hands the same page number to both title and subtitle adapters.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravoza.photoeditor.removebg.eraser.project.R;

/**
 * Applies the view model's page position to the title and subtitle through the on-boarding
 * adapters.
 */
public class FragmentOnBoardingBindingImpl extends FragmentOnBoardingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // viewPager and cont have ids but no expressions; title and subtitle carry binding tags 1, 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.cont, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentOnBoardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of slots, root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0 is viewModel.position.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags on the two bound text views are cleared once they have been mapped.
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-rebind flag; setting it makes executeBindings recompute everything.
        mDirtyFlags = 0x4L;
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
      setViewModel((com.bravoza.photoeditor.removebg.eraser.project.fragment.onboarding.OnBoardingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bravoza.photoeditor.removebg.eraser.project.fragment.onboarding.OnBoardingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The bit is set under the lock before notifying, so the rebind requested next sees it.
      mDirtyFlags |= 0x2L;
    }
    // Property id 2 is the viewModel variable, the same id setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change on local field 0 with field id 0 marks bit 0x1 and returns true; any other
    // change returns false and requests no rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a change arriving during this pass sets
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravoza.photoeditor.removebg.eraser.project.fragment.onboarding.OnBoardingViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPosition = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValue = 0;

    // 0x7 covers all three bits, so any dirty state re-reads position.
    if ((dirtyFlags & 0x7L) != 0) {
        // read viewModel.position
        viewModelPosition = (viewModel != null) ? viewModel.getPosition() : null;
        // Points local field 0 at the current view model's LiveData, so after a new view model is
        // set its position is observed in place of the old one; null stops observation.
        updateLiveDataRegistration(0, viewModelPosition);
        // A missing value reads as page 0.
        androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
            (viewModelPosition != null) ? viewModelPosition.getValue() : null);
        // Both adapters get the same int, so title and subtitle always show the same page.
        com.bravoza.photoeditor.removebg.eraser.project.util.BindingAdaptersKt.setOnBoardingTitle(this.title, androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValue);
        com.bravoza.photoeditor.removebg.eraser.project.util.BindingAdaptersKt.setOnBoardingSubTitle(this.subtitle, androidxDatabindingViewDataBindingSafeUnboxViewModelPositionGetValue);
    }
  }
  /**
   * Replaced by 0x4 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.position
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): full rebind
    flag mapping end*/
}
