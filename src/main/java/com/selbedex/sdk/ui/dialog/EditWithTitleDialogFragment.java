/*
 * A dialog anchored to the bottom of the screen that asks the user to enter text and returns it
 * through an InputConfirmListener. EditBuilder fills an EditParams and gives its own listener to
 * each fragment it creates. The fragment inflates and binds its views in createContentView, then
 * applies the params to them in onViewCreated. The window resizes for the keyboard and asks for it
 * to be shown, and onResume focuses the input; onBeforeDismiss hides the keyboard again. The enter
 * button passes the current text to the listener and then dismisses unless clickDismiss is off,
 * while the close icon only dismisses.
 */
package com.selbedex.sdk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseParams;
import com.selbedex.sdk.ui.dialog.base.DialogBuilder;
import com.google.android.material.button.MaterialButton;

import unnamed.InputConfirmListener;
import unnamed.ShowCallback;

public class EditWithTitleDialogFragment extends BaseDialogFragment<EditWithTitleDialogFragment.EditParams> implements View.OnClickListener {
    
    /**
     * Display settings read once in onViewCreated; a null CharSequence generally hides or skips
     * the matching view, as traced there.
     */
    public static class EditParams extends BaseParams {
        public CharSequence titleText;
        public CharSequence subtitleText;
        public CharSequence enterText;
        public CharSequence desText;
        public CharSequence inputHitText;
        public CharSequence inputText;
        public boolean showClose = false;
        /**
         * Maximum number of characters; zero or a negative value installs no length filter.
         */
        public int limitLength;
        /**
         * Minimum input height in dp; zero keeps the height the layout gives, and any positive
         * value is converted with dp2px.
         */
        public int minEditTextHeightDp = 0;
        /**
         * Passed directly to EditText.setInputType; the default is plain single-class text.
         */
        public int inputType = InputType.TYPE_CLASS_TEXT;
    }
    
    public static class EditBuilder extends DialogBuilder<EditWithTitleDialogFragment, EditBuilder,
            EditParams> {
        
        public EditBuilder(Context context, FragmentManager manager) {
            super(context, manager);
    
        }
        
        /**
         * Kept on the builder rather than in params and copied into the fragment by
         * createFragment, so a listener set after a fragment is created does not reach that
         * fragment.
         */
        public InputConfirmListener listener;
        
        @Override
        public EditWithTitleDialogFragment createFragment() {
            // The new fragment gets the builder's current listener. The dismiss listener and show
            // callback are given null.
            EditWithTitleDialogFragment dialogFragment = new EditWithTitleDialogFragment();
            dialogFragment.setListener(listener);
            dialogFragment.setDismissListener((DismissListener) null);
            dialogFragment.setShowCallback(null);
            return dialogFragment;
        }
        
        @Override
        public EditParams createParams() {
            return new EditParams();
        }
    
        public EditBuilder setDesText(CharSequence desText) {
            params.desText = desText;
            return this;
        }

        public EditBuilder setEnterText(CharSequence enterText) {
            params.enterText = enterText;
            return this;
        }
    
        public EditBuilder setInputType(int inputType) {
            params.inputType = inputType;
            return this;
        }
    
        public EditBuilder setInputHitText(CharSequence inputHitText) {
            params.inputHitText = inputHitText;
            return this;
        }
    
        public EditBuilder setLimitLength(int limitLength) {
            params.limitLength = limitLength;
            return this;
        }
    
        public EditBuilder setShowClose(boolean showClose) {
            params.showClose = showClose;
            return this;
        }
    
        public EditBuilder setListener(InputConfirmListener listener) {
            this.listener = listener;
            return this;
        }
    
        public EditBuilder setTitleText(CharSequence titleText) {
            params.titleText = titleText;
            return this;
        }
    
        @Override
        public EditBuilder self() {
            return this;
        }
        
    }
    /**
     * Entry point for callers; the returned builder collects params and creates the fragment.
     */
    public static EditBuilder createBuilder(Context context, FragmentManager manager) {
        return new EditBuilder(context, manager);
    }

    public interface DismissListener {
    }

    public InputConfirmListener listener;

    public void setListener(InputConfirmListener listener) {
        this.listener = listener;
    }

    public void setDismissListener(DismissListener listener) {
    }

    public void setShowCallback(ShowCallback callback) {
    }
    
    public View titleLayout;
    public TextView titleView, subtitleView;
    public ImageView closeView;

