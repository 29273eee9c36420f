/*
 * Holds typed references to the views of the activity_main_v3 layout, so callers reach them
 * through fields instead of repeated id lookups. Callers either use an inflate overload, which
 * inflates the layout and passes the new root to bind, or pass an already inflated root straight
 * to bind. bind resolves each required child by id in a fixed order. It either builds an instance
 * with every field set or throws an exception naming the first id it could not find. Instances
 * cannot be changed once built.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the tree
 * it was bound to; binding a different tree needs a new instance.
 */
public final class ActivityMainV3Binding implements ViewBinding {
  /**
   * This is the object getRoot returns; bind gets it by casting the view passed in, so that view
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View blackBg;

  @NonNull
  public final LinearLayout bottomTabs;

  /**
   * Only the pager widget itself is held here; nothing in this class gives it an adapter or pages.
   */
  @NonNull
  public final ViewPager2 fragmentVp;

  @NonNull
  public final ImageView ivMeRedDot;

  @NonNull
  public final LinearLayout mainNavFriendcircle;

  @NonNull
  public final ImageView mainNavFriendcircleImg;

  @NonNull
  public final TextView mainNavFriendcircleText;

  @NonNull
  public final LinearLayout mainNavGame;

  @NonNull
  public final ImageView mainNavGameImg;

  @NonNull
  public final LinearLayout mainNavNote;

  @NonNull
  public final ImageView mainNavNoteImg;

  @NonNull
  public final LinearLayout mainNavSetting;

  @NonNull
  public final ImageView mainNavSettingImg;

  @NonNull
  public final TextView mainNavSettingText;

  @NonNull
  public final TextView navChat;

  @NonNull
  public final TextView navPerson;

  @NonNull
  public final TextView unreadmessage;

  @NonNull
  public final LinearLayout unreadmessagecontainer;

  /**
   * Stores the given views as they are, without checking them; only bind makes sure each argument
   * came from the same tree, so a direct call leaves that to the caller.
   */
  public ActivityMainV3Binding(@NonNull RelativeLayout rootView, @NonNull View blackBg,
      @NonNull LinearLayout bottomTabs, @NonNull ViewPager2 fragmentVp,
      @NonNull ImageView ivMeRedDot, @NonNull LinearLayout mainNavFriendcircle,
      @NonNull ImageView mainNavFriendcircleImg, @NonNull TextView mainNavFriendcircleText,
      @NonNull LinearLayout mainNavGame, @NonNull ImageView mainNavGameImg,
      @NonNull LinearLayout mainNavNote, @NonNull ImageView mainNavNoteImg,
      @NonNull LinearLayout mainNavSetting, @NonNull ImageView mainNavSettingImg,
      @NonNull TextView mainNavSettingText, @NonNull TextView navChat, @NonNull TextView navPerson,
      @NonNull TextView unreadmessage, @NonNull LinearLayout unreadmessagecontainer) {
    this.rootView = rootView;
    this.blackBg = blackBg;
    this.bottomTabs = bottomTabs;
    this.fragmentVp = fragmentVp;
    this.ivMeRedDot = ivMeRedDot;
    this.mainNavFriendcircle = mainNavFriendcircle;
    this.mainNavFriendcircleImg = mainNavFriendcircleImg;
    this.mainNavFriendcircleText = mainNavFriendcircleText;
    this.mainNavGame = mainNavGame;
    this.mainNavGameImg = mainNavGameImg;
    this.mainNavNote = mainNavNote;
    this.mainNavNoteImg = mainNavNoteImg;
    this.mainNavSetting = mainNavSetting;
    this.mainNavSettingImg = mainNavSettingImg;
    this.mainNavSettingText = mainNavSettingText;
    this.navChat = navChat;
    this.navPerson = navPerson;
    this.unreadmessage = unreadmessage;
    this.unreadmessagecontainer = unreadmessagecontainer;
  }

