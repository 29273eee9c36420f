/*
 * Binds the fragment_chat_plugin layout, whose LinearLayoutCompat root holds one RecyclerView.
 * inflate creates the tree, and bind checks that the list view exists before wrapping both
 * references.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class FragmentChatPluginBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvChatPlugin;

  public FragmentChatPluginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvChatPlugin) {
    this.rootView = rootView;
    this.rvChatPlugin = rvChatPlugin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_chat_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPluginBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This is the only required child, so the id reported on failure is always rvChatPlugin.
      id = R.id.rvChatPlugin;
      RecyclerView rvChatPlugin = ViewBindings.findChildViewById(rootView, id);
      if (rvChatPlugin == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat.
      return new FragmentChatPluginBinding((LinearLayoutCompat) rootView, rvChatPlugin);
    }
    // The block exits here only through the break above, and getResourceName makes the message
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
