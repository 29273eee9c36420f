/*
 * Binds the font size setting fragment layout: a ConstraintLayout root holding a RangeBar, six
 * text views (the save action among them is an RTextView) and a plain spacer View. inflate creates
 * the tree and passes it to bind, which looks up the eight children in a fixed order. bind then
 * either builds the holder from all of them or throws, naming the first id it could not find.
 * Field names differ from the layout ids: rbChange backs fontSizeBar and vSpace backs spaceView.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.sdk.ui.widget.RangeBar;
import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RTextView;

public final class FragmentChangeFontSizeSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RangeBar fontSizeBar;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final RTextView saveText;

  @NonNull
  public final TextView starText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spaceView;

  public FragmentChangeFontSizeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RangeBar fontSizeBar, @NonNull TextView defaultText, @NonNull TextView descText,
      @NonNull TextView endText, @NonNull RTextView saveText, @NonNull TextView starText,
      @NonNull TextView titleText, @NonNull View spaceView) {
    this.rootView = rootView;
    this.fontSizeBar = fontSizeBar;
    this.defaultText = defaultText;
    this.descText = descText;
    this.endText = endText;
    this.saveText = saveText;
    this.starText = starText;
    this.titleText = titleText;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeFontSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent supplied but left unattached, so it gets layout params
    // suited to parent; attaching, if requested, is done by addView right after.
    View root = inflater.inflate(R.layout.fragment_change_font_size_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeFontSizeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rbChange, tvDefault, tvDesc, tvEnd, tvSave, tvStar, tvTitle, vSpace; for
    // example, if tvSave and vSpace are both absent, the block exits at tvSave and the exception
    // names that id.
    missingId: {
      id = R.id.rbChange;
      RangeBar fontSizeBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeBar == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new FragmentChangeFontSizeSettingBinding((ConstraintLayout) rootView, fontSizeBar,
          defaultText, descText, endText, saveText, starText, titleText, spaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
