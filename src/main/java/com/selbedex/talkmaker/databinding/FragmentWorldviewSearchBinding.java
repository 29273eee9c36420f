/*
 * Binds the inflated fragment_worldview_search layout: a LinearLayout root holding a back
 * ImageView, a REditText search field, a TextView and a RecyclerView. inflate creates the tree and
 * passes it to bind. bind checks the four children in order and throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.REditText;

public final class FragmentWorldviewSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final REditText etSearchPersonSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearchPersonSearch;

  /**
   * Only stores references; the non-null guarantee comes from bind's checks.
   */
  public FragmentWorldviewSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull REditText etSearchPersonSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSearchPersonSearch) {
    this.rootView = rootView;
    this.back = back;
    this.etSearchPersonSearch = etSearchPersonSearch;
    this.recyclerView = recyclerView;
    this.tvSearchPersonSearch = tvSearchPersonSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldviewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_worldview_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldviewSearchBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run back, etSearchPersonSearch, recyclerView, tvSearchPersonSearch; if both back and
    // recyclerView are missing, only back is reported.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSearchPersonSearch;
      TextView tvSearchPersonSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPersonSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type throws ClassCastException.
      return new FragmentWorldviewSearchBinding((LinearLayout) rootView, back, etSearchPersonSearch,
          recyclerView, tvSearchPersonSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
