/*
 * Typed handle for the splash layout, holding its single VideoView. The static inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with the fragment_splash layout id
 * and cast the result. The two-argument inflate uses no parent and does not attach. The layout
 * declares no variables, so the video is started by the subclass's first binding pass rather than
 * by any setter.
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
 * Binding for the fragment_splash layout. The video view plays raw/splash once.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped view array; the subclass clears its binding tag afterwards.
   */
  @NonNull
  public final VideoView videoView;

  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    // The subclass passes 0 because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. Passing the parent lets the root pick up its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_splash.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
