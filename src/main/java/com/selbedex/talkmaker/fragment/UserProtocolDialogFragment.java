/*
 * Shows a modal dialog asking the user to accept the user protocol and the privacy policy. The
 * message text holds two clickable phrases, and each opens InnerWebViewActivity with a title and a
 * URL taken from string resources. Agreeing saves the choice in AppConfig, calls the host's
 * onAgree and dismisses the dialog; disagreeing calls onDisagree and dismisses it. The host
 * activity is picked up as the listener in onCreate.
 */
package com.selbedex.talkmaker.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.InnerWebViewActivity;

import unnamed.AppConfig;
import unnamed.DimensionUtils;

public class UserProtocolDialogFragment extends DialogFragment {

    public ProtocolListener listener;

    public interface ProtocolListener {
        void onAgree();
        void onDisagree();
    }

    /**
     * Shows a new instance under the tag "UserProtocol".
     */
    public static void showDialog(@NonNull FragmentManager manager) {
        UserProtocolDialogFragment dialog = new UserProtocolDialogFragment();
        dialog.show(manager, "UserProtocol");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a host activity that implements ProtocolListener gets the callbacks. Without it
        // both buttons do nothing and the dialog cannot be dismissed, since back and outside taps
        // are also disabled.
        if (getActivity() instanceof ProtocolListener) {
            listener = (ProtocolListener) getActivity();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the AlertDialog places the view itself.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_user_protocol_dialog, null);
        builder.setView(view);

        ((TextView) view.findViewById(R.id.tv_up_message)).setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPxInt(16));

        view.findViewById(R.id.tv_up_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The agreement is saved before onAgree runs, so the host already sees it set.
                    AppConfig.getInstance().setAgreed(true);
                    listener.onAgree();
                    // dismissAllowingStateLoss also works after the host has saved its state.
                    dismissAllowingStateLoss();
                }
            }
        });

        view.findViewById(R.id.tv_up_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDisagree();
                    dismissAllowingStateLoss();
                }
            }
        });

        TextView tv = view.findViewById(R.id.tv_up_message);
        String total = getString(R.string.user_protocol_msg);
        SpannableString spannableString = new SpannableString(total);

        String keyUser = getString(R.string.user_protocol_key01);
        // The span covers the first occurrence of the key phrase in the message. For example, a
        // key of length 8 found at index 12 makes characters 12 through 19 clickable.
        int indexUser = total.indexOf(keyUser);
        ClickableSpan clickableSpanUser = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                InnerWebViewActivity.start(getActivity(), getString(R.string.setting_user_protocol), getString(R.string.protocol_user_url));
            }
        };
        spannableString.setSpan(clickableSpanUser, indexUser, indexUser + keyUser.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        String keyPrivacy = getString(R.string.user_protocol_key02);
        // Same scheme for the privacy phrase, which opens the privacy URL.
        int indexPrivacy = total.indexOf(keyPrivacy);
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                InnerWebViewActivity.start(getActivity(), getString(R.string.setting_user_private), getString(R.string.protocol_privacy_url));
            }
        };
        spannableString.setSpan(clickableSpanPrivacy, indexPrivacy, indexPrivacy + keyPrivacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what makes taps on the ClickableSpans fire.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableString, TextView.BufferType.SPANNABLE);

        // Back does not close the question either; only the two buttons answer it.
        setCancelable(false);
        Dialog dialog = builder.create();
        // Drops the title area, which has to be requested before the dialog's content is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Replaces the default window background with the transparent color resource.
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        return dialog;
    }
}
