/*
 * Binds the activity_gift_wall_list layout: a LinearLayoutCompat root with a RecyclerView, three
 * text views, an image and a spacer view. Both inflate overloads end in bind. bind resolves six
 * child ids in a fixed order and either builds the binding or throws, naming the first id that was
 * absent.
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
import com.ruffian.library.widget.RTextView;

public final class ActivityGiftWallListBinding implements ViewBinding {
  /**
   * The root type here is LinearLayoutCompat, so both getRoot and the cast in bind use that type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final RecyclerView rvGiftWall;

  @NonNull
  public final View topSpace;

  /**
   * Typed as RTextView, so a plain TextView carrying this id would make bind throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final RTextView tvEmpty;

  @NonNull
  public final TextView tvGiftCountGiftWall;

  public ActivityGiftWallListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView menuBack, @NonNull TextView menuTitle, @NonNull RecyclerView rvGiftWall,
      @NonNull View topSpace, @NonNull RTextView tvEmpty, @NonNull TextView tvGiftCountGiftWall) {
    this.rootView = rootView;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.rvGiftWall = rvGiftWall;
    this.topSpace = topSpace;
    this.tvEmpty = tvEmpty;
    this.tvGiftCountGiftWall = tvGiftCountGiftWall;
  }

  /**
   * Returns the same LinearLayoutCompat that bind cast, for the caller to display or attach.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftWallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftWallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view handed to bind is this layout's root, not parent. The
    // explicit addView attaches it afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_wall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftWallListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to that lookup's id. Example: with tvEmpty
    // missing, the four earlier lookups succeed, and the exception names tvEmpty.
    missingId: {
      id = R.id.menu_back;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.rvGiftWall;
      RecyclerView rvGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftWall == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      RTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvGiftCountGiftWall;
      TextView tvGiftCountGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCountGiftWall == null) {
        break missingId;
      }

      // All six lookups matched. A root that is not a LinearLayoutCompat makes this cast throw
      // ClassCastException.
      return new ActivityGiftWallListBinding((LinearLayoutCompat) rootView, menuBack, menuTitle,
          rvGiftWall, topSpace, tvEmpty, tvGiftCountGiftWall);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
