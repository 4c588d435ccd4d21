/*
 * Gives typed access to the close image and write text views of the fragment_dialog_feedback
 * layout, and holds a slot for a FeedbackDialogViewModel. The static inflate and bind factories
 * load or attach that layout through the data binding library and cast the result to this type.
 * Each short overload forwards DataBindingUtil's default component to the deprecated overload that
 * takes one. setViewModel is abstract and left to the subclass, while getViewModel only returns
 * the stored field.
 */
package com.bravoza.photoeditor.removebg.eraser.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoza.photoeditor.removebg.eraser.project.R;
import com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.feedback.FeedbackDialogViewModel;

public abstract class FragmentDialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView write;

  /**
   * Written only by the subclass's setViewModel; it is null until a model is set.
   */
  @Bindable
  protected FeedbackDialogViewModel mViewModel;

  /**
   * The views arrive already located; _localFieldCount tells ViewDataBinding how many observable
   * slots the subclass tracks.
   */
  protected FragmentDialogFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.write = write;
  }

  public abstract void setViewModel(@Nullable FeedbackDialogViewModel viewModel);

  @Nullable
  public FeedbackDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<FragmentDialogFeedbackBinding>inflateInternal(inflater, R.layout.fragment_dialog_feedback, null, false, component);
  }

  @NonNull
  public static FragmentDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root joins the given parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDialogFeedbackBinding>inflateInternal(inflater, R.layout.fragment_dialog_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up an existing view under the fragment_dialog_feedback layout id and casts the binding
    // found to this type.
    return (FragmentDialogFeedbackBinding)bind(component, view, R.layout.fragment_dialog_feedback);
  }
}
