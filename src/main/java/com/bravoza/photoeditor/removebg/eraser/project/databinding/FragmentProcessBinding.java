/*
 * Typed handle for the process screen layout. It holds three view references (the sweeping line's
 * FrameLayout, the preview ImageView and the remove TextView) and the ProcessViewModel variable
 * that drives them. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the fragment_process layout id and cast the result.
 * setViewModel is abstract so the subclass can mark the view model dirty and schedule a rebind.
 * getViewModel only returns whatever was last stored.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoza.photoeditor.removebg.eraser.project.R;
import com.bravoza.photoeditor.removebg.eraser.project.fragment.process.ProcessViewModel;

/**
 * Binding for the fragment_process layout. The preview, the remove button and the sweeping line follow the view model's imageUri and processState.
 */
public abstract class FragmentProcessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animatedLine;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView remove;

  /**
   * Written only through setViewModel. It stays null until a view model is supplied, and while it
   * is null the subclass passes null values to every adapter.
   */
  @Bindable
  protected ProcessViewModel mViewModel;

  protected FragmentProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animatedLine,
      ImageView preview,
      TextView remove) {
    // The int passed up is the number of observable local fields the subclass will register, which
    // is 2 for fragment_process.
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedLine = animatedLine;
    this.preview = preview;
    this.remove = remove;
  }

  /**
   * Implementations must store the value and trigger a rebind. Assigning mViewModel alone would
   * leave the views showing the old model's data.
   */
  public abstract void setViewModel(@Nullable ProcessViewModel viewModel);

  @Nullable
  public ProcessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, the same as calling the three-argument overload
    // with a null root and false.
    return ViewDataBinding.<FragmentProcessBinding>inflateInternal(inflater, R.layout.fragment_process, null, false, component);
  }

  @NonNull
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProcessBinding>inflateInternal(inflater, R.layout.fragment_process, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_process view tree. The cast relies on the mapper returning this
    // type for that id.
    return (FragmentProcessBinding)bind(component, view, R.layout.fragment_process);
  }
}
