/*
 * Turns a view and a layout resource id into the binding object for one of twelve layouts. The
 * resource id is first mapped through a static sparse table to a small local code. The view's tag
 * is then checked against the single tag string expected for that layout, and the matching binding
 * class is constructed. Tag strings go back to resource ids through a separate hash map, and
 * numeric binding ids go back to names through a third table. All three tables are filled once in
 * static initializers, so their tag strings, resource ids and codes must stay in step with each
 * other and with the switch in getDataBinder.
 */
package com.bravoza.photoeditor.removebg.eraser.project;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravoza.photoeditor.removebg.eraser.project.databinding.ActivityMainBindingImpl;
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentDialogFeedbackBindingImpl;
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentDialogRateBindingImpl;
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentMainBindingImpl;
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentOnBoardingBindingImpl;
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentOnBoardingPageImgBindingImpl;
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentOnBoardingPageVideoBindingImpl;
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentProcessBindingImpl;
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentSelectBindingImpl;
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentSettingsBindingImpl;
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentSplashBindingImpl;
import com.bravoza.photoeditor.removebg.eraser.project.databinding.ItemDropdownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts and layout tags of this module to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not one of these layouts" in both getDataBinder overloads.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTDIALOGFEEDBACK = 2;

  private static final int LAYOUT_FRAGMENTDIALOGRATE = 3;

  private static final int LAYOUT_FRAGMENTMAIN = 4;

  private static final int LAYOUT_FRAGMENTONBOARDING = 5;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGEIMG = 6;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGEVIDEO = 7;

  private static final int LAYOUT_FRAGMENTPROCESS = 8;

  private static final int LAYOUT_FRAGMENTSELECT = 9;

  private static final int LAYOUT_FRAGMENTSETTINGS = 10;

  private static final int LAYOUT_FRAGMENTSPLASH = 11;

  private static final int LAYOUT_ITEMDROPDOWN = 12;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ codes above. The initial capacity of
   * 12 matches the twelve entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout needs exactly one entry here. A layout left out of this table makes both
    // getDataBinder overloads return null for it, even though the switch still has a case for its
    // code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravoza.photoeditor.removebg.eraser.project.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_dialog_feedback, LAYOUT_FRAGMENTDIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_dialog_rate, LAYOUT_FRAGMENTDIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_on_boarding_page_img, LAYOUT_FRAGMENTONBOARDINGPAGEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_on_boarding_page_video, LAYOUT_FRAGMENTONBOARDINGPAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_process, LAYOUT_FRAGMENTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_select, LAYOUT_FRAGMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravoza.photoeditor.removebg.eraser.project.R.layout.item_dropdown, LAYOUT_ITEMDROPDOWN);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of the twelve
   * known layouts. For a known layout the view must carry a tag equal to that layout's
   * "layout/<name>_0" string. A null tag throws RuntimeException and any other tag throws
   * IllegalArgumentException, so a view from a different tag variant is never bound by mistake.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_main gives 4 (LAYOUT_FRAGMENTMAIN), while an id not in the table
    // gives the default 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout whose view has no tag always fails
      // here rather than inside its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The string literal's equals is called on the tag, so a tag that is not a String fails
          // the match and reaches the exception below instead of throwing a cast error.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGFEEDBACK: {
          if ("layout/fragment_dialog_feedback_0".equals(tag)) {
            return new FragmentDialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRATE: {
          if ("layout/fragment_dialog_rate_0".equals(tag)) {
            return new FragmentDialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new FragmentOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPAGEIMG: {
          if ("layout/fragment_on_boarding_page_img_0".equals(tag)) {
            return new FragmentOnBoardingPageImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_page_img is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPAGEVIDEO: {
          if ("layout/fragment_on_boarding_page_video_0".equals(tag)) {
            return new FragmentOnBoardingPageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_page_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCESS: {
          if ("layout/fragment_process_0".equals(tag)) {
            return new FragmentProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_process is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECT: {
          if ("layout/fragment_select_0".equals(tag)) {
            return new FragmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWN: {
          if ("layout/item_dropdown_0".equals(tag)) {
            return new ItemDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table. Every code the table can yield (1
    // to 12) has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a root made of several views. For a known layout it only requires views[0] to
   * have a tag, and it then returns null in every case, because no layout here has a branch that
   * builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null or empty array is rejected before the lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag throws, and any other value falls
      // through to the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a tag string to its R.layout id, and gives 0
   * for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_splash_0" gives R.layout.fragment_splash, while
    // "layout/fragment_splash_1" is absent. An absent key yields null from the map, and the null
    // test below turns it into 0 instead of failing while unboxing.
    Integer localizedLayoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return localizedLayoutId == null ? 0 : localizedLayoutId;
  }

  /**
   * Maps a binding id back to its name. Ids 0, 1 and 2 give "_all", "title" and "viewModel", and
   * any other id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String localizedId = InnerBrLookup.sKeys.get(localId);
    return localizedId;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the data binding base
   * adapters mapper alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, this table is only initialized when convertBrIdToString first reads it.
   * Its ids and names must match the constants in BR, which use the same three pairs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Initialized only when getLayoutId first reads it. Each key is exactly the tag string that
   * getDataBinder accepts for the same layout, so adding a layout means updating this map, the
   * sparse table and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_main_0", com.bravoza.photoeditor.removebg.eraser.project.R.layout.activity_main);
      sKeys.put("layout/fragment_dialog_feedback_0", com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_dialog_feedback);
      sKeys.put("layout/fragment_dialog_rate_0", com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_dialog_rate);
      sKeys.put("layout/fragment_main_0", com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_main);
      sKeys.put("layout/fragment_on_boarding_0", com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_on_boarding_page_img_0", com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_on_boarding_page_img);
      sKeys.put("layout/fragment_on_boarding_page_video_0", com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_on_boarding_page_video);
      sKeys.put("layout/fragment_process_0", com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_process);
      sKeys.put("layout/fragment_select_0", com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_select);
      sKeys.put("layout/fragment_settings_0", com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", com.bravoza.photoeditor.removebg.eraser.project.R.layout.fragment_splash);
      sKeys.put("layout/item_dropdown_0", com.bravoza.photoeditor.removebg.eraser.project.R.layout.item_dropdown);
    }
  }
}
