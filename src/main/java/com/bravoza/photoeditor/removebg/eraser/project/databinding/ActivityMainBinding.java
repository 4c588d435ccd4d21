/*
 * Gives typed access to three views of the activity_main layout, the recent-items text field and
 * the left and right toolbar images, and holds the MainViewModel they show. The static inflate and
 * bind factories load or attach that layout through the data binding library and return it as this
 * type. Each short overload passes DataBindingUtil's default component to the matching deprecated
 * overload that takes an explicit component. setViewModel is abstract, so the subclass decides how
 * a new model triggers a rebind, while getViewModel only returns the stored field.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoza.photoeditor.removebg.eraser.project.R;
import com.bravoza.photoeditor.removebg.eraser.project.activity.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView recent;

  @NonNull
  public final ImageView toolbarLeft;

  @NonNull
  public final ImageView toolbarRight;

  /**
   * Only the subclass's setViewModel writes this; it is null until a model is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is handed to
   * ViewDataBinding; the three views arrive already found from the layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView recent, ImageView toolbarLeft, ImageView toolbarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recent = recent;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is only added to the given parent when attachToRoot is true.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view by looking it up under the activity_main layout id and
    // casting the result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
