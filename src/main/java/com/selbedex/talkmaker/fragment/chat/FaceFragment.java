/*
 * Fetches a list of face images from the "eif/list" endpoint and shows it in a four-column grid,
 * forwarding a tapped item to the host activity when it implements FaceSelectListener. Order
 * matters: onCreate picks up the listener, onCreateView inflates the binding, and onViewCreated
 * creates the adapter before starting the request whose success callback fills it.
 */
package com.selbedex.talkmaker.fragment.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selbedex.talkmaker.adapter.FaceAdapter;
import com.selbedex.talkmaker.bean.HttpEIFListBean;
import com.selbedex.talkmaker.databinding.FragmentFaceLayoutBinding;

import unnamed.ApiClient;
import unnamed.ViewEventListener;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

public class FaceFragment extends Fragment {

    @NonNull
    public static FaceFragment newInstance() {
        return new FaceFragment();
    }

    public @Nullable FaceSelectListener listener;
    public FaceAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof FaceSelectListener) {
            listener= ((FaceSelectListener) getActivity());
        }
    }

    public FragmentFaceLayoutBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=FragmentFaceLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initList must run first, because onSuccess writes into the adapter it creates.
        initList();
        loadFaces();
    }

    private void loadFaces() {
        ApiClient.getInstance().get(HttpEIFListBean.class, "eif/list", new HttpCallback<HttpEIFListBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                // The response can arrive after the fragment is detached, so each callback returns
                // early instead of showing a toast or touching the adapter.
                if (!isAdded()) return;
                ToastUtil.showDefaultError();
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable HttpEIFListBean data, @Nullable String result) {
                if (!isAdded()) return;
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HttpEIFListBean data, @Nullable String result) {
                if (!isAdded()) return;
                // A missing body or empty image list shows the server message and leaves the grid
                // unchanged.
                if (data == null || data.imageList==null || data.imageList.isEmpty()) {
                    ToastUtil.show(msg);
                    return;
                }
                adapter.setItems(data.imageList);
            }
        });
    }

    private void initList() {
        adapter = new FaceAdapter(requireContext());
        adapter.setEventListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View view, int position, int type, Object obj) {
                // The clicked item object is cast to FaceBean; a tap is ignored when no activity
                // listener was found.
                if (listener != null) listener.onFaceSelected((HttpEIFListBean.FaceBean) obj);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Four items per grid row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
    }


    public interface FaceSelectListener {

        void onFaceSelected(@Nullable HttpEIFListBean.FaceBean bean);

    }
}
