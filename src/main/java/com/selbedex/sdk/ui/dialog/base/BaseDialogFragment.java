/*
 * Base for the SDK's dialogs as DialogFragments. The builder passes a params object in through
 * setParams before the fragment is added. onCreate stores it in a fragment-scoped ViewModel, or
 * reads it back from there when the fragment is recreated without it. onCreateDialog builds the
 * window from the animation, gravity and theme hooks, and onCreateView delegates to the subclass's
 * createContentView. onViewCreated applies cancelability, or dismisses when no params exist.
 * Dismissal runs onBeforeDismiss while the dialog is still showing, and each dismissal is reported
 * to the shared DialogDismissHandler.
 */
package com.selbedex.sdk.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.selbedex.sdk.ui.R;

import unnamed.DialogDismissHandler;

/**
 * base dialog fragment
 *
 */
public abstract class BaseDialogFragment<P extends BaseParams> extends DialogFragment {
    public DialogViewModel<P> viewModel;
    public P params;
    /**
     * Gate checked by log; when it is false, log does nothing.
     */
    public static boolean DEBUG = false;

    /**
     * Converts dp to pixels with round-half-up. 10dp at density 2.75 gives 27.5 + 0.5 = 28.0,
     * which is cast to 28; 3dp at 1.5 gives 4.5 + 0.5 = 5.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public static void log(String... msg) {
        if (DEBUG && msg != null) {
            StringBuilder msgBuilder = new StringBuilder();
            for (String m : msg) {
                msgBuilder.append(m);
            }
        }
    }

    public boolean isTextEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * 加载图片
     *
     */
    public void loadImage(String url, ImageView iconIv) {
        Glide.with(this)
            .load(url)
            .into(iconIv);
    }

    public boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * These hooks are read once in onCreateDialog; override them to change the window animation or
     * position.
     */
    public int getAnimStyle() {
        return R.style.ui_dialog_anim_scale;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Supplies the dialog body; it is called from onCreateView each time the view is created.
     */
    public abstract View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState);


    public void setParams(P params) {
        this.params = params;
    }

    public void setDismissListener(DismissListener listener) {
    }

    public void setShowListener(ShowListener listener) {

    }

    public interface DismissListener {

    }

    public interface ShowListener {

    }

    /**
     * Routes every dismiss through dismissAllowingStateLoss, so dismissing after the host has
     * saved its state does not throw.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    /**
     * 只有dialog是dismiss才执行响应方法
     */
    public void onBeforeDismiss() {
        log("beforeDismiss");

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        log("onActivityCreated");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        log("onCancel");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("onCreate");
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
            .get(DialogViewModel.class);
        // params is null when the system recreated this fragment and the builder never called
        // setParams. In that case the ViewModel, kept for the same fragment across configuration
        // changes, supplies the last value. Otherwise the fresh value is stored there for a later
        // restore.
        if (params == null) {
            params = (P) viewModel.getParams();
        } else {
            viewModel.setParams(params);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        log("onCreateDialog");
        Dialog dialog = new Dialog(requireContext(), getTheme()) {
            @Override
            public void dismiss() {
                // getDialog() here is the fragment's dialog; the check keeps onBeforeDismiss from
                // running once it is no longer showing.
                if (getDialog() != null && getDialog().isShowing()) {
                    onBeforeDismiss();
                }
                super.dismiss();
            }
        };
        // Animation and gravity go into the window attributes before showing. They come from
        // getAnimStyle and getGravity so that subclasses can change them.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = getAnimStyle();
        attributes.gravity = getGravity();
        window.setAttributes(attributes);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        log("onCreateView");
        return createContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        log("onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        log("onDetach");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        log("onDismiss");
        // Notifies the shared handler on every dismissal, whether by dismiss, cancel or back
        // press.
        DialogDismissHandler.getInstance().onDialogDismissed();
    }

    @Override
    public void onPause() {
        super.onPause();
        log("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        log("onResume");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        log("onSaveInstanceState");
    }

    @Override
    public void onStart() {
        super.onStart();
        log("onStart");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        log("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // A fragment with neither builder params nor ViewModel-held params cannot configure
        // itself, so it closes straight away.
        if (params != null) {
            setCancelable(params.mCancelable);
        } else {
            dismiss();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        log("onViewStateRestored");
    }

    @Override
    public int getTheme() {
        return R.style.ui_dialog_style;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    /**
     * Survives configuration changes with the fragment and carries only the params object.
     */
    public static final class DialogViewModel<P extends BaseParams> extends ViewModel {

        public P params;

        public P getParams() {
            return params;
        }

        public void setParams(P params) {
            this.params = params;
        }

        @Override
        public void onCleared() {
            super.onCleared();
            log("onCleared");
        }
    }
}
