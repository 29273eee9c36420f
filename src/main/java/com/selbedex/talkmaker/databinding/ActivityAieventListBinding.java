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

/**
 * Holds the views of R.layout.activity_aievent_list, the AI event list screen: a back button, two
 * tab labels, an add button and the pager under them.
 */
public final class ActivityAieventListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addTagText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView rank0Text;

  @NonNull
  public final TextView rank1Text;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityAieventListBinding(@NonNull LinearLayout rootView, @NonNull TextView addTagText,
      @NonNull ImageView backButton, @NonNull TextView rank0Text, @NonNull TextView rank1Text,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addTagText = addTagText;
    this.backButton = backButton;
    this.rank0Text = rank0Text;
    this.rank1Text = rank1Text;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAieventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAieventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aievent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAieventListBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing, with id naming it for the exception below.
    int id;
    missingId: {
      id = R.id.addTagText;
      TextView addTagText = ViewBindings.findChildViewById(rootView, id);
      if (addTagText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rank0Text;
      TextView rank0Text = ViewBindings.findChildViewById(rootView, id);
      if (rank0Text == null) {
        break missingId;
      }

      id = R.id.rank1Text;
      TextView rank1Text = ViewBindings.findChildViewById(rootView, id);
      if (rank1Text == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAieventListBinding((LinearLayout) rootView, addTagText, backButton,
          rank0Text, rank1Text, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
