/*
 * Binds the AI role search fragment layout: a LinearLayoutCompat root with a back ImageView, an
 * REditText search field, a TextView, an empty-state LinearLayout and a results RecyclerView.
 * inflate produces the tree, and bind resolves the five children by id in order, stopping at the
 * first missing one and throwing with its resource name. The root appears in the holder twice, as
 * rootView and as linearLayout, so callers can reach it through either field.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.REditText;

public final class FragmentAiRoleSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final REditText etSearchPersonSearch;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Holds the same object as rootView; bind assigns it from a cast of the root instead of a
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView rvResultListRoleSwitch;

  @NonNull
  public final TextView tvSearchPersonSearch;

  public FragmentAiRoleSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back, @NonNull REditText etSearchPersonSearch,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayoutCompat linearLayout,
      @NonNull RecyclerView rvResultListRoleSwitch, @NonNull TextView tvSearchPersonSearch) {
    this.rootView = rootView;
    this.back = back;
    this.etSearchPersonSearch = etSearchPersonSearch;
    this.llEmpty = llEmpty;
    this.linearLayout = linearLayout;
    this.rvResultListRoleSwitch = rvResultListRoleSwitch;
    this.tvSearchPersonSearch = tvSearchPersonSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiRoleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_role_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiRoleSearchBinding bind(@NonNull View rootView) {
    int id;
    // Five ids are checked, from back to tvSearchPersonSearch; with two views missing, for example
    // llEmpty and rvResultListRoleSwitch, the exception names llEmpty because it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etSearchPersonSearch;
      REditText etSearchPersonSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPersonSearch == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // id is left unchanged here because the root needs no lookup; the cast throws
      // ClassCastException before any further lookup if the root is not a LinearLayoutCompat.
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView;

      id = R.id.rvResultListRoleSwitch;
      RecyclerView rvResultListRoleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvResultListRoleSwitch == null) {
        break missingId;
      }

      id = R.id.tvSearchPersonSearch;
      TextView tvSearchPersonSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPersonSearch == null) {
        break missingId;
      }

      return new FragmentAiRoleSearchBinding((LinearLayoutCompat) rootView, back,
          etSearchPersonSearch, llEmpty, linearLayout, rvResultListRoleSwitch, tvSearchPersonSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
