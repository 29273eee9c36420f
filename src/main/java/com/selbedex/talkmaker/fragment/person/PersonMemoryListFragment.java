/*
 * Fetches the memory labels for a given type and uniqueId and shows each one as a tappable tag in
 * memoryTagLayout; tapping a tag opens MemoryItemEditActivity for that label. The host activity
 * must be a BaseActivity, because onCreate keeps it to show and hide a loading indicator around
 * each request. loadLabels runs once the view exists and again on each call to refresh(). Each
 * successful reply clears the tags and rebuilds them, so repeated loads replace the list rather
 * than adding to it.
 */
package com.selbedex.talkmaker.fragment.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.person.MemoryItemEditActivity;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.MemoryLabelBean;
import com.selbedex.talkmaker.bean.MemoryLabelListBean;
import com.selbedex.talkmaker.databinding.FragmentPersonMemoryListBinding;
import com.ruffian.library.widget.RTextView;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

public class PersonMemoryListFragment extends Fragment {
    private static final String ARG_TYPE = "mType";
    private static final String ARG_UNIQUEID = "mUniqueId";
    private static final String ARG_NEED_RECOMMEND = "needRecommend";

    public FragmentPersonMemoryListBinding binding;
    public BaseActivity hostActivity;
    public int type;
    public String uniqueId;
    public boolean needRecommend;

    public static PersonMemoryListFragment newInstance(int type, String uniqueId) {
        PersonMemoryListFragment fragment = new PersonMemoryListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_UNIQUEID, uniqueId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads only while attached and while the view binding exists, since the reply rebuilds
     * views inside it.
     */
    public void refresh() {
        if (isAdded() && binding != null) {
            loadLabels();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
            uniqueId = getArguments().getString(ARG_UNIQUEID);
            needRecommend = getArguments().getBoolean(ARG_NEED_RECOMMEND, false);
        }
        // Fails fast when attached to any other activity, because loadLabels relies on
        // BaseActivity's showLoading and dismissLoading.
        if (getActivity() instanceof BaseActivity) {
            hostActivity = (BaseActivity) getActivity();
        } else {
            throw new IllegalStateException("Activity must be an instance of BaseActivity");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPersonMemoryListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadLabels();
    }

    public final View createLabelView(MemoryLabelBean label) {
        // Inflating with a null parent means the item root's layout_ attributes from XML are not
        // applied; the container supplies default layout params when the view is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_memory_bank_label, null);
        RTextView tv = view.findViewById(R.id.tvTagMemoryBankSetting);
        tv.setText(label.getLabel());
        // Selected state follows the label's isChoose flag.
        tv.setSelected(label.isChoose());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label object captured here is passed to the editor along with the fragment's
                // type and uniqueId.
                MemoryItemEditActivity.start(getActivity(), type, uniqueId, label);
            }
        });
        return view;
    }

    public final void loadLabels() {

        if (hostActivity != null) {
            // Shown before the request; every callback below dismisses it before doing anything
            // else.
            hostActivity.showLoading();
        }
        ApiClient.getInstance().getWithParams(
                MemoryLabelListBean.class, "talkmaker/memory/list",
                new HashMap<String, Object>() {{
                    // Type and uniqueId are read when the request is built, so a refresh sends the
                    // current field values.
                    put("type", PersonMemoryListFragment.this.type);
                    put("uniqueId", PersonMemoryListFragment.this.uniqueId);
                }},
                new HttpCallback<MemoryLabelListBean>() {
                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // The indicator is closed before the isAdded check so it does not stay on
                        // screen when the fragment was detached while the request ran.
                        if (hostActivity != null) {
                            hostActivity.dismissLoading();
                        }
                        if (!isAdded()) {
                            return;
                        }
                        // getString needs an attached context, which is why the isAdded check
                        // comes first.
                        ToastUtil.show(getString(R.string.api_net_error));
                    }

                    @Override
                    public void onFailure(int code, @Nullable String message, @Nullable MemoryLabelListBean data, @Nullable String extra) {
                        if (hostActivity != null) {
                            hostActivity.dismissLoading();
                        }
                        if (!isAdded()) {
                            return;
                        }
                        ToastUtil.show(
                                TextUtils.isEmpty(message) ? getString(R.string.api_net_error) : message);
                    }

                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable MemoryLabelListBean data, @Nullable String extra) {
                        if (hostActivity != null) {
                            hostActivity.dismissLoading();
                        }
                        if (!isAdded()) {
                            return;
                        }
                        if (data != null) {
                            // Existing tags are removed before adding, so a reload replaces the
                            // list; a null reply leaves the current tags in place.
                            binding.memoryTagLayout.removeAllViews();
                            for (MemoryLabelBean label : data.getLabelList()) {
                                binding.memoryTagLayout.addView(createLabelView(label));
                            }
                        }
                    }
                });
    }


}
