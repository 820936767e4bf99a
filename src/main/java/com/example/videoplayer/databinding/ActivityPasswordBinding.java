/*
 * Binds the views of the activity_password layout to typed, final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required id under the root in a fixed order. It stops at the first id that is absent and
 * throws, naming it; otherwise it hands every view to the private constructor. The resulting
 * object holds no state beyond these references and the root that getRoot returns.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;

/**
 * Instances come only from bind, so every field is non-null once an object exists. The fields are
 * final, so a binding keeps pointing at the same views for its whole life.
 */
public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView createPin;

  @NonNull
  public final TextView createPinDesc;

  /**
   * Digit keys are bound as TextViews, so the layout must use TextView or a subclass for these
   * ids, or the typed assignment in bind throws.
   */
  @NonNull
  public final TextView dialpad0;

  /**
   * Each digit key comes as a text view plus a RelativeLayout holder with separate ids, and both
   * must be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout dialpad0Holder;

  @NonNull
  public final TextView dialpad1;

  @NonNull
  public final RelativeLayout dialpad1Holder;

  @NonNull
  public final TextView dialpad2;

  @NonNull
  public final RelativeLayout dialpad2Holder;

  /**
   * Only digits 2 through 9 have a Letters view; 0 and 1 have just the digit and its holder.
   * Adding a Letters view for them would take a new field, a constructor parameter and a lookup in
   * bind.
   */
  @NonNull
  public final TextView dialpad2Letters;

  @NonNull
  public final TextView dialpad3;

  @NonNull
  public final RelativeLayout dialpad3Holder;

  @NonNull
  public final TextView dialpad3Letters;

  @NonNull
  public final TextView dialpad4;

  @NonNull
  public final RelativeLayout dialpad4Holder;

  @NonNull
  public final TextView dialpad4Letters;

  @NonNull
  public final TextView dialpad5;

  @NonNull
  public final RelativeLayout dialpad5Holder;

  @NonNull
  public final TextView dialpad5Letters;

  @NonNull
  public final TextView dialpad6;

  @NonNull
  public final RelativeLayout dialpad6Holder;

  @NonNull
  public final TextView dialpad6Letters;

  @NonNull
  public final TextView dialpad7;

  @NonNull
  public final RelativeLayout dialpad7Holder;

  @NonNull
  public final TextView dialpad7Letters;

  @NonNull
  public final TextView dialpad8;

  @NonNull
  public final RelativeLayout dialpad8Holder;

  @NonNull
  public final TextView dialpad8Letters;

  @NonNull
  public final TextView dialpad9;

  @NonNull
  public final RelativeLayout dialpad9Holder;

  @NonNull
  public final TextView dialpad9Letters;

  /**
   * The asterisk and hashtag keys follow the digit pattern of a text view plus a holder, but they
   * have no Letters view.
   */
  @NonNull
  public final TextView dialpadAsterisk;

  @NonNull
  public final RelativeLayout dialpadAsteriskHolder;

  /**
   * The backspace key is an ImageView, unlike the other keys, which are TextViews.
   */
  @NonNull
  public final ImageView dialpadBackspace;

  @NonNull
  public final RelativeLayout dialpadBackspaceHolder;

  @NonNull
  public final TextView dialpadHashtag;

  @NonNull
  public final RelativeLayout dialpadHashtagHolder;

  /**
   * dialpadPlus has no holder field, unlike the asterisk, hashtag and digit keys.
   */
  @NonNull
  public final TextView dialpadPlus;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested ConstraintLayout, separate from the root one held in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutNumbers;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textActivityName;

  /**
   * textBox1 to textBox4 are four separate TextViews bound by their own ids. Nothing here groups
   * them in an array, so code that walks them must name each one.
   */
  @NonNull
  public final TextView textBox1;

  @NonNull
  public final TextView textBox2;

  @NonNull
  public final TextView textBox3;

  @NonNull
  public final TextView textBox4;

  /**
   * Typed as the androidx AppCompat Toolbar, not the platform one, so the layout must use that
   * class for this id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that the only way to build a binding is through bind, which has already checked
   * every view for null. The parameter order must match the argument order in the bind call
   * exactly: many parameters share a type, so a swap would still compile and silently bind the
   * wrong view.
   */
  private ActivityPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull TextView createPin, @NonNull TextView createPinDesc, @NonNull TextView dialpad0,
      @NonNull RelativeLayout dialpad0Holder, @NonNull TextView dialpad1,
      @NonNull RelativeLayout dialpad1Holder, @NonNull TextView dialpad2,
      @NonNull RelativeLayout dialpad2Holder, @NonNull TextView dialpad2Letters,
      @NonNull TextView dialpad3, @NonNull RelativeLayout dialpad3Holder,
      @NonNull TextView dialpad3Letters, @NonNull TextView dialpad4,
      @NonNull RelativeLayout dialpad4Holder, @NonNull TextView dialpad4Letters,
      @NonNull TextView dialpad5, @NonNull RelativeLayout dialpad5Holder,
      @NonNull TextView dialpad5Letters, @NonNull TextView dialpad6,
      @NonNull RelativeLayout dialpad6Holder, @NonNull TextView dialpad6Letters,
      @NonNull TextView dialpad7, @NonNull RelativeLayout dialpad7Holder,
      @NonNull TextView dialpad7Letters, @NonNull TextView dialpad8,
      @NonNull RelativeLayout dialpad8Holder, @NonNull TextView dialpad8Letters,
      @NonNull TextView dialpad9, @NonNull RelativeLayout dialpad9Holder,
      @NonNull TextView dialpad9Letters, @NonNull TextView dialpadAsterisk,
      @NonNull RelativeLayout dialpadAsteriskHolder, @NonNull ImageView dialpadBackspace,
      @NonNull RelativeLayout dialpadBackspaceHolder, @NonNull TextView dialpadHashtag,
      @NonNull RelativeLayout dialpadHashtagHolder, @NonNull TextView dialpadPlus,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutNumbers,
      @NonNull LinearLayout linearLayout, @NonNull TextView textActivityName,
      @NonNull TextView textBox1, @NonNull TextView textBox2, @NonNull TextView textBox3,
      @NonNull TextView textBox4, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.createPin = createPin;
    this.createPinDesc = createPinDesc;
    this.dialpad0 = dialpad0;
    this.dialpad0Holder = dialpad0Holder;
    this.dialpad1 = dialpad1;
    this.dialpad1Holder = dialpad1Holder;
    this.dialpad2 = dialpad2;
    this.dialpad2Holder = dialpad2Holder;
    this.dialpad2Letters = dialpad2Letters;
    this.dialpad3 = dialpad3;
    this.dialpad3Holder = dialpad3Holder;
    this.dialpad3Letters = dialpad3Letters;
    this.dialpad4 = dialpad4;
    this.dialpad4Holder = dialpad4Holder;
    this.dialpad4Letters = dialpad4Letters;
    this.dialpad5 = dialpad5;
    this.dialpad5Holder = dialpad5Holder;
    this.dialpad5Letters = dialpad5Letters;
    this.dialpad6 = dialpad6;
    this.dialpad6Holder = dialpad6Holder;
    this.dialpad6Letters = dialpad6Letters;
    this.dialpad7 = dialpad7;
    this.dialpad7Holder = dialpad7Holder;
    this.dialpad7Letters = dialpad7Letters;
    this.dialpad8 = dialpad8;
    this.dialpad8Holder = dialpad8Holder;
    this.dialpad8Letters = dialpad8Letters;
    this.dialpad9 = dialpad9;
    this.dialpad9Holder = dialpad9Holder;
    this.dialpad9Letters = dialpad9Letters;
    this.dialpadAsterisk = dialpadAsterisk;
    this.dialpadAsteriskHolder = dialpadAsteriskHolder;
    this.dialpadBackspace = dialpadBackspace;
    this.dialpadBackspaceHolder = dialpadBackspaceHolder;
    this.dialpadHashtag = dialpadHashtag;
    this.dialpadHashtagHolder = dialpadHashtagHolder;
    this.dialpadPlus = dialpadPlus;
    this.ivClose = ivClose;
    this.layoutNumbers = layoutNumbers;
    this.linearLayout = linearLayout;
    this.textActivityName = textActivityName;
    this.textBox1 = textBox1;
    this.textBox2 = textBox2;
    this.textBox3 = textBox3;
    this.textBox4 = textBox4;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding; the returned view is the same object bind received, cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach, so the inflated root is left detached for the
   * caller to place.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when attaching, because with true the inflater would
    // return the parent rather than the layout's own top view, and bind needs that top view to
    // cast to ConstraintLayout. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so both inflate paths and a direct bind call fail the same way on
    // a missing view.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose subtree holds every required id. A
   * missing id raises NullPointerException naming it, and a root of another type raises
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block gives all failures a single exit. Each null check breaks out with id still
    // set to the view that was not found, so the code after the block can name it without a
    // separate flag.
    missingId: {
      // Each step writes id before its lookup, which is what lets the failure path know which
      // lookup failed. Moving the assignment after the call would report the previous view
      // instead.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacked btnContinue, the break fires here with id equal to
      // R.id.btnContinue. No later lookup runs, and the thrown message names that id.
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.createPin;
      TextView createPin = ViewBindings.findChildViewById(rootView, id);
      if (createPin == null) {
        break missingId;
      }

      id = R.id.createPinDesc;
      TextView createPinDesc = ViewBindings.findChildViewById(rootView, id);
      if (createPinDesc == null) {
        break missingId;
      }

      // Resource ids use underscores, as in dialpad_0, while the fields use camel case; the
      // mapping between them lives only in these lookup lines.
      id = R.id.dialpad_0;
      TextView dialpad0 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad0 == null) {
        break missingId;
      }

      id = R.id.dialpad_0_holder;
      RelativeLayout dialpad0Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad0Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_1;
      TextView dialpad1 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad1 == null) {
        break missingId;
      }

      id = R.id.dialpad_1_holder;
      RelativeLayout dialpad1Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad1Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_2;
      TextView dialpad2 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2 == null) {
        break missingId;
      }

      id = R.id.dialpad_2_holder;
      RelativeLayout dialpad2Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2Holder == null) {
        break missingId;
      }

      // From digit 2 on, each key takes three lookups, the third for its letters view.
      id = R.id.dialpad_2_letters;
      TextView dialpad2Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad2Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_3;
      TextView dialpad3 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3 == null) {
        break missingId;
      }

      id = R.id.dialpad_3_holder;
      RelativeLayout dialpad3Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_3_letters;
      TextView dialpad3Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad3Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_4;
      TextView dialpad4 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4 == null) {
        break missingId;
      }

      id = R.id.dialpad_4_holder;
      RelativeLayout dialpad4Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_4_letters;
      TextView dialpad4Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad4Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_5;
      TextView dialpad5 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5 == null) {
        break missingId;
      }

      id = R.id.dialpad_5_holder;
      RelativeLayout dialpad5Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_5_letters;
      TextView dialpad5Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad5Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_6;
      TextView dialpad6 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6 == null) {
        break missingId;
      }

      id = R.id.dialpad_6_holder;
      RelativeLayout dialpad6Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_6_letters;
      TextView dialpad6Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad6Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_7;
      TextView dialpad7 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7 == null) {
        break missingId;
      }

      id = R.id.dialpad_7_holder;
      RelativeLayout dialpad7Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_7_letters;
      TextView dialpad7Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad7Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_8;
      TextView dialpad8 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8 == null) {
        break missingId;
      }

      id = R.id.dialpad_8_holder;
      RelativeLayout dialpad8Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_8_letters;
      TextView dialpad8Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad8Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_9;
      TextView dialpad9 = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9 == null) {
        break missingId;
      }

      id = R.id.dialpad_9_holder;
      RelativeLayout dialpad9Holder = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9Holder == null) {
        break missingId;
      }

      id = R.id.dialpad_9_letters;
      TextView dialpad9Letters = ViewBindings.findChildViewById(rootView, id);
      if (dialpad9Letters == null) {
        break missingId;
      }

      id = R.id.dialpad_asterisk;
      TextView dialpadAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (dialpadAsterisk == null) {
        break missingId;
      }

      id = R.id.dialpad_asterisk_holder;
      RelativeLayout dialpadAsteriskHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadAsteriskHolder == null) {
        break missingId;
      }

      // ImageView here. findChildViewById is generic, so a view of another class under this id
      // would fail at this assignment with ClassCastException rather than taking the break.
      id = R.id.dialpad_backspace;
      ImageView dialpadBackspace = ViewBindings.findChildViewById(rootView, id);
      if (dialpadBackspace == null) {
        break missingId;
      }

      id = R.id.dialpad_backspace_holder;
      RelativeLayout dialpadBackspaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadBackspaceHolder == null) {
        break missingId;
      }

      id = R.id.dialpad_hashtag;
      TextView dialpadHashtag = ViewBindings.findChildViewById(rootView, id);
      if (dialpadHashtag == null) {
        break missingId;
      }

      id = R.id.dialpad_hashtag_holder;
      RelativeLayout dialpadHashtagHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadHashtagHolder == null) {
        break missingId;
      }

      // The plus key has no holder lookup, so only its text view is required.
      id = R.id.dialpad_plus;
      TextView dialpadPlus = ViewBindings.findChildViewById(rootView, id);
      if (dialpadPlus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Looked up like any child, so this nested ConstraintLayout is distinct from the root that
      // is cast at the end.
      id = R.id.layoutNumbers;
      ConstraintLayout layoutNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumbers == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textActivityName;
      TextView textActivityName = ViewBindings.findChildViewById(rootView, id);
      if (textActivityName == null) {
        break missingId;
      }

      id = R.id.textBox1;
      TextView textBox1 = ViewBindings.findChildViewById(rootView, id);
      if (textBox1 == null) {
        break missingId;
      }

      id = R.id.textBox2;
      TextView textBox2 = ViewBindings.findChildViewById(rootView, id);
      if (textBox2 == null) {
        break missingId;
      }

      id = R.id.textBox3;
      TextView textBox3 = ViewBindings.findChildViewById(rootView, id);
      if (textBox3 == null) {
        break missingId;
      }

      id = R.id.textBox4;
      TextView textBox4 = ViewBindings.findChildViewById(rootView, id);
      if (textBox4 == null) {
        break missingId;
      }

      // This is the last required view; reaching the return means every lookup above returned
      // non-null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookups above search under the root, so the root's own type is tested only by this
      // cast.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, btnContinue, createPin,
          createPinDesc, dialpad0, dialpad0Holder, dialpad1, dialpad1Holder, dialpad2, dialpad2Holder,
          dialpad2Letters, dialpad3, dialpad3Holder, dialpad3Letters, dialpad4, dialpad4Holder,
          dialpad4Letters, dialpad5, dialpad5Holder, dialpad5Letters, dialpad6, dialpad6Holder,
          dialpad6Letters, dialpad7, dialpad7Holder, dialpad7Letters, dialpad8, dialpad8Holder,
          dialpad8Letters, dialpad9, dialpad9Holder, dialpad9Letters, dialpadAsterisk,
          dialpadAsteriskHolder, dialpadBackspace, dialpadBackspaceHolder, dialpadHashtag,
          dialpadHashtagHolder, dialpadPlus, ivClose, layoutNumbers, linearLayout, textActivityName,
          textBox1, textBox2, textBox3, textBox4, toolbar);
    }
    // Runs only after a break. getResourceName turns the numeric id back into its
    // package:type/entry form, so a missing createPin gives a name ending in id/createPin. The
    // local shares its name with the label without clashing, because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception carries the id name, and no partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
