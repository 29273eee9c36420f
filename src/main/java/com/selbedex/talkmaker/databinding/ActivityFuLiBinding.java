/*
 * Holds typed references to the views of the activity_fu_li layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order, then either
 * constructs the binding or throws, naming the first id it could not find. Every field is final
 * and set once in the constructor, so a binding built by bind describes exactly one inflated tree.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityFuLiBinding implements ViewBinding {
  /**
   * Top of the layout. It is the view bind received, cast to ConstraintLayout, and it is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgLevel1;

  @NonNull
  public final View bgLevel2;

  /**
   * Same object as rootView. bind assigns it from the root cast rather than from a child lookup,
   * so both fields point at one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final RTextView menuCoin;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final RRelativeLayout rl1Layout;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final RTextView tvRun1;

  @NonNull
  public final RTextView tvRun2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Only stores references and does no lookups or checks. A caller that bypasses bind must supply
   * views from the same tree itself.
   */
  public ActivityFuLiBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLevel1,
      @NonNull View bgLevel2, @NonNull ConstraintLayout contentLayout, @NonNull ImageView menuBack,
      @NonNull RTextView menuCoin, @NonNull TextView menuTitle,
      @NonNull RRelativeLayout rl1Layout, @NonNull RecyclerView rvCard,
      @NonNull RecyclerView rvDays, @NonNull RecyclerView rvTask, @NonNull View topSpace,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvDes3,
      @NonNull RTextView tvRun1, @NonNull RTextView tvRun2, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.bgLevel1 = bgLevel1;
    this.bgLevel2 = bgLevel2;
    this.contentLayout = contentLayout;
    this.menuBack = menuBack;
    this.menuCoin = menuCoin;
    this.menuTitle = menuTitle;
    this.rl1Layout = rl1Layout;
    this.rvCard = rvCard;
    this.rvDays = rvDays;
    this.rvTask = rvTask;
    this.topSpace = topSpace;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvRun1 = tvRun1;
    this.tvRun2 = tvRun2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Satisfies ViewBinding by exposing the top view, for example to hand to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from a container and is left unattached.
   */
  @NonNull
  public static ActivityFuLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root; with
    // true the inflater would return parent instead, and bind would search the wrong view. A
    // non-null parent still supplies LayoutParams. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fu_li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, the view has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityFuLiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block reports exactly that one. The successful path returns from
    // inside and never reaches the throw. Example: if tvDes2 is absent, id equals R.id.tvDes2 at
    // the break, and the message ends with that resource's name.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names only
      // the first of them in this sequence.
      id = R.id.bgLeve1;
      View bgLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (bgLevel1 == null) {
        break missingId;
      }

      id = R.id.bgLeve2;
      View bgLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (bgLevel2 == null) {
        break missingId;
      }

      // No lookup here, because this is the root itself. If the layout's top element is not a
      // ConstraintLayout, the cast throws ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.menuBack;
      // findChildViewById returns null for an absent id, and its generic return type lets the
      // result be assigned straight to ImageView. A view that has this id but a different class
      // fails here with ClassCastException instead.
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menuCoin;
      RTextView menuCoin = ViewBindings.findChildViewById(rootView, id);
      if (menuCoin == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.rl1;
      RRelativeLayout rl1Layout = ViewBindings.findChildViewById(rootView, id);
      if (rl1Layout == null) {
        break missingId;
      }

      id = R.id.rvCard;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvDes3;
      TextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tvRun1;
      RTextView tvRun1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRun1 == null) {
        break missingId;
      }

      id = R.id.tvRun2;
      RTextView tvRun2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRun2 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only after all eighteen child lookups succeed; rootView and contentLayout receive
      // the same object.
      return new ActivityFuLiBinding((ConstraintLayout) rootView, bgLevel1, bgLevel2, contentLayout,
          menuBack, menuCoin, menuTitle, rl1Layout, rvCard, rvDays, rvTask, topSpace, tvDes1, tvDes2,
          tvDes3, tvRun1, tvRun2, tvTitle1, tvTitle2, tvTitle3);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form for a readable message, and throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding surfaces as an unchecked exception, never as a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
