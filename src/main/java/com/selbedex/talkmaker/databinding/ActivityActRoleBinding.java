/*
 * Holds typed references to the views of the activity_act_role layout so callers can reach them
 * without doing their own id lookups. A caller gets an instance through inflate, which inflates
 * the layout and passes its root to bind, or by calling bind directly on a root it already holds.
 * bind looks up each required id under the root in a fixed order and builds the binding only when
 * every lookup succeeds. The first absent id stops the lookups and is reported in a
 * NullPointerException. All fields are final, so one binding keeps pointing at the views of one
 * inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityActRoleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a view but a nested binding built over the included title bar, so its views are
   * reached through that object's own fields.
   */
  @NonNull
  public final IncludeCommonTitleBarSearchBinding commonTitle;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivRoleEmpty;

  @NonNull
  public final ImageView ivRoleRule;

  @NonNull
  public final ImageView ivRoleRuleEmpty;

  @NonNull
  public final RLinearLayout llTop;

  @NonNull
  public final RLinearLayout llTopEmpty;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself rather
   * than by looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final RTextView tvLevel;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRoleNameEmpty;

  /**
   * Stores the views as given without checking them. bind is the path that ensures each one was
   * found, so a direct caller has to supply matching views itself.
   */
  public ActivityActRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonTitleBarSearchBinding commonTitle, @NonNull FrameLayout flTop,
      @NonNull ClassicsFooter footer, @NonNull ImageView ivRole, @NonNull ImageView ivRoleEmpty,
      @NonNull ImageView ivRoleRule, @NonNull ImageView ivRoleRuleEmpty,
      @NonNull RLinearLayout llTop, @NonNull RLinearLayout llTopEmpty,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView tvChange,
      @NonNull RTextView tvLevel, @NonNull TextView tvRoleName, @NonNull TextView tvRoleNameEmpty) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.flTop = flTop;
    this.footer = footer;
    this.ivRole = ivRole;
    this.ivRoleEmpty = ivRoleEmpty;
    this.ivRoleRule = ivRoleRule;
    this.ivRoleRuleEmpty = ivRoleRuleEmpty;
    this.llTop = llTop;
    this.llTopEmpty = llTopEmpty;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
    this.tvChange = tvChange;
    this.tvLevel = tvLevel;
    this.tvRoleName = tvRoleName;
    this.tvRoleNameEmpty = tvRoleNameEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // parent's type, while the attaching is left to the separate step below.
    View root = inflater.inflate(R.layout.activity_act_role, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside inflate keeps the returned view equal to the layout root,
      // so bind always receives the root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id still names the missing
      // view. For example, if fl_top is absent, the commonTitle lookup has already succeeded, id
      // holds R.id.fl_top, and the message ends with that id's resource name.
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding as soon as it is found, before the
      // remaining lookups run.
      IncludeCommonTitleBarSearchBinding binding_commonTitle = IncludeCommonTitleBarSearchBinding.bind(commonTitle);

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivRole;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.ivRoleEmpty;
      ImageView ivRoleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleEmpty == null) {
        break missingId;
      }

      id = R.id.ivRoleRule;
      ImageView ivRoleRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleRule == null) {
        break missingId;
      }

      id = R.id.ivRoleRuleEmpty;
      ImageView ivRoleRuleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleRuleEmpty == null) {
        break missingId;
      }

      id = R.id.llTop;
      RLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopEmpty;
      RLinearLayout llTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llTopEmpty == null) {
        break missingId;
      }

      // The root itself fills rootLayout. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tvRoleNameEmpty;
      TextView tvRoleNameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleNameEmpty == null) {
        break missingId;
      }

      // This line is reached only when every lookup has returned a view. rootView and rootLayout
      // receive the same object here.
      return new ActivityActRoleBinding((ConstraintLayout) rootView, binding_commonTitle, flTop,
          footer, ivRole, ivRoleEmpty, ivRoleRule, ivRoleRuleEmpty, llTop, llTopEmpty, rootLayout,
          recyclerView, refreshlayout, tvChange, tvLevel, tvRoleName, tvRoleNameEmpty);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // failing view identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
