/*
 * Builds the holder for activity_launcher the same way from both entry points. inflate produces
 * the root view and passes it to bind, which must find all four child views before the private
 * constructor runs. The first view it cannot find ends the lookup with an exception naming its id.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;
import com.lantavo.complexview.ComplexView;

/**
 * Holds the views of activity_launcher. complexViewGetStarted starts hidden and wraps
 * textGetStarted.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComplexView complexViewGetStarted;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textGetStarted;

  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComplexView complexViewGetStarted, @NonNull TextView privacy,
      @NonNull ProgressBar progressBar, @NonNull TextView textGetStarted) {
    this.rootView = rootView;
    this.complexViewGetStarted = complexViewGetStarted;
    this.privacy = privacy;
    this.progressBar = progressBar;
    this.textGetStarted = textGetStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent's layout params are applied without attaching;
    // attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are absent the message names the earliest,
    // complexViewGetStarted before privacy.
    missingId: {
      id = R.id.complexViewGetStarted;
      // The generic lookup returns the found view typed as ComplexView, so a view of another class
      // under this id fails here with a ClassCastException.
      ComplexView complexViewGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (complexViewGetStarted == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textGetStarted;
      TextView textGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (textGetStarted == null) {
        break missingId;
      }

      // The root itself is only cast, never looked up, so it has to be a ConstraintLayout.
      return new ActivityLauncherBinding((ConstraintLayout) rootView, complexViewGetStarted,
          privacy, progressBar, textGetStarted);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
