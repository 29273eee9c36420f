package com.selbedex.talkmaker.fragment.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selbedex.talkmaker.adapter.ChatPluginFuncAdapter;
import com.selbedex.talkmaker.bean.ChatPluginBean;
import com.selbedex.talkmaker.databinding.FragmentChatPluginBinding;

import java.io.Serializable;
import java.util.List;

/**
 * One page of plugin buttons. Taps report the plugin type to the pager's PluginListener, which the
 * owner sets; a page restored without it takes the host activity's, as the pager does.
 */
public class ChatPluginFragment extends Fragment {

    public ChatPluginPagerFragment.PluginListener pluginListener;

    public static ChatPluginFragment newInstance(List<ChatPluginBean> list) {
        Bundle bundle = new Bundle();
        // The cast to Serializable throws if the given list type does not implement it; ArrayList
        // does.
        bundle.putSerializable("list", (Serializable) list);
        ChatPluginFragment fragment = new ChatPluginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentChatPluginBinding binding = FragmentChatPluginBinding.inflate(
                inflater, container, false);
        // Pages restored by the pager's state adapter skip createFragment and so miss the listener.
        if (pluginListener == null && getActivity() instanceof ChatPluginPagerFragment.PluginListener) {
            pluginListener = (ChatPluginPagerFragment.PluginListener) getActivity();
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unchecked cast; the list is only ever stored through newInstance, so its element
            // type is ChatPluginBean.
            List<ChatPluginBean> list =
                    (List<ChatPluginBean>) (bundle.getSerializable("list"));

            if (list != null) {
                ChatPluginFuncAdapter adapter = new ChatPluginFuncAdapter(getContext(), list);
                binding.rvChatPlugin.setAdapter(adapter);
                adapter.setItemClickListener(
                        (parent, view, position, id) -> onPluginItemClick(list, parent, view, position, id));
            }
        }
        return binding.getRoot();
    }

    private void onPluginItemClick(List<ChatPluginBean> list, AdapterView<?> parent, View view, int position, long id) {
        if (pluginListener != null) {
            pluginListener.onPluginSelected(list.get(position).type);
        }
    }

    /**
     * The listener is a plain field and is not restored after the fragment is recreated; a
     * recreated page falls back to the host activity's listener.
     */
    public void setPluginListener(ChatPluginPagerFragment.PluginListener listener) {
        this.pluginListener = listener;
    }
}
