/*
 * Wraps the inflated fragment_settings layout, a LinearLayout root with six TextViews, so callers
 * reach each view as a typed final field instead of looking it up again. An instance comes either
 * from inflate, which inflates the layout and passes its root to bind, or from bind on a view
 * already inflated. Bind is the only caller of the private constructor. It either finds all six
 * views or throws, so a built object never holds a null view.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;

/**
 * Holds the six entries of fragment_settings.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consent;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView update;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView consent,
      @NonNull TextView exit, @NonNull TextView feedback, @NonNull TextView privacy,
      @NonNull TextView share, @NonNull TextView update) {
    this.rootView = rootView;
    this.consent = consent;
    this.exit = exit;
    this.feedback = feedback;
    this.privacy = privacy;
    this.share = share;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached by hand afterwards, so bind gets
    // the inflated root rather than the parent. Passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching. A break therefore leaves id naming the first
    // missing view, checked in the order consent, exit, feedback, privacy, share, update, and all
    // six failures share the one throw below.
    missingId: {
      id = R.id.consent;
      TextView consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, consent, exit, feedback, privacy,
          share, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