    public EditText inputEdit;
    public MaterialButton enterButton;
    public TextView desView;

    /**
     * Does nothing if the view is null or has no window token (not attached), or if the input
     * method service is unavailable; otherwise it closes the soft keyboard for that view's window.
     */
    public static void hideKeyboard(View v, Context context) {
        if (v != null && v.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) return;
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    
    @Override
    public void onBeforeDismiss() {
        super.onBeforeDismiss();
        // The keyboard is hidden here, before dismissal, while inputEdit is still attached and has
        // a window token; after that hideKeyboard would return without doing anything.
        hideKeyboard(inputEdit, getContext());
    }
    
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only looks up the views here. Click listeners and param values are applied later in
        // onViewCreated, once the fragment's params are available.
        View view = inflater.inflate(R.layout.ui_dialog_edit_title, container, false);
        titleLayout = view.findViewById(R.id.layout_title);
        titleView = view.findViewById(R.id.tv_title);
        subtitleView = view.findViewById(R.id.tv_subtitle);
        closeView = view.findViewById(R.id.iv_close);
        
        inputEdit = view.findViewById(R.id.edit_input);
        enterButton = view.findViewById(R.id.enter_btn);
        desView = view.findViewById(R.id.des_tv);
        return view;
    }
    
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
    
    @Override
    public int getAnimStyle() {
        return R.style.ui_dialog_anim_bottom;
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stretches the dialog window to the full screen width and sizes it to its content, so
        // together with bottom gravity it sits along the bottom edge.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // ADJUST_RESIZE shrinks the window so the keyboard does not cover the input and button.
        // STATE_VISIBLE asks for the keyboard to open when the dialog appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
    
    @Override
    public void onClick(View v) {
        if (v == closeView) {
            dismiss();
        } else if (v == enterButton) {
            // The listener is called before any dismiss, while inputEdit still holds the typed
            // text; without a listener the text is simply dropped.
            if (listener != null) {
                String text = inputEdit.getText().toString();
                listener.onConfirm(this, text);
            }
            // Missing params is treated as clickDismiss being on, so the dialog still closes after
            // a confirm.
            if (params == null || params.clickDismiss) {
                dismiss();
            }
    
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so the cursor returns to the input after the dialog comes
        // back to the foreground.
        inputEdit.requestFocus();
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before the params check, so close and enter still respond when
        // params is null.
        closeView.setOnClickListener(this);
        enterButton.setOnClickListener(this);
        if (params == null) return;
        titleLayout.setVisibility(View.VISIBLE);
        titleView.setText(params.titleText);
        // Empty or null subtitle hides the view with GONE, so it takes no space under the title.
        if (!isTextEmpty(params.subtitleText)) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(params.subtitleText);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        // An empty enterText leaves whatever label the layout gives the button.
        if (!isTextEmpty(params.enterText)) {
            enterButton.setText(params.enterText);
        }
        if (params.showClose) {
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
        if (!isTextEmpty(params.desText)) {
            desView.setVisibility(View.VISIBLE);
            // Only a SpannableString gets LinkMovementMethod, which makes its clickable spans
            // respond to taps; other Spanned types such as SpannedString take the plain branch and
            // are shown without link handling.
            if (params.desText instanceof SpannableString) {
                desView.setMovementMethod(LinkMovementMethod.getInstance());
                desView.setText(params.desText, TextView.BufferType.SPANNABLE);
            } else {
                desView.setText(params.desText);
            }
        } else {
            desView.setVisibility(View.GONE);
        }
        
        inputEdit.setInputType(params.inputType);
        if (params.inputHitText != null) {
            inputEdit.setHint(params.inputHitText);
        }
        // inputText is set before the length filter below is installed, so a preset text longer
        // than limitLength stays whole; the limit only applies to later edits.
        if (params.inputText != null) {
            inputEdit.setText(params.inputText);
        }
        if (params.minEditTextHeightDp > 0) {
            inputEdit.setMinHeight(BaseDialogFragment.dp2px(getContext(), params.minEditTextHeightDp));
        }
        if (params.limitLength > 0) {
            // The anonymous subclass passes straight to LengthFilter, so it behaves as a plain
            // length cap. Example: limitLength 10 with 8 characters typed lets a 5-character paste
            // add only its first 2.
            inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(params.limitLength) {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return super.filter(source, start, end, dest, dstart, dend);
                }
            }});
        }
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    
    }
    
}
