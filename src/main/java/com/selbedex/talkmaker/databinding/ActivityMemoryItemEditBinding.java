/*
 * Collects the views of the activity_memory_item_edit layout into one object whose root is a
 * LinearLayoutCompat. There are two ways in: inflating through an inflate overload, which ends in
 * bind, or calling bind on a root that is already inflated. bind looks up twelve required children
 * in a fixed order. It fails on the first one that is absent, so a built instance always has every
 * field filled.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

/**
 * All fields are final and assigned only by the constructor, so the view references never change
 * after binding.
 */
public final class ActivityMemoryItemEditBinding implements ViewBinding {
  /**
   * bind fills this by casting the root it receives, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbRecom;

  /**
   * The two EditText fields are the views whose text a caller reads or sets; this class itself
   * never touches their contents.
   */
  @NonNull
  public final EditText etContentMemorySetting;

  @NonNull
  public final EditText etTagMemorySetting;

  @NonNull
  public final ImageView ivRecomLink;

  @NonNull
  public final TextView tvContentTextSizeMemorySetting;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTagNameMemorySetting;

  @NonNull
  public final TextView tvTagTextSizeMemorySetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMemorySetting;

  /**
   * Assigns each argument to its field without any null or type check; bind is what supplies
   * arguments known to come from one inflated tree.
   */
  public ActivityMemoryItemEditBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
      @NonNull CheckBox cbRecom, @NonNull EditText etContentMemorySetting,
      @NonNull EditText etTagMemorySetting, @NonNull ImageView ivRecomLink,
      @NonNull TextView tvContentTextSizeMemorySetting, @NonNull TextView tvDelete,
      @NonNull TextView tvSave, @NonNull TextView tvTagNameMemorySetting,
      @NonNull TextView tvTagTextSizeMemorySetting, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleMemorySetting) {
    this.rootView = rootView;
    this.back = back;
    this.cbRecom = cbRecom;
    this.etContentMemorySetting = etContentMemorySetting;
    this.etTagMemorySetting = etTagMemorySetting;
    this.ivRecomLink = ivRecomLink;
    this.tvContentTextSizeMemorySetting = tvContentTextSizeMemorySetting;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvTagNameMemorySetting = tvTagNameMemorySetting;
    this.tvTagTextSizeMemorySetting = tvTagTextSizeMemorySetting;
    this.tvTitle = tvTitle;
    this.tvTitleMemorySetting = tvTitleMemorySetting;
  }

  /**
   * Gives back the stored root with the narrower LinearLayoutCompat type, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned tree is detached and must be
   * added to a window or view by the caller.
   */
  @NonNull
  public static ActivityMemoryItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoryItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed as attachToRoot so the inflater returns the layout root itself; the
    // parent argument only lets it derive layout params.
    View root = inflater.inflate(R.layout.activity_memory_item_edit, parent, false);
    // Attaching happens here instead, which means parent must not be null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws unless rootView contains all twelve required ids and is itself a LinearLayoutCompat; on
   * success every constructor argument is non-null.
   */
  @NonNull
  public static ActivityMemoryItemEditBinding bind(@NonNull View rootView) {
    // Kept outside the block so the id of the failed lookup is still readable after the break.
    int id;
    missingId: {
      // Lookups run in this order and each sets id first; if back and cbRecom exist but
      // etContentMemorySetting does not, the break leaves id at R.id.etContentMemorySetting and
      // the message names that view.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cbRecom;
      CheckBox cbRecom = ViewBindings.findChildViewById(rootView, id);
      if (cbRecom == null) {
        break missingId;
      }

      id = R.id.etContentMemorySetting;
      EditText etContentMemorySetting = ViewBindings.findChildViewById(rootView, id);
      if (etContentMemorySetting == null) {
        break missingId;
      }

      id = R.id.etTagMemorySetting;
      EditText etTagMemorySetting = ViewBindings.findChildViewById(rootView, id);
      if (etTagMemorySetting == null) {
        break missingId;
      }

      id = R.id.ivRecomLink;
      ImageView ivRecomLink = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomLink == null) {
        break missingId;
      }

      id = R.id.tvContentTextSizeMemorySetting;
      TextView tvContentTextSizeMemorySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTextSizeMemorySetting == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTagNameMemorySetting;
      TextView tvTagNameMemorySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameMemorySetting == null) {
        break missingId;
      }

      id = R.id.tvTagTextSizeMemorySetting;
      TextView tvTagTextSizeMemorySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTextSizeMemorySetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMemorySetting;
      TextView tvTitleMemorySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMemorySetting == null) {
        break missingId;
      }

      // Only reachable after every lookup returned a view; the root cast comes after the lookups,
      // so a missing id wins over a root of the wrong type.
      return new ActivityMemoryItemEditBinding((LinearLayoutCompat) rootView, back, cbRecom,
          etContentMemorySetting, etTagMemorySetting, ivRecomLink, tvContentTextSizeMemorySetting,
          tvDelete, tvSave, tvTagNameMemorySetting, tvTagTextSizeMemorySetting, tvTitle,
          tvTitleMemorySetting);
    }
    // Reached only by a break; the resource name makes the exception message readable instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
