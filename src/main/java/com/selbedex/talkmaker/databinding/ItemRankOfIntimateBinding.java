/*
 * Binds the item_rank_of_intimate layout, a LinearLayout root holding two avatars, a sequence icon
 * and four text views. inflate creates the tree and hands its root to bind. bind resolves seven
 * children by id in the order of the fields and returns them in one immutable holder. The first id
 * with no matching view ends the search, and its resource name goes into a NullPointerException,
 * so later ids are never looked up.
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

public final class ItemRankOfIntimateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Paired with avatar2, tvName1 and tvName2; the ids ic_avator1 and ic_avator2 used in bind
   * decide which view lands in which field.
   */
  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  /**
   * sequenceIcon is an ImageView found under id ivSequence, while sequence is a TextView found
   * under id sequence; swapping the two ids would assign a view of the wrong type and throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView sequenceIcon;

  @NonNull
  public final TextView sequence;

  @NonNull
  public final TextView tvIntimate;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  public ItemRankOfIntimateBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar1,
      @NonNull ImageView avatar2, @NonNull ImageView sequenceIcon, @NonNull TextView sequence,
      @NonNull TextView tvIntimate, @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.sequenceIcon = sequenceIcon;
    this.sequence = sequence;
    this.tvIntimate = tvIntimate;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankOfIntimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root itself comes back; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_rank_of_intimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankOfIntimateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_avator1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.ic_avator2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.ivSequence;
      ImageView sequenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sequenceIcon == null) {
        break missingId;
      }

      id = R.id.sequence;
      TextView sequence = ViewBindings.findChildViewById(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      id = R.id.tv_intimate;
      TextView tvIntimate = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimate == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      return new ItemRankOfIntimateBinding((LinearLayout) rootView, avatar1, avatar2, sequenceIcon,
          sequence, tvIntimate, tvName1, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
