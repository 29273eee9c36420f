/*
 * Maps the fragment_screenshot_menu layout onto fields: an RFrameLayout root containing three
 * SwitchCompat toggles and four TextViews. inflate creates the view tree and hands it to bind.
 * bind finds the seven children in declaration order, switches before texts, and builds the
 * binding only if every one exists. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RFrameLayout;

public final class FragmentScreenshotMenuBinding implements ViewBinding {
  @NonNull
  public final RFrameLayout rootView;

  @NonNull
  public final SwitchCompat addTitleSwitch;

  @NonNull
  public final SwitchCompat cutSwitch;

  @NonNull
  public final SwitchCompat cutLongSwitch;

  @NonNull
  public final TextView addTitleText;

  @NonNull
  public final TextView cutText;

  @NonNull
  public final TextView cutDesText;

  @NonNull
  public final TextView cutLongText;

  /**
   * Takes the resolved views in the same order bind finds them, and each argument goes unchanged
   * to the matching field.
   */
  public FragmentScreenshotMenuBinding(@NonNull RFrameLayout rootView,
      @NonNull SwitchCompat addTitleSwitch, @NonNull SwitchCompat cutSwitch,
      @NonNull SwitchCompat cutLongSwitch, @NonNull TextView addTitleText,
      @NonNull TextView cutText, @NonNull TextView cutDesText, @NonNull TextView cutLongText) {
    this.rootView = rootView;
    this.addTitleSwitch = addTitleSwitch;
    this.cutSwitch = cutSwitch;
    this.cutLongSwitch = cutLongSwitch;
    this.addTitleText = addTitleText;
    this.cutText = cutText;
    this.cutDesText = cutDesText;
    this.cutLongText = cutLongText;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenshotMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the return value is the layout root rather than the
    // parent; with attachToParent true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_screenshot_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenshotMenuBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks affects only the error: with both sc_cut and tv_cut_des absent, sc_cut
    // is reported because it is tried first.
    missingId: {
      id = R.id.sc_add_title;
      SwitchCompat addTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addTitleSwitch == null) {
        break missingId;
      }

      id = R.id.sc_cut;
      SwitchCompat cutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cutSwitch == null) {
        break missingId;
      }

      id = R.id.sc_cut_long;
      SwitchCompat cutLongSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cutLongSwitch == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      TextView addTitleText = ViewBindings.findChildViewById(rootView, id);
      if (addTitleText == null) {
        break missingId;
      }

      id = R.id.tv_cut;
      TextView cutText = ViewBindings.findChildViewById(rootView, id);
      if (cutText == null) {
        break missingId;
      }

      id = R.id.tv_cut_des;
      TextView cutDesText = ViewBindings.findChildViewById(rootView, id);
      if (cutDesText == null) {
        break missingId;
      }

      id = R.id.tv_cut_long;
      TextView cutLongText = ViewBindings.findChildViewById(rootView, id);
      if (cutLongText == null) {
        break missingId;
      }

      // The root must be an RFrameLayout, or this cast throws ClassCastException even after all
      // lookups succeed.
      return new FragmentScreenshotMenuBinding((RFrameLayout) rootView, addTitleSwitch, cutSwitch,
          cutLongSwitch, addTitleText, cutText, cutDesText, cutLongText);
    }
    // id is the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
