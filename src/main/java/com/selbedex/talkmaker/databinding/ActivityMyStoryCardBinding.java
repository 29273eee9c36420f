/*
 * Binds the views of the activity_my_story_card layout, a FrameLayout root holding a menu bar, a
 * gold count area, a create button, and a TabLayout above a ViewPager2. inflate builds the tree
 * and forwards its root to bind. bind fetches each child by ID in a fixed order and builds the
 * object only when all of them are found. A missing ID ends binding with a NullPointerException
 * that carries that view's resource name. The object keeps only the references it was given and
 * does no lookups later.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityMyStoryCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView goldAddIcon;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final RLinearLayout createLayout;

  @NonNull
  public final RLinearLayout goldCountLayout;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This field is typed as a plain View, so any widget class carrying the top_space ID satisfies
   * the lookup.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView goldCountText;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMyStoryCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView goldAddIcon, @NonNull ImageView goldIcon,
      @NonNull RLinearLayout createLayout, @NonNull RLinearLayout goldCountLayout,
      @NonNull ImageView menuBack, @NonNull TextView menuTitle, @NonNull TabLayout tabLayout,
      @NonNull View topSpace, @NonNull TextView goldCountText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.goldAddIcon = goldAddIcon;
    this.goldIcon = goldIcon;
    this.createLayout = createLayout;
    this.goldCountLayout = goldCountLayout;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.tabLayout = tabLayout;
    this.topSpace = topSpace;
    this.goldCountText = goldCountText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, using the parent only for layout params. Attaching,
   * when requested, happens through addView on a parent that must then be non-null.
   */
  @NonNull
  public static ActivityMyStoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_story_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStoryCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so breaking out of this block leaves id on
    // the first view not found. Views later in the order are never looked up once one is missing.
    missingId: {
      id = R.id.ivGoldAddMyStoryCard;
      // findChildViewById returns the found view cast to the variable's type. A view of another
      // class under this ID therefore raises ClassCastException rather than the missing-view error
      // below.
      ImageView goldAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldAddIcon == null) {
        break missingId;
      }

      id = R.id.ivGoldMyStoryCard;
      ImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.llCreateMyStoryCard;
      RLinearLayout createLayout = ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.llGoldCountMyStoryCard;
      RLinearLayout goldCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldCountLayout == null) {
        break missingId;
      }

      id = R.id.menu_back;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.tlContentMyStoryCard;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvGoldCountMyStoryCard;
      TextView goldCountText = ViewBindings.findChildViewById(rootView, id);
      if (goldCountText == null) {
        break missingId;
      }

      id = R.id.vpContentMyStoryCard;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Unlike the other fields, the root is not looked up by ID. It is only cast to FrameLayout,
      // which throws ClassCastException if the root has a different class.
      return new ActivityMyStoryCardBinding((FrameLayout) rootView, goldAddIcon, goldIcon,
          createLayout, goldCountLayout, menuBack, menuTitle, tabLayout, topSpace, goldCountText,
          viewPager);
    }
    // getResourceName maps the failing int ID to a readable resource name for the exception. For
    // example, an absent vpContentMyStoryCard is reported by its id/vpContentMyStoryCard name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
