/*
 * Binds the fragment_space layout, whose root is a NestedScrollView, to nine child views: two
 * RLinearLayouts and a LinearLayout, two RecyclerViews, two RTextViews, a TextView and a plain
 * View. inflate builds the tree and defers to bind, which looks up all nine by ID and returns a
 * binding only when none is missing. The fields are final and set once in the constructor, so a
 * binding keeps pointing at the same views for as long as it exists.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class FragmentSpaceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RLinearLayout emptyLayout;

  @NonNull
  public final RLinearLayout personLayout;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final RecyclerView personList;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final RTextView addText;

  @NonNull
  public final RTextView addEmptyText;

  @NonNull
  public final TextView spaceIntText;

  @NonNull
  public final View topView;

  /**
   * Argument order mirrors the field order and the lookup order in bind. Swapping the two
   * RLinearLayout or the two RecyclerView arguments still compiles but swaps the views.
   */
  public FragmentSpaceBinding(@NonNull NestedScrollView rootView,
      @NonNull RLinearLayout emptyLayout, @NonNull RLinearLayout personLayout,
      @NonNull LinearLayout templateLayout, @NonNull RecyclerView personList,
      @NonNull RecyclerView templateList, @NonNull RTextView addText,
      @NonNull RTextView addEmptyText, @NonNull TextView spaceIntText, @NonNull View topView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.personLayout = personLayout;
    this.templateLayout = templateLayout;
    this.personList = personList;
    this.templateList = templateList;
    this.addText = addText;
    this.addEmptyText = addEmptyText;
    this.spaceIntText = spaceIntText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses the parent for layout params while returning the inflated
    // root; attachToParent then adds it explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence, and each stores its ID in id before searching, so a break
    // leaves id on the failing one. For example, if llEmpty through rvTemplateList are present but
    // tvAdd is not, the message names tvAdd and the later lookups never run.
    missingId: {
      id = R.id.llEmpty;
      RLinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.llPerson;
      RLinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.llTemplate;
      LinearLayout templateLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateLayout == null) {
        break missingId;
      }

      id = R.id.rvPersonList;
      RecyclerView personList = ViewBindings.findChildViewById(rootView, id);
      if (personList == null) {
        break missingId;
      }

      id = R.id.rvTemplateList;
      RecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tvAddEmpty;
      RTextView addEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (addEmptyText == null) {
        break missingId;
      }

      id = R.id.tvSpaceInt;
      TextView spaceIntText = ViewBindings.findChildViewById(rootView, id);
      if (spaceIntText == null) {
        break missingId;
      }

      id = R.id.vTop;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Casting to NestedScrollView is the only check on the root's type; a layout with a
      // different root throws here.
      return new FragmentSpaceBinding((NestedScrollView) rootView, emptyLayout, personLayout,
          templateLayout, personList, templateList, addText, addEmptyText, spaceIntText, topView);
    }
    // Converts the numeric ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
