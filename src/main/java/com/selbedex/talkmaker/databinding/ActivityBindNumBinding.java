/*
 * Binds the activity_bind_num layout: two EditText fields, a back image, text views, a submit
 * RTextView and two plain views, found by id and kept as final fields. inflate builds the view
 * tree and hands it to bind, which checks nine child ids in a fixed order. bind throws
 * NullPointerException naming the first one missing; otherwise it builds the binding with the root
 * cast to ConstraintLayout.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityBindNumBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout, so that view
     * must be of that class.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText etCard;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView menuBack;
    /**
     * Typed as plain View, so whatever class the layout uses for top_space fits; the same holds
     * for vBg1.
     */
    @NonNull
    public final View topSpace;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvNumCountry;
    @NonNull
    public final RTextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBg1;
    
    /**
     * Parameter order must match the argument order in bind; several adjacent parameters share a
     * type, such as etCardView and etCodeView, so a swap would still compile but bind the wrong
     * views.
     */
    public ActivityBindNumBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText etCardView,
                                   @NonNull EditText etCodeView, @NonNull ImageView menuBackView,
                                   @NonNull View topSpaceView, @NonNull TextView tvDescView,
                                   @NonNull TextView tvNumCountryView, @NonNull RTextView tvSubmitView,
                                   @NonNull TextView tvTitleView, @NonNull View vBg1View) {
        this.rootLayout = rootLayout;
        this.etCard = etCardView;
        this.etCode = etCodeView;
        this.menuBack = menuBackView;
        this.topSpace = topSpaceView;
        this.tvDesc = tvDescView;
        this.tvNumCountry = tvNumCountryView;
        this.tvSubmit = tvSubmitView;
        this.tvTitle = tvTitleView;
        this.vBg1 = vBg1View;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attaching, the same as the three-argument form with null and
     * false.
     */
    @NonNull
    public static ActivityBindNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindNumBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done afterwards by addView
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bind_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindNumBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups use snake_case ids such as et_card while fields are camelCase; each id is
            // stored before its lookup so a failure reports the right one, e.g. a layout lacking
            // only tv_submit ends with id equal to R.id.tv_submit.
            id = R.id.et_card;
            EditText etCardView = ViewBindings.findChildViewById(rootView, id);
            if (etCardView != null) {
                id = R.id.et_code;
                EditText etCodeView = ViewBindings.findChildViewById(rootView, id);
                if (etCodeView != null) {
                    id = R.id.menu_back;
                    ImageView menuBackView = ViewBindings.findChildViewById(rootView, id);
                    if (menuBackView != null) {
                        id = R.id.top_space;
                        View topSpaceView = ViewBindings.findChildViewById(rootView, id);
                        if (topSpaceView != null) {
                            id = R.id.tv_desc;
                            TextView tvDescView = ViewBindings.findChildViewById(rootView, id);
                            if (tvDescView != null) {
                                id = R.id.tv_num_country;
                                TextView tvNumCountryView = ViewBindings.findChildViewById(rootView, id);
                                if (tvNumCountryView != null) {
                                    id = R.id.tv_submit;
                                    // findChildViewById is generic, so if tv_submit exists but is
                                    // not an RTextView, this assignment throws ClassCastException
                                    // rather than the missing-view error.
                                    RTextView tvSubmitView = ViewBindings.findChildViewById(rootView, id);
                                    if (tvSubmitView != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitleView != null) {
                                            id = R.id.v_bg1;
                                            View vBg1View = ViewBindings.findChildViewById(rootView, id);
                                            if (vBg1View != null) {
                                                // The root is cast only after all nine children are
                                                // found, so a root of the wrong class throws
                                                // ClassCastException here instead of the
                                                // missing-view error.
                                                return new ActivityBindNumBinding((ConstraintLayout) rootView,
                                                        etCardView, etCodeView, menuBackView, topSpaceView, tvDescView,
                                                        tvNumCountryView, tvSubmitView, tvTitleView, vBg1View);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only when a lookup returned null; getResourceName turns the id left by that step
        // into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
