/*
 * Provides a generic base for view-binding dialogs. Subclasses shape the dialog by overriding
 * small hooks for width, height, dim, bottom placement and outside-touch cancel. The lifecycle
 * fixes the order: onAttach stores the context, onCreate sets the style and then calls onPrepare,
 * and onCreateDialog applies the outside-touch flag. onCreateView then inflates the binding, runs
 * initView and sizes the window, and onViewCreated runs setupListeners before initData. The
 * binding field is set only in onCreateView, so subclass code that touches it must run from
 * initView or later.
 */
package com.selbedex.talkmaker.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.selbedex.talkmaker.R;

import unnamed.DensityUtil;
import unnamed.WindowUtils;

public abstract class BaseDialogFragment<V extends ViewBinding> extends DialogFragment {

    public Context context;
    public V binding;

    /**
     * Whether the dialog should be positioned at the bottom of the screen.
     */
    public boolean isBottomPositioned() {
        return false;
    }

    public float getDimAmount() {
        return 0.5f;
    }

    /**
     * Whether the dialog should cover the full width of the screen.
     */
    public boolean isFullWidth() {
        return false;
    }

    /**
     * The returned value goes straight into the window height; WRAP_CONTENT sizes the dialog to
     * its content, and subclasses may return MATCH_PARENT or a pixel count.
     */
    public int getWindowHeight(@NonNull Window window) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    /**
     * Runs from onCreateView, after the dialog has been created, and does nothing if the dialog or
     * its window is null.
     */
    public final void setupWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            View decorView = window.getDecorView();
            decorView.setPaddingRelative(0, 0, 0, 0);

            // Set dialog width
            int stubWidth = DensityUtil.getScreenWidth(requireActivity());
            WindowManager.LayoutParams params = window.getAttributes();
            // A dialog that is not full width gets 80% of the DensityUtil value, truncated by the
            // int cast, so both 1080 and 1081 give 864.
            params.width = isFullWidth() ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (stubWidth * 0.8f);
            params.height = getWindowHeight(window);
            params.dimAmount = getDimAmount();

            // Only apply these settings when the dialog is positioned at the bottom
            if (isBottomPositioned()) {
                // When the hook returns false, gravity and windowAnimations keep whatever the
                // window already had.
                params.gravity = Gravity.BOTTOM;
                params.windowAnimations = R.style.BottomToTopAnim;
            }

            window.setAttributes(params);
            WindowUtils.setLightStatusBar(window, true);
            window.setNavigationBarColor(Color.WHITE);
        }
    }

    /**
     * Hook for subclasses, called at the end of onCreate.
     */
    public void onPrepare() {

    }

    public abstract V createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void setupListeners();

    public abstract void initData();

    public abstract void initView();

    public final V getBinding() {
        return binding;
    }

    public final void setBinding(@NonNull V binding) {
        this.binding = binding;
    }

    public final void setContext(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        setContext(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //不是使用默认的全屏Dialog样式
        setStyle(STYLE_NO_TITLE, R.style.FullWidthDialog);
        // Runs after setStyle, so an overriding subclass sees the chosen style; binding is still
        // null at this point.
        onPrepare();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The hook is read once, when the dialog is created, so a later change in its answer does
        // not affect this dialog.
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBinding(createBinding(inflater, container));
        initView();
        setupWindow();
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
        initData();
    }
}
