/*
 * Typed handle for the selection screen layout: the camera and gallery TextViews plus a
 * SelectViewModel variable. All inflate and bind overloads end in ViewDataBinding.inflateInternal
 * or bind with the fragment_select layout id and cast the result to this type. The subclass
 * constructor fills the view fields once. The view model is held in a protected field that only
 * setViewModel writes and getViewModel reads back, and it is null until set.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoza.photoeditor.removebg.eraser.project.R;
import com.bravoza.photoeditor.removebg.eraser.project.fragment.select.SelectViewModel;

/**
 * Binding for the fragment_select layout. camera and gallery are plain id views.
 */
public abstract class FragmentSelectBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the mapped view array and non-null after construction.
   */
  @NonNull
  public final TextView camera;

  /**
   * Set once from slot 2 of the same array.
   */
  @NonNull
  public final TextView gallery;

  /**
   * Kept for callers only; no view in this layout reads it when bindings execute.
   */
  @Bindable
  protected SelectViewModel mViewModel;

  protected FragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView camera,
      TextView gallery) {
    // The subclass passes 0 here because this layout registers no observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.gallery = gallery;
  }

  /**
   * The subclass only stores the value, so calling this never schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SelectViewModel viewModel);

  @Nullable
  public SelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentSelectBinding>inflateInternal(inflater, R.layout.fragment_select, null, false, component);
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBinding>inflateInternal(inflater, R.layout.fragment_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBinding bind(@NonNull View view) {
    // Delegates with the default component; the deprecated overload below performs the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectBinding)bind(component, view, R.layout.fragment_select);
  }
}
