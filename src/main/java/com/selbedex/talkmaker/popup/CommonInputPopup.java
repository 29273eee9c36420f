/*
 * Input popup that slides up from the bottom edge in 200 ms and slides back down when dismissed.
 * Tapping ivSend only dismisses it.
 */
package com.selbedex.talkmaker.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.databinding.PopupCommonInputBinding;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.TranslationConfig;

import unnamed.AnimationSets;

public class CommonInputPopup extends BasePopupWindow {
    PopupCommonInputBinding binding;

    public CommonInputPopup(Context context) {
        super(context);
        // binding is filled by onViewCreated when this content view is bound, so it must be set before
        // the click listener below.
        setContentView(R.layout.popup_common_input);
        // Color 0 is fully transparent, so no tinted backdrop is drawn behind the popup.
        setBackgroundColor(0);
        binding.ivSend.setOnClickListener(view -> onCloseClick(view));
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationSets.create().withTranslation(TranslationConfig.TO_BOTTOM.duration(200L)).buildReverseDefault();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationSets.create().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200L)).buildForwardDefault();
    }

    @Override
    public void onViewCreated(View view) {
        binding = PopupCommonInputBinding.bind(view);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }
}
