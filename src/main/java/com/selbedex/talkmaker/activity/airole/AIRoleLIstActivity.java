/*
 * Hosts the AI role story list fragment under a title bar with back, my-role and add buttons, and
 * pads the root by the system bar insets. Tapping add calls AIRoleStoryNavigator.checkFreeAndOpen,
 * then sets openStoryPending and registers a player listener with AnalyticsManager. The listener's
 * next onProgress call opens MyAIRoleStoryActivity if the flag is still set and the activity is
 * alive, then clears the flag. onDestroy unregisters that listener.
 */
package com.selbedex.talkmaker.activity.airole;

import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityAiroleListBinding;
import com.selbedex.talkmaker.fragment.airole.AIRoleStoryListFragment;

import unnamed.AIRoleStoryNavigator;
import unnamed.ActivityHelper;
import unnamed.AnalyticsManager;
import unnamed.EventTracker;
import unnamed.NoOpPlayerListener;

public class AIRoleLIstActivity extends BaseActivity {
    public ActivityAiroleListBinding binding;

    /**
     * Set only by the add button and cleared by every onProgress call, so only the first progress
     * callback after a tap can open the story page.
     */
    public boolean openStoryPending = false;
    public NoOpPlayerListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAiroleListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), AIRoleLIstActivity::applyInsets);

        initViews();
    }

    /**
     * Pads the root by the system bar insets and returns them unchanged, so dispatch to child
     * views continues.
     */
    private static WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
        );
        return insets;
    }

    @Override
    public int getThemeMode() {
        return 1;
    }

    private void initViews() {

        listener = new NoOpPlayerListener() {

            @Override
            public void onProgress(boolean isLoading, long playingMs) {
                super.onProgress(isLoading, playingMs);
                // Opens the story page only if the add button requested it
                if (openStoryPending) {
                    if (ActivityHelper.isActivityAlive(AIRoleLIstActivity.this)) {
                        MyAIRoleStoryActivity.start(AIRoleLIstActivity.this);
                    }
                }
                openStoryPending = false;
            }
        };

        binding.menuBack.setOnClickListener(v -> onBackPressed());

        binding.ivMyRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeated taps are dropped before another story page is started.
                if (EventTracker.INSTANCE.isFastClick()) {
                    return;
                }
                MyAIRoleStoryActivity.start(AIRoleLIstActivity.this);
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EventTracker.INSTANCE.isFastClick()) {
                    return;
                }

                AIRoleStoryNavigator.checkFreeAndOpen(AIRoleLIstActivity.this);

                openStoryPending = true;
                AnalyticsManager.getInstance().addListener(listener);
            }
        });

        // Restored fragments keep their tag, so this check stops a recreated activity from adding
        // a second list fragment.
        if (getSupportFragmentManager().findFragmentByTag(AIRoleStoryListFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flContent, AIRoleStoryListFragment.newInstance(true), AIRoleStoryListFragment.TAG)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // listener is assigned in initViews. Removing it stops callbacks into this destroyed
        // activity.
        if (listener != null) {
            AnalyticsManager.getInstance().removeListener(listener);
        }
    }

}
