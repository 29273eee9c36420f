/*
 * Binds the fragment_chat_plugin_pager layout: a LinearLayoutCompat root with an IndicatorView and
 * a ViewPager2. inflate produces the tree and hands it to bind. bind finds the indicator first,
 * then the pager, and wraps them only when both exist. Otherwise it throws with the name of the
 * first absent id.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.view.IndicatorView;

public final class FragmentChatPluginPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final IndicatorView viewIndicatorChatPlugin;

  @NonNull
  public final ViewPager2 vpChatPlugin;

  public FragmentChatPluginPagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IndicatorView viewIndicatorChatPlugin, @NonNull ViewPager2 vpChatPlugin) {
    this.rootView = rootView;
    this.viewIndicatorChatPlugin = viewIndicatorChatPlugin;
    this.vpChatPlugin = vpChatPlugin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPluginPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_chat_plugin_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPluginPagerBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The generic lookup casts to this app's IndicatorView. A view with this id of another class
      // fails with ClassCastException. If both views are missing, the error names this one,
      // because it is checked first.
      id = R.id.viewIndicatorChatPlugin;
      IndicatorView viewIndicatorChatPlugin = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorChatPlugin == null) {
        break missingId;
      }

      id = R.id.vpChatPlugin;
      ViewPager2 vpChatPlugin = ViewBindings.findChildViewById(rootView, id);
      if (vpChatPlugin == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new FragmentChatPluginPagerBinding((LinearLayoutCompat) rootView,
          viewIndicatorChatPlugin, vpChatPlugin);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
