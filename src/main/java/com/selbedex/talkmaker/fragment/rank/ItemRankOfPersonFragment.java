/*
 * Shows one AI-role intimacy ranking list, built the same way as the other item fragment. The type
 * goes through the fragment arguments, the adapter is attached in onViewCreated, and the ranking
 * for that type is fetched and handed to the adapter. When there is no data or the call fails, the
 * server message is shown as a toast. It also adds a click handler that opens the tapped entry's
 * profile screen.
 */
package com.selbedex.talkmaker.fragment.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.activity.person.PersonInfoActivity;
import com.selbedex.talkmaker.base.BaseFragment;
import com.selbedex.talkmaker.bean.HttpIntimateBean;
import com.selbedex.talkmaker.databinding.FragmentItemRankOfPersonBinding;
import com.selbedex.talkmaker.db.SessionType;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.RankListAdapter2;
import unnamed.ToastUtil;

public class ItemRankOfPersonFragment extends BaseFragment {

    public FragmentItemRankOfPersonBinding binding;
    public int rankType;
    /**
     * Created in initAdapter. Both the click listener and the network callback read it, so it must
     * be set before loadRankList runs.
     */
    public RankListAdapter2 adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentItemRankOfPersonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        loadRankList();
    }

    private void initAdapter() {
        adapter = new RankListAdapter2();
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast relies on the adapter's items being RankListBean objects, as supplied
                // from getRankList in loadRankList.
                HttpIntimateBean.RankListBean bean = (HttpIntimateBean.RankListBean) adapter.getItem(i);
                // Rows whose bean or AI info is missing are ignored instead of opening a profile.
                if (bean != null && bean.getAiInfo() != null) {
                    // The profile is opened by the AI's chat id, with the private AI role session
                    // type.
                    PersonInfoActivity.launch(getContext(), 1, bean.getAiInfo().getChatId(), SessionType.PRIVATE_AI_ROLE_SYSTEM.getType());
                }
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rankType = getArguments().getInt("type");
        }
    }

    public static ItemRankOfPersonFragment newInstance(int type) {
        ItemRankOfPersonFragment fragment = new ItemRankOfPersonFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public void loadRankList() {
        // This endpoint differs from the other item fragment's only by the ai path segment. For
        // instance, rankType 3 requests "talkmaker/ai/intimacy/rank?type=3".
        String url = "talkmaker/ai/intimacy/rank?type=" + this.rankType;
        ApiClient.getInstance().get(HttpIntimateBean.class, url, new HttpCallback<HttpIntimateBean>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HttpIntimateBean data, @Nullable String rawData) {
                if (data != null) {
                    adapter.setItems(data.getRankList());
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable HttpIntimateBean data, @Nullable String rawData) {
                ToastUtil.show(msg);
            }
        });
    }
}
