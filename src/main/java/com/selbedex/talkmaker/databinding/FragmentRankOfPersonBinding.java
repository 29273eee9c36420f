/*
 * Gives typed access to the fragment_rank_of_person layout, whose LinearLayout root holds a
 * MagicIndicator and a ViewPager2 under the same IDs the intimate ranking binding looks up.
 * Instances come from inflate or bind, and bind returns only once both views are found.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRankOfPersonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator navigator;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentRankOfPersonBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator navigator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navigator = navigator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankOfPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the inflated root instead of the parent; attaching is then
    // done manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank_of_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankOfPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are resolved only under this root, so sharing mi_navigator and viewpager with other
      // layouts does not mix their views.
      id = R.id.mi_navigator;
      MagicIndicator navigator = ViewBindings.findChildViewById(rootView, id);
      if (navigator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRankOfPersonBinding((LinearLayout) rootView, navigator, viewPager);
    }
    // Reached only when a lookup broke out of the block; id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
