/*
 * Wraps one inflated gift-wall row: it finds an image view and two text views inside a
 * LinearLayoutCompat root and holds all four as final fields. Callers either use inflate, which
 * inflates the layout and then hands the result to bind, or call bind directly on a view they
 * already have. bind checks each required child in turn and throws as soon as one is missing, so a
 * returned binding always has every field set.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ItemGiftWallBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivGiftPhoto;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftTitle;

  public ItemGiftWallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivGiftPhoto, @NonNull TextView tvGiftCount,
      @NonNull TextView tvGiftTitle) {
    this.rootView = rootView;
    this.ivGiftPhoto = ivGiftPhoto;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftTitle = tvGiftTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps inflation and attachment
    // as two separate steps; the parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.item_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block with id still set to the lookup that
    // failed. For example, if tvGiftCount is absent, id holds R.id.tvGiftCount when control
    // reaches the error message below.
    missingId: {
      id = R.id.ivGiftPhoto;
      AppCompatImageView ivGiftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPhoto == null) {
        break missingId;
      }

      id = R.id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type raises
      // ClassCastException here.
      return new ItemGiftWallBinding((LinearLayoutCompat) rootView, ivGiftPhoto, tvGiftCount,
          tvGiftTitle);
    }
    // getResourceName turns the failed numeric id into its resource name, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
