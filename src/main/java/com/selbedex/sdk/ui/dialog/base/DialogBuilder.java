/*
 * Base for fluent dialog builders. The constructor creates params with a random UUID tag, and the
 * setters write into those params and return self(). show creates the fragment once and hands it
 * the params. It adds the fragment under the tag only when the context resolves to a live
 * Activity.
 */
package com.selbedex.sdk.ui.dialog.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.UUID;

public abstract class DialogBuilder<F extends BaseDialogFragment<Params>, Builder extends DialogBuilder, Params extends BaseParams> {
    public FragmentManager fragmentManager;
    public Context context;
    public F fragment;
    public Params params;
    public String tag;

    public DialogBuilder(Context context, FragmentManager fragmentManager) {
        tag = UUID.randomUUID().toString();
        this.context = context;
        this.fragmentManager = fragmentManager;
        // createParams runs inside this constructor, before a subclass's own fields are
        // initialized.
        params = createParams();
        params.mTag = tag;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears. Returns null for a null context or
     * for a chain that holds no Activity.
     */
    public static Activity getActivity2(Context con) {
        if (con == null) {
            return null;
        } else if (con instanceof Activity) {
            return (Activity) con;
        } else {
            while (con instanceof ContextWrapper) {
                if (con instanceof Activity) {
                    return (Activity) con;
                }
                con = ((ContextWrapper) con).getBaseContext();
            }

            return null;
        }
    }

    public static boolean isContextValid(Context context) {
        Activity activity = getActivity2(context);
        return isActivityValid(activity);
    }

    public static boolean isActivityValid(Activity activity) {
        boolean valid = false;
        // Returns false for null, finishing or destroyed activities.
        if (activity != null && !activity.isFinishing()) {
            valid = !activity.isDestroyed();
        }

        return valid;
    }

    public Builder setClickDismiss(boolean click) {
        params.clickDismiss = click;
        return self();
    }

    public F build() {
        fragment.setParams(params);
        fragment.setDismissListener(null);
        fragment.setShowListener(null);
        return fragment;
    }

    public abstract Params createParams();

    public abstract F createFragment();

    public abstract Builder self();

    public Builder setCancelable(boolean cancelable) {
        params.mCancelable = cancelable;
        return self();
    }

    public F show() {
        return showWithTag(tag);
    }

    public F showWithTag(String tag) {
        if (fragment == null) {
            fragment = createFragment();
        }
        build();
        // If the context is no longer valid, nothing is added, yet the built fragment is still
        // returned.
        if (isContextValid(context)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, tag);
            // commitAllowingStateLoss lets showing go ahead even after the host has saved its
            // state.
            transaction.commitAllowingStateLoss();
        }
        return fragment;
    }
}
