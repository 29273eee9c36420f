/*
 * Binds an already inflated view whose RLinearLayout root holds TextViews under cancle and
 * confirm, an REditText under et_changmessage and a TextView under tvGiftDes. bind resolves them
 * in that fixed order and returns the holder, or throws for the first missing id. The caller
 * inflates the layout and passes its root in.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemGiftMsgDialogBinding implements ViewBinding {
    @NonNull
    public final RLinearLayout rootLayout;

    /**
     * Field names differ from their resource ids: cancelBtn is found under R.id.cancle,
     * etChangeMessage under R.id.et_changmessage and tvGiftDesc under R.id.tvGiftDes, so match
     * layout and code by id.
     */
    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final REditText etChangeMessage;

    @NonNull
    public final TextView tvGiftDesc;

    public ItemGiftMsgDialogBinding(@NonNull RLinearLayout rootLayout,
            @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
            @NonNull REditText etChangeMessage, @NonNull TextView tvGiftDesc) {
        this.rootLayout = rootLayout;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.etChangeMessage = etChangeMessage;
        this.tvGiftDesc = tvGiftDesc;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGiftMsgDialogBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being looked up, so after a break the message names it; for example,
        // et_changmessage if both buttons were found but the edit text was not.
        missingId: {
            id = R.id.cancle;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.et_changmessage;
            REditText etChangeMessage = ViewBindings.findChildViewById(rootView, id);
            if (etChangeMessage == null) {
                break missingId;
            }

            id = R.id.tvGiftDes;
            TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDesc == null) {
                break missingId;
            }

            // The root must be an RLinearLayout, or the cast throws ClassCastException instead of
            // the missing-view error.
            return new ItemGiftMsgDialogBinding((RLinearLayout) rootView, cancelBtn, confirmBtn,
                    etChangeMessage, tvGiftDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
