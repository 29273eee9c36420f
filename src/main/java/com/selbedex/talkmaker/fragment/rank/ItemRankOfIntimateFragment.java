/*
 * Shows one intimacy ranking list. The type given to newInstance is stored in the fragment
 * arguments and read back in onCreate. Once the view is inflated, a list adapter is attached and
 * the ranking for that type is requested from the server. A successful response with a body
 * replaces the adapter's items; a response without a body, or a failure, shows the server message
 * as a toast. The adapter has to exist before the request returns, which is why initAdapter runs
 * before loadRankList.
 */
package com.selbedex.talkmaker.fragment.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.base.BaseFragment;
import com.selbedex.talkmaker.bean.HttpIntimateBean;
import com.selbedex.talkmaker.databinding.FragmentItemRankOfIntimateBinding;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.RankListAdapter;
import unnamed.ToastUtil;

public class ItemRankOfIntimateFragment extends BaseFragment {

    public FragmentItemRankOfIntimateBinding binding;
    /**
     * Ranking type sent as the query parameter. It stays 0 if the fragment was built without
     * arguments, since Bundle.getInt falls back to 0 for a missing key.
     */
    public int rankType;
    public RankListAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentItemRankOfIntimateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        loadRankList();
    }

    private void initAdapter() {
        adapter = new RankListAdapter();
        binding.listView.setAdapter(adapter);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreate runs before onViewCreated, so the type is already set when loadRankList
            // builds the URL.
            rankType = getArguments().getInt("type");
        }
    }

    public static ItemRankOfIntimateFragment newInstance(int type) {
        ItemRankOfIntimateFragment fragment = new ItemRankOfIntimateFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public void loadRankList() {
        // For example, rankType 2 gives "talkmaker/intimacy/rank?type=2".
        String url = "talkmaker/intimacy/rank?type=" + this.rankType;
        ApiClient.getInstance().get(HttpIntimateBean.class, url, new HttpCallback<HttpIntimateBean>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HttpIntimateBean data, @Nullable String rawData) {
                if (data != null) {
                    // The adapter was created in initAdapter before this request was sent, so it
                    // is in place when the result is handed over.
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
