/*
 * Lets the user search worldviews by keyword and hands the chosen one to the host activity. A
 * search starts from the search button or the keyboard's search action, sends one GET request with
 * the typed text, and shows the returned list in the RecyclerView. Tapping a row passes its
 * WorldViewBean to the activity's OnWorldViewSelectedListener. The host activity is also used as a
 * BaseActivity for back handling and for the loading dialog shown while a request is in flight.
 */
package com.selbedex.talkmaker.fragment.airole;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.WorldviewAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpWorldviewListBean;
import com.selbedex.talkmaker.bean.WorldViewBean;
import com.selbedex.talkmaker.databinding.FragmentWorldviewSearchBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;
import unnamed.ViewEventListener;

public class WorldviewSearchFragment extends Fragment {
    public FragmentWorldviewSearchBinding binding;
    public WorldviewAdapter adapter;
    /**
     * Both host references are taken from the activity in onCreate and stay null if it does not
     * implement or extend the type, so every use below is null-checked.
     */
    public BaseActivity baseActivity;
    public OnWorldViewSelectedListener listener;

    public interface OnWorldViewSelectedListener {
        void onWorldViewSelected(WorldViewBean worldViewBean);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWorldviewSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof OnWorldViewSelectedListener) {
            listener = (OnWorldViewSelectedListener) getActivity();
        }
        if (getActivity() instanceof BaseActivity) {
            baseActivity = (BaseActivity) getActivity();
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back delegates to the host activity's back handling; without a BaseActivity host
                // the button does nothing.
                if (baseActivity != null) {
                    baseActivity.onBackPressed();
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WorldviewAdapter();
        adapter.setEventListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View view, int event, int position, Object data) {

                // Events reported as -1 are ignored; any other event counts as a selection and
                // casts data to WorldViewBean, so the adapter must pass a WorldViewBean as data
                // for those events.
                if (event == -1) {
                    return;
                }
                if (listener != null) {
                    WorldViewBean worldViewBean = (WorldViewBean) data;
                    listener.onWorldViewSelected(worldViewBean);
                }

            }
        });

        binding.recyclerView.setAdapter(adapter);



        // Makes the search box focusable and gives it input focus as soon as the view is created.
        binding.etSearchPersonSearch.setFocusable(true);
        binding.etSearchPersonSearch.setFocusableInTouchMode(true);
        binding.etSearchPersonSearch.requestFocus();

        binding.tvSearchPersonSearch.setOnClickListener(this::onSearchClick);


        binding.etSearchPersonSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Also accepting UNSPECIFIED lets keyboards that send no specific action, such as
                // a plain Enter, start the search; other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void onSearchClick(View view) {
        search();
    }

    private void showLoading(boolean show) {
        // Skips the dialog call once the activity is finishing or destroyed, since a network
        // callback may arrive after the screen has closed.
        if (baseActivity == null || baseActivity.isFinishing()
                || baseActivity.isDestroyed()) return;

        if (show){
            baseActivity.showLoading();
        }else {
            baseActivity.dismissLoading();
        }
    }

    private void search() {

        String searchContent = binding.etSearchPersonSearch.getText().toString();
        // Only an exactly empty string is skipped; text made of spaces is sent as typed.
        if (searchContent.isEmpty()) return;

        showLoading(true);

        Map<String, Object> map = new HashMap<>();
        map.put("searchKey", searchContent);
        // Asks for one page of at most 100 results from the start; no further pages are requested.
        map.put("count", 100);
        map.put("offset", 0);

        ApiClient.getInstance().getWithParams(HttpWorldviewListBean.class,
                "talkmaker/character/duel/worldview/list", map, new HttpCallback<HttpWorldviewListBean>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // onError covers a request that did not complete and shows a generic
                        // network message, while onFailure shows the server's own message.
                        ToastUtil.show(R.string.api_net_error);
                        showLoading(false);
                    }

                    @Override
                    public void onFailure(int code, @Nullable String message, @Nullable HttpWorldviewListBean httpWorldviewListBean, @Nullable String traceId) {
                        ToastUtil.show(message);
                        showLoading(false);
                    }

                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable HttpWorldviewListBean t, @Nullable String traceId) {

                        // If the fragment is no longer attached when the response arrives, it
                        // returns before touching the dialog or the adapter.
                        if (!isAdded()) return;

                        showLoading(false);
                        // A null body leaves the previous results on screen.
                        if (t != null) {
                            adapter.setItems(t.worldviewList);
                        }
                    }
                });
    }


}
