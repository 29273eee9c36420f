/*
 * Gives typed, final references to the views of the activity_role_edit_info layout, so callers
 * need no lookups of their own. Either inflate overload inflates that layout and hands its root to
 * bind. bind searches the root's children by resource id and stops at the first id it cannot find,
 * throwing a NullPointerException that names it; otherwise it passes every view it found to the
 * constructor. Apart from these view references the instance holds no state.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

/**
 * Every field is final and set once in the constructor; bind is the path that checks each view
 * exists before construction.
 */
public final class ActivityRoleEditInfoBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given root to LinearLayout, so a root of any other class
   * fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etPersonIntro;

  @NonNull
  public final TextView etPersonPersonIntroNum;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final TextView finish;

  @NonNull
  public final LinearLayout llPersonIntro;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextView nicknamenum;

  @NonNull
  public final RadioGroup sex;

  @NonNull
  public final TextView tvTitlePersonInfo;

  @NonNull
  public final RadioButton unknow;

  @NonNull
  public final LinearLayout upload;

  @NonNull
  public final ImageView userAvator;

  @NonNull
  public final View viewLine;

  /**
   * Only stores each argument in its matching field; finding and checking the views happens in
   * bind.
   */
  public ActivityRoleEditInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etNickname, @NonNull EditText etPersonIntro,
      @NonNull TextView etPersonPersonIntroNum, @NonNull RadioButton female,
      @NonNull TextView finish, @NonNull LinearLayout llPersonIntro, @NonNull RadioButton male,
      @NonNull TextView nicknamenum, @NonNull RadioGroup sex,
      @NonNull TextView tvTitlePersonInfo, @NonNull RadioButton unknow,
      @NonNull LinearLayout upload, @NonNull ImageView userAvator, @NonNull View viewLine) {
    this.rootView = rootView;
    this.back = back;
    this.etNickname = etNickname;
    this.etPersonIntro = etPersonIntro;
    this.etPersonPersonIntroNum = etPersonPersonIntroNum;
    this.female = female;
    this.finish = finish;
    this.llPersonIntro = llPersonIntro;
    this.male = male;
    this.nicknamenum = nicknamenum;
    this.sex = sex;
    this.tvTitlePersonInfo = tvTitlePersonInfo;
    this.unknow = unknow;
    this.upload = upload;
    this.userAvator = userAvator;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same LinearLayout object on every call, the root that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityRoleEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it.
   */
  @NonNull
  public static ActivityRoleEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view, and the inflater then returns the layout's own root rather than the
    // parent. The root is added by hand below, so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_role_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleEditInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup first stores its id and breaks out of this labeled block if the view is absent,
    // so control falls to the throw with id still naming that view; only the first missing view is
    // reported.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the declared type, so a view with this id but another class throws a ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Example: if back is found but et_nickname is not, id holds R.id.et_nickname at the break,
      // and the message ends with that id's resource name.
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_person_intro;
      EditText etPersonIntro = ViewBindings.findChildViewById(rootView, id);
      if (etPersonIntro == null) {
        break missingId;
      }

      id = R.id.et_person_person_intro_num;
      TextView etPersonPersonIntroNum = ViewBindings.findChildViewById(rootView, id);
      if (etPersonPersonIntroNum == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.ll_person_intro;
      LinearLayout llPersonIntro = ViewBindings.findChildViewById(rootView, id);
      if (llPersonIntro == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.nicknamenum;
      TextView nicknamenum = ViewBindings.findChildViewById(rootView, id);
      if (nicknamenum == null) {
        break missingId;
      }

      id = R.id.sex;
      RadioGroup sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tvTitlePersonInfo;
      TextView tvTitlePersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePersonInfo == null) {
        break missingId;
      }

      id = R.id.unknow;
      RadioButton unknow = ViewBindings.findChildViewById(rootView, id);
      if (unknow == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.user_avator;
      ImageView userAvator = ViewBindings.findChildViewById(rootView, id);
      if (userAvator == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityRoleEditInfoBinding((LinearLayout) rootView, back, etNickname,
          etPersonIntro, etPersonPersonIntroNum, female, finish, llPersonIntro, male, nicknamenum,
          sex, tvTitlePersonInfo, unknow, upload, userAvator, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
