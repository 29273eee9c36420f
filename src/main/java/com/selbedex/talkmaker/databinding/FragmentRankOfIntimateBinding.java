/*
 * Binds the fragment_rank_of_intimate layout: a LinearLayout root holding a MagicIndicator
 * navigator and a ViewPager2. inflate builds the layout and delegates to bind, which resolves both
 * children by ID and throws with the name of whichever one is absent.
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

public final class FragmentRankOfIntimateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator navigator;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentRankOfIntimateBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRankOfIntimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, then added by hand. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_rank_of_intimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankOfIntimateBinding bind(@NonNull View rootView) {
    int id;
    // The navigator is checked first, so if both views are missing the message names mi_navigator.
    missingId: {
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

      // Requires the root to be a LinearLayout; the cast throws otherwise.
      return new FragmentRankOfIntimateBinding((LinearLayout) rootView, navigator, viewPager);
    }
    // getResourceName turns the saved int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
