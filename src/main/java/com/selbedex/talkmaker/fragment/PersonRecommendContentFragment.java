/*
 * Shows a paged list of recommended content for one chat, loaded from the server. From the list
 * the user can open an author's profile, like or unlike an item, or pick an item for use. onCreate
 * reads the arguments and the host callback, and onViewCreated wires up the list and the
 * pull-to-refresh and load-more listeners, then starts the first refresh. The adapter reports taps
 * as numeric action codes. The fragment turns each code into a profile launch, a like request, or
 * a call to the host activity, sometimes after a confirmation dialog. The offset field carries
 * paging state between the refresh and load-more requests.
 */
package com.selbedex.talkmaker.fragment;

import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.user.UserInfoActivity;
import com.selbedex.talkmaker.base.BaseRvAdapter;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.bean.HttpPersonRecommendContentBean;
import com.selbedex.talkmaker.databinding.FragmentPersonRecommendContentBinding;
import com.selbedex.talkmaker.databinding.ItemPersonRecomContentBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ApiClient;
import unnamed.ViewEventListener;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ToastUtil;
import unnamed.DensityUtil;
import unnamed.EmptyCallback;

public class PersonRecommendContentFragment extends Fragment {

    private FragmentPersonRecommendContentBinding binding;
    private RecommendAdapter adapter;

    /**
     * The five fields below are filled from the arguments in onCreate and stay unchanged for the
     * fragment's lifetime.
     */
    private String chatId;
    private int contentType;
    private boolean showConfirm;
    private String confirmTitle;
    private String confirmDescription;

    /**
     * Number of items fetched so far, sent as the paging offset. A refresh resets it and each
     * successful page advances it, so a refresh returning 20 items followed by a load-more
     * returning 7 leaves it at 27.
     */
    private int offset = 0;

    /**
     * The host activity implements this to receive "use" actions, along with the content type this
     * fragment was created for.
     */
    public interface RecommendActionListener {
        void onRecommendAction(int contentType, HttpPersonRecommendContentBean.RecommendListBean item);
    }

    /**
     * Stays null if the host activity does not implement the interface, and in that case "use"
     * taps have no effect.
     */
    private RecommendActionListener callback;

    /**
     * The bundle keys written here must match the ones onCreate reads; the description is stored
     * under "confirmDes".
     */
    public static PersonRecommendContentFragment newInstance(String chatId, int contentType, boolean isShowConfirm, String confirmTitle, String confirmDes) {
        PersonRecommendContentFragment fragment = new PersonRecommendContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chatId",chatId);
        bundle.putInt("contentType",contentType);
        bundle.putBoolean("showConfirm",isShowConfirm);
        bundle.putString("confirmTitle",confirmTitle);
        bundle.putString("confirmDes",confirmDes);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is taken from the activity, not from a parent fragment.
        if (getActivity() instanceof RecommendActionListener) {
            callback = (RecommendActionListener) getActivity();
        }
        if (getArguments() != null) {
            chatId = getArguments().getString("chatId");
            contentType = getArguments().getInt("contentType");
            showConfirm = getArguments().getBoolean("showConfirm",false);
            confirmTitle = getArguments().getString("confirmTitle");
            confirmDescription = getArguments().getString("confirmDes");
        }
        // A content type of 0 or an empty chat id counts as unusable input, so an error toast is
        // shown and the whole host activity is closed.
        if (contentType == 0 ||
                TextUtils.isEmpty(chatId)) {
            if (getActivity()!=null) {
                ToastUtil.showDefaultError();
                getActivity().finish();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        binding = FragmentPersonRecommendContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 10dp gap is converted to pixels once here and then captured by the decoration below.
        int itemSpacing = DensityUtil.dp2px(getContext(),10f);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only a top inset is set, so every row, the first included, gets a gap above it
                // and none below.
                outRect.top = itemSpacing;
            }
        });
        adapter = new RecommendAdapter();

