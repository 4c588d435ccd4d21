/*
 * Concrete binding for the splash layout, whose only job is to start the splash video. The
 * constructor maps the root FrameLayout and the VideoView by their binding tags and clears those
 * tags. It then tags the root with this binding and calls invalidateAll. The resulting pass sees
 * bit 0x1 and calls prepareAndPlay. Only invalidateAll sets that bit, so later passes find zero
 * and leave the video alone.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root in slot 0 and the VideoView in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.VideoView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The VideoView was found by its binding tag because this class has no id map, so that tag is
    // cleared as well.
    this.videoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the first pass has dirtyFlags 0x1, 0x1 & 0x1 is non-zero, and the video starts. A
    // later executePendingBindings without a fresh invalidateAll sees 0 and skips this call.
    if ((dirtyFlags & 0x1L) != 0) {
        // Played once: raw/splash, not looping.
        com.bravoza.photoeditor.removebg.eraser.project.util.BindingAdaptersKt.prepareAndPlay(this.videoView, com.bravoza.photoeditor.removebg.eraser.project.R.raw.splash, false);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): full rebind
    flag mapping end*/
}
