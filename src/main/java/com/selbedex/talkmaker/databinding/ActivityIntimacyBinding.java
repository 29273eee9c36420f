/*
 * Maps the activity_intimacy layout, whose root is a NestedScrollView, to twelve typed child
 * references: four images, two RLinearLayout views, two LinearLayoutCompat views and four text
 * views. The inflate overloads only create the view tree and hand it to bind, so bind is the one
 * place where the ids are resolved. Many field names differ from their ids. For example,
 * ivIntimacy fills intimacyImage and tvTitle fills title, so searching for an id will not find the
 * matching field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityIntimacyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView intimacyImage;

  @NonNull
  public final ImageView myselfAvatar;

  @NonNull
  public final ImageView oppositeAvatar;

  @NonNull
  public final RLinearLayout aiSkills;

  @NonNull
  public final LinearLayoutCompat aiSkillsContent;

  @NonNull
  public final RLinearLayout todayIntimacy;

  @NonNull
  public final LinearLayoutCompat todayIntimacyContent;

  @NonNull
  public final TextView chatDayNumber;

  @NonNull
  public final TextView intimacyTitle;

  @NonNull
  public final TextView intimacyValue;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in the same order as the fields are declared and as bind looks them up.
   * Swapping two arguments of the same type, such as two of the four TextViews, would still
   * compile but bind the wrong views.
   */
  public ActivityIntimacyBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull ImageView intimacyImage, @NonNull ImageView myselfAvatar,
      @NonNull ImageView oppositeAvatar, @NonNull RLinearLayout aiSkills,
      @NonNull LinearLayoutCompat aiSkillsContent, @NonNull RLinearLayout todayIntimacy,
      @NonNull LinearLayoutCompat todayIntimacyContent, @NonNull TextView chatDayNumber,
      @NonNull TextView intimacyTitle, @NonNull TextView intimacyValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.intimacyImage = intimacyImage;
    this.myselfAvatar = myselfAvatar;
    this.oppositeAvatar = oppositeAvatar;
    this.aiSkills = aiSkills;
    this.aiSkillsContent = aiSkillsContent;
    this.todayIntimacy = todayIntimacy;
    this.todayIntimacyContent = todayIntimacyContent;
    this.chatDayNumber = chatDayNumber;
    this.intimacyTitle = intimacyTitle;
    this.intimacyValue = intimacyValue;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params because attachToRoot is false. Attaching is done
    // below, and it throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntimacyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Twelve lookups run in the order below. The first one that returns null breaks out with id
    // naming that view, and no later lookup is tried.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Ids carry iv, ll or tv prefixes that the fields drop or reword, for example ivIntimacy
      // becomes intimacyImage and ivMyselfAvatar becomes myselfAvatar.
      id = R.id.ivIntimacy;
      ImageView intimacyImage = ViewBindings.findChildViewById(rootView, id);
      if (intimacyImage == null) {
        break missingId;
      }

      id = R.id.ivMyselfAvatar;
      ImageView myselfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myselfAvatar == null) {
        break missingId;
      }

      id = R.id.ivOppositeAvatar;
      ImageView oppositeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (oppositeAvatar == null) {
        break missingId;
      }

      // The result is cast to RLinearLayout on assignment. A view of another class under
      // llAISkills throws ClassCastException here instead of taking the missing-view path.
      id = R.id.llAISkills;
      RLinearLayout aiSkills = ViewBindings.findChildViewById(rootView, id);
      if (aiSkills == null) {
        break missingId;
      }

      id = R.id.llAISkillsContent;
      LinearLayoutCompat aiSkillsContent = ViewBindings.findChildViewById(rootView, id);
      if (aiSkillsContent == null) {
        break missingId;
      }

      id = R.id.llTodayIntimacy;
      RLinearLayout todayIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (todayIntimacy == null) {
        break missingId;
      }

      // Like llAISkillsContent, this is expected to be a LinearLayoutCompat, which keeps it a
      // different type from the RLinearLayout found just above.
      id = R.id.llTodayIntimacyContent;
      LinearLayoutCompat todayIntimacyContent = ViewBindings.findChildViewById(rootView, id);
      if (todayIntimacyContent == null) {
        break missingId;
      }

      id = R.id.tvIntimacyChatDayNumber;
      TextView chatDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (chatDayNumber == null) {
        break missingId;
      }

      id = R.id.tvIntimacyTitle;
      TextView intimacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (intimacyTitle == null) {
        break missingId;
      }

      id = R.id.tvIntimacyValue;
      TextView intimacyValue = ViewBindings.findChildViewById(rootView, id);
      if (intimacyValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new ActivityIntimacyBinding((NestedScrollView) rootView, back, intimacyImage,
          myselfAvatar, oppositeAvatar, aiSkills, aiSkillsContent, todayIntimacy,
          todayIntimacyContent, chatDayNumber, intimacyTitle, intimacyValue, title);
    }
    // For example, if the first ten lookups succeed and tvIntimacyValue is absent, id holds
    // R.id.tvIntimacyValue and the message names that id's resource, not tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