        // Actions: 10 avatar, 11 like, 12 unlike, 13 use
        adapter.setEventListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View view, int position, int action, Object data) {
                // The adapter always passes the bound RecommendListBean as the data argument, so
                // this cast holds for every action code.
                HttpPersonRecommendContentBean.RecommendListBean item = (HttpPersonRecommendContentBean.RecommendListBean) data;
                if (action == 10) {
                    UserInfoActivity.launch(getContext(), String.valueOf(item.authorUid),item.username,item.iconImage);
                }else if (action == 13) {
                    // When confirmation is on, the left button only dismisses the dialog and the
                    // right button forwards the item. Otherwise the item is forwarded at once.
                    if (showConfirm) {
                        SystemDialogFragment.builder(getActivity(),getParentFragmentManager())
                                .setTitle(confirmTitle)
                                .setContent(confirmDescription)
                                .setLeftText(R.string.ui_system_dialog_cancel)
                                .setRightText(R.string.ui_system_dialog_ok)
                                .setListeners((dialog, which) -> {

                                },((dialog, which) -> {
                                    if (callback!=null) {
                                        callback.onRecommendAction(contentType,item);
                                    }
                                })).show();
                    }else {
                        if (callback!=null) {
                            callback.onRecommendAction(contentType,item);
                        }
                    }
                }else if (action == 11) {
                    // The adapter has already flipped hasLike and the count on screen before this
                    // runs, so the request only reports the new state and its response is not used
                    // here.
                    sendLike(true,item.contentId);
                }else if (action == 12) {
                    sendLike(false,item.contentId);
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshController) {
                loadRecommendList(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshController) {
                loadRecommendList(false);
            }
        });
        // This triggers onRefresh, so the first page is requested as soon as the view exists.
        binding.refreshLayout.autoRefresh();

    }

    /**
     * Requests one page of 20 items. A refresh restarts from offset 0 and replaces the list, while
     * a load-more continues from the current offset and appends to it.
     */
    private void loadRecommendList(boolean isRefresh) {
        if (isRefresh) {
            // The offset is reset before the parameters are built so that a refresh always asks
            // for the first page.
            offset = 0;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("chatId",chatId);
        params.put("count",20);
        params.put("offset",offset);
        params.put("contentType",contentType);
        ApiClient.getInstance().getWithParams(HttpPersonRecommendContentBean.class, "/talkmaker/entity/recommend/list", params, new HttpCallback<HttpPersonRecommendContentBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                // The callback does not know whether a refresh or a load-more started the request,
                // so it stops both indicators.
                ToastUtil.showDefaultError();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable HttpPersonRecommendContentBean httpPersonRecommendContentBean, @Nullable String extra) {
                ToastUtil.show(message);
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable HttpPersonRecommendContentBean httpPersonRecommendContentBean, @Nullable String extra) {
                // Only a non-null, non-empty page changes the list or the offset.
                if (httpPersonRecommendContentBean !=null && httpPersonRecommendContentBean.recommendList !=null && !httpPersonRecommendContentBean.recommendList.isEmpty()) {
                    if (isRefresh) {
                        // On refresh the offset is set to the page size, not added to it, because
                        // the list has just been replaced from the start.
                        offset = httpPersonRecommendContentBean.recommendList.size();
                        adapter.setItems(httpPersonRecommendContentBean.recommendList);
                        binding.refreshLayout.finishRefresh(true);
                    }else {
                        offset+=httpPersonRecommendContentBean.recommendList.size();
                        adapter.addItems(httpPersonRecommendContentBean.recommendList);
                        binding.refreshLayout.finishLoadMore(true);
                    }
                    // The server's hasMore flag decides whether load-more stays enabled after each
                    // non-empty page.
                    binding.refreshLayout.setEnableLoadMore(httpPersonRecommendContentBean.hasMore);
                }else {
                    // A null or empty page marks load-more as finished and stops the refresh, and
                    // it leaves the items already shown in place.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Sends action 1 for like and 0 for unlike, together with the item's id and this fragment's
     * content type.
     */
    private void sendLike(boolean isLike,long contentId) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("action",isLike ? 1 :0);
        params.put("contentId",contentId);
        params.put("contentType",contentType);

        ApiClient.getJsonInstance().postWithParams(JsonElement.class,"talkmaker/like/entity",params,new EmptyCallback());
    }

    /**
     * Binds recommendation items and reports taps through dataListener as codes: 10 for the
     * avatar, 11 or 12 for the like toggle, and 13 for the use button.
     */
    private static class RecommendAdapter extends BaseRvAdapter<HttpPersonRecommendContentBean.RecommendListBean,RecommendViewHolder> {

        @NonNull
        @Override
        public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPersonRecomContentBinding binding = ItemPersonRecomContentBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new RecommendViewHolder(binding);
        }

        // Shared across all item clicks to ignore taps within 500 ms of the previous one
        private long lastClickTime = 0;
        @Override
        public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
            // items is the adapter's backing list, filled by setItems and addItems from the
            // fragment.
            HttpPersonRecommendContentBean.RecommendListBean item = items.get(position);
            // The avatar is center-cropped and then given rounded corners with a value of 18
            // passed to the transform.
            Glide.with(holder.binding.ivAvatar)
                    .load(item.iconImage)
                    .transform(new CenterCrop(),new GlideSuperRoundTransform(holder.itemView.getContext(),18))
                    .into(holder.binding.ivAvatar);
            holder.binding.tvName.setText(item.username);
            holder.binding.tvLikeNum.setText(String.valueOf(item.likeNum));

            holder.binding.ivLikeStatus.setImageResource(item.hasLike ? R.drawable.ic_recom_like : R.drawable.ic_recom_unlike);
            // Each item is shown in one of three ways. Events hide the top group and show only
            // their content. Characters relabel the button and show intro and introduction.
            // Memories show their label and content.
            if (item.recommendEvent !=null ) {
                holder.binding.gpTop.setVisibility(View.GONE);
                holder.binding.tvBottom.setText(item.recommendEvent.content);
            }else {
                holder.binding.gpTop.setVisibility(View.VISIBLE);
                if (item.recommendCharacter!=null) {
                    holder.binding.tvAdd.setText(R.string.user_recom_entry_btn_use);
                    holder.binding.tvTop.setText(item.recommendCharacter.intro.trim());
                    holder.binding.tvBottom.setText(item.recommendCharacter.introduction);
                }else if (item.recommendMemory!=null) {
                    holder.binding.tvTop.setText(item.recommendMemory.label);
                    holder.binding.tvBottom.setText(item.recommendMemory.content);
                }

            }

            // Listeners are created again on every bind so that each one captures the item
            // currently bound. The position passed on is read at tap time through
            // getBindingAdapterPosition.
            holder.binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap is ignored if any watched view in the list was tapped within the last
                    // 500 ms.
                    if (System.currentTimeMillis() - lastClickTime < 500) return;
                    lastClickTime = System.currentTimeMillis();

                    if (dataListener!=null) {
                        dataListener.onViewEvent(view,holder.getBindingAdapterPosition(),10,item);
                    }
                }
            });

            holder.binding.ivLikeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (System.currentTimeMillis() - lastClickTime < 500) return;
                    lastClickTime = System.currentTimeMillis();

                    // The like state is updated on screen right away. For example, with hasLike
                    // true and likeNum 5, a tap leaves hasLike false and shows 4.
                    if (item.hasLike) {
                        item.hasLike = false;
                        item.likeNum -=1;
                        holder.binding.tvLikeNum.setText(String.valueOf(item.likeNum));
                        holder.binding.ivLikeStatus.setImageResource(R.drawable.ic_recom_unlike);
                    }else {
                        item.hasLike = true;
                        item.likeNum +=1;
                        holder.binding.tvLikeNum.setText(String.valueOf(item.likeNum));
                        holder.binding.ivLikeStatus.setImageResource(R.drawable.ic_recom_like);
                    }

                    if (dataListener!=null) {
                        // The code is chosen after the toggle, so a tap that has just liked the
                        // item sends 11 and one that has just unliked it sends 12.
                        dataListener.onViewEvent(view,holder.getBindingAdapterPosition(),item.hasLike ? 11 : 12,item);
                    }
                }
            });
            // Tapping the count toggles the like exactly as tapping the icon does, including the
            // same debounce and action codes.
            holder.binding.tvLikeNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (System.currentTimeMillis() - lastClickTime < 500) return;
                    lastClickTime = System.currentTimeMillis();
                    if (item.hasLike) {
                        item.hasLike = false;
                        item.likeNum -=1;
                        holder.binding.tvLikeNum.setText(String.valueOf(item.likeNum));
                        holder.binding.ivLikeStatus.setImageResource(R.drawable.ic_recom_unlike);
                    }else {
                        item.hasLike = true;
                        item.likeNum +=1;
                        holder.binding.tvLikeNum.setText(String.valueOf(item.likeNum));
                        holder.binding.ivLikeStatus.setImageResource(R.drawable.ic_recom_like);
                    }

                    if (dataListener!=null) {
                        dataListener.onViewEvent(view,holder.getBindingAdapterPosition(),item.hasLike ? 11 : 12,item);
                    }
                }
            });
            // Sends action 13 only; the fragment decides whether to ask for confirmation before
            // passing the item to the host.
            holder.binding.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (System.currentTimeMillis() - lastClickTime < 500) return;
                    lastClickTime = System.currentTimeMillis();

                    if (dataListener!=null) {
                        dataListener.onViewEvent(view,holder.getBindingAdapterPosition(),13,item);
                    }
                }
            });
        }
    }

    /**
     * Holds the inflated item binding, which onBindViewHolder reaches through holder.binding.
     */
    private static class RecommendViewHolder extends BaseRvHolder<ItemPersonRecomContentBinding> {

        public RecommendViewHolder(@NonNull ItemPersonRecomContentBinding binding) {
            super(binding);
        }
    }
}
