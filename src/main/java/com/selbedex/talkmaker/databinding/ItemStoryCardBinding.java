/*
 * Binds the item_story_card layout to typed fields: a LinearLayout root, one ImageView, one plain
 * View, two TextViews and three RTextViews. inflate builds the view tree from that resource and
 * passes its root to bind. bind looks up the seven children by ID and hands them, with the root
 * cast to LinearLayout, to the constructor. Callers then reach each child through the public final
 * fields and the root through getRoot. The first child that cannot be found stops binding with a
 * NullPointerException naming that ID.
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

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RTextView;

public final class ItemStoryCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvGold;

  @NonNull
  public final RTextView tvTag0;

  @NonNull
  public final RTextView tvTag1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the given views; the lookup and the missing-view check happen in bind, not here.
   */
  public ItemStoryCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull View line, @NonNull TextView tvContent, @NonNull RTextView tvGold,
      @NonNull RTextView tvTag0, @NonNull RTextView tvTag1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.line = line;
    this.tvContent = tvContent;
    this.tvGold = tvGold;
    this.tvTag0 = tvTag0;
    this.tvTag1 = tvTag1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the call
    // still returns the layout's own root rather than the parent. Attaching, when asked, is done
    // separately by addView so bind gets that root.
    View root = inflater.inflate(R.layout.item_story_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryCardBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, once a null result leaves the labeled block, it
    // holds the ID of the missing view. For example, if tvContent is absent, ivDelete and line are
    // found first and the error names tvContent's resource.
    int id;
    missingId: {
      id = R.id.ivDeleteItemStoryCard;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGold;
      RTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvTag0;
      RTextView tvTag0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag0 == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      RTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new ItemStoryCardBinding((LinearLayout) rootView, ivDelete, line, tvContent, tvGold,
          tvTag0, tvTag1, tvTitle);
    }
    // Reached only through a break out of missingId; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
