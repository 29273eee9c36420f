/*
 * Binds the activity_real_name layout: two EditText fields, a back icon, a skip label, a spacer
 * view, a description, an RTextView submit control and a title under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass the result to bind, which finds each of the eight
 * children by id in a fixed order. It returns a fully filled binding or throws a
 * NullPointerException naming the first id that has no matching view, so no field is ever left
 * null.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuSkip;

  /**
   * Declared as a plain View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvDesc;

  /**
   * An RTextView from the com.ruffian widget library rather than a framework TextView, and bind
   * looks it up with that type.
   */
  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  public ActivityRealNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCard,
      @NonNull EditText etName, @NonNull ImageView menuBack, @NonNull TextView menuSkip,
      @NonNull View topSpace, @NonNull TextView tvDesc, @NonNull RTextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etName = etName;
    this.menuBack = menuBack;
    this.menuSkip = menuSkip;
    this.topSpace = topSpace;
    this.tvDesc = tvDesc;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in the order et_card, et_name, menu_back, menu_skip, top_space, tv_desc,
    // tv_submit, tv_title; if both et_name and tv_title are missing, only et_name is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.menu_back;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_skip;
      TextView menuSkip = ViewBindings.findChildViewById(rootView, id);
      if (menuSkip == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here; a layout whose root is not a ConstraintLayout fails with
      // ClassCastException only after all eight lookups have succeeded.
      return new ActivityRealNameBinding((ConstraintLayout) rootView, etCard, etName, menuBack,
          menuSkip, topSpace, tvDesc, tvSubmit, tvTitle);
    }
    // id still holds the value from the failed step, which turns the break into a named error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
