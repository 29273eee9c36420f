/*
 * Wraps the character switch layout, binding its LinearLayoutCompat root plus a back image, a list
 * and an add text. inflate builds the view tree and hands its root to bind, which finds the three
 * children by id and calls the constructor. A missing child causes a NullPointerException naming
 * its id, never a partial binding.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityCharacterSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvListCharacterSwitch;

  @NonNull
  public final TextView tvAddCharacterSwitch;

  /**
   * Keeps the references as passed. bind supplies them only after each has been found.
   */
  public ActivityCharacterSwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back, @NonNull RecyclerView rvListCharacterSwitch,
      @NonNull TextView tvAddCharacterSwitch) {
    this.rootView = rootView;
    this.back = back;
    this.rvListCharacterSwitch = rvListCharacterSwitch;
    this.tvAddCharacterSwitch = tvAddCharacterSwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharacterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_character_switch, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacterSwitchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rvListCharacterSwitch;
      RecyclerView rvListCharacterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvListCharacterSwitch == null) {
        break missingId;
      }

      id = R.id.tvAddCharacterSwitch;
      TextView tvAddCharacterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCharacterSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityCharacterSwitchBinding((LinearLayoutCompat) rootView, back,
          rvListCharacterSwitch, tvAddCharacterSwitch);
    }
    // id still holds the id of the lookup that failed. For instance, if tvAddCharacterSwitch is
    // absent, it holds R.id.tvAddCharacterSwitch and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
