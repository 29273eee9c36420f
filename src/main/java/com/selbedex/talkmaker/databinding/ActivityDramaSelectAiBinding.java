/*
 * Gives typed access to the views of the activity_drama_select_ai layout so callers need no
 * lookups of their own. Both inflate overloads end in bind, which finds ten child views by id and
 * passes them with the root to the constructor. bind either returns an instance with every field
 * filled or throws, so no field of a built instance is null. getRoot hands back the
 * ConstraintLayout root, the same object bind was given.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RFrameLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDramaSelectAiBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose root has another type
   * fails with ClassCastException before any instance exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final Switch sw;

  @NonNull
  public final RFrameLayout tipBg;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Stores the views as given without checking them; the non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  public ActivityDramaSelectAiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout flTop, @NonNull ClassicsFooter footer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull Switch sw, @NonNull RFrameLayout tipBg, @NonNull TextView tips,
      @NonNull TextView title, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.back = back;
    this.flTop = flTop;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
    this.sw = sw;
    this.tipBg = tipBg;
    this.tips = tips;
    this.title = title;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaSelectAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes on the layout's root that need a container to become LayoutParams
    // are dropped, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaSelectAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams suited to it.
    // Attaching stays false because inflating with attach set to true would return the parent, and
    // bind would then wrap the wrong view.
    View root = inflater.inflate(R.layout.activity_drama_select_ai, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaSelectAiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block sends every failed lookup to the one error path below, with id still
    // holding the id that failed. Lookups run in this fixed order, so if both back and tips were
    // absent, the message would name back.
    missingId: {
      id = R.id.back;
      // The generic result takes the local variable's type, so a view that has this id but a
      // different class raises ClassCastException here rather than the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.sw;
      Switch sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.tipBg;
      RFrameLayout tipBg = ViewBindings.findChildViewById(rootView, id);
      if (tipBg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTipsTitle;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the arguments follow the constructor's
      // parameter order, and rootView itself is not looked up.
      return new ActivityDramaSelectAiBinding((ConstraintLayout) rootView, back, flTop, footer,
          recyclerView, refreshlayout, sw, tipBg, tips, title, tvTipsTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like a resource name such as one ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
