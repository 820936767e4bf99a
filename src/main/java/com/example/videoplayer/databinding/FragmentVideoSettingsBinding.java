/*
 * Inflates the fragment_video_settings layout, or binds an existing instance of it, and exposes 26
 * descendant views as typed final fields; two of them are RecyclerViews. The inflate overloads
 * build the hierarchy and pass its root to bind. bind resolves each id in turn before calling the
 * private constructor. A binding therefore either has every field set or is never created, because
 * a missing id ends in an exception.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;

/**
 * All 27 view references, root included, are final and assigned once, so a binding always reflects
 * the hierarchy it was built from.
 */
public final class FragmentVideoSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  /**
   * A child found by the id constraintLayout, separate from the root. It is looked up like any
   * other field and is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final ImageView imgGridOff;

  @NonNull
  public final ImageView imgVideos;

  @NonNull
  public final ConstraintLayout layoutFolder;

  @NonNull
  public final ConstraintLayout layoutGrid;

  @NonNull
  public final ConstraintLayout layoutLinear;

  @NonNull
  public final ConstraintLayout layoutVideos;

  @NonNull
  public final ConstraintLayout layoutViewBy;

  /**
   * This class sets neither adapter nor layout manager on recFields or recSortBy; it only locates
   * them.
   */
  @NonNull
  public final RecyclerView recFields;

  @NonNull
  public final RecyclerView recSortBy;

  /**
   * The four sep fields are plain View, so any view class under those ids satisfies bind.
   */
  @NonNull
  public final View sepActions;

  @NonNull
  public final View sepAddFields;

  @NonNull
  public final View sepLayout;

  @NonNull
  public final View sepSort;

  @NonNull
  public final TextView textAdditional;

  @NonNull
  public final TextView textFolder;

  @NonNull
  public final TextView textGrid;

  @NonNull
  public final TextView textLayoutType;

  @NonNull
  public final TextView textLinear;

  @NonNull
  public final TextView textSortBy;

  @NonNull
  public final TextView textVideos;

  @NonNull
  public final TextView textViewBy;

  /**
   * Only bind calls this, once all 26 views are in hand, so no public field can be null on a
   * returned binding.
   */
  private FragmentVideoSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgFolder,
      @NonNull ImageView imgGrid, @NonNull ImageView imgGridOff, @NonNull ImageView imgVideos,
      @NonNull ConstraintLayout layoutFolder, @NonNull ConstraintLayout layoutGrid,
      @NonNull ConstraintLayout layoutLinear, @NonNull ConstraintLayout layoutVideos,
      @NonNull ConstraintLayout layoutViewBy, @NonNull RecyclerView recFields,
      @NonNull RecyclerView recSortBy, @NonNull View sepActions, @NonNull View sepAddFields,
      @NonNull View sepLayout, @NonNull View sepSort, @NonNull TextView textAdditional,
      @NonNull TextView textFolder, @NonNull TextView textGrid, @NonNull TextView textLayoutType,
      @NonNull TextView textLinear, @NonNull TextView textSortBy, @NonNull TextView textVideos,
      @NonNull TextView textViewBy) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.constraintLayout = constraintLayout;
    this.imgFolder = imgFolder;
    this.imgGrid = imgGrid;
    this.imgGridOff = imgGridOff;
    this.imgVideos = imgVideos;
    this.layoutFolder = layoutFolder;
    this.layoutGrid = layoutGrid;
    this.layoutLinear = layoutLinear;
    this.layoutVideos = layoutVideos;
    this.layoutViewBy = layoutViewBy;
    this.recFields = recFields;
    this.recSortBy = recSortBy;
    this.sepActions = sepActions;
    this.sepAddFields = sepAddFields;
    this.sepLayout = sepLayout;
    this.sepSort = sepSort;
    this.textAdditional = textAdditional;
    this.textFolder = textFolder;
    this.textGrid = textGrid;
    this.textLayoutType = textLayoutType;
    this.textLinear = textLinear;
    this.textSortBy = textSortBy;
    this.textVideos = textVideos;
    this.textViewBy = textViewBy;
  }

  /**
   * Returns the same root that bind received, not the child field constraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentVideoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, because attaching would make it return the parent and
    // bind would then look for the ids from there. When a parent is given, it still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_video_settings, parent, false);
    // Attaching by hand keeps root as the view that gets bound, and requires parent to be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from the same layout; its root must be a ConstraintLayout
   * containing every id below.
   */
  @NonNull
  public static FragmentVideoSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block is left either by returning the binding or by a break, which skips to the
    // error path with id holding the last id tried. Example: if the first 25 lookups succeed and
    // textViewBy is missing, id equals R.id.textViewBy and the message names it. Views later in
    // the order are never checked after the first miss.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgFolder;
      ImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.imgGrid;
      ImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = R.id.imgGridOff;
      ImageView imgGridOff = ViewBindings.findChildViewById(rootView, id);
      if (imgGridOff == null) {
        break missingId;
      }

      id = R.id.imgVideos;
      ImageView imgVideos = ViewBindings.findChildViewById(rootView, id);
      if (imgVideos == null) {
        break missingId;
      }

      id = R.id.layoutFolder;
      ConstraintLayout layoutFolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolder == null) {
        break missingId;
      }

      id = R.id.layoutGrid;
      ConstraintLayout layoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid == null) {
        break missingId;
      }

      id = R.id.layoutLinear;
      ConstraintLayout layoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinear == null) {
        break missingId;
      }

      id = R.id.layoutVideos;
      ConstraintLayout layoutVideos = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideos == null) {
        break missingId;
      }

      id = R.id.layoutViewBy;
      ConstraintLayout layoutViewBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewBy == null) {
        break missingId;
      }

      // The RecyclerView type is enforced at assignment, so a different view class under recFields
      // throws ClassCastException rather than reporting a missing id.
      id = R.id.recFields;
      RecyclerView recFields = ViewBindings.findChildViewById(rootView, id);
      if (recFields == null) {
        break missingId;
      }

      id = R.id.recSortBy;
      RecyclerView recSortBy = ViewBindings.findChildViewById(rootView, id);
      if (recSortBy == null) {
        break missingId;
      }

      id = R.id.sepActions;
      View sepActions = ViewBindings.findChildViewById(rootView, id);
      if (sepActions == null) {
        break missingId;
      }

      id = R.id.sepAddFields;
      View sepAddFields = ViewBindings.findChildViewById(rootView, id);
      if (sepAddFields == null) {
        break missingId;
      }

      id = R.id.sepLayout;
      View sepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sepLayout == null) {
        break missingId;
      }

      id = R.id.sepSort;
      View sepSort = ViewBindings.findChildViewById(rootView, id);
      if (sepSort == null) {
        break missingId;
      }

      id = R.id.textAdditional;
      TextView textAdditional = ViewBindings.findChildViewById(rootView, id);
      if (textAdditional == null) {
        break missingId;
      }

      id = R.id.textFolder;
      TextView textFolder = ViewBindings.findChildViewById(rootView, id);
      if (textFolder == null) {
        break missingId;
      }

      id = R.id.textGrid;
      TextView textGrid = ViewBindings.findChildViewById(rootView, id);
      if (textGrid == null) {
        break missingId;
      }

      id = R.id.textLayoutType;
      TextView textLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutType == null) {
        break missingId;
      }

      id = R.id.textLinear;
      TextView textLinear = ViewBindings.findChildViewById(rootView, id);
      if (textLinear == null) {
        break missingId;
      }

      id = R.id.textSortBy;
      TextView textSortBy = ViewBindings.findChildViewById(rootView, id);
      if (textSortBy == null) {
        break missingId;
      }

      id = R.id.textVideos;
      TextView textVideos = ViewBindings.findChildViewById(rootView, id);
      if (textVideos == null) {
        break missingId;
      }

      id = R.id.textViewBy;
      TextView textViewBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewBy == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; the arguments follow the constructor's
      // parameter order exactly.
      return new FragmentVideoSettingsBinding((ConstraintLayout) rootView, btnApply, btnCancel,
          constraintLayout, imgFolder, imgGrid, imgGridOff, imgVideos, layoutFolder, layoutGrid,
          layoutLinear, layoutVideos, layoutViewBy, recFields, recSortBy, sepActions, sepAddFields,
          sepLayout, sepSort, textAdditional, textFolder, textGrid, textLayoutType, textLinear,
          textSortBy, textVideos, textViewBy);
    }
    // Only reached through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name appended, so a layout lacking a view
    // fails when it is bound rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
