/*
 * Builds the set of chat plugin entries (a numeric type id plus a label) for one session type,
 * splits it into pages of up to eight, and shows each page as a ChatPluginFragment inside a
 * ViewPager2 with a page indicator. The calls must run in order: onAttach stores the context,
 * onCreate reads the arguments and picks up the host activity as PluginListener if it implements
 * it, and onCreateView inflates the binding and then builds the pages. The inner adapter reads the
 * shared pages list and listener field, handing each page fragment its slice and the listener.
 */
package com.selbedex.talkmaker.fragment.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.ChatPluginBean;
import com.selbedex.talkmaker.databinding.FragmentChatPluginPagerBinding;
import com.selbedex.talkmaker.db.SessionType;

import java.util.ArrayList;
import java.util.List;

import unnamed.GooglePlayChecker;
import unnamed.AppHolder;

public class ChatPluginPagerFragment extends Fragment {

    /**
     * Same as the two-argument factory with auditModeOff false, so the shot archive entry (id 20)
     * is left out.
     */
    public static ChatPluginPagerFragment newInstance(int sessionType) {
        ChatPluginPagerFragment fragment = new ChatPluginPagerFragment();
        Bundle args = new Bundle();
        args.putInt("sessionType", sessionType);
        args.putBoolean("auditModeOff",false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * auditModeOff true adds the shot archive entry (id 20), but only for person AI and
     * PRIVATE_USER_ROLE sessions; other session types ignore it.
     */
    public static ChatPluginPagerFragment newInstance(int sessionType,boolean auditModeOff) {
        ChatPluginPagerFragment fragment = new ChatPluginPagerFragment();
        Bundle args = new Bundle();
        args.putInt("sessionType", sessionType);
        args.putBoolean("auditModeOff",auditModeOff);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null when the host activity does not implement PluginListener; it is still passed as is to
     * every page fragment.
     */
    public PluginListener listener;
    /**
     * Set in onAttach; initPlugins uses it for string lookups and casts it to FragmentActivity for
     * the pager adapter.
     */
    public Context context;
    public FragmentChatPluginPagerBinding binding;
    /**
     * Stays -1 when the fragment was created without arguments.
     */
    public int sessionType = -1;
    public boolean auditModeOff=false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            sessionType = getArguments().getInt("sessionType");
            auditModeOff = getArguments().getBoolean("auditModeOff",false);
        }
        // The listener comes from the activity only, not from a parent fragment, so nesting this
        // fragment under another listener fragment does not connect it.
        if (getActivity() instanceof PluginListener) {
            listener = ((PluginListener) getActivity());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initPlugins runs, because initPlugins sets the pager
        // adapter and indicator on it.
        binding=FragmentChatPluginPagerBinding.inflate(inflater, container, false);
        initPlugins();
        return binding.getRoot();
    }

    /**
     * Each inner list is an independent copy of up to eight entries; the adapter reads it by
     * position, so page count and contents must not change while the pager shows them.
     */
    public final List<List<ChatPluginBean>> pages = new ArrayList<>();

    /**
     * Builds the plugin list for the session type and then the pages, so it needs context from
     * onAttach and binding from onCreateView. The pages list is a field and is cleared first, so
     * calling this again on the same instance rebuilds the pages.
     */
    private void initPlugins() {
        List<ChatPluginBean> pluginList = new ArrayList<>(16);
        // Branches are tested in order and the first match wins; the order of adds is the order
        // entries appear on the pages, and the ints are the type ids.
        if (sessionType == SessionType.PRIVATE_AI_ROLE_ACTOR.getType()) {
            pluginList.add(new ChatPluginBean(1, context.getString(R.string.msg_add_image)));
            pluginList.add(new ChatPluginBean(6, context.getString(R.string.msg_add_reset)));
            pluginList.add(new ChatPluginBean(12, context.getString(R.string.msg_add_screenshot)));
            pluginList.add(new ChatPluginBean(17, context.getString(R.string.msg_add_screenshot_video)));
            pluginList.add(new ChatPluginBean(18, context.getString(R.string.msg_add_view_size)));
        } else if (sessionType == SessionType.GROUP_GAME.getType()) {
            pluginList.add(new ChatPluginBean(12, context.getString(R.string.msg_add_screenshot)));
            pluginList.add(new ChatPluginBean(17, context.getString(R.string.msg_add_screenshot_video)));
        } else if (sessionType == SessionType.GROUP_AI.getType()) {
            pluginList.add(new ChatPluginBean(11, context.getString(R.string.msg_role_switch)));
            pluginList.add(new ChatPluginBean(6, context.getString(R.string.msg_add_reset)));
            pluginList.add(new ChatPluginBean(12, context.getString(R.string.msg_add_screenshot)));
            pluginList.add(new ChatPluginBean(17, context.getString(R.string.msg_add_screenshot_video)));
        } else if (sessionType == SessionType.ROLE.getType()) {
            pluginList.add(new ChatPluginBean(1, context.getString(R.string.msg_add_image)));
            pluginList.add(new ChatPluginBean(16, context.getString(R.string.msg_add_sys_tip2)));
        } else if (SessionType.isPersonAI(sessionType)) {
            // Boolean.parseBoolean is true only for the text "true" in any letter case, so any
            // other resource value hides the image entry.
            boolean image = Boolean.parseBoolean(AppHolder.getString2(R.string.ai_private_chat_show_image));
            if (image) {
                pluginList.add(new ChatPluginBean(1, context.getString(R.string.msg_add_image)));
            }
            pluginList.add(new ChatPluginBean(6, context.getString(R.string.msg_add_reset)));
            pluginList.add(new ChatPluginBean(7, context.getString(R.string.msg_add_long_memory)));
            pluginList.add(new ChatPluginBean(10, context.getString(R.string.msg_memory_add)));
            pluginList.add(new ChatPluginBean(11, context.getString(R.string.msg_role_switch)));
            pluginList.add(new ChatPluginBean(13, context.getString(R.string.msg_language_style)));
            // The plot card entry (id 15) is added only when isGooglePlay returns false.
            if (!GooglePlayChecker.isGooglePlay()) {
                pluginList.add(new ChatPluginBean(15, context.getString(R.string.msg_plot_card)));
            }
            pluginList.add(new ChatPluginBean(14, context.getString(R.string.msg_large_model_switch)));
            if(auditModeOff){
                pluginList.add(new ChatPluginBean(20, context.getString(R.string.msg_shot_archive)));
            }
            pluginList.add(new ChatPluginBean(12, context.getString(R.string.msg_add_screenshot)));
            pluginList.add(new ChatPluginBean(17, context.getString(R.string.msg_add_screenshot_video)));
            pluginList.add(new ChatPluginBean(5, context.getString(R.string.msg_add_time)));
            pluginList.add(new ChatPluginBean(18, context.getString(R.string.msg_add_view_size)));
        } else if (SessionType.PRIVATE_USER_ROLE.getType() == sessionType) {
            pluginList.add(new ChatPluginBean(1, context.getString(R.string.msg_add_image)));
            pluginList.add(new ChatPluginBean(2, context.getString(R.string.msg_add_call)));
            pluginList.add(new ChatPluginBean(3, context.getString(R.string.msg_add_video)));
            pluginList.add(new ChatPluginBean(4, context.getString(R.string.msg_add_audio)));
            pluginList.add(new ChatPluginBean(5, context.getString(R.string.msg_add_time)));
            pluginList.add(new ChatPluginBean(8, context.getString(R.string.msg_add_sys_tip)));
            pluginList.add(new ChatPluginBean(9, context.getString(R.string.msg_add_timezone)));
            if(auditModeOff){
                pluginList.add(new ChatPluginBean(20, context.getString(R.string.msg_shot_archive)));
            }
            pluginList.add(new ChatPluginBean(12, context.getString(R.string.msg_add_screenshot)));
            pluginList.add(new ChatPluginBean(17, context.getString(R.string.msg_add_screenshot_video)));
            pluginList.add(new ChatPluginBean(18, context.getString(R.string.msg_add_view_size)));
        } else if (SessionType.PRIVATE_USER_ROLE_TEMP.getType() == sessionType) {
            pluginList.add(new ChatPluginBean(1, context.getString(R.string.msg_add_image)));
            pluginList.add(new ChatPluginBean(2, context.getString(R.string.msg_add_call)));
            pluginList.add(new ChatPluginBean(3, context.getString(R.string.msg_add_video)));
            pluginList.add(new ChatPluginBean(4, context.getString(R.string.msg_add_audio)));
            pluginList.add(new ChatPluginBean(5, context.getString(R.string.msg_add_time)));
            pluginList.add(new ChatPluginBean(8, context.getString(R.string.msg_add_sys_tip)));
            pluginList.add(new ChatPluginBean(9, context.getString(R.string.msg_add_timezone)));
            pluginList.add(new ChatPluginBean(12, context.getString(R.string.msg_add_screenshot)));
            pluginList.add(new ChatPluginBean(17, context.getString(R.string.msg_add_screenshot_video)));
            pluginList.add(new ChatPluginBean(18, context.getString(R.string.msg_add_view_size)));
        } else {
            pluginList.add(new ChatPluginBean(1, context.getString(R.string.msg_add_image)));
            pluginList.add(new ChatPluginBean(2, context.getString(R.string.msg_add_call)));
            pluginList.add(new ChatPluginBean(3, context.getString(R.string.msg_add_video)));
            pluginList.add(new ChatPluginBean(4, context.getString(R.string.msg_add_audio)));
            pluginList.add(new ChatPluginBean(5, context.getString(R.string.msg_add_time)));
            pluginList.add(new ChatPluginBean(8, context.getString(R.string.msg_add_sys_tip)));
            pluginList.add(new ChatPluginBean(9, context.getString(R.string.msg_add_timezone)));
            pluginList.add(new ChatPluginBean(12, context.getString(R.string.msg_add_screenshot)));
            pluginList.add(new ChatPluginBean(17, context.getString(R.string.msg_add_screenshot_video)));
            pluginList.add(new ChatPluginBean(18, context.getString(R.string.msg_add_view_size)));
        }
        // Example: a person AI session with every optional entry has 13 plugins, so i = 0 takes
        // indexes 0 to 7 and i = 8 takes 8 to 12, giving pages of 8 and 5. Every branch adds at
        // least two entries, so pages is never empty here.
        int size = pluginList.size();
        // 每 8 个插件分为一页
        pages.clear();
        for (int i = 0; i < size; i+=8) {
            // The copy keeps each page independent of pluginList instead of holding a subList view
            // of it.
            pages.add(new ArrayList<>(pluginList.subList(i, Math.min(size, i+8))));
        }
        // The adapter is bound to the activity's fragment manager and lifecycle, not this
        // fragment's; a context that is not a FragmentActivity throws ClassCastException here.
        PluginPageAdapter adapter = new PluginPageAdapter((FragmentActivity) context);
        binding.vpChatPlugin.setAdapter(adapter);
        // The indicator gets one dot per page, taken from pages.size().
        binding.viewIndicatorChatPlugin.setIndicatorItemCount(adapter.getItemCount());
        binding.vpChatPlugin.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.viewIndicatorChatPlugin.setCurrentSelectedPosition(position);
                // Keeps the indicator's highlighted dot in step with the page the user swiped to;
                // postInvalidate queues the redraw.
                binding.viewIndicatorChatPlugin.postInvalidate();
            }
        });
    }

    /**
     * Inner class so it can read the outer pages list and listener; it creates one
     * ChatPluginFragment per page.
     */
    public class PluginPageAdapter extends FragmentStateAdapter {

        public PluginPageAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The listener is attached after creation, so a page fragment recreated by the system
            // from saved state does not get it through this call.
            ChatPluginFragment pluginFragment = ChatPluginFragment.newInstance(pages.get(position));
            pluginFragment.setPluginListener(listener);
            return pluginFragment;
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }

    /**
     * Implemented by the host activity to receive plugin selections; onCreate only connects it
     * when getActivity() implements it.
     */
    public interface PluginListener {

        void onPluginSelected(int typeId);

    }
}
