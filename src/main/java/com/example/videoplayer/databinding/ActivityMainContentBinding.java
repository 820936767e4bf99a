/*
 * Produces the binding for activity_main_content in two ways. inflate creates the layout and calls
 * bind, while ActivityMainBinding.bind passes in the root of the included copy. bind resolves six
 * children and only then builds the instance, so the public fields are all set from the start.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of activity_main_content: the search field, the fragment containers frameMain
 * and layoutController, the banner slot and the bottom navigation.
 */
public final class ActivityMainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imgVideoSetting;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final FrameLayout layoutController;

  @NonNull
  public final EditText searchView;

  private ActivityMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout frameMain,
      @NonNull ImageView imgVideoSetting, @NonNull FrameLayout layoutBanner,
      @NonNull FrameLayout layoutController, @NonNull EditText searchView) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.frameMain = frameMain;
    this.imgVideoSetting = imgVideoSetting;
    this.layoutBanner = layoutBanner;
    this.layoutController = layoutController;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params on the root without attaching it;
    // addView follows only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainContentBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup lets a break report exactly which of the six views was
    // missing.
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.frameMain;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.imgVideoSetting;
      ImageView imgVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoSetting == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      // The id in the layout is layout_controller, while the field and parameter use the camelCase
      // form layoutController.
      id = R.id.layout_controller;
      FrameLayout layoutController = ViewBindings.findChildViewById(rootView, id);
      if (layoutController == null) {
        break missingId;
      }

      id = R.id.searchView;
      // Typed as EditText, so a view of another class under searchView fails with a
      // ClassCastException rather than the missing-view exception.
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The three FrameLayout arguments share a type, so only their position ties frameMain,
      // layoutBanner and layoutController to the right fields.
      return new ActivityMainContentBinding((ConstraintLayout) rootView, bottomNav, frameMain,
          imgVideoSetting, layoutBanner, layoutController, searchView);
    }
    // For example, a missing bottom navigation gives "Missing required view with ID: " followed by
    // a name of the form package:id/bottomNav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
