package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

/**
 * Holds the views of R.layout.item_space_feed_t1, one space feed card: icon, title and time, then
 * either the unlocked content card or the locked background with its unlock button.
 */
public final class ItemSpaceFeedT1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView unlockCard;

  @NonNull
  public final TextView unlockDes;

  public ItemSpaceFeedT1Binding(@NonNull LinearLayout rootView, @NonNull ImageView background,
      @NonNull TextView buttonName, @NonNull CardView cardContent, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull TextView time, @NonNull TextView title,
      @NonNull CardView unlockCard, @NonNull TextView unlockDes) {
    this.rootView = rootView;
    this.background = background;
    this.buttonName = buttonName;
    this.cardContent = cardContent;
    this.content = content;
    this.icon = icon;
    this.time = time;
    this.title = title;
    this.unlockCard = unlockCard;
    this.unlockDes = unlockDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceFeedT1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceFeedT1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_space_feed_t1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceFeedT1Binding bind(@NonNull View rootView) {
    // Stops at the first view that is missing, with id naming it for the exception below.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonName;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlockCard;
      CardView unlockCard = ViewBindings.findChildViewById(rootView, id);
      if (unlockCard == null) {
        break missingId;
      }

      id = R.id.unlockDes;
      TextView unlockDes = ViewBindings.findChildViewById(rootView, id);
      if (unlockDes == null) {
        break missingId;
      }

      return new ItemSpaceFeedT1Binding((LinearLayout) rootView, background, buttonName,
          cardContent, content, icon, time, title, unlockCard, unlockDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
