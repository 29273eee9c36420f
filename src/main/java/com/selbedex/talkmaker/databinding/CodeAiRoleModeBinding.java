/*
 * Binds the code_ai_role_mode layout, whose root is a single RadioButton with no child views to
 * look up.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selbedex.talkmaker.R;

public final class CodeAiRoleModeBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public CodeAiRoleModeBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  /**
   * bind only checks that rootView is non-null, throwing NullPointerException with the message
   * "rootView", then casts. A root that is not a RadioButton raises ClassCastException.
   */
  @NonNull
  public static CodeAiRoleModeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CodeAiRoleModeBinding((RadioButton) rootView);
  }

  @NonNull
  public static CodeAiRoleModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeAiRoleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RadioButton itself, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.code_ai_role_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }
}
