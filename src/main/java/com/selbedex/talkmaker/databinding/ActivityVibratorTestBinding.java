/*
 * Binds the activity_vibrator_test layout to public final fields. The layout is a LinearLayout
 * root holding five type Buttons, four EditText fields, a CheckBox and a commit Button. inflate
 * loads the layout and passes its root to bind. bind must find all eleven children before it
 * builds the holder, and any one missing aborts with an exception.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

/**
 * Holds direct view references only and reads no input. The fields chixu, chongfu, chongfuCishu,
 * chongfuJiange and qiangdu map onto the layout ids chixu, chongfu, chongfu_cishu, chongfu_jiange
 * and qiangdu.
 */
public final class ActivityVibratorTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btTypeA;

  @NonNull
  public final Button btTypeB;

  @NonNull
  public final Button btTypeC;

  @NonNull
  public final Button btTypeD;

  @NonNull
  public final Button btTypeE;

  @NonNull
  public final EditText chixu;

  @NonNull
  public final CheckBox chongfu;

  @NonNull
  public final EditText chongfuCishu;

  @NonNull
  public final EditText chongfuJiange;

  @NonNull
  public final Button commit;

  @NonNull
  public final EditText qiangdu;

  public ActivityVibratorTestBinding(@NonNull LinearLayout rootView, @NonNull Button btTypeA,
      @NonNull Button btTypeB, @NonNull Button btTypeC, @NonNull Button btTypeD,
      @NonNull Button btTypeE, @NonNull EditText chixu, @NonNull CheckBox chongfu,
      @NonNull EditText chongfuCishu, @NonNull EditText chongfuJiange, @NonNull Button commit,
      @NonNull EditText qiangdu) {
    this.rootView = rootView;
    this.btTypeA = btTypeA;
    this.btTypeB = btTypeB;
    this.btTypeC = btTypeC;
    this.btTypeD = btTypeD;
    this.btTypeE = btTypeE;
    this.chixu = chixu;
    this.chongfu = chongfu;
    this.chongfuCishu = chongfuCishu;
    this.chongfuJiange = chongfuJiange;
    this.commit = commit;
    this.qiangdu = qiangdu;
  }

  /**
   * Checks the eleven ids, from bt_type_a through qiangdu, in the order the fields are declared.
   * Each lookup searches the views below rootView, and the first null result jumps past the
   * return. So a layout lacking both chongfu_cishu and commit reports only chongfu_cishu.
   */
  @NonNull
  public static ActivityVibratorTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_type_a;
      Button btTypeA = ViewBindings.findChildViewById(rootView, id);
      if (btTypeA == null) {
        break missingId;
      }

      id = R.id.bt_type_b;
      Button btTypeB = ViewBindings.findChildViewById(rootView, id);
      if (btTypeB == null) {
        break missingId;
      }

      id = R.id.bt_type_c;
      Button btTypeC = ViewBindings.findChildViewById(rootView, id);
      if (btTypeC == null) {
        break missingId;
      }

      id = R.id.bt_type_d;
      Button btTypeD = ViewBindings.findChildViewById(rootView, id);
      if (btTypeD == null) {
        break missingId;
      }

      id = R.id.bt_type_e;
      Button btTypeE = ViewBindings.findChildViewById(rootView, id);
      if (btTypeE == null) {
        break missingId;
      }

      id = R.id.chixu;
      EditText chixu = ViewBindings.findChildViewById(rootView, id);
      if (chixu == null) {
        break missingId;
      }

      id = R.id.chongfu;
      CheckBox chongfu = ViewBindings.findChildViewById(rootView, id);
      if (chongfu == null) {
        break missingId;
      }

      id = R.id.chongfu_cishu;
      EditText chongfuCishu = ViewBindings.findChildViewById(rootView, id);
      if (chongfuCishu == null) {
        break missingId;
      }

      id = R.id.chongfu_jiange;
      EditText chongfuJiange = ViewBindings.findChildViewById(rootView, id);
      if (chongfuJiange == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.qiangdu;
      EditText qiangdu = ViewBindings.findChildViewById(rootView, id);
      if (qiangdu == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. Otherwise this cast throws ClassCastException even
      // though every child lookup succeeded.
      return new ActivityVibratorTestBinding((LinearLayout) rootView, btTypeA, btTypeB, btTypeC,
          btTypeD, btTypeE, chixu, chongfu, chongfuCishu, chongfuJiange, commit, qiangdu);
    }
    // id still holds the last id tried, which is the missing one, because each step assigns id
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityVibratorTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving layout params for the caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVibratorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; with true
    // it would return parent. parent is still used for layout params, and addView below does the
    // attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vibrator_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
