/*
 * Shows a read-only preview of one drama's chat lines in a RecyclerView. The drama arrives as a
 * Serializable argument, is read in onCreate, and is handed to a PlotPreviewListAdapter once the
 * view exists. The getters expose the list and its adapter to the host.
 */
package com.selbedex.talkmaker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.adapter.PlotPreviewListAdapter;
import com.selbedex.talkmaker.bean.DramaListBean;
import com.selbedex.talkmaker.databinding.FragmentDramaItemPreviewBinding;

public class DramaListItemPreviewFragment extends Fragment {
    public FragmentDramaItemPreviewBinding binding;
    public DramaListBean drama;

    /**
     * Stores the drama under "dramaListBean", the key onCreate reads, together with the chat id.
     */
    public static DramaListItemPreviewFragment newInstance(String chatId, DramaListBean bean) {
        DramaListItemPreviewFragment fragment = new DramaListItemPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dramaListBean", bean);
        bundle.putString("chatId", chatId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            drama = (DramaListBean) getArguments().getSerializable("dramaListBean");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDramaItemPreviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PlotPreviewListAdapter adapter = new PlotPreviewListAdapter(getContext());
        binding.rvChatList.setAdapter(adapter);
        // Relies on the drama read in onCreate. The adapter is attached before its items are
        // added.
        adapter.addItems(drama.getDramaChatList());
    }


    /**
     * Valid only after onCreateView has set binding; before that, binding is null.
     */
    public RecyclerView getRecyclerView() {
        return binding.rvChatList;
    }

    /**
     * Casts whatever adapter the list holds, which is the PlotPreviewListAdapter set in
     * onViewCreated. Before that, the result is null.
     */
    public PlotPreviewListAdapter getAdapter() {
        return (PlotPreviewListAdapter) binding.rvChatList.getAdapter();
    }
}
