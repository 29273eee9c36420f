/*
 * Bottom-anchored dialog with a text field and a send button that hands the entered text, plus
 * optionally a person picked through SelectAllPersonActivity, to an OnInputSubmitListener.
 * onCreate reads the arguments set by newInstance and registers the picker result launcher.
 * onViewCreated then fills the field, shows or hides the chooser and focuses the input. When the
 * chooser is shown, submitInput requires a selected uid before accepting text. The send button
 * does nothing until a listener is set through setListener, and a valid submit dismisses the
 * dialog.
 */
package com.selbedex.talkmaker.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.SelectAllPersonActivity;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.databinding.PopupCommonInputBinding;

import java.util.ArrayList;

import unnamed.AppHolder;
import unnamed.FragmentUtils;
import unnamed.ToastUtil;

public class CommonInputDialogFragment extends DialogFragment {

    public PopupCommonInputBinding binding;
    public String hintText;
    public String contentText;

    /**
     * Controls the chooser's visibility and whether a person must be picked. It is also passed to
     * onSubmit as isVocalMode.
     */
    public boolean showChoose;

    public OnInputSubmitListener listener;

    public HttpPersonListBean selectedPerson;

    /**
     * Starts null and is set to "" on each picker result, then to the chosen person's chatUid.
     * submitInput treats null and "" alike as no selection.
     */
    public String selectedUid = null;

    public String friendCircleId;

    public interface OnInputSubmitListener {
        void onSubmit(
                boolean isVocalMode,
                @NonNull String content,
                @Nullable HttpPersonListBean personInfo
        );
    }

    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * fragment is started.
     */
    public ActivityResultLauncher<Intent> pickerLauncher;

    public static CommonInputDialogFragment newInstance(
            boolean showChoose,
            @Nullable String friendCircleId,
            String hintText,
            @Nullable String contentText
    ) {
        CommonInputDialogFragment dialogFragment = new CommonInputDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("showChoose", showChoose);
        args.putString("friendCircleId", friendCircleId);
        args.putString("HINT_TEXT", hintText);
        args.putString("CONTENT_TEXT", contentText);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing or null values fall back to "", so hint and content are non-null whenever
            // arguments exist.
            hintText = getArguments().getString("HINT_TEXT", "");
            contentText = getArguments().getString("CONTENT_TEXT", "");

            showChoose = getArguments().getBoolean("showChoose", false);
            friendCircleId = getArguments().getString("friendCircleId", "");
        }

        pickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A result without data leaves the previous selection untouched.
                        if (result.getData() == null) return;

                        // Clearing first means a result with no person info leaves nothing
                        // selected, so the required-person check in submitInput fails.
                        selectedUid = "";


                        ArrayList<String> names = result.getData().getStringArrayListExtra("selectDataNames");

                        // The label changes only when exactly one name comes back; otherwise the
                        // previous label stays.
                        if (names != null && names.size() == 1) {
                            binding.tvChoose.setText(names.get(0));
                        }

                        selectedPerson = (HttpPersonListBean) result.getData().getSerializableExtra("selectDataOneInfo");

                        if (selectedPerson != null) {
                            selectedUid = String.valueOf(selectedPerson.chatUid);
                        }


                        // Returns focus and the keyboard to the text field after the picker
                        // closes.
                        focusInput();
                    }
                }
        );
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setCanceledOnTouchOutside(true);

        // The transparent background and zero decor padding let the content span the full width at
        // the bottom. ADJUST_RESIZE resizes the window when the keyboard opens.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);

            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);

            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            window.setWindowAnimations(R.style.DialogAnimation);

            // Set background dim
            window.setDimAmount(0.1f);
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = PopupCommonInputBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvChoose.setVisibility(showChoose ? View.VISIBLE : View.GONE);
        binding.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the person picker; its result arrives in the launcher callback registered
                // in onCreate.
                pickerLauncher.launch(SelectAllPersonActivity
                        .createIntentWithDescription(getActivity(), true,
                                AppHolder.getString2(R.string.circle_11)));
            }
        });

        setTextAndHint(hintText, contentText);

        binding.ivSend.setOnClickListener(this::submitInput);
        focusInput();
    }

    public final void submitInput(View v) {
        if (listener != null) {
            // The person check runs before the text is read, so a missing selection is reported
            // ahead of empty text.
            if (showChoose && TextUtils.isEmpty(selectedUid)) {
                ToastUtil.show(R.string.circle_10);
                return;
            }

            String content = binding.etInputContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show(R.string.circle_3);
            } else {
                // selectedPerson may be null here when the chooser is hidden.
                listener.onSubmit(showChoose, content, selectedPerson);
                dismiss();
            }
        }
    }

    public final void showKeyboard() {
        // The call is reached through a delayed post, so the fragment may no longer be active; in
        // that case it returns without touching the binding.
        if (FragmentUtils.isInactive(this)) {
            return;
        }

        KeyboardUtils.showSoftInput(binding.etInputContent);
    }

    public void setTextAndHint(String hintText, @Nullable String contentText) {

        if (TextUtils.isEmpty(contentText)) {
            binding.etInputContent.setText("");
        } else {
            binding.etInputContent.setText(contentText);
            // Puts the cursor after the prefilled text. For example, "hello" puts the selection at
            // index 5.
            binding.etInputContent.setSelection(contentText.length());
        }

        binding.etInputContent.setHint(hintText);
    }

    public void setListener(OnInputSubmitListener listener) {
        this.listener = listener;
    }

    public final void focusInput() {
        binding.etInputContent.requestFocus();

        // Showing the keyboard is deferred 200 ms after focus is requested, and showKeyboard
        // rechecks that the fragment is still active at that point.
        binding.etInputContent.postDelayed(() -> showKeyboard(), 200);
    }
}
