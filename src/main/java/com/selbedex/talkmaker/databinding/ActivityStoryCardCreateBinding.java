/*
 * Gives typed, direct access to the views of the story card creation layout. Both inflate
 * overloads lead into bind, which looks up each required child by ID in a fixed order. On success
 * bind passes every view to the constructor. On the first miss it throws an exception naming that
 * ID. Every field is final and set once, so a binding never changes after it is built, and getRoot
 * returns the scroll container that holds the whole layout.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RImageView;

public final class ActivityStoryCardCreateBinding implements ViewBinding {
  /**
   * Root of the layout; bind gets it by casting the view it was handed, so that view must itself
   * be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText etStoryContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flChatContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Cover image is an RImageView from the ruffian widget library rather than a plain ImageView,
   * and bind looks it up with that type.
   */
  @NonNull
  public final RImageView ivCover;

  /**
   * line1, line2, line3 and rvTags are found by IDs without the StoryCardCreate suffix; because
   * lookup stays inside rootView's subtree, the same IDs in other layouts do not collide here.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStoryContent;

  @NonNull
  public final RadioGroup rgGoldPriceType;

  /**
   * Only the RecyclerView is held; the caller must set its adapter and layout manager before any
   * tags are shown.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvChatContent;

  @NonNull
  public final TextView tvChatContentTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStoryContentSize;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvTitle;

  public ActivityStoryCardCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etStoryContent, @NonNull EditText etTitle,
      @NonNull FrameLayout flChatContent, @NonNull ImageView ivBack, @NonNull RImageView ivCover,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llCover,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llStoryContent,
      @NonNull RadioGroup rgGoldPriceType, @NonNull RecyclerView rvTags,
      @NonNull TextView tvChatContent, @NonNull TextView tvChatContentTitle,
      @NonNull TextView tvSave, @NonNull TextView tvStoryContentSize,
      @NonNull TextView tvTitleCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etStoryContent = etStoryContent;
    this.etTitle = etTitle;
    this.flChatContent = flChatContent;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llCover = llCover;
    this.llPrice = llPrice;
    this.llStoryContent = llStoryContent;
    this.rgGoldPriceType = rgGoldPriceType;
    this.rvTags = rvTags;
    this.tvChatContent = tvChatContent;
    this.tvChatContentTitle = tvChatContentTitle;
    this.tvSave = tvSave;
    this.tvStoryContentSize = tvStoryContentSize;
    this.tvTitleCount = tvTitleCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryCardCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to turn into
    // LayoutParams until it is attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryCardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's LayoutParams without attaching
    // it, so the inflated root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_story_card_create, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryCardCreateBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it still names the view that
    // was missing.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping construction and every
    // later lookup, and falls through to the error path.
    missingId: {
      id = R.id.etStoryContentStoryCardCreate;
      EditText etStoryContent = ViewBindings.findChildViewById(rootView, id);
      if (etStoryContent == null) {
        break missingId;
      }

      id = R.id.etTitleStoryCardCreate;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flChatContentStoryCardCreate;
      FrameLayout flChatContent = ViewBindings.findChildViewById(rootView, id);
      if (flChatContent == null) {
        break missingId;
      }

      id = R.id.ivBackStoryCardCreate;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoverStoryCardCreate;
      RImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.llCoverStoryCardCreate;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.llPriceStoryCardCreate;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llStoryContentStoryCardCreate;
      LinearLayout llStoryContent = ViewBindings.findChildViewById(rootView, id);
      if (llStoryContent == null) {
        break missingId;
      }

      id = R.id.rgGoldPriceTypeStoryCardCreate;
      RadioGroup rgGoldPriceType = ViewBindings.findChildViewById(rootView, id);
      if (rgGoldPriceType == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvChatContentStoryCardCreate;
      TextView tvChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContent == null) {
        break missingId;
      }

      id = R.id.tvChatContentTitleStoryCardCreate;
      TextView tvChatContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContentTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveStoryCardCreate;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStoryContentSizeStoryCardCreate;
      TextView tvStoryContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryContentSize == null) {
        break missingId;
      }

      id = R.id.tvTitleCountStoryCardCreate;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tvTitleStoryCardCreate;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if rootView
      // is not a NestedScrollView.
      return new ActivityStoryCardCreateBinding((NestedScrollView) rootView, etStoryContent,
          etTitle, flChatContent, ivBack, ivCover, line1, line2, line3, llCover, llPrice,
          llStoryContent, rgGoldPriceType, rvTags, tvChatContent, tvChatContentTitle, tvSave,
          tvStoryContentSize, tvTitleCount, tvTitle);
    }
    // Turns the numeric ID back into its full resource name; for example, if tvSave is absent, id
    // still equals R.id.tvSaveStoryCardCreate and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
