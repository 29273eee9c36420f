/*
 * Binds the activity_memory_library layout, whose root is a ConstraintLayout, to six typed fields
 * for its child views. inflate creates the tree and hands it to bind. bind looks up each child by
 * id and throws on the first one it cannot find, so a returned instance has no null fields.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;

/**
 * Fields are final and set only in the constructor, so one instance always refers to one view
 * tree.
 */
public final class ActivityMemoryLibraryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvRank0;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final ViewPager2 viewpager;

  public ActivityMemoryLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddTag, @NonNull TextView tvRank0,
      @NonNull TextView tvRank1, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.rlTitle = rlTitle;
    this.tvAddTag = tvAddTag;
    this.tvRank0 = tvRank0;
    this.tvRank1 = tvRank1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the result is not attached and gets no parent-based layout params.
   */
  @NonNull
  public static ActivityMemoryLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoryLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done manually below so root stays the
    // inflated layout, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_memory_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoryLibraryBinding bind(@NonNull View rootView) {
    // Outside the block so the failing id is still available after the break.
    int id;
    missingId: {
      // id is set before each lookup; for example, if back, rlTitle and tvAddTag are found but
      // tvRank0 is not, the exception names tvRank0.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAddTag;
      TextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tvRank0;
      TextView tvRank0 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank0 == null) {
        break missingId;
      }

      id = R.id.tvRank1;
      TextView tvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the ConstraintLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityMemoryLibraryBinding((ConstraintLayout) rootView, back, rlTitle, tvAddTag,
          tvRank0, tvRank1, viewpager);
    }
    // Converts the id left by the break into its resource name so the error shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
