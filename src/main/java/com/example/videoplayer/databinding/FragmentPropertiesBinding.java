/*
 * Builds the holder for fragment_properties, whose root is a LinearLayout holding ten TextViews.
 * Either inflate makes the layout and calls bind, or bind takes an existing root. bind resolves
 * the ten ids one after another and passes the views to the private constructor only when none is
 * missing. A missing view ends in an exception naming its resource id, so a built binding has
 * every field set.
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
 * Holds the views of fragment_properties: the name and one value view per property.
 */
public final class FragmentPropertiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExtention;

  @NonNull
  public final TextView tvFilePath;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvModified;

  @NonNull
  public final TextView tvResolation;

  @NonNull
  public final TextView tvSize;

  /**
   * Ten TextView parameters of the same type follow one another, so the call in bind has to keep
   * this exact order; a swap still compiles and would fill the wrong field.
   */
  private FragmentPropertiesBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView textName, @NonNull TextView tvDate, @NonNull TextView tvExtention,
      @NonNull TextView tvFilePath, @NonNull TextView tvLength, @NonNull TextView tvLocation,
      @NonNull TextView tvModified, @NonNull TextView tvResolation, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.textName = textName;
    this.tvDate = tvDate;
    this.tvExtention = tvExtention;
    this.tvFilePath = tvFilePath;
    this.tvLength = tvLength;
    this.tvLocation = tvLocation;
    this.tvModified = tvModified;
    this.tvResolation = tvResolation;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so layout params from the parent are kept; addView runs
    // only when attachToParent is set, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertiesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves the id of the first view
    // not found.
    missingId: {
      id = R.id.btnOk;
      // Searches only the views below the root, so the root LinearLayout itself is never matched
      // by this id.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExtention;
      TextView tvExtention = ViewBindings.findChildViewById(rootView, id);
      if (tvExtention == null) {
        break missingId;
      }

      id = R.id.tvFilePath;
      TextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePath == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvModified;
      TextView tvModified = ViewBindings.findChildViewById(rootView, id);
      if (tvModified == null) {
        break missingId;
      }

      id = R.id.tvResolation;
      // Lookups follow the field order, so with both tvResolation and tvSize absent the message
      // names tvResolation.
      TextView tvResolation = ViewBindings.findChildViewById(rootView, id);
      if (tvResolation == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout; otherwise a ClassCastException
      // is thrown after all ten lookups succeed.
      return new FragmentPropertiesBinding((LinearLayout) rootView, btnOk, textName, tvDate,
          tvExtention, tvFilePath, tvLength, tvLocation, tvModified, tvResolation, tvSize);
    }
    // id here is the failing one, for example package:id/btnOk when the OK view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
