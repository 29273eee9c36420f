package com.selbedex.talkmaker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import java.util.Collections;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityMainV3Binding;
import com.selbedex.talkmaker.fragment.TabFriendCircleFragment;
import com.selbedex.talkmaker.fragment.TabMessageFragment;
import com.selbedex.talkmaker.fragment.TabPersonFragment;
import com.selbedex.talkmaker.fragment.TabSettingV2Fragment;
import com.selbedex.talkmaker.fragment.TimeRecordFragment;
import com.selbedex.talkmaker.util.RouterManager;

import unnamed.AnalyticsManager;
import unnamed.NoOpPlayerListener;

/**
 * Main screen: characters, moments, the timer records, settings and the chats as pages, switched by
 * the bottom tabs; the game tab opens the game hall, the note tab the calendar over the timer page.
 * The settings tab's red dot follows the red-dot notice.
 */
public class MainActivityV3 extends BaseActivity {
    public ActivityMainV3Binding binding;
    public NoOpPlayerListener redDotListener;

    /**
     * Opens the main screen as the only one of a new task, so the start and sign-in screens go.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MainActivityV3.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainV3Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.fragmentVp.setUserInputEnabled(false);
        // The pager adds its pages without a container, which makes a dialog fragment show as a dialog.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
                if (f instanceof TimeRecordFragment) {
                    ((TimeRecordFragment) f).setShowsDialog(false);
                }
            }
        }, false);
        binding.fragmentVp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 1:
                        return new TabFriendCircleFragment();
                    case 2:
                        return new TimeRecordFragment();
                    case 3:
                        return new TabSettingV2Fragment();
                    case 4:
                        return new TabMessageFragment();
                    default:
                        return new TabPersonFragment();
                }
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        binding.navChat.setOnClickListener(v -> selectTab(4));
        binding.navPerson.setOnClickListener(v -> selectTab(0));
        binding.mainNavFriendcircle.setOnClickListener(v -> selectTab(1));
        binding.mainNavNote.setOnClickListener(v -> {
            selectTab(2);
            startActivity(new Intent(this, CalendarActivity.class));
        });
        binding.mainNavSetting.setOnClickListener(v -> selectTab(3));
        binding.mainNavGame.setOnClickListener(v -> RouterManager.navigate(this, "/game/gameHall",
                Collections.singletonMap("title", getString(R.string.label_tab_game))));
        binding.unreadmessagecontainer.setVisibility(View.GONE);
        binding.ivMeRedDot.setVisibility(View.GONE);
        redDotListener = new NoOpPlayerListener() {
            @Override
            public void onLoadingChanged(boolean loading) {
                binding.ivMeRedDot.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
        };
        AnalyticsManager.getInstance().addListener(redDotListener);
        selectTab(0);
    }

    public final void selectTab(int position) {
        binding.fragmentVp.setCurrentItem(position, false);
        binding.navChat.setSelected(position == 4);
        binding.navPerson.setSelected(position == 0);
        binding.mainNavFriendcircle.setSelected(position == 1);
        binding.mainNavNote.setSelected(position == 2);
        binding.mainNavSetting.setSelected(position == 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().removeListener(redDotListener);
    }
}
