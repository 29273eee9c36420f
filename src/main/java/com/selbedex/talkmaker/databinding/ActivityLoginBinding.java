/*
 * Binds the activity_login layout to typed fields for its views, three of them RFrameLayout
 * containers and one an RTextView from the com.ruffian widget library. A caller inflates through
 * one of the two inflate methods or passes an existing tree to bind. bind looks up eight child
 * views in a fixed order, then casts the root to ConstraintLayout and builds the binding. A
 * missing view ends the lookup at once with a NullPointerException naming that view's ID.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RFrameLayout flSMS;

  @NonNull
  public final RFrameLayout flWx;

  @NonNull
  public final RFrameLayout glGoogle;

  /**
   * Field names keep the underscores of their layout IDs, while the locals in bind use camel case;
   * the constructor maps locals to fields by position only, so reordering its parameters without
   * reordering the call in bind would silently swap views of the same type.
   */
  @NonNull
  public final TextView tv_login_google;

  @NonNull
  public final TextView tv_login_sms;

  @NonNull
  public final ImageView tv_logo;

  @NonNull
  public final RTextView tvRegion;

  @NonNull
  public final CheckBox tv_user;

  /**
   * Assigns the arguments unchanged; flSMS, flWx and glGoogle share the type RFrameLayout, so the
   * compiler cannot catch a mix-up among those three.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull RFrameLayout flSMS,
      @NonNull RFrameLayout flWx, @NonNull RFrameLayout glGoogle,
      @NonNull TextView tv_login_google, @NonNull TextView tv_login_sms,
      @NonNull ImageView tv_logo, @NonNull RTextView tvRegion, @NonNull CheckBox tv_user) {
    this.rootView = rootView;
    this.flSMS = flSMS;
    this.flWx = flWx;
    this.glGoogle = glGoogle;
    this.tv_login_google = tv_login_google;
    this.tv_login_sms = tv_login_sms;
    this.tv_logo = tv_logo;
    this.tvRegion = tvRegion;
    this.tv_user = tv_user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachment stays false, so inflate returns the layout
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id at the failing view; with
    // several views missing, only the first in order, starting from flSMS, is reported.
    missingId: {
      id = R.id.flSMS;
      RFrameLayout flSMS = ViewBindings.findChildViewById(rootView, id);
      if (flSMS == null) {
        break missingId;
      }

      id = R.id.flWx;
      RFrameLayout flWx = ViewBindings.findChildViewById(rootView, id);
      if (flWx == null) {
        break missingId;
      }

      id = R.id.glGoogle;
      RFrameLayout glGoogle = ViewBindings.findChildViewById(rootView, id);
      if (glGoogle == null) {
        break missingId;
      }

      id = R.id.tv_login_google;
      TextView tvLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGoogle == null) {
        break missingId;
      }

      id = R.id.tv_login_sms;
      TextView tvLoginSms = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSms == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      RTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_user;
      CheckBox tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups succeed and throws
      // ClassCastException if the root is another type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, flSMS, flWx, glGoogle,
          tvLoginGoogle, tvLoginSms, tvLogo, tvRegion, tvUser);
    }
    // Turns the failing integer ID into its resource name for the exception message;
    // getResourceName throws its own exception if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
