/*
 * Builds and shows a configurable system-style dialog with a title, content, tip, two buttons, an
 * optional text input and an optional "no more notice" checkbox. SystemDialogBuilder puts texts,
 * colours and flags into SystemParams and keeps the listeners in its own fields. createFragment
 * copies those listeners onto a new fragment. When the dialog is created, createContentView picks
 * the layout and caches the views, onViewCreated applies the params to them, and bindListeners
 * then sends every click to onClick. onClick handles close, clear and tip itself, then dismisses
 * (unless clickDismiss is off) before calling the left, right or input-confirm listener.
 */
package com.selbedex.sdk.ui.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseParams;
import com.selbedex.sdk.ui.dialog.base.DialogBuilder;
import com.selbedex.sdk.ui.drawble.CircularProgressDrawable;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionListener;
import unnamed.DialogHost;
import unnamed.InputConfirmListener;

public class SystemDialogFragment extends BaseDialogFragment<SystemDialogFragment.SystemParams> implements View.OnClickListener {


    /**
     * Only selects the layout: LIVE inflates ui_dialog_system_live, and NORMAL or missing params
     * inflate ui_dialog_system.
     */
    public enum UIStyle {
        NORMAL,LIVE;
    }

    /**
     * One interface serves the left button, the right button and the tip, so a single listener can
     * handle all three by checking which. The fragment is passed so the callback can read
     * inputEdit or dismiss it.
     */
    public interface OnButtonClickListener {
        // which: 0 = left button, 1 = right button, 2 = tip
        void onButtonClick(SystemDialogFragment dialogFragment, int which);
    }

    public TextView titleView;
    public TextView contentView;
    public TextView tipView;
    public MaterialButton leftButton;
    public OnButtonClickListener leftListener;
    public MaterialButton rightButton;
    public OnButtonClickListener rightListener;
    public ImageView closeIcon;
    public View inputLayout;
    public EditText inputEdit;
    public ImageView clearIcon;
    public TextView clearTextView;
    public InputConfirmListener inputConfirmListener;
    /**
     * setInputFilters can replace this with the caller's own list. onViewCreated appends a length
     * filter to whichever list is held here when limitLength is above zero.
     */
    public List<InputFilter> inputFilters = new ArrayList<>();
    public OnButtonClickListener tipListener;

    public View buttonLayout;

    public AppCompatCheckBox noticeCheckBox;

    public FrameLayout customViewContainer;

    /**
     * Configured in createContentView and stopped in onDestroy, so any running animation ends with
     * the fragment.
     */
    public CircularProgressDrawable progressDrawable;

    public static SystemDialogBuilder builder(Context context, FragmentManager manager) {
        return new SystemDialogBuilder(context, manager);
    }

    @Override
    public int getTheme() {
        return R.style.ui_dialog_style;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null params falls back to the normal layout rather than failing, matching the null
        // checks elsewhere.
        int resId = R.layout.ui_dialog_system;
        if (params != null && params.uiStyle == UIStyle.LIVE) {
            resId = R.layout.ui_dialog_system_live;
        }
        View view = inflater.inflate(resId,
                container, false);
        // These view fields are filled only here, and every later method dereferences them, so
        // nothing that touches the views may run before createContentView.
        customViewContainer = view.findViewById(R.id.custom_view);
        closeIcon = view.findViewById(R.id.close_iv);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        // LinkMovementMethod lets links in the text, such as anchors from Html.fromHtml, react to
        // taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        tipView = view.findViewById(R.id.tv_tip);
        tipView.setMovementMethod(LinkMovementMethod.getInstance());
        buttonLayout = view.findViewById(R.id.btn_root);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        inputEdit = view.findViewById(R.id.edit_input);
        clearIcon = view.findViewById(R.id.iv_clear_icon);
        clearTextView = view.findViewById(R.id.tv_clear_text);
        inputLayout = view.findViewById(R.id.layout_input);

        noticeCheckBox = view.findViewById(R.id.notice_checkbox);

        // 初始化进度条绘制器
        progressDrawable = new CircularProgressDrawable(getContext());
        progressDrawable.setStyle(CircularProgressDrawable.DEFAULT);
        progressDrawable.setStrokeWidth(dp2px(getContext(), 4));
        progressDrawable.setColorSchemeColors(0x00ffffff, 0xff999999);

        // Places any icon set later on the right button before its text, with a fixed size and
        // gap.
        rightButton.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
        rightButton.setIconSize(dp2px(getContext(), 18));
        rightButton.setIconPadding(dp2px(getContext(), 10));

        return view;
    }

