/*
 * Binds the teenager password layout. Inflating leads into bind, which looks up four required
 * children by ID in a fixed order and wraps them with the ConstraintLayout root. The first ID that
 * is not found ends the lookups, and its resource name is reported in a NullPointerException. The
 * resulting fields are final, so one binding always refers to the same views.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityTeenagerPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Uses the same menu_back ID as the teenager screen; because lookup searches only below this
   * binding's root, the two layouts do not interfere.
   */
  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView titleTipsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Returned as-is; this binding holds no references to the container's children, so the caller
   * reaches them through it.
   */
  @NonNull
  public final LinearLayout verificationLayout;

  public ActivityTeenagerPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuBack, @NonNull TextView titleTipsTv, @NonNull TextView titleTv,
      @NonNull LinearLayout verificationLayout) {
    this.rootView = rootView;
    this.menuBack = menuBack;
    this.titleTipsTv = titleTipsTv;
    this.titleTv = titleTv;
    this.verificationLayout = verificationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the bound root is the inflated view; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teenager_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerPasswordBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's ID so that after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.menu_back;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.title_tips_tv;
      TextView titleTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verification_layout;
      LinearLayout verificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLayout == null) {
        break missingId;
      }

      // Runs only once all four views were found; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new ActivityTeenagerPasswordBinding((ConstraintLayout) rootView, menuBack, titleTipsTv,
          titleTv, verificationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if title_tv is missing, the message names that ID, and verification_layout is
    // never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
