/*
 * Binds the activity_airole_story_pre_post layout: the root ConstraintLayout, an included title
 * bar wrapped in its own binding, and the edit fields, frames, images and text labels beneath the
 * root, each kept in a typed final field. inflate builds the view tree and passes it to bind,
 * which looks up thirty ids in a fixed order, going one nested if deeper per hit, and calls the
 * constructor only when every one is found. A failed lookup leaves its id in a shared local, and
 * bind throws NullPointerException with that id's resource name, so a finished binding never holds
 * a null field.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityAiroleStoryPrePostBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind sets it from the view passed in, cast to ConstraintLayout, so that
     * view must be of that class or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds a binding for the included title bar, not a view; bind finds the included root under
     * R.id.commonTitle, so the field name and the id differ, and any change to that id must be
     * made in bind.
     */
    @NonNull
    public final IncludeCommonTitleBarBinding titleBar;
    /**
     * Typed REditText, while etIntro below is a plain EditText; bind's generic lookup casts each
     * result to the declared type, so the layout must use these exact classes for these ids or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final REditText etDes;
    @NonNull
    public final EditText etIntro;
    /**
     * An RLinearLayout, while flTask is an RFrameLayout and llTask a plain LinearLayout; as with
     * every field, the declared class has to match the layout or bind fails on the cast.
     */
    @NonNull
    public final RLinearLayout flIntro;
    /**
     * flRole1 and flRole2 are both plain FrameLayout and are looked up one after the other, so a
     * layout missing both reports flRole1.
     */
    @NonNull
    public final FrameLayout flRole1;
    @NonNull
    public final FrameLayout flRole2;
    @NonNull
    public final RFrameLayout flTask;
    /**
     * ivBg and ivBgBottom are RImageView, while the four role image fields below are plain
     * ImageView.
     */
    @NonNull
    public final RImageView ivBg;
    @NonNull
    public final RImageView ivBgBottom;
    @NonNull
    public final ImageView ivRole1;
    @NonNull
    public final ImageView ivRole1Bg;
    @NonNull
    public final ImageView ivRole2;
    @NonNull
    public final ImageView ivRole2Bg;
    @NonNull
    public final LinearLayout llTask;
    /**
     * Not looked up: bind fills it with the same cast of the root as rootLayout, so both fields
     * point to one object, and changing the root's class in the layout affects both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RTextView tvChangeDes;
    @NonNull
    public final RTextView tvChat;
    @NonNull
    public final RTextView tvCoverChange;
    /**
     * A plain TextView among mostly RTextView labels; tvIntroCount, tvRole1Name, tvRole2Name,
     * tvRoleIntroTitle and tvRoleTitle are plain TextView too, and the layout must match each
     * declared class.
     */
    @NonNull
    public final TextView tvCoverStatus;
    @NonNull
    public final RTextView tvDesCount;
    @NonNull
    public final RTextView tvIntroConfirm;
    @NonNull
    public final TextView tvIntroCount;
    @NonNull
    public final RTextView tvName1;
    @NonNull
    public final RTextView tvName2;
    @NonNull
    public final RTextView tvPost;
    @NonNull
    public final RTextView tvRole1Choose;
    @NonNull
    public final TextView tvRole1Name;
    @NonNull
    public final RTextView tvRole2Choose;
    @NonNull
    public final TextView tvRole2Name;
    @NonNull
    public final TextView tvRoleIntroTitle;
    @NonNull
    public final TextView tvRoleTitle;
    
    /**
     * Stores the 32 references in the order bind passes them, without checks; many neighbouring
     * parameters share a type, such as the two FrameLayout role frames or the runs of RTextView
     * labels, so reordering either list still compiles but puts views in the wrong fields.
     */
    public ActivityAiroleStoryPrePostBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull IncludeCommonTitleBarBinding titleBarBinding, @NonNull REditText etDesView,
                                              @NonNull EditText etIntroView, @NonNull RLinearLayout flIntroView,
                                              @NonNull FrameLayout flRole1View, @NonNull FrameLayout flRole2View,
                                              @NonNull RFrameLayout flTaskView, @NonNull RImageView ivBgView,
                                              @NonNull RImageView ivBgBottomView, @NonNull ImageView ivRole1View,
                                              @NonNull ImageView ivRole1BgView, @NonNull ImageView ivRole2View,
                                              @NonNull ImageView ivRole2BgView, @NonNull LinearLayout llTaskView,
                                              @NonNull ConstraintLayout contentLayoutView,
                                              @NonNull RTextView tvChangeDesView, @NonNull RTextView tvChatView,
                                              @NonNull RTextView tvCoverChangeView, @NonNull TextView tvCoverStatusView,
                                              @NonNull RTextView tvDesCountView, @NonNull RTextView tvIntroConfirmView,
                                              @NonNull TextView tvIntroCountView, @NonNull RTextView tvName1View,
                                              @NonNull RTextView tvName2View, @NonNull RTextView tvPostView,
                                              @NonNull RTextView tvRole1ChooseView, @NonNull TextView tvRole1NameView,
                                              @NonNull RTextView tvRole2ChooseView, @NonNull TextView tvRole2NameView,
                                              @NonNull TextView tvRoleIntroTitleView, @NonNull TextView tvRoleTitleView) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBarBinding;
        this.etDes = etDesView;
        this.etIntro = etIntroView;
        this.flIntro = flIntroView;
        this.flRole1 = flRole1View;
        this.flRole2 = flRole2View;
        this.flTask = flTaskView;
        this.ivBg = ivBgView;
        this.ivBgBottom = ivBgBottomView;
        this.ivRole1 = ivRole1View;
        this.ivRole1Bg = ivRole1BgView;
        this.ivRole2 = ivRole2View;
        this.ivRole2Bg = ivRole2BgView;
        this.llTask = llTaskView;
        this.contentLayout = contentLayoutView;
        this.tvChangeDes = tvChangeDesView;
        this.tvChat = tvChatView;
        this.tvCoverChange = tvCoverChangeView;
        this.tvCoverStatus = tvCoverStatusView;
        this.tvDesCount = tvDesCountView;
        this.tvIntroConfirm = tvIntroConfirmView;
        this.tvIntroCount = tvIntroCountView;
        this.tvName1 = tvName1View;
        this.tvName2 = tvName2View;
        this.tvPost = tvPostView;
        this.tvRole1Choose = tvRole1ChooseView;
        this.tvRole1Name = tvRole1NameView;
        this.tvRole2Choose = tvRole2ChooseView;
        this.tvRole2Name = tvRole2NameView;
        this.tvRoleIntroTitle = tvRoleIntroTitleView;
        this.tvRoleTitle = tvRoleTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as contentLayout, since both come from one cast of the root.
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityAiroleStoryPrePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiroleStoryPrePostBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when a parent is given, using the parent only
        // for layout params, then attaches by hand so the binding's root stays the inflated
        // layout; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_airole_story_pre_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiroleStoryPrePostBinding bind(@NonNull View rootView) {
        // Shared by every lookup: each step writes its id here before searching, so after a
        // failure it holds exactly the id that was not found and nothing later overwrites it.
        int id;
        missingId: {
            // The included title bar is found by its include id, commonTitle, rather than by a
            // name matching the field.
            id = R.id.commonTitle;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar != null) {
                // The found view is wrapped at once, before any later lookup, and the resulting
                // binding rather than the raw view is what the constructor receives.
                IncludeCommonTitleBarBinding binding_titleBar = IncludeCommonTitleBarBinding.bind(titleBar);
                // From here each step repeats one pattern: set id, look up, and go deeper only on
                // non-null; a null result skips every remaining step. For example, a layout
                // missing both etIntro and tvPost reports etIntro, which is checked third.
                id = R.id.etDes;
                REditText etDesView = ViewBindings.findChildViewById(rootView, id);
                if (etDesView != null) {
                    id = R.id.etIntro;
                    EditText etIntroView = ViewBindings.findChildViewById(rootView, id);
                    if (etIntroView != null) {
                        id = R.id.flIntro;
                        RLinearLayout flIntroView = ViewBindings.findChildViewById(rootView, id);
                        if (flIntroView != null) {
                            id = R.id.flRole1;
                            FrameLayout flRole1View = ViewBindings.findChildViewById(rootView, id);
                            if (flRole1View != null) {
                                id = R.id.flRole2;
                                FrameLayout flRole2View = ViewBindings.findChildViewById(rootView, id);
                                if (flRole2View != null) {
                                    // If flTask is the first absent id, the six lookups before it
                                    // have passed and id stays R.id.flTask for the message, even
                                    // when later ids are also absent.
                                    id = R.id.flTask;
                                    RFrameLayout flTaskView = ViewBindings.findChildViewById(rootView, id);
                                    if (flTaskView != null) {
                                        id = R.id.ivBg;
                                        RImageView ivBgView = ViewBindings.findChildViewById(rootView, id);
                                        if (ivBgView != null) {
                                            id = R.id.ivBgBottom;
                                            RImageView ivBgBottomView = ViewBindings.findChildViewById(rootView, id);
                                            if (ivBgBottomView != null) {
                                                id = R.id.ivRole1;
                                                ImageView ivRole1View = ViewBindings.findChildViewById(rootView, id);
                                                if (ivRole1View != null) {
                                                    id = R.id.ivRole1Bg;
                                                    ImageView ivRole1BgView = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivRole1BgView != null) {
                                                        id = R.id.ivRole2;
                                                        ImageView ivRole2View = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivRole2View != null) {
                                                            id = R.id.ivRole2Bg;
                                                            ImageView ivRole2BgView = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivRole2BgView != null) {
                                                                id = R.id.llTask;
                                                                // findChildViewById is generic, so if llTask exists
                                                                // but is not a LinearLayout, this assignment throws
                                                                // ClassCastException instead of reaching the
                                                                // missing-view message.
                                                                LinearLayout llTaskView = ViewBindings.findChildViewById(rootView, id);
                                                                if (llTaskView != null) {
                                                                    // The root is cast between the llTask and
                                                                    // tvChangeDes lookups; a root that is not a
                                                                    // ConstraintLayout throws ClassCastException here,
                                                                    // after fourteen lookups have passed, rather than
                                                                    // the missing-view error.
                                                                    ConstraintLayout contentLayoutView = (ConstraintLayout) rootView;
                                                                    // The remaining sixteen lookups are all text labels,
                                                                    // checked in the same order as the constructor's
                                                                    // trailing parameters, from tvChangeDes down to
                                                                    // tvRoleTitle.
                                                                    id = R.id.tvChangeDes;
                                                                    RTextView tvChangeDesView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvChangeDesView != null) {
                                                                        id = R.id.tvChat;
                                                                        RTextView tvChatView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvChatView != null) {
                                                                            id = R.id.tvCoverChange;
                                                                            RTextView tvCoverChangeView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvCoverChangeView != null) {
                                                                                id = R.id.tvCoverStatus;
                                                                                TextView tvCoverStatusView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvCoverStatusView != null) {
                                                                                    id = R.id.tvDesCount;
                                                                                    RTextView tvDesCountView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvDesCountView != null) {
                                                                                        id = R.id.tvIntroConfirm;
                                                                                        RTextView tvIntroConfirmView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvIntroConfirmView != null) {
                                                                                            id = R.id.tvIntroCount;
                                                                                            TextView tvIntroCountView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvIntroCountView != null) {
                                                                                                id = R.id.tvName1;
                                                                                                RTextView tvName1View = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvName1View != null) {
                                                                                                    id = R.id.tvName2;
                                                                                                    RTextView tvName2View = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvName2View != null) {
                                                                                                        // A missing tvPost is reported only when every
                                                                                                        // earlier id, from commonTitle through tvName2, was
                                                                                                        // found; otherwise the earlier failure is what the
                                                                                                        // message names.
                                                                                                        id = R.id.tvPost;
                                                                                                        RTextView tvPostView = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvPostView != null) {
                                                                                                            id = R.id.tvRole1Choose;
                                                                                                            RTextView tvRole1ChooseView = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvRole1ChooseView != null) {
                                                                                                                id = R.id.tvRole1Name;
                                                                                                                TextView tvRole1NameView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvRole1NameView != null) {
                                                                                                                    id = R.id.tvRole2Choose;
                                                                                                                    RTextView tvRole2ChooseView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvRole2ChooseView != null) {
                                                                                                                        id = R.id.tvRole2Name;
                                                                                                                        TextView tvRole2NameView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvRole2NameView != null) {
                                                                                                                            id = R.id.tvRoleIntroTitle;
                                                                                                                            TextView tvRoleIntroTitleView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvRoleIntroTitleView != null) {
                                                                                                                                // The last check; this lookup succeeding is the only
                                                                                                                                // way bind returns a binding.
                                                                                                                                id = R.id.tvRoleTitle;
                                                                                                                                TextView tvRoleTitleView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvRoleTitleView != null) {
                                                                                                                                    // Arguments follow the constructor's parameter
                                                                                                                                    // order; rootView is cast a second time for
                                                                                                                                    // rootLayout, giving the same object as
                                                                                                                                    // contentLayoutView.
                                                                                                                                    return new ActivityAiroleStoryPrePostBinding((ConstraintLayout) rootView,
                                                                                                                                            binding_titleBar, etDesView, etIntroView, flIntroView,
                                                                                                                                            flRole1View, flRole2View, flTaskView, ivBgView, ivBgBottomView,
                                                                                                                                            ivRole1View, ivRole1BgView, ivRole2View, ivRole2BgView,
                                                                                                                                            llTaskView, contentLayoutView, tvChangeDesView, tvChatView,
                                                                                                                                            tvCoverChangeView, tvCoverStatusView, tvDesCountView,
                                                                                                                                            tvIntroConfirmView, tvIntroCountView, tvName1View, tvName2View,
                                                                                                                                            tvPostView, tvRole1ChooseView, tvRole1NameView, tvRole2ChooseView,
                                                                                                                                            tvRole2NameView, tvRoleIntroTitleView, tvRoleTitleView);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the success path returns from inside
            // the innermost if.
            break missingId;
        }
        // Builds the message from the full resource name of the id left by the failing step, so
        // the exception names the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