    public void setInputConfirmListener(InputConfirmListener l) {
        inputConfirmListener = l;
    }

    /**
     * A null argument keeps the current list. Otherwise the given list object itself is stored, so
     * later additions also show up in the caller's list.
     */
    public void setInputFilters(List<InputFilter> filters) {
        if (filters != null) {
            inputFilters = filters;
        }
    }

    public void setActionListener(ActionListener listener) {
    }

    public void setLeftListener(OnButtonClickListener listener) {
        leftListener = listener;
    }

    /**
     * Called once at the end of onViewCreated, after visibility and texts are set. The checkbox
     * draws its mark through a start compound drawable, so each toggle decodes and swaps the
     * checked or unchecked bitmap.
     */
    public final void bindListeners() {
        closeIcon.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        clearTextView.setOnClickListener(this);
        tipView.setOnClickListener(this);
        noticeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noticeCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.one_key_login_checkbox)),
                            null, null, null);
                } else {
                    noticeCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.one_key_login_checkbox_uncheck_light)),
                            null,
                            null, null);
                }
            }
        });

    }

    public void setRightListener(OnButtonClickListener listener) {
        rightListener = listener;
    }

    public void setFragmentCallback(DialogHost<SystemDialogFragment> dialogHost) {
    }

    public void setTipListener(OnButtonClickListener tipListener) {
        this.tipListener = tipListener;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss while inputEdit is still attached.
        // hideSoftInput does nothing once the view has no window token.
        if (params != null && params.showInput) {
            hideSoftInput(inputEdit, getActivity());
        }
        super.dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (params != null && params.showInput) {
            // SOFT_INPUT_STATE_UNSPECIFIED is 0, so the result is just VISIBLE or HIDDEN.
            // ADJUST_RESIZE is added so the window shrinks and the input and buttons stay above
            // the keyboard.
            int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED;
            if (params.autoShowSoft) {
                softInputMode = softInputMode | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
            } else {
                softInputMode = softInputMode | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
            }

            getDialog().getWindow().setSoftInputMode(softInputMode | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onClick(View v) {
        // Close, clear and tip return early, so they bypass the dismiss step below. A tip tap with
        // no tipListener falls through and is treated like a button click, dismissing the dialog.
        if (v == closeIcon) {
            dismiss();
            return;
        }
        if (v == clearIcon || v == clearTextView) {
            inputEdit.setText("");
            return;
        }
        if (v == tipView && tipListener != null) {
            tipListener.onButtonClick(this, 2);
            return;
        }
        // Dismisses unless params exist and clickDismiss is false; a null params dismisses.
        // Dismiss runs before the listener, so callbacks fire with the dialog already closing.
        if (!(params != null && !params.clickDismiss)) dismiss();

        if (v == leftButton) {
            if (leftListener != null) {
                leftListener.onButtonClick(this, 0);
            }
        } else if (v == rightButton) {
            // With input shown and a confirm listener set, the raw untrimmed text goes to
            // onConfirm and rightListener is skipped. Without a confirm listener, rightListener
            // gets which = 1 as usual.
            if (inputConfirmListener != null && params != null && params.showInput) {
                inputConfirmListener.onConfirm(this, inputEdit.getText().toString());
                return;
            }
            if (rightListener != null) {
                rightListener.onButtonClick(this, 1);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDrawable != null) {
            progressDrawable.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focusing the field here pairs with SOFT_INPUT_STATE_VISIBLE from onActivityCreated so
        // the keyboard opens with the dialog.
        if (params != null && params.showInput && params.autoShowSoft) {
            inputEdit.requestFocus();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no params every view keeps its layout defaults, but listeners are still bound
        // below.
        if (params != null) {
            if (params.showCloseIcon) {
                closeIcon.setVisibility(View.VISIBLE);
            } else {
                closeIcon.setVisibility(View.GONE);
            }

            if (!isTextEmpty(params.title)) {
                titleView.setVisibility(View.VISIBLE);
                if (params.useHtml && params.title != null) {
                    titleView.setText(Html.fromHtml(params.title.toString()));
                } else {
                    titleView.setText(params.title);
                }
                // Colour 0 means "not set", so the layout's colour stays. The same rule holds for
                // every colour field.
                if (params.titleColor != 0) {
                    titleView.setTextColor(params.titleColor);
                }
            } else {
                titleView.setVisibility(View.GONE);
            }
            if (!isTextEmpty(params.content)) {
                contentView.setVisibility(View.VISIBLE);
                if (params.useHtml && params.content != null) {
                    // These flags put a single line break after each block element instead of the
                    // default double break.
                    contentView.setText(Html.fromHtml(params.content.toString(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                            | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                            | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                            | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                            | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                            | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV));
                } else {
                    contentView.setText(params.content);
                }
                if (params.contentColor != 0) {
                    contentView.setTextColor(params.contentColor);
                }
            } else {
                contentView.setVisibility(View.GONE);
            }
            if (!isTextEmpty(params.tip)) {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(params.tip);
                if (params.tipColor != 0) {
                    tipView.setTextColor(params.tipColor);
                }
            } else {
                tipView.setVisibility(View.GONE);
            }
            // Hides the whole button row only when both texts are exactly "". Null texts leave the
            // row visible, with each button then hidden on its own below. The builder defaults
            // both to cancel and ok strings, so the row shows unless both are set to "".
            if (TextUtils.equals("", params.leftText) && TextUtils.equals("", params.rightText)) {
                buttonLayout.setVisibility(View.GONE);
            }

            if (!isTextEmpty(params.leftText)) {
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText(params.leftText);
                if (params.leftColor != 0) {
                    leftButton.setTextColor(params.leftColor);
                }
            } else {
                leftButton.setVisibility(View.GONE);
                // With the left button gone, the right button alone gets a 165 dp minimum width so
                // it does not shrink; the mirror case is handled below.
                rightButton.setMinWidth(dp2px(getContext(), 165));
            }

            if (!isTextEmpty(params.rightText)) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(params.rightText);
                if (params.rightColor != 0) {
                    rightButton.setTextColor(params.rightColor);
                }
            } else {
                rightButton.setVisibility(View.GONE);
                leftButton.setMinWidth(dp2px(getContext(), 165));
            }

            if (params.showInput) {
                // Sets the starting enabled state only; the watcher below re-checks it on every
                // edit.
                rightButton.setEnabled(params.isInputEmptyCommit);
                inputLayout.setVisibility(View.VISIBLE);
                inputEdit.setInputType(params.inputType);
                // The watcher is added before inputText is applied, so prefilled text triggers it.
                // For example, inputText "abc" with isInputEmptyCommit false ends with the right
                // button enabled and, if showClearIcon is set, the clear icon visible.
                inputEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (params.showClearIcon) {
                            // Text is trimmed first, so "   " counts as empty: the clear icon
                            // hides and, when empty commits are not allowed, the right button
                            // disables.
                            if (TextUtils.isEmpty(s.toString().trim())) {
                                clearIcon.setVisibility(View.GONE);
                            } else {
                                clearIcon.setVisibility(View.VISIBLE);
                            }
                        }
                        if (!params.isInputEmptyCommit) {
                            // 如果输入框为空，则右侧按钮为不可用
                            if (TextUtils.isEmpty(s.toString().trim())) {
                                rightButton.setEnabled(false);
                            } else {
                                rightButton.setEnabled(true);
                            }
                        }
                    }

                });
                // 输入长度过滤器
                if (params.limitLength > 0) {
                    inputFilters.add(new InputFilter.LengthFilter(params.limitLength) {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // LengthFilter returns null when the edit fits and a truncated
                            // sequence otherwise, for example cutting a 5-character paste to 2
                            // when 3 characters remain under the limit. That value is passed on
                            // unchanged.
                            CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                            if (result != null) {

                            }
                            return result;
                        }
                    });
                }
                // 输入过滤器列表
                if (inputFilters.size() > 0) {
                    // Filters are set only when the list is non-empty, so an empty list keeps
                    // whatever filters the layout gave the field.
                    inputEdit.setFilters(inputFilters.toArray(new InputFilter[inputFilters.size()]));
                }
                if (params.inputHitText != null) {
                    inputEdit.setHint(params.inputHitText);
                }
                if (params.inputText != null) {
                    inputEdit.setText(params.inputText);
                }
                // The icon branch is taken only if the field already holds text at this point, and
                // only then is clearResourceId applied. With an empty start, the clear tip may
                // show instead, and the watcher later reveals the icon with its layout image.
                if (params.showClearIcon && !(inputEdit.getText().toString()).isEmpty()) {
                    clearIcon.setVisibility(View.VISIBLE);
                    if (params.clearResourceId != 0) {
                        clearIcon.setImageResource(params.clearResourceId);
                    }
                } else if (params.showClearTip) {
                    clearTextView.setVisibility(View.VISIBLE);
                    if (!isStringEmpty(params.clearText)) {
                        clearTextView.setText(params.clearText);
                    }
                }
            } else {
                inputLayout.setVisibility(View.GONE);
            }

            // 显示不再提示复选框
            if (params.showNoticeCheckbox) {
                noticeCheckBox.setVisibility(View.VISIBLE);
                // The checkbox always starts with the unchecked bitmap, whatever its checked
                // state. The checked listener in bindListeners keeps the two in step after that.
                noticeCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.one_key_login_checkbox_uncheck_light)),
                        null,
                        null,
                        null);

            } else {
                noticeCheckBox.setVisibility(View.GONE);
            }
            // The builder defaults this to the "no more notice" string, so a custom text only
            // replaces it.
            if (!isTextEmpty(params.noticeContent)) {
                noticeCheckBox.setText(params.noticeContent);
            }
        }

        bindListeners();
    }

    /**
     * Static so it can run without a fragment. It returns quietly when the view is detached or the
     * input method service is unavailable.
     */
    public static void hideSoftInput(View view, Context context) {
        if (view == null || view.getWindowToken() == null) return;
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Plain holder read by onViewCreated, onClick and the lifecycle methods. Colour fields use 0
     * for "keep the layout colour" and limitLength uses 0 or less for "no limit". uiStyle is
     * package-private, so code outside this package cannot assign it directly.
     */
    public static class SystemParams extends BaseParams {
        public CharSequence title;
        public CharSequence content;
        public CharSequence tip;
        public CharSequence leftText;
        public CharSequence rightText;
        public boolean showInput = false;
        public boolean autoShowSoft = true;
        public CharSequence inputHitText;
        public CharSequence inputText;
        public int inputType = InputType.TYPE_CLASS_TEXT;
        public boolean isInputEmptyCommit = false;
        public boolean showClearTip;
        public boolean showClearIcon;
        public int clearResourceId = 0;
        public String clearText;
        public int limitLength;
        public boolean showCloseIcon = false;
        public int titleColor = 0;
        public int contentColor = 0;
        public int leftColor = 0;
        public int rightColor = 0;
        public int tipColor = 0;

        public boolean useHtml = false;

        UIStyle uiStyle = UIStyle.NORMAL;

        public boolean showNoticeCheckbox = false;
        public CharSequence noticeContent;

    }

    /**
     * Listeners and filters are held here rather than in SystemParams and are handed to the
     * fragment only in createFragment.
     */
    public static class SystemDialogBuilder extends DialogBuilder<SystemDialogFragment, SystemDialogBuilder, SystemParams> {
        public OnButtonClickListener leftListener;
        public OnButtonClickListener rightListener;
        public OnButtonClickListener tipListener;
        public InputConfirmListener inputConfirmListener;
        public List<InputFilter> inputFilters = new ArrayList<>();

        public SystemDialogBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
            // Default button texts are filled in so a builder with no further calls still shows
            // cancel and ok buttons.
            params.leftText = context.getString(R.string.ui_system_dialog_cancel);
            params.rightText = context.getString(R.string.ui_system_dialog_ok);
            params.noticeContent = context.getString(R.string.sdk_ui_no_more_notice);
        }

        @Override
        public SystemDialogFragment createFragment() {
            // Each call builds a new fragment carrying the builder's current listeners and its
            // filter list object.
            SystemDialogFragment dialogFragment = new SystemDialogFragment();
            dialogFragment.setLeftListener(leftListener);
            dialogFragment.setRightListener(rightListener);
            dialogFragment.setInputConfirmListener(inputConfirmListener);
            dialogFragment.setActionListener(null);
            dialogFragment.setTipListener(tipListener);
            dialogFragment.setInputFilters(inputFilters);
            dialogFragment.setFragmentCallback(null);
            return dialogFragment;
        }

        @Override
        public SystemDialogBuilder self() {
            return this;
        }

        @Override
        public SystemParams createParams() {
            return new SystemParams();
        }

        public SystemDialogBuilder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public SystemDialogBuilder setTitle(@StringRes int titleRes) {
            // Resource overloads resolve the string right away through context, so the text is
            // fixed in the locale active when the builder is called.
            params.title = context.getString(titleRes);
            return this;
        }

        public SystemDialogBuilder setContent(@StringRes int contentRes) {
            params.content = context.getString(contentRes);
            return this;
        }

        public SystemDialogBuilder setContent(CharSequence content) {
            params.content = content;
            return this;
        }

        public SystemDialogBuilder setLeftText(@StringRes int leftTextRes) {
            params.leftText = context.getString(leftTextRes);
            return this;
        }

        public SystemDialogBuilder setLeftColor(int color) {
            params.leftColor = color;
            return this;
        }

        public SystemDialogBuilder setLeftText(CharSequence leftText) {
            params.leftText = leftText;
            return this;
        }

        public SystemDialogBuilder setTip(@StringRes int tipRes) {
            params.tip = context.getString(tipRes);
            return this;
        }

        public SystemDialogBuilder setRightColor(int color) {
            params.rightColor = color;
            return this;
        }

        /**
         * Maps by position: index 0 to left, 1 to right, and any further entries are ignored.
         * setListeners(a) sets only the left listener and keeps any earlier right one, and a null
         * array changes nothing.
         */
        public SystemDialogBuilder setListeners(OnButtonClickListener... listeners) {
            if (listeners != null) {
                if (listeners.length > 0) {
                    this.leftListener = listeners[0];
                }
                if (listeners.length > 1) {
                    this.rightListener = listeners[1];
                }
            }
            return this;
        }

        public SystemDialogBuilder setRightText(@StringRes int rightTextRes) {
            params.rightText = context.getString(rightTextRes);
            return this;
        }

        public SystemDialogBuilder setRightText(CharSequence rightText) {
            params.rightText = rightText;
            return this;
        }

        /**
         * When on, title and content are parsed as HTML in onViewCreated; tip and button texts are
         * always set as given.
         */
        public SystemDialogBuilder setUseHtml(boolean useHtmlText) {
            params.useHtml = useHtmlText;
            return this;
        }

    }
}
