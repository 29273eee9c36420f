/*
 * Wraps the item_person_banner layout, whose root view is itself a Banner. inflate creates that
 * view and passes it to bind, which casts it instead of searching for children, so the binding
 * exposes the one view under two fields.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selbedex.talkmaker.R;
import com.youth.banner.Banner;

public final class ItemPersonBannerBinding implements ViewBinding {
  @NonNull
  public final Banner rootView;

  @NonNull
  public final Banner banner;

  public ItemPersonBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonBannerBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check, a null root would produce
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout needs no child lookup: banner is the root itself, so rootView and banner always
    // refer to the same object, and a root of another type throws ClassCastException here.
    Banner banner = (Banner) rootView;

    return new ItemPersonBannerBinding((Banner) rootView, banner);
  }
}