  /**
   * Returns the same root object on every call; the RelativeLayout return type narrows the View
   * type that ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree gets no container to take layout params from and is
   * attached nowhere; the caller must add getRoot to a window or view itself.
   */
  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent is still passed so the
    // inflater can build layout params that suit it. Attaching is done by hand below so that root
    // stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_main_v3, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_main_v3 tree: every lookup below must succeed and the
   * final cast must hold, or an exception is thrown and no binding is returned.
   */
  @NonNull
  public static ActivityMainV3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be reported
    // after the block.
    int id;
    // The block ends in a return, so the code after it runs only when a lookup breaks out with
    // null.
    missingId: {
      // Each step assigns id before its lookup. If blackBg and bottom_tabs are found but
      // fragment_vp is not, id still holds R.id.fragment_vp when the block is left, so the error
      // names that view and not a later one.
      id = R.id.blackBg;
      View blackBg = ViewBindings.findChildViewById(rootView, id);
      if (blackBg == null) {
        break missingId;
      }

      id = R.id.bottom_tabs;
      LinearLayout bottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabs == null) {
        break missingId;
      }

      id = R.id.fragment_vp;
      ViewPager2 fragmentVp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVp == null) {
        break missingId;
      }

      id = R.id.ivMeRedDot;
      ImageView ivMeRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMeRedDot == null) {
        break missingId;
      }

      id = R.id.main_nav_friendcircle;
      LinearLayout mainNavFriendcircle = ViewBindings.findChildViewById(rootView, id);
      if (mainNavFriendcircle == null) {
        break missingId;
      }

      id = R.id.main_nav_friendcircle_img;
      ImageView mainNavFriendcircleImg = ViewBindings.findChildViewById(rootView, id);
      if (mainNavFriendcircleImg == null) {
        break missingId;
      }

      id = R.id.main_nav_friendcircle_text;
      TextView mainNavFriendcircleText = ViewBindings.findChildViewById(rootView, id);
      if (mainNavFriendcircleText == null) {
        break missingId;
      }

      id = R.id.main_nav_game;
      LinearLayout mainNavGame = ViewBindings.findChildViewById(rootView, id);
      if (mainNavGame == null) {
        break missingId;
      }

      id = R.id.main_nav_game_img;
      ImageView mainNavGameImg = ViewBindings.findChildViewById(rootView, id);
      if (mainNavGameImg == null) {
        break missingId;
      }

      id = R.id.main_nav_note;
      LinearLayout mainNavNote = ViewBindings.findChildViewById(rootView, id);
      if (mainNavNote == null) {
        break missingId;
      }

      id = R.id.main_nav_note_img;
      ImageView mainNavNoteImg = ViewBindings.findChildViewById(rootView, id);
      if (mainNavNoteImg == null) {
        break missingId;
      }

      id = R.id.main_nav_setting;
      LinearLayout mainNavSetting = ViewBindings.findChildViewById(rootView, id);
      if (mainNavSetting == null) {
        break missingId;
      }

      id = R.id.main_nav_setting_img;
      ImageView mainNavSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (mainNavSettingImg == null) {
        break missingId;
      }

      id = R.id.main_nav_setting_text;
      TextView mainNavSettingText = ViewBindings.findChildViewById(rootView, id);
      if (mainNavSettingText == null) {
        break missingId;
      }

      id = R.id.navChat;
      TextView navChat = ViewBindings.findChildViewById(rootView, id);
      if (navChat == null) {
        break missingId;
      }

      id = R.id.navPerson;
      TextView navPerson = ViewBindings.findChildViewById(rootView, id);
      if (navPerson == null) {
        break missingId;
      }

      id = R.id.unreadmessage;
      TextView unreadmessage = ViewBindings.findChildViewById(rootView, id);
      if (unreadmessage == null) {
        break missingId;
      }

      id = R.id.unreadmessagecontainer;
      LinearLayout unreadmessagecontainer = ViewBindings.findChildViewById(rootView, id);
      if (unreadmessagecontainer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast comes after them, so a missing
      // id is reported before a wrong root type would surface as a ClassCastException.
      return new ActivityMainV3Binding((RelativeLayout) rootView, blackBg, bottomTabs, fragmentVp,
          ivMeRedDot, mainNavFriendcircle, mainNavFriendcircleImg, mainNavFriendcircleText,
          mainNavGame, mainNavGameImg, mainNavNote, mainNavNoteImg, mainNavSetting,
          mainNavSettingImg, mainNavSettingText, navChat, navPerson, unreadmessage,
          unreadmessagecontainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // instead if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller gets a binding with a required view
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
