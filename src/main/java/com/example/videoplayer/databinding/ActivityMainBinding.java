/*
 * Wraps activity_main, whose only bound child is an included layout. bind finds the include by its
 * id and turns that view into an ActivityMainContentBinding, so the nested binding's fields are
 * reached through activityMainContent.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;

/**
 * Holds the views of activity_main: the included activity_main_content, bound as its own
 * ActivityMainContentBinding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActivityMainContentBinding activityMainContent;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityMainContentBinding activityMainContent) {
    this.rootView = rootView;
    this.activityMainContent = activityMainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is set, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityMainContent;
      // Typed as a plain View because the included layout's root is what carries this id; its own
      // children are checked by the nested bind.
      View activityMainContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContent == null) {
        break missingId;
      }
      // This nested bind throws its own exception when one of the included layout's views is
      // absent, naming that inner id rather than activityMainContent.
      ActivityMainContentBinding binding_activityMainContent = ActivityMainContentBinding.bind(activityMainContent);

      return new ActivityMainBinding((FrameLayout) rootView, binding_activityMainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
