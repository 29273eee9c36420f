/*
 * Wraps the calendar screen layout in an object whose final fields point at its root and nine
 * required child views. Both inflate methods end in bind, and bind can also be handed a root that
 * is already inflated. bind finds each child by id, wraps the title bar include in its own
 * binding, and builds the object through the constructor. It throws instead of returning a partly
 * filled binding.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.haibin.calendarview.CalendarView;

public final class ActivityCalendarBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root to ConstraintLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * A nested binding over the included title bar rather than a plain view, so the title bar's own
   * children are reached through this field.
   */
  @NonNull
  public final IncludeCommonTitleBarBinding commonTitle;

  @NonNull
  public final ImageView ivNextMon;

  @NonNull
  public final ImageView ivPreMon;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TextView tvAddMenstruation;

  @NonNull
  public final TextView tvAddRecord;

  @NonNull
  public final TextView tvCurrentYymm;

  @NonNull
  public final View vBgTop;

  /**
   * Stores each reference as given and checks nothing. bind only calls this after every lookup has
   * returned a non-null view.
   */
  public ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull IncludeCommonTitleBarBinding commonTitle,
      @NonNull ImageView ivNextMon, @NonNull ImageView ivPreMon,
      @NonNull RecyclerView rvRecordList, @NonNull TextView tvAddMenstruation,
      @NonNull TextView tvAddRecord, @NonNull TextView tvCurrentYymm, @NonNull View vBgTop) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.commonTitle = commonTitle;
    this.ivNextMon = ivNextMon;
    this.ivPreMon = ivPreMon;
    this.rvRecordList = rvRecordList;
    this.tvAddMenstruation = tvAddMenstruation;
    this.tvAddRecord = tvAddRecord;
    this.tvCurrentYymm = tvCurrentYymm;
    this.vBgTop = vBgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is fixed to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching and makes it return the inflated root
    // itself. The parent, if there is one, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each id is stored in id before its lookup, so after a break id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title bar binding is built as soon as its view is found, before the remaining lookups
      // run.
      IncludeCommonTitleBarBinding binding_commonTitle = IncludeCommonTitleBarBinding.bind(commonTitle);

      id = R.id.iv_next_mon;
      ImageView ivNextMon = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMon == null) {
        break missingId;
      }

      id = R.id.iv_pre_mon;
      ImageView ivPreMon = ViewBindings.findChildViewById(rootView, id);
      if (ivPreMon == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.tv_add_menstruation;
      TextView tvAddMenstruation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMenstruation == null) {
        break missingId;
      }

      id = R.id.tv_add_record;
      TextView tvAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecord == null) {
        break missingId;
      }

      id = R.id.tv_current_yymm;
      TextView tvCurrentYymm = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYymm == null) {
        break missingId;
      }

      id = R.id.v_bg_top;
      View vBgTop = ViewBindings.findChildViewById(rootView, id);
      if (vBgTop == null) {
        break missingId;
      }

      return new ActivityCalendarBinding((ConstraintLayout) rootView, calendarView,
          binding_commonTitle, ivNextMon, ivPreMon, rvRecordList, tvAddMenstruation, tvAddRecord,
          tvCurrentYymm, vBgTop);
    }
    // For example, if only tv_add_record is absent, id still holds R.id.tv_add_record here, and
    // getResourceName yields a name of the form package:id/tv_add_record for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
