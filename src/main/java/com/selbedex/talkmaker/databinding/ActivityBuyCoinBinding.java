/*
 * Binds the activity_buy_coin layout, exposing a Banner, a back image, two text views, a toolbar
 * view and a RecyclerView as final fields. inflate creates the view tree and passes it to bind.
 * bind looks up six child ids in order and either builds the binding with the root cast to
 * ConstraintLayout or throws, naming the first id not found.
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
import com.youth.banner.Banner;

public final class ActivityBuyCoinBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the view it was given, so that view must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds the Banner found under R.id.llTips; if a view with that id is some other class, bind
     * throws ClassCastException at the assignment rather than reporting it missing.
     */
    @NonNull
    public final Banner llTips;
    @NonNull
    public final ImageView menuBack;
    @NonNull
    public final TextView menuCurrentGold;
    @NonNull
    public final TextView menuTitle;
    /**
     * Declared as plain View, so the toolbar_layout id may belong to any view class.
     */
    @NonNull
    public final View toolbarLayout;
    @NonNull
    public final RecyclerView vipPowerTypeRv;
    
    /**
     * Stores the references unchecked in the order bind passes them; menuCurrentGoldView and
     * menuTitleView share a type, so swapping them still compiles.
     */
    public ActivityBuyCoinBinding(@NonNull ConstraintLayout rootLayout, @NonNull Banner llTipsView,
                                   @NonNull ImageView menuBackView, @NonNull TextView menuCurrentGoldView,
                                   @NonNull TextView menuTitleView, @NonNull View toolbarLayoutView,
                                   @NonNull RecyclerView vipPowerTypeRvView) {
        this.rootLayout = rootLayout;
        this.llTips = llTipsView;
        this.menuBack = menuBackView;
        this.menuCurrentGold = menuCurrentGoldView;
        this.menuTitle = menuTitleView;
        this.toolbarLayout = toolbarLayoutView;
        this.vipPowerTypeRv = vipPowerTypeRvView;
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
    public static ActivityBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyCoinBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root to the parent afterwards only when asked;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_buy_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyCoinBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids are checked in the same order as the constructor parameters, and the first
            // missing one stays in id; for example, if only vip_power_type_rv is absent, the
            // nested ifs fall through after five successful lookups with id equal to
            // R.id.vip_power_type_rv.
            id = R.id.llTips;
            Banner llTipsView = ViewBindings.findChildViewById(rootView, id);
            if (llTipsView != null) {
                id = R.id.menu_back;
                ImageView menuBackView = ViewBindings.findChildViewById(rootView, id);
                if (menuBackView != null) {
                    id = R.id.menu_current_gold;
                    TextView menuCurrentGoldView = ViewBindings.findChildViewById(rootView, id);
                    if (menuCurrentGoldView != null) {
                        id = R.id.menu_title;
                        TextView menuTitleView = ViewBindings.findChildViewById(rootView, id);
                        if (menuTitleView != null) {
                            id = R.id.toolbar_layout;
                            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarLayoutView != null) {
                                id = R.id.vip_power_type_rv;
                                RecyclerView vipPowerTypeRvView = ViewBindings.findChildViewById(rootView, id);
                                if (vipPowerTypeRvView != null) {
                                    return new ActivityBuyCoinBinding((ConstraintLayout) rootView, llTipsView,
                                            menuBackView, menuCurrentGoldView, menuTitleView, toolbarLayoutView,
                                            vipPowerTypeRvView);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Builds the error text from the resource name of the id left in id; the exception is
        // thrown instead of returning a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
