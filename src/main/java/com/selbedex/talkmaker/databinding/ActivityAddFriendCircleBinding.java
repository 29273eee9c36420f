/*
 * Holds typed references to the views of the activity_add_friend_circle layout, including an edit
 * field, two constraint groups, a photo list and several label rows. inflate inflates the layout
 * and hands its root to bind, or a caller can pass an existing root straight to bind. bind looks
 * up nineteen child ids in a fixed order and returns a binding only when all of them are found. If
 * any are missing, it stops at the first one in that order and throws a NullPointerException
 * naming it. The root is cast to ConstraintLayout only once every lookup has succeeded.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityAddFriendCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is declared as an AppCompatEditText, so the view found under feed_content_et has to be of
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatEditText feedContentEt;

  /**
   * This is a ConstraintLayout Group. It is looked up like any other child, so it is as mandatory
   * as the visible widgets.
   */
  @NonNull
  public final Group gpTypeAI;

  @NonNull
  public final Group gpTypeCustom;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llFeedType;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final LinearLayout selectperson;

  /**
   * This is typed as a plain View, so bind accepts any view class under top_space.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvAuthorValue;

  @NonNull
  public final TextView tvDiscussValue;

  @NonNull
  public final TextView tvFeedAI;

  @NonNull
  public final TextView tvFeedCustom;

  @NonNull
  public final TextView tvLikeValue;

  /**
   * Stores the views as given without checking them. Only bind confirms that each one exists in
   * the layout, so direct callers have to pass matching views themselves.
   */
  public ActivityAddFriendCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText feedContentEt, @NonNull Group gpTypeAI, @NonNull Group gpTypeCustom,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llDiscuss,
      @NonNull LinearLayout llFeedType, @NonNull LinearLayout llLike, @NonNull ImageView menuBack,
      @NonNull TextView menuTitle, @NonNull RecyclerView photoRv, @NonNull TextView publishBtn,
      @NonNull LinearLayout selectperson, @NonNull View topSpace, @NonNull TextView tvAuthorValue,
      @NonNull TextView tvDiscussValue, @NonNull TextView tvFeedAI, @NonNull TextView tvFeedCustom,
      @NonNull TextView tvLikeValue) {
    this.rootView = rootView;
    this.feedContentEt = feedContentEt;
    this.gpTypeAI = gpTypeAI;
    this.gpTypeCustom = gpTypeCustom;
    this.llAuthor = llAuthor;
    this.llDiscuss = llDiscuss;
    this.llFeedType = llFeedType;
    this.llLike = llLike;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.photoRv = photoRv;
    this.publishBtn = publishBtn;
    this.selectperson = selectperson;
    this.topSpace = topSpace;
    this.tvAuthorValue = tvAuthorValue;
    this.tvDiscussValue = tvDiscussValue;
    this.tvFeedAI = tvFeedAI;
    this.tvFeedCustom = tvFeedCustom;
    this.tvLikeValue = tvLikeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can create layout params of the parent's
    // type. Attaching stays a separate step, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_add_friend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so the id lookups search the
    // same tree in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it pointing at the view that
      // failed. Because the order is fixed, only the first absent view is reported: if both llLike
      // and tvLikeValue are missing, the message names ll's id R.id.llLike, and tvLikeValue is
      // never looked up.
      id = R.id.feed_content_et;
      AppCompatEditText feedContentEt = ViewBindings.findChildViewById(rootView, id);
      if (feedContentEt == null) {
        break missingId;
      }

      id = R.id.gpTypeAI;
      Group gpTypeAI = ViewBindings.findChildViewById(rootView, id);
      if (gpTypeAI == null) {
        break missingId;
      }

      id = R.id.gpTypeCustom;
      Group gpTypeCustom = ViewBindings.findChildViewById(rootView, id);
      if (gpTypeCustom == null) {
        break missingId;
      }

      id = R.id.llAuthor;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.llDiscuss;
      LinearLayout llDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (llDiscuss == null) {
        break missingId;
      }

      id = R.id.llFeedType;
      LinearLayout llFeedType = ViewBindings.findChildViewById(rootView, id);
      if (llFeedType == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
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

      id = R.id.photo_rv;
      RecyclerView photoRv = ViewBindings.findChildViewById(rootView, id);
      if (photoRv == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      TextView publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.selectperson;
      LinearLayout selectperson = ViewBindings.findChildViewById(rootView, id);
      if (selectperson == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvAuthorValue;
      TextView tvAuthorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorValue == null) {
        break missingId;
      }

      id = R.id.tvDiscussValue;
      TextView tvDiscussValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussValue == null) {
        break missingId;
      }

      id = R.id.tvFeedAI;
      TextView tvFeedAI = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedAI == null) {
        break missingId;
      }

      id = R.id.tvFeedCustom;
      TextView tvFeedCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedCustom == null) {
        break missingId;
      }

      id = R.id.tvLikeValue;
      TextView tvLikeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeValue == null) {
        break missingId;
      }

      // The root is cast only here, after all nineteen lookups have succeeded. A root of the wrong
      // class therefore passes every check and then throws ClassCastException rather than the
      // missing-view exception.
      return new ActivityAddFriendCircleBinding((ConstraintLayout) rootView, feedContentEt,
          gpTypeAI, gpTypeCustom, llAuthor, llDiscuss, llFeedType, llLike, menuBack, menuTitle,
          photoRv, publishBtn, selectperson, topSpace, tvAuthorValue, tvDiscussValue, tvFeedAI,
          tvFeedCustom, tvLikeValue);
    }
    // The numeric id that was left over from the failed step is turned into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
