/*
 * Holds typed references to the views of the activity_person_create layout, so callers can reach
 * them without their own id lookups. Each inflate overload builds the view tree from that layout
 * and passes its root to bind. bind looks up every required id under that root and hands the
 * results to the constructor, which only stores them. bind is therefore the only point that checks
 * the views exist, and it throws as soon as one is absent. All fields are final and set once, so a
 * binding stays tied to the one tree it was built from, and a new tree needs a new bind call.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RTextView;

/**
 * Keeps the root plus 44 child views. Their order in the fields, the constructor parameters and
 * the lookups in bind is the same, which makes a new view a matching edit in all three places.
 */
public final class ActivityPersonCreateBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind casts the view it receives to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton ai;

  @NonNull
  public final LinearLayout aicontainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbRecom;

  @NonNull
  public final EditText etContentPrologue;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etPersonIntro;

  /**
   * Held and looked up as a TextView even though the name starts with the et prefix the EditText
   * fields use.
   */
  @NonNull
  public final TextView etPersonPersonIntroNum;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final TextView finish;

  @NonNull
  public final ImageView ivRecomLink;

  /**
   * line1, line2 and viewLine are typed as plain View, so any view class under those ids passes
   * bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llFrom;

  /**
   * Typed FrameLayout although its name carries the ll prefix of the LinearLayout fields; bind
   * looks it up as a FrameLayout.
   */
  @NonNull
  public final FrameLayout llMemoryBank;

  @NonNull
  public final LinearLayout llMoreDes;

  @NonNull
  public final LinearLayout llPersonIntro;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextView nicknamenum;

  @NonNull
  public final RadioButton rbPrivateStatus;

  @NonNull
  public final RadioButton rbPublicStatus;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout rlPrologue;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RadioGroup sex;

  /**
   * An RTextView from the ruffian widget library rather than a platform TextView, so the view
   * under this id must be that class or a subclass of it.
   */
  @NonNull
  public final RTextView tvAuditStatus;

  @NonNull
  public final TextView tvContentMemoryBank;

  @NonNull
  public final TextView tvFromNum;

  @NonNull
  public final TextView tvIntroAI;

  @NonNull
  public final TextView tvPrologueAI;

  @NonNull
  public final TextView tvPublicDes;

  @NonNull
  public final TextView tvRecom;

  @NonNull
  public final TextView tvTextCountPrologue;

  @NonNull
  public final TextView tvTitleMemoryBank;

  @NonNull
  public final TextView tvTitlePersonInfo;

  @NonNull
  public final TextView tvTitlePrologue;

  @NonNull
  public final RadioButton unknow;

  @NonNull
  public final LinearLayout upload;

  @NonNull
  public final ImageView userAvator;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RadioButton zuofan;

  public ActivityPersonCreateBinding(@NonNull LinearLayout rootView, @NonNull RadioButton ai,
      @NonNull LinearLayout aicontainer, @NonNull ImageView back, @NonNull CheckBox cbRecom,
      @NonNull EditText etContentPrologue, @NonNull EditText etFrom, @NonNull EditText etNickname,
      @NonNull EditText etPersonIntro, @NonNull TextView etPersonPersonIntroNum,
      @NonNull RadioButton female, @NonNull TextView finish, @NonNull ImageView ivRecomLink,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llFrom,
      @NonNull FrameLayout llMemoryBank, @NonNull LinearLayout llMoreDes,
      @NonNull LinearLayout llPersonIntro, @NonNull LinearLayout llStatus, @NonNull RadioButton male,
      @NonNull TextView nicknamenum, @NonNull RadioButton rbPrivateStatus,
      @NonNull RadioButton rbPublicStatus, @NonNull RadioGroup rgStatus, @NonNull RadioGroup rgType,
      @NonNull RelativeLayout rlPrologue, @NonNull RecyclerView rvTags, @NonNull RadioGroup sex,
      @NonNull RTextView tvAuditStatus, @NonNull TextView tvContentMemoryBank,
      @NonNull TextView tvFromNum, @NonNull TextView tvIntroAI, @NonNull TextView tvPrologueAI,
      @NonNull TextView tvPublicDes, @NonNull TextView tvRecom,
      @NonNull TextView tvTextCountPrologue, @NonNull TextView tvTitleMemoryBank,
      @NonNull TextView tvTitlePersonInfo, @NonNull TextView tvTitlePrologue,
      @NonNull RadioButton unknow, @NonNull LinearLayout upload, @NonNull ImageView userAvator,
      @NonNull View viewLine, @NonNull RadioButton zuofan) {
    this.rootView = rootView;
    this.ai = ai;
    this.aicontainer = aicontainer;
    this.back = back;
    this.cbRecom = cbRecom;
    this.etContentPrologue = etContentPrologue;
    this.etFrom = etFrom;
    this.etNickname = etNickname;
    this.etPersonIntro = etPersonIntro;
    this.etPersonPersonIntroNum = etPersonPersonIntroNum;
    this.female = female;
    this.finish = finish;
    this.ivRecomLink = ivRecomLink;
    this.line1 = line1;
    this.line2 = line2;
    this.llFrom = llFrom;
    this.llMemoryBank = llMemoryBank;
    this.llMoreDes = llMoreDes;
    this.llPersonIntro = llPersonIntro;
    this.llStatus = llStatus;
    this.male = male;
    this.nicknamenum = nicknamenum;
    this.rbPrivateStatus = rbPrivateStatus;
    this.rbPublicStatus = rbPublicStatus;
    this.rgStatus = rgStatus;
    this.rgType = rgType;
    this.rlPrologue = rlPrologue;
    this.rvTags = rvTags;
    this.sex = sex;
    this.tvAuditStatus = tvAuditStatus;
    this.tvContentMemoryBank = tvContentMemoryBank;
    this.tvFromNum = tvFromNum;
    this.tvIntroAI = tvIntroAI;
    this.tvPrologueAI = tvPrologueAI;
    this.tvPublicDes = tvPublicDes;
    this.tvRecom = tvRecom;
    this.tvTextCountPrologue = tvTextCountPrologue;
    this.tvTitleMemoryBank = tvTitleMemoryBank;
    this.tvTitlePersonInfo = tvTitlePersonInfo;
    this.tvTitlePrologue = tvTitlePrologue;
    this.unknow = unknow;
    this.upload = upload;
    this.userAvator = userAvator;
    this.viewLine = viewLine;
    this.zuofan = zuofan;
  }

  /**
   * Returns the LinearLayout passed in at construction, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no layout params from a parent and is
   * left detached.
   */
  @NonNull
  public static ActivityPersonCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root, while false stops
    // inflate from adding it. That way the returned View is the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_person_create, parent, false);
    // The root is attached by hand after inflating. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Resolves every id in field order inside the labeled block. The first null jumps past the
   * return to the throw below, so either all 44 views are found and a binding is built, or none
   * is.
   */
  @NonNull
  public static ActivityPersonCreateBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, and that order is what lets the error name the view
      // that was missing. findChildViewById is generic, so its result is cast to the local's type
      // here. A view of another class under this id throws ClassCastException at the assignment
      // instead of reaching the null check.
      id = R.id.ai;
      RadioButton ai = ViewBindings.findChildViewById(rootView, id);
      if (ai == null) {
        // Leaves the labeled block, skipping every later lookup and the constructor call.
        break missingId;
      }

      id = R.id.aicontainer;
      LinearLayout aicontainer = ViewBindings.findChildViewById(rootView, id);
      if (aicontainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cbRecom;
      CheckBox cbRecom = ViewBindings.findChildViewById(rootView, id);
      if (cbRecom == null) {
        break missingId;
      }

      id = R.id.etContentPrologue;
      EditText etContentPrologue = ViewBindings.findChildViewById(rootView, id);
      if (etContentPrologue == null) {
        break missingId;
      }

      id = R.id.etFrom;
      EditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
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

      id = R.id.ivRecomLink;
      ImageView ivRecomLink = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomLink == null) {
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

      id = R.id.llFrom;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.llMemoryBank;
      FrameLayout llMemoryBank = ViewBindings.findChildViewById(rootView, id);
      if (llMemoryBank == null) {
        break missingId;
      }

      id = R.id.llMoreDes;
      LinearLayout llMoreDes = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDes == null) {
        break missingId;
      }

      id = R.id.ll_person_intro;
      LinearLayout llPersonIntro = ViewBindings.findChildViewById(rootView, id);
      if (llPersonIntro == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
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

      id = R.id.rbPrivateStatus;
      RadioButton rbPrivateStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivateStatus == null) {
        break missingId;
      }

      id = R.id.rbPublicStatus;
      RadioButton rbPublicStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbPublicStatus == null) {
        break missingId;
      }

      id = R.id.rgStatus;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rlPrologue;
      RelativeLayout rlPrologue = ViewBindings.findChildViewById(rootView, id);
      if (rlPrologue == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.sex;
      RadioGroup sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tvAuditStatus;
      RTextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tvContentMemoryBank;
      TextView tvContentMemoryBank = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMemoryBank == null) {
        break missingId;
      }

      id = R.id.tvFromNum;
      TextView tvFromNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFromNum == null) {
        break missingId;
      }

      id = R.id.tvIntroAI;
      TextView tvIntroAI = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroAI == null) {
        break missingId;
      }

      id = R.id.tvPrologueAI;
      TextView tvPrologueAI = ViewBindings.findChildViewById(rootView, id);
      if (tvPrologueAI == null) {
        break missingId;
      }

      id = R.id.tvPublicDes;
      TextView tvPublicDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicDes == null) {
        break missingId;
      }

      id = R.id.tvRecom;
      TextView tvRecom = ViewBindings.findChildViewById(rootView, id);
      if (tvRecom == null) {
        break missingId;
      }

      id = R.id.tvTextCountPrologue;
      TextView tvTextCountPrologue = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCountPrologue == null) {
        break missingId;
      }

      id = R.id.tvTitleMemoryBank;
      TextView tvTitleMemoryBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMemoryBank == null) {
        break missingId;
      }

      id = R.id.tvTitlePersonInfo;
      TextView tvTitlePersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePersonInfo == null) {
        break missingId;
      }

      id = R.id.tvTitlePrologue;
      TextView tvTitlePrologue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrologue == null) {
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

      id = R.id.zuofan;
      RadioButton zuofan = ViewBindings.findChildViewById(rootView, id);
      if (zuofan == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned non-null. The cast still throws
      // ClassCastException if the layout root is not a LinearLayout, even when every child was
      // found.
      return new ActivityPersonCreateBinding((LinearLayout) rootView, ai, aicontainer, back, cbRecom,
          etContentPrologue, etFrom, etNickname, etPersonIntro, etPersonPersonIntroNum, female,
          finish, ivRecomLink, line1, line2, llFrom, llMemoryBank, llMoreDes, llPersonIntro,
          llStatus, male, nicknamenum, rbPrivateStatus, rbPublicStatus, rgStatus, rgType,
          rlPrologue, rvTags, sex, tvAuditStatus, tvContentMemoryBank, tvFromNum, tvIntroAI,
          tvPrologueAI, tvPublicDes, tvRecom, tvTextCountPrologue, tvTitleMemoryBank,
          tvTitlePersonInfo, tvTitlePrologue, unknow, upload, userAvator, viewLine, zuofan);
    }
    // This local shares its spelling with the block label, which Java keeps in a separate
    // namespace. getResourceName gives the full package:type/entry name. For example, if etFrom is
    // absent the break leaves id at R.id.etFrom, and the message ends with the app package
    // followed by :id/etFrom.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, matching the null lookup that caused the
    // break, and the caller never receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
