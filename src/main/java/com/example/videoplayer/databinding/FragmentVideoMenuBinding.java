/*
 * Inflates the fragment_video_menu layout, or wraps a copy of it that is already inflated, and
 * exposes 21 of its descendant views as typed final fields beside the root. Both inflate overloads
 * end in bind. bind looks up each view by its R.id in a fixed order and passes them all to the
 * private constructor, so a caller only gets an instance with every field filled. If any id is
 * absent, bind throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its lifetime. To get the views of a fresh hierarchy, call inflate or bind again.
 */
public final class FragmentVideoMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ConstraintLayout consRename;

  @NonNull
  public final ImageView imageViewHide;

  @NonNull
  public final ImageView imageViewText;

  @NonNull
  public final ImageView imageViewTextUrdu;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgProperties;

  @NonNull
  public final ImageView imgReferenceHadees;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutLock;

  @NonNull
  public final ConstraintLayout layoutProperties;

  @NonNull
  public final ConstraintLayout layoutRename;

  @NonNull
  public final ConstraintLayout layoutShare;

  /**
   * sep1 to sep5 are typed as plain View, so bind accepts any view class under those ids. Fields
   * with narrower types throw ClassCastException if the layout puts a different class under their
   * id.
   */
  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final View sep3;

  @NonNull
  public final View sep4;

  @NonNull
  public final View sep5;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final TextView textLock;

  @NonNull
  public final TextView toggleFav;

  /**
   * Private so that only bind can build an instance, after every lookup has succeeded; the
   * argument order matches the order of lookups in bind.
   */
  private FragmentVideoMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull ConstraintLayout consRename, @NonNull ImageView imageViewHide,
      @NonNull ImageView imageViewText, @NonNull ImageView imageViewTextUrdu,
      @NonNull ImageView imgFav, @NonNull ImageView imgProperties,
      @NonNull ImageView imgReferenceHadees, @NonNull ConstraintLayout layoutDelete,
      @NonNull ConstraintLayout layoutLock, @NonNull ConstraintLayout layoutProperties,
      @NonNull ConstraintLayout layoutRename, @NonNull ConstraintLayout layoutShare,
      @NonNull View sep1, @NonNull View sep2, @NonNull View sep3, @NonNull View sep4,
      @NonNull View sep5, @NonNull TextView textFileName, @NonNull TextView textLock,
      @NonNull TextView toggleFav) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.consRename = consRename;
    this.imageViewHide = imageViewHide;
    this.imageViewText = imageViewText;
    this.imageViewTextUrdu = imageViewTextUrdu;
    this.imgFav = imgFav;
    this.imgProperties = imgProperties;
    this.imgReferenceHadees = imgReferenceHadees;
    this.layoutDelete = layoutDelete;
    this.layoutLock = layoutLock;
    this.layoutProperties = layoutProperties;
    this.layoutRename = layoutRename;
    this.layoutShare = layoutShare;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.sep4 = sep4;
    this.sep5 = sep5;
    this.textFileName = textFileName;
    this.textLock = textLock;
    this.toggleFav = toggleFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params derived from a parent
   * and is left detached.
   */
  @NonNull
  public static FragmentVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, inflate would return the parent rather than
    // the new root, and bind would then search the wrong hierarchy. The parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_video_menu, parent, false);
    // Attaching is done here instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on ones built by inflate, as
   * long as its root is a ConstraintLayout holding every required id.
   */
  @NonNull
  public static FragmentVideoMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves the block with id naming the view that failed,
    // and only the first missing view is reported. For example, if btnClose is found but
    // consRename is not, the exception names consRename even if later views are also absent.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.consRename;
      ConstraintLayout consRename = ViewBindings.findChildViewById(rootView, id);
      if (consRename == null) {
        break missingId;
      }

      id = R.id.imageViewHide;
      ImageView imageViewHide = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHide == null) {
        break missingId;
      }

      id = R.id.imageViewText;
      ImageView imageViewText = ViewBindings.findChildViewById(rootView, id);
      if (imageViewText == null) {
        break missingId;
      }

      id = R.id.imageViewTextUrdu;
      ImageView imageViewTextUrdu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTextUrdu == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgProperties;
      ImageView imgProperties = ViewBindings.findChildViewById(rootView, id);
      if (imgProperties == null) {
        break missingId;
      }

      id = R.id.imgReferenceHadees;
      ImageView imgReferenceHadees = ViewBindings.findChildViewById(rootView, id);
      if (imgReferenceHadees == null) {
        break missingId;
      }

      // layoutDelete maps to the id layout_delete, as layoutProperties and layoutShare do to
      // underscore ids below, so an error message shows the underscore form.
      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutLock;
      ConstraintLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layout_properties;
      ConstraintLayout layoutProperties = ViewBindings.findChildViewById(rootView, id);
      if (layoutProperties == null) {
        break missingId;
      }

      id = R.id.layoutRename;
      ConstraintLayout layoutRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRename == null) {
        break missingId;
      }

      id = R.id.layout_share;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      View sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep3;
      View sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = R.id.sep4;
      View sep4 = ViewBindings.findChildViewById(rootView, id);
      if (sep4 == null) {
        break missingId;
      }

      id = R.id.sep5;
      View sep5 = ViewBindings.findChildViewById(rootView, id);
      if (sep5 == null) {
        break missingId;
      }

      id = R.id.textFileName;
      TextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.textLock;
      TextView textLock = ViewBindings.findChildViewById(rootView, id);
      if (textLock == null) {
        break missingId;
      }

      id = R.id.toggleFav;
      TextView toggleFav = ViewBindings.findChildViewById(rootView, id);
      if (toggleFav == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentVideoMenuBinding((ConstraintLayout) rootView, btnClose, consRename,
          imageViewHide, imageViewText, imageViewTextUrdu, imgFav, imgProperties,
          imgReferenceHadees, layoutDelete, layoutLock, layoutProperties, layoutRename, layoutShare,
          sep1, sep2, sep3, sep4, sep5, textFileName, textLock, toggleFav);
    }
    // Turns the numeric id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, so inflate fails the same way as bind
    // when the layout lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
