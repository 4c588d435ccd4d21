/*
 * Declares the typed handle for the on-boarding video page layout: one VideoView field and static
 * entry points that either inflate the layout or attach to a view tree that is already inflated.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_on_boarding_page_video layout id. The object a caller receives is the subclass that the
 * data binding mapper registers for that id. The layout declares no variables, so the binding
 * holds no state beyond the view reference.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoza.photoeditor.removebg.eraser.project.R;

/**
 * Binding for the fragment_on_boarding_page_video layout. Its video is set by the pager adapter.
 */
public abstract class FragmentOnBoardingPageVideoBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass constructor from the view found by its R.id.videoView id, and
   * never reassigned.
   */
  @NonNull
  public final VideoView videoView;

  protected FragmentOnBoardingPageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentOnBoardingPageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component. The two-argument overload then inflates with no
    // parent, so LayoutInflater ignores the root's layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingPageVideoBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_page_video, null, false, component);
  }

  @NonNull
  public static FragmentOnBoardingPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take its layout parameters from that
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingPageVideoBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_page_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingPageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingPageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (FragmentOnBoardingPageVideoBinding)bind(component, view, R.layout.fragment_on_boarding_page_video);
  }
}
