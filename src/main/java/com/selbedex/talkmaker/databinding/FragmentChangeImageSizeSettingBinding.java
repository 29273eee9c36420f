/*
 * Gives typed access to the views of the fragment_change_image_size_setting layout, so callers do
 * not need repeated id lookups. inflate builds the view tree from that layout and passes its root
 * to bind. bind looks up each required child by id in a fixed order. It either returns a binding
 * that holds every view or throws, naming the first id it could not find. The binding keeps no
 * state besides these final view references.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.sdk.ui.widget.RangeBar;
import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RTextView;

/**
 * One instance wraps one inflated tree. Every field is final and set once in the constructor, so
 * the references never change after bind returns.
 */
public final class FragmentChangeImageSizeSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RangeBar rbChange;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final RTextView tvSave;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSpace;

  /**
   * Stores the references exactly as given and checks nothing. bind is the path that first proves
   * each view exists.
   */
  public FragmentChangeImageSizeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RangeBar rbChange, @NonNull TextView tvDefault, @NonNull TextView tvDesc,
      @NonNull TextView tvEnd, @NonNull RTextView tvSave, @NonNull TextView tvStar,
      @NonNull TextView tvTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.rbChange = rbChange;
    this.tvDefault = tvDefault;
    this.tvDesc = tvDesc;
    this.tvEnd = tvEnd;
    this.tvSave = tvSave;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeImageSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root and lets parent supply its layout
    // parameters. Passing true would return parent instead, which bind could not cast.
    View root = inflater.inflate(R.layout.fragment_change_image_size_setting, parent, false);
    // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeImageSizeSettingBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rbChange;
      // The lookup order decides which id gets reported when several views are missing. For
      // example, if both tvDesc and tvStar are absent, the error names tvDesc.
      RangeBar rbChange = ViewBindings.findChildViewById(rootView, id);
      if (rbChange == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvSave;
      // The generic lookup casts to the declared type. A view with this id that is not an
      // RTextView fails with ClassCastException, not with the missing-view error.
      RTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root fails
      // here even after every child was found.
      return new FragmentChangeImageSizeSettingBinding((ConstraintLayout) rootView, rbChange,
          tvDefault, tvDesc, tvEnd, tvSave, tvStar, tvTitle, vSpace);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
