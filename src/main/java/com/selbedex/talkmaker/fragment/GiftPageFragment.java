/*
 * Shows one page of the gift pager as a four-column grid, through a GiftVerticalAdapter built for
 * this page's index. Gift data and the selection listener can arrive before the view exists. They
 * are kept in fields and handed to the adapter in onViewCreated, and after that they are applied
 * to the adapter directly. onDestroy detaches the listener from the adapter.
 */
package com.selbedex.talkmaker.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.GiftVerticalAdapter;
import com.selbedex.talkmaker.bean.GiftBean;

/**
 * 礼物弹窗的礼物页
 */
public class GiftPageFragment extends Fragment {

    public GiftVerticalAdapter adapter;

    /**
     * Most recent non-null data, replayed into the adapter created in onViewCreated.
     */
    private GiftBean lastGiftBean;

    /**
     * Most recent listener, including null, replayed into the adapter created in onViewCreated.
     */
    private GiftBottomSheetFragment.GiftSelectedListener lastListener;

    public static GiftPageFragment newInstance(int pageIndex) {
        GiftPageFragment fragment = new GiftPageFragment();
        Bundle args = new Bundle();
        args.putInt("page_index", pageIndex);  // 传递页面索引
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A listener set before onViewCreated is kept and handed to the adapter once it exists.
     */
    public void setGiftSelectedListener(GiftBottomSheetFragment.GiftSelectedListener listener) {
        lastListener = listener;
        if (adapter == null) {
            return;
        }
        adapter.setSelectionListener(listener);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateGifts(GiftBean giftBean) {
        // A null bean is ignored, so earlier data stays on screen.
        if (giftBean != null) {
            lastGiftBean = giftBean;
            if (adapter == null) {
                return;
            }
            adapter.setGiftList(giftBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_page, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.setSelectionListener(null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Falls back to page 0 when there are no arguments.
        int pageIndex = getArguments() != null ? getArguments().getInt("page_index") : 0;

        RecyclerView recyclerView = view.findViewById(R.id.verticalRecyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);  // 每行显示4个礼物
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new GiftVerticalAdapter(pageIndex, getActivity());
        if (lastGiftBean != null) {
            adapter.setGiftList(lastGiftBean);
        }
        // Always passed, even when null, so the adapter holds whatever setGiftSelectedListener
        // last stored.
        adapter.setSelectionListener(lastListener);
        recyclerView.setAdapter(adapter);
    }
}
