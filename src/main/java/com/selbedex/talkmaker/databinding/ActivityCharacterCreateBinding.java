/*
 * Wraps the character creation layout in an object holding its LinearLayout root and sixteen
 * required child views as final fields. These include the nickname and intro inputs, three radio
 * buttons with their group, the avatar and upload views, and the memory bank texts. Both inflate
 * methods funnel into bind, which looks up every child by id and passes them to the constructor.
 * If any lookup fails, no binding is produced and a NullPointerException names the missing id.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityCharacterCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's root must be that
   * type.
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
  public final RadioButton female;

  @NonNull
  public final TextView finish;

  @NonNull
  public final View line1;

  @NonNull
  public final FrameLayout llMemoryBank;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextView nicknamenum;

  /**
   * The group is held next to female, male and unknow, but those three buttons are found by their
   * own ids, not read from the group.
   */
  @NonNull
  public final RadioGroup sex;

  @NonNull
  public final TextView tvContentMemoryBank;

  @NonNull
  public final TextView tvTitleCharacterCreate;

  @NonNull
  public final TextView tvTitleMemoryBank;

  @NonNull
  public final RadioButton unknow;

  @NonNull
  public final LinearLayout upload;

  @NonNull
  public final ImageView userAvator;

  /**
   * Assigns every field unchanged and does no checking. Going through bind ensures none of the
   * seventeen arguments is null.
   */
  public ActivityCharacterCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etNickname, @NonNull EditText etPersonIntro,
      @NonNull RadioButton female, @NonNull TextView finish, @NonNull View line1,
      @NonNull FrameLayout llMemoryBank, @NonNull RadioButton male,
      @NonNull TextView nicknamenum, @NonNull RadioGroup sex,
      @NonNull TextView tvContentMemoryBank, @NonNull TextView tvTitleCharacterCreate,
      @NonNull TextView tvTitleMemoryBank, @NonNull RadioButton unknow,
      @NonNull LinearLayout upload, @NonNull ImageView userAvator) {
    this.rootView = rootView;
    this.back = back;
    this.etNickname = etNickname;
    this.etPersonIntro = etPersonIntro;
    this.female = female;
    this.finish = finish;
    this.line1 = line1;
    this.llMemoryBank = llMemoryBank;
    this.male = male;
    this.nicknamenum = nicknamenum;
    this.sex = sex;
    this.tvContentMemoryBank = tvContentMemoryBank;
    this.tvTitleCharacterCreate = tvTitleCharacterCreate;
    this.tvTitleMemoryBank = tvTitleMemoryBank;
    this.unknow = unknow;
    this.upload = upload;
    this.userAvator = userAvator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharacterCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the inflated root rather than the parent and
    // leaves attaching to the next step.
    View root = inflater.inflate(R.layout.activity_character_create, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacterCreateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The lookups run in the order written, from back to user_avator. If several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llMemoryBank;
      FrameLayout llMemoryBank = ViewBindings.findChildViewById(rootView, id);
      if (llMemoryBank == null) {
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

      // The RadioGroup is found by id like any other child. Nothing here ties it to the three
      // RadioButton fields.
      id = R.id.sex;
      RadioGroup sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tvContentMemoryBank;
      TextView tvContentMemoryBank = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMemoryBank == null) {
        break missingId;
      }

      id = R.id.tvTitleCharacterCreate;
      TextView tvTitleCharacterCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCharacterCreate == null) {
        break missingId;
      }

      id = R.id.tvTitleMemoryBank;
      TextView tvTitleMemoryBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMemoryBank == null) {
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

      // Reached only when all sixteen lookups succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityCharacterCreateBinding((LinearLayout) rootView, back, etNickname,
          etPersonIntro, female, finish, line1, llMemoryBank, male, nicknamenum, sex,
          tvContentMemoryBank, tvTitleCharacterCreate, tvTitleMemoryBank, unknow, upload, userAvator);
    }
    // id was assigned just before the failed lookup. If both nicknamenum and sex are missing, for
    // example, the break happens at nicknamenum and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field, so every @NonNull
    // field can be used without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
