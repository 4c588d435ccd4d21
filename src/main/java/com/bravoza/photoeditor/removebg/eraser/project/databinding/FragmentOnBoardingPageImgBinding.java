/*
 * Abstract base for the fragment_on_boarding_page_img binding, holding only the static entry
 * points. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads that take one, which inflate or bind through ViewDataBinding with
 * R.layout.fragment_on_boarding_page_img and return the generated subclass cast to this type. No
 * view fields exist because the layout maps nothing besides its root.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoza.photoeditor.removebg.eraser.project.R;

/**
 * Binding for the fragment_on_boarding_page_img layout, the static last on-boarding page.
 */
public abstract class FragmentOnBoardingPageImgBinding extends ViewDataBinding {
  /**
   * The local field count is passed unchanged to ViewDataBinding; the subclass passes 0.
   */
  protected FragmentOnBoardingPageImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOnBoardingPageImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingPageImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<FragmentOnBoardingPageImgBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_page_img, null, false, component);
  }

  @NonNull
  public static FragmentOnBoardingPageImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then forwards to the overload below with the same root and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingPageImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root during inflation.
    return ViewDataBinding.<FragmentOnBoardingPageImgBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_page_img, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingPageImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingPageImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentOnBoardingPageImgBinding)bind(component, view, R.layout.fragment_on_boarding_page_img);
  }
}
