package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;

/**
 * Holds the views of R.layout.fragment_gift_bottom_sheet, the gift bottom sheet: the gift pages,
 * the coin balance and the entry to buy more coins.
 */
public final class FragmentGiftBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGiftAdd;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentGiftBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGiftAdd, @NonNull TextView tvAccountBalance,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llGiftAdd = llGiftAdd;
    this.tvAccountBalance = tvAccountBalance;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing, with id naming it for the exception below.
    int id;
    missingId: {
      id = R.id.llGiftAdd;
      LinearLayout llGiftAdd = ViewBindings.findChildViewById(rootView, id);
      if (llGiftAdd == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentGiftBottomSheetBinding((LinearLayout) rootView, llGiftAdd,
          tvAccountBalance, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
