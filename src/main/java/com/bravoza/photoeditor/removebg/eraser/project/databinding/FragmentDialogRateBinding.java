/*
 * Gives typed access to the happy, ok and sad image views of the fragment_dialog_rate layout, and
 * holds a RateDialogViewModel slot. The static inflate and bind factories create or attach that
 * layout through the data binding library and cast the result to this type. Each short overload
 * passes DataBindingUtil's default component to its deprecated twin. The subclass supplies
 * setViewModel, and getViewModel returns the stored field.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoza.photoeditor.removebg.eraser.project.R;
import com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.rate.RateDialogViewModel;

public abstract class FragmentDialogRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView happy;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView sad;

  /**
   * Set only through the subclass's setViewModel; it is null before then.
   */
  @Bindable
  protected RateDialogViewModel mViewModel;

  /**
   * The three views are found before this runs; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected FragmentDialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView happy, ImageView ok, ImageView sad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.happy = happy;
    this.ok = ok;
    this.sad = sad;
  }

  public abstract void setViewModel(@Nullable RateDialogViewModel viewModel);

  @Nullable
  public RateDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentDialogRateBinding>inflateInternal(inflater, R.layout.fragment_dialog_rate, null, false, component);
  }

  @NonNull
  public static FragmentDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the root to the given parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDialogRateBinding>inflateInternal(inflater, R.layout.fragment_dialog_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view by the fragment_dialog_rate layout id and casts it
    // to this type.
    return (FragmentDialogRateBinding)bind(component, view, R.layout.fragment_dialog_rate);
  }
}
