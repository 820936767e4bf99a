/*
 * Gives typed access to the folder browser layout, whose root is a ConstraintLayout. Its sixteen
 * child views include four ComplexView fields, four TextView fields with matching names, a
 * HorizontalScrollView, a RecyclerView, a ProgressBar and a nested ConstraintLayout. inflate
 * builds the tree from R.layout.layout_folder_browser and passes the root to bind, which resolves
 * all sixteen child IDs in a fixed order before calling the private constructor. No public field
 * here aliases the root; only getRoot returns it. Any ID not found ends binding with a
 * NullPointerException naming that resource.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavo.complexview.ComplexView;
import com.example.videoplayer.R;

/**
 * Instances come only from bind, through the private constructor. Every field is final, so a
 * binding stays tied to the one view tree it was built from and must be rebuilt if the layout is
 * inflated again.
 */
public final class LayoutFolderBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComplexView complexViewAllVideos;

  @NonNull
  public final ComplexView complexViewFolders;

  @NonNull
  public final ComplexView complexViewPrivateVideos;

  @NonNull
  public final ComplexView complexViewRecycleBinVideos;

  @NonNull
  public final ConstraintLayout emptyData;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final HorizontalScrollView layoutTab;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView viewAllVideos;

  @NonNull
  public final TextView viewFolders;

  @NonNull
  public final TextView viewPrivateVideos;

  @NonNull
  public final TextView viewRecycleBinVideos;

  @NonNull
  public final View viewSeparator;

  private LayoutFolderBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComplexView complexViewAllVideos, @NonNull ComplexView complexViewFolders,
      @NonNull ComplexView complexViewPrivateVideos,
      @NonNull ComplexView complexViewRecycleBinVideos, @NonNull ConstraintLayout emptyData,
      @NonNull TextView emptyText, @NonNull ImageView imageView,
      @NonNull HorizontalScrollView layoutTab, @NonNull ProgressBar loadingProgress,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull TextView viewAllVideos, @NonNull TextView viewFolders,
      @NonNull TextView viewPrivateVideos, @NonNull TextView viewRecycleBinVideos,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.complexViewAllVideos = complexViewAllVideos;
    this.complexViewFolders = complexViewFolders;
    this.complexViewPrivateVideos = complexViewPrivateVideos;
    this.complexViewRecycleBinVideos = complexViewRecycleBinVideos;
    this.emptyData = emptyData;
    this.emptyText = emptyText;
    this.imageView = imageView;
    this.layoutTab = layoutTab;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.viewAllVideos = viewAllVideos;
    this.viewFolders = viewFolders;
    this.viewPrivateVideos = viewPrivateVideos;
    this.viewRecycleBinVideos = viewRecycleBinVideos;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
   * so a root added to a container later may size differently than one inflated through the
   * three-argument overload.
   */
  @NonNull
  public static LayoutFolderBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFolderBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the inflated root; addView below
    // attaches it afterwards, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_folder_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFolderBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: any null lookup breaks out with id set to the ID that
    // failed, and the lines after the block turn that ID into the error message.
    missingId: {
      id = R.id.complexViewAllVideos;
      // findChildViewById is generic, so the assignment casts to the variable's type; a view with
      // this ID but another class throws ClassCastException instead of reaching the missing-ID
      // path.
      ComplexView complexViewAllVideos = ViewBindings.findChildViewById(rootView, id);
      if (complexViewAllVideos == null) {
        break missingId;
      }

      id = R.id.complexViewFolders;
      ComplexView complexViewFolders = ViewBindings.findChildViewById(rootView, id);
      if (complexViewFolders == null) {
        break missingId;
      }

      id = R.id.complexViewPrivateVideos;
      ComplexView complexViewPrivateVideos = ViewBindings.findChildViewById(rootView, id);
      if (complexViewPrivateVideos == null) {
        break missingId;
      }

      id = R.id.complexViewRecycleBinVideos;
      ComplexView complexViewRecycleBinVideos = ViewBindings.findChildViewById(rootView, id);
      if (complexViewRecycleBinVideos == null) {
        break missingId;
      }

      id = R.id.emptyData;
      ConstraintLayout emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      HorizontalScrollView layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewAllVideos;
      TextView viewAllVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewAllVideos == null) {
        break missingId;
      }

      id = R.id.viewFolders;
      TextView viewFolders = ViewBindings.findChildViewById(rootView, id);
      if (viewFolders == null) {
        break missingId;
      }

      id = R.id.viewPrivateVideos;
      TextView viewPrivateVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivateVideos == null) {
        break missingId;
      }

      id = R.id.viewRecycleBinVideos;
      TextView viewRecycleBinVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycleBinVideos == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // Declared as plain View, so any view class carrying this ID is accepted.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new LayoutFolderBrowserBinding((ConstraintLayout) rootView, complexViewAllVideos,
          complexViewFolders, complexViewPrivateVideos, complexViewRecycleBinVideos, emptyData,
          emptyText, imageView, layoutTab, loadingProgress, recyclerView, titleView, viewAllVideos,
          viewFolders, viewPrivateVideos, viewRecycleBinVideos, viewSeparator);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing separator is
    // reported by its id/viewSeparator entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
