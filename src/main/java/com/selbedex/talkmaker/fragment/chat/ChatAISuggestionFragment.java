/*
 * Shows up to three AI reply suggestions in a bottom dialog and reports the user's pick to the
 * host activity. The static show method replaces any dialog already shown under the same tag and
 * passes the list in the arguments, so it survives recreation. onCreate reads that list and the
 * activity's SuggestionPickListener and sets the bottom dialog style before the dialog is built.
 * Each suggestion row reports its text: a tap on the text sends isCopy false, a tap on its icon
 * sends true, and both then close the dialog.
 */
package com.selbedex.talkmaker.fragment.chat;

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
import androidx.fragment.app.FragmentManager;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.databinding.FragmentChatAiSuggestionBinding;

import java.util.ArrayList;

public class ChatAISuggestionFragment extends DialogFragment {

    /**
     * Taken from the host activity in onCreate; it stays null if the activity does not implement
     * the interface, and picks are then only dismissed.
     */
    public SuggestionPickListener listener;
    public ArrayList<String> suggestions;

    public interface SuggestionPickListener {
        void onSuggestionPicked(boolean isCopy, String v);
    }


    /**
     * 显示弹窗
     */
    public static void show(FragmentManager manager, ArrayList<String> contents) {
        // Removing the old instance synchronously with commitNow means the new dialog added under
        // the same tag never coexists with it.
        ChatAISuggestionFragment old = (ChatAISuggestionFragment) manager
                .findFragmentByTag("ChatAISuggestionFragment");
        if (old != null) {
            manager.beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        // DialogFragment.show commits normally, which throws once state is saved, so after
        // clearing the old dialog it quietly shows nothing.
        if (manager.isStateSaved()) return;

        ChatAISuggestionFragment fragment = new ChatAISuggestionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("suggestions", contents);
        fragment.setArguments(args);
        fragment.show(manager, "ChatAISuggestionFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof SuggestionPickListener) {
            this.listener = (SuggestionPickListener) getActivity();
        }

        // The list comes from arguments rather than a field set by the caller, so a recreated
        // dialog still has it.
        if (getArguments() != null) {
            suggestions = getArguments().getStringArrayList("suggestions");
        }

        // 设置自定义的底部弹窗样式
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentChatAiSuggestionBinding binding = FragmentChatAiSuggestionBinding.inflate(
                inflater, container, false);

        // Window settings are applied only when a dialog and window exist; otherwise the layout is
        // returned unstyled.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            if (window != null) {
                // 设置动画
                window.setWindowAnimations(R.style.DialogAnimation);
                // 背景透明
                window.setBackgroundDrawableResource(R.color.transparent);
                // Removing the decor view's padding lets the MATCH_PARENT width reach the screen
                // edges.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置弹窗位置为底部
                params.gravity = Gravity.BOTTOM;
                // Lightly dims the screen behind the dialog.
                params.dimAmount = 0.2f;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }

        // Tapping the title closes the dialog without reporting a pick.
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The allowing-state-loss dismiss avoids an exception if the tap lands after the
                // activity has saved its state.
                dismissAllowingStateLoss();
            }
        });

        // Rows are bound only when there are exactly three suggestions; with any other count the
        // rows keep their layout defaults and have no click handlers.
        if (suggestions != null && suggestions.size() == 3) {
            binding.tv1.setText(suggestions.get(0));
            // Tapping the suggestion text reports it with isCopy false.
            binding.tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSuggestionPicked(false, suggestions.get(0));
                    }
                    dismissAllowingStateLoss();
                }
            });
            // Tapping the row's icon reports the same text with isCopy true.
            binding.iv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSuggestionPicked(true, suggestions.get(0));
                    }
                    dismissAllowingStateLoss();
                }
            });
            // The second and third rows repeat the same text and icon pairing with their own
            // index.
            binding.tv2.setText(suggestions.get(1));
            binding.tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSuggestionPicked(false, suggestions.get(1));
                    }
                    dismissAllowingStateLoss();
                }
            });
            binding.iv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSuggestionPicked(true, suggestions.get(1));
                    }
                    dismissAllowingStateLoss();
                }
            });
            binding.tv3.setText(suggestions.get(2));
            binding.tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSuggestionPicked(false, suggestions.get(2));
                    }
                    dismissAllowingStateLoss();
                }
            });
            binding.iv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSuggestionPicked(true, suggestions.get(2));
                    }
                    dismissAllowingStateLoss();
                }
            });
        }
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the activity reference here means no pick can reach it after the fragment is
        // destroyed.
        if (listener != null) {
            listener = null;
        }
    }
}
