/*
 * Gives typed access to the views of the fragment_tab_person layout: a FrameLayout root, two
 * ImageViews, a MagicIndicator and a ViewPager2. inflate builds the view tree and hands its root
 * to bind. bind looks up each child by resource ID and either returns a filled instance or throws,
 * naming the first ID it could not find.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTabPersonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivEnd0;

  @NonNull
  public final ImageView ivEnd1;

  @NonNull
  public final MagicIndicator tabsIndicator;

  @NonNull
  public final ViewPager2 viewpager2;

  public FragmentTabPersonBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEnd0,
      @NonNull ImageView ivEnd1, @NonNull MagicIndicator tabsIndicator,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivEnd0 = ivEnd0;
    this.ivEnd1 = ivEnd1;
    this.tabsIndicator = tabsIndicator;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but leaves attaching to the next step. attachToParent set to true needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_tab_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPersonBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the ID that failed. For
    // example, if ivEnd1 is absent, the exception names R.id.ivEnd1 and tabsIndicator is never
    // searched.
    int id;
    missingId: {
      id = R.id.ivEnd0;
      ImageView ivEnd0 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd0 == null) {
        break missingId;
      }

      id = R.id.ivEnd1;
      ImageView ivEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd1 == null) {
        break missingId;
      }

      id = R.id.tabsIndicator;
      MagicIndicator tabsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabsIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new FragmentTabPersonBinding((FrameLayout) rootView, ivEnd0, ivEnd1, tabsIndicator,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
