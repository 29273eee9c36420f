/*
 * Binds the activity_intimate layout: a LinearLayout root with a back image, a question image, two
 * rank text views and a ViewPager2. Both inflate overloads create the tree and pass it to bind,
 * which resolves the five children by id in a fixed order and throws on the first one absent.
 * After that, callers use the public final fields directly.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;

public final class ActivityIntimateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView intimateQuestion;

  @NonNull
  public final TextView rank0;

  @NonNull
  public final TextView rank1;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityIntimateBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView intimateQuestion, @NonNull TextView rank0, @NonNull TextView rank1,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.intimateQuestion = intimateQuestion;
    this.rank0 = rank0;
    this.rank1 = rank1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the layout params, then adds the root
    // by hand when attachToParent is true. A null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_intimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntimateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id set to exactly the
    // view that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.intimate_question;
      ImageView intimateQuestion = ViewBindings.findChildViewById(rootView, id);
      if (intimateQuestion == null) {
        break missingId;
      }

      // The ids tvRank0 and tvRank1 fill the fields rank0 and rank1.
      id = R.id.tvRank0;
      TextView rank0 = ViewBindings.findChildViewById(rootView, id);
      if (rank0 == null) {
        break missingId;
      }

      id = R.id.tvRank1;
      TextView rank1 = ViewBindings.findChildViewById(rootView, id);
      if (rank1 == null) {
        break missingId;
      }

      // The id is lower-case viewpager, while the field is viewPager.
      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout.
      return new ActivityIntimateBinding((LinearLayout) rootView, back, intimateQuestion, rank0,
          rank1, viewPager);
    }
    // For example, if back and intimate_question are found but tvRank0 is not, id is R.id.tvRank0,
    // and the message reports that resource name without checking tvRank1 or viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
