package com.selbedex.talkmaker.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.PlotPreviewListAdapter;
import com.selbedex.talkmaker.bean.DramaListBean;

/**
 * 剧情预览弹窗：展示剧情名、简介和开场对话，点「开始剧情」把剧情交给宿主 Activity
 * （须实现 OnPlotSelectListener）。
 */
public class PlotPreviewFragment extends DialogFragment {
    public static final String TAG = "PlotPreviewFragment";

    public interface OnPlotSelectListener {
        void onDramaSelected(DramaListBean bean);
    }

    public String chatId;
    public DramaListBean drama;

    public static PlotPreviewFragment newInstance(String chatId, DramaListBean bean) {
        PlotPreviewFragment fragment = new PlotPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putSerializable("dramaListBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chatId = getArguments().getString("chatId");
            drama = (DramaListBean) getArguments().getSerializable("dramaListBean");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_plot_preview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (drama == null) {
            dismissAllowingStateLoss();
            return;
        }
        ((TextView) view.findViewById(R.id.tvTitle)).setText(drama.getDramaName());
        ((TextView) view.findViewById(R.id.tvDes)).setText(drama.getDramaDesc());
        RecyclerView chatList = view.findViewById(R.id.rvChatList);
        chatList.setLayoutManager(new LinearLayoutManager(getContext()));
        PlotPreviewListAdapter adapter = new PlotPreviewListAdapter(getContext());
        chatList.setAdapter(adapter);
        adapter.addItems(drama.getDramaChatList());
        view.findViewById(R.id.tvStartPlot).setOnClickListener(v -> {
            if (getActivity() instanceof OnPlotSelectListener) {
                ((OnPlotSelectListener) getActivity()).onDramaSelected(drama);
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
