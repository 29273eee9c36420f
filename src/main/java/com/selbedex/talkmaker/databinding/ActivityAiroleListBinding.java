/*
 * Wraps the activity_airole_list layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing view to bind, and both paths end in bind. bind finds each required
 * child by id and throws, naming the first id it cannot find, so a finished binding never holds a
 * null view.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityAiroleListBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the view it was given, so that view must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivMyRole;
    /**
     * Filled from the same cast of the root view as rootLayout, so both fields refer to one
     * object.
     */
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final ImageView menuBack;
    @NonNull
    public final TextView menuTitle;
    
    /**
     * Stores the views as given with no checks; bind is the path that ensures each one was found
     * before this runs.
     */
    public ActivityAiroleListBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull FrameLayout flContentView, @NonNull ImageView ivAddView,
                                      @NonNull ImageView ivMyRoleView, @NonNull LinearLayout rootContainerView,
                                      @NonNull ImageView menuBackView, @NonNull TextView menuTitleView) {
        this.rootLayout = rootLayout;
        this.flContent = flContentView;
        this.ivAdd = ivAddView;
        this.ivMyRole = ivMyRoleView;
        this.rootContainer = rootContainerView;
        this.menuBack = menuBackView;
        this.menuTitle = menuTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityAiroleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiroleListBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the root by hand afterwards, so the
        // returned binding's root is the inflated layout rather than the parent; passing true with
        // a null parent throws when addView is reached.
        View root = inflater.inflate(R.layout.activity_airole_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiroleListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so when a lookup returns null the nested ifs fall through
        // with id still naming that view; for example, if flContent and ivAdd are found but
        // ivMyRole is not, id ends as R.id.ivMyRole.
        missingId: {
            id = R.id.flContent;
            FrameLayout flContentView = ViewBindings.findChildViewById(rootView, id);
            if (flContentView != null) {
                id = R.id.ivAdd;
                ImageView ivAddView = ViewBindings.findChildViewById(rootView, id);
                if (ivAddView != null) {
                    id = R.id.ivMyRole;
                    ImageView ivMyRoleView = ViewBindings.findChildViewById(rootView, id);
                    if (ivMyRoleView != null) {
                        // The root itself is cast here rather than looked up; a root that is not a
                        // LinearLayout throws ClassCastException at this point, after the first
                        // three lookups have passed.
                        LinearLayout rootContainerView = (LinearLayout) rootView;
                        id = R.id.menuBack;
                        ImageView menuBackView = ViewBindings.findChildViewById(rootView, id);
                        if (menuBackView != null) {
                            id = R.id.menuTitle;
                            TextView menuTitleView = ViewBindings.findChildViewById(rootView, id);
                            if (menuTitleView != null) {
                                return new ActivityAiroleListBinding((LinearLayout) rootView,
                                        flContentView, ivAddView, ivMyRoleView, rootContainerView, menuBackView, menuTitleView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the failing id into its full resource name for the message; this local String may
        // share its name with the block label because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
