/*
 * Shows a paged list of circle posts with pull-to-refresh and sends post, like and comment actions
 * to the HTTP endpoints. Adapter and popup callbacks open input dialogs or menus, and their
 * results call publishComment, modifyComment, deleteComment, deleteArticle or likeArticle. Success
 * callbacks patch the adapter's feed list in place and notify only the changed row instead of
 * reloading. Paging state is the offset field, which a refresh resets to 0 and each feed response
 * replaces. The signed-in user's profile arrives asynchronously in userInfo, and local inserts of
 * comments and likes are skipped until it is set.
 */
package com.selbedex.talkmaker.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.AddFriendCircleActivity;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.adapter.FriendCircleAdapter;
import com.selbedex.talkmaker.bean.FriendCircleCommentModifyRespBean;
import com.selbedex.talkmaker.bean.FriendCirlcleBean;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.bean.UnreadMessageBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.FragmentTabFriendCircleBinding;
import com.selbedex.talkmaker.popup.FriendCircleOperatePopup;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.DbManager;
import com.blankj.utilcode.util.DebouncingUtils;
import unnamed.EventTracker;
import unnamed.HttpCallback;
import unnamed.ItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.TimeFormatter;
import unnamed.UserInfoLoader;

/**
 * Expects MainActivityV3 as its host, because deleteArticle and deleteComment cast the activity or
 * the saved context to it for the loading overlay.
 */
public class TabFriendCircleFragment extends Fragment {

    /**
     * Set in onAttach; deleteComment casts it to MainActivityV3.
     */
    public Context context;

    /**
     * Registered in onCreate; it launches the add-post screen, and its callback refreshes the feed
     * when that screen returns.
     */
    public ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Null until UserInfoLoader succeeds and left null on error; while it is null,
     * insertCommentLocally and the like handler change nothing locally.
     */
    public HttpUserInfoBean userInfo;

    // ViewBinding
    public FragmentTabFriendCircleBinding binding;

    // Adapter
    public FriendCircleAdapter adapter;

    /**
     * Created on first use in showOperatePopup and reused for later rows.
     */
    public FriendCircleOperatePopup operatePopup;

    /**
     * Paging cursor sent with each userFeed request. A value of 0 marks a refresh, and each
     * successful response replaces it with the offset the server returns.
     */
    public int offset = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity Result API requires launchers to be registered before the fragment is
        // started, so registration happens here and not on click. The callback refreshes the feed
        // whatever the result code.
        super.onCreate(savedInstanceState);
        // 使用 StartActivityForResult 注册
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onAddFriendCircleResult
        );
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentTabFriendCircleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews must run first because it creates the adapter and starts the auto refresh;
        // loadUserInfo only fills userInfo later.
        setupViews();
        loadUserInfo();
    }

    private void loadUserInfo() {
        UserInfoLoader.getInstance().loadUserInfo(new UserInfoLoader.UserInfoCallback() {
            @Override
            public void onError(int code, @Nullable String message) {
            }

            @Override
            public void onSuccess(@NonNull HttpUserInfoBean body) {
                userInfo = body;
            }
        });
    }

    private void setupViews() {
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 上拉加载
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // The adapter must exist before its listeners are attached and before autoRefresh below,
        // because the refresh's success callback fills it.
        adapter = new FriendCircleAdapter();
        adapter.setCommentListener(new FriendCircleAdapter.CommentListener() {
            @Override
            public void onReplyComment(int feedType, com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean comment,
                                       String uniqueId, int position) {
                // A type-4 feed whose comment text is empty opens an empty dialog. The submitted
                // text then edits that same comment through modifyComment instead of posting a new
                // reply.
                if (feedType == 4 && TextUtils.isEmpty(comment.getComment())){
                    showCommentInputDialog(false, "", AppHolder.getString2(R.string.circle_3), "", new CommonInputDialogFragment.OnInputSubmitListener() {
                        @Override
                        public void onSubmit(boolean isPersonSelected, @NonNull String inputText, @Nullable HttpPersonListBean personData) {
                            modifyComment(comment, inputText, position);
                        }
                    });
                } else {
                    // Otherwise this is a reply. The person picker is shown only for type-4 feeds,
                    // and submitting publishes a new comment under the same feed position.
                    showCommentInputDialog(feedType == 4, uniqueId, getString(R.string.reply_user_name, comment.getUserInfo().getUsername()), null, new CommonInputDialogFragment.OnInputSubmitListener() {
                        @Override
                        public void onSubmit(boolean isPersonSelected, @NonNull String inputText, @Nullable HttpPersonListBean personData) {
                            com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean.UserInfoBeanX selectUser = null;
                            // Both the flag and non-null personData are needed. The picked
                            // person's chat id, name and icon become the display user of the
                            // locally inserted reply.
                            if (isPersonSelected && personData != null) {
                                selectUser = new com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean.UserInfoBeanX();
                                selectUser.setChatId(personData.chatId);
                                selectUser.setUsername(personData.username);
                                selectUser.setIconImageUrl(personData.iconImage);
                            }
                            // A null feed bean makes publishComment treat this as a reply to
                            // comment.
                            publishComment(null, selectUser, comment, inputText, uniqueId, position, personData);
                        }
                    });
                }
            }

            @Override
            public void onCommentDelete(com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean comment,
                                        int commentIndex,
                                        int articleIndex,
                                        String uniqueId) {
                // This callback opens a menu that offers both delete and modify.
                showCommentMenu(comment, commentIndex, articleIndex, uniqueId);
            }

            @Override
            public void onCommentMentionClick(FriendCircleAdapter.UserTag userTag) {
                openChat(userTag);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // autoRefresh fires the refresh listener, so the first page load goes through onRefresh
        // with offset 0.
        binding.refreshLayout.autoRefresh(); // 自动进入刷新

        // 新增圈子入口
        binding.createGroupIcon.setOnClickListener(this::onAddFriendCircleClick);
        adapter.setActionListener(new FriendCircleAdapter.ActionListener() {

            @Override
            public void onMentionClick(FriendCircleAdapter.UserTag userTag) {
                openChat(userTag);
            }

            @Override
            public void onCommentsClick(com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean bean, int position) {
                // Posts without author info are ignored and no chat is opened.
                com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.UserInfoBean userInfo = bean.getUserInfo();
                if (userInfo == null) {
                    return;
                }
                // Wraps the author in a UserTag so it takes the same openChat routing as mentions.
                FriendCircleAdapter.UserTag tag = new FriendCircleAdapter.UserTag(userInfo.getUsername(),
                        userInfo.getChatId(), userInfo.getUid(),
                        userInfo.isAi());
                openChat(tag);
            }

            @Override
            public void onMoreClick(View xView, int position) {
                showOperatePopup(xView, position);
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshController) {
        // Resetting the offset makes loadFeed's success callback replace the list instead of
        // appending to it. The unread and quota count is reloaded only on refresh.
        offset = 0;
        loadFeed();
        loadUnreadCount();
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMore(RefreshLayout refreshController) {
        // Uses the offset left by the previous response, so each page continues where the last one
        // ended.
        loadFeed();
    }

    /**
     * 添加朋友圈
     */
    private void onAddFriendCircleClick(View v) {
        // Ignores rapid repeat taps on the same view so the add screen is not launched twice.
        if (DebouncingUtils.isValid(v)) {
            Intent intent = new Intent(getActivity(),
                    AddFriendCircleActivity.class);
            activityLauncher.launch(intent);
        }
    }

    /**
     * Posts a new comment and, on success, inserts it into the local list. When userFeedListBean
     * is null it is a reply: data carries replyCommentId and toUid taken from comment, which must
     * then be non-null. When a feed bean is given it is a comment on the post, and data carries
     * only the text.
     */
    public void publishComment(@Nullable com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean userFeedListBean, @Nullable com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean.UserInfoBeanX selectUser, @Nullable com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean comment,
                               @NonNull String commentText, @Nullable String uniqueId, int position, @Nullable HttpPersonListBean personData) {
        // 标记是回复评论（userFeedListBean 为空）还是评论动态
        boolean isTopLevel = userFeedListBean == null;

        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> param = new HashMap<>();
        param.put("commentType", 1);
        // commentChatUid is sent only when a person was picked in the dialog.
        if (personData != null){
            param.put("commentChatUid", personData.chatUid);
        }

        // uniqueId is put even when null or empty; for post comments the callers pass the feed's
        // item id.
        param.put("uniqueId", uniqueId);
        HashMap<String, Object> data = new HashMap<>();
        if (isTopLevel) {
            data.put("replyCommentId", comment.getCommentId());
            data.put("toUid", comment.getUserInfo().getUid());
        }
        data.put("text", commentText);
        param.put("data", data);

        HttpCallback<Long> callback = new HttpCallback<Long>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable Long data, @Nullable String ts) {

            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable Long data, @Nullable String ts) {
                // Skips UI work once the fragment is leaving, because the toast and the list
                // update need a live fragment.
                if (isRemoving() || isDetached()) {
                    return;
                }
                // 回复评论和评论动态显示不同的提示
                if (isTopLevel) {
                    ToastUtils.showShort(R.string.circle_4);
                } else {
                    ToastUtils.showShort(R.string.circle_5);
                }
                // The returned Long is the new comment id. Without it no local row is added, and
                // the comment appears only after a reload.
                if (data != null) {
                    insertCommentLocally(position, data, commentText, selectUser, userFeedListBean, comment);
                }
            }
        };
        apiClient.postWithParams(Long.class, "talkmaker/publishComment", param, callback);
    }

    // 删除文章
    public void deleteArticle(com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean userFeedListBean, int position) {
        // Each callback below hides the loading overlay again, whatever the outcome.
        MainActivityV3 activity = (MainActivityV3) getActivity();
        activity.showLoading();
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("itemId", userFeedListBean.getItemId());
        apiClient.postWithParams(Object.class, "talkmaker/deleteArticle", params, new HttpCallback<Object>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable Object data, @Nullable String ts) {
                // Removes the post by the position captured when the menu opened;
                // notifyItemRemoved redraws only that row.
                adapter.getFeeds().remove(position);
                adapter.notifyItemRemoved(position);
                activity.dismissLoading();
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable Object data, @Nullable String ts) {
                activity.dismissLoading();
            }
        });
    }

    // 加载未读消息数
    public void loadUnreadCount() {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();

        // No parameters are sent; the response is used only for the publish quota.
        apiClient.getWithParams(UnreadMessageBean.class, "talkmaker/getUnreadCount", params, new HttpCallback<UnreadMessageBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {

            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable UnreadMessageBean data, @Nullable String ts) {
                // 可添加圈子
                if (data != null) {
                    try {
                        // For example, 2 published out of a maximum of 3 gives true, and 3 out of
                        // 3 gives false, which blocks new posts. Exceptions from the getters are
                        // swallowed and the flag keeps its previous value.
                        boolean b = data.getPublishArticleTimes() < data.getMaxPublishArticleTimes();
                        AppConfig.getInstance().setCanAddCircle(b);
                    } catch (Exception ignore) {

                    }
                }
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable UnreadMessageBean data, @Nullable String ts) {

            }
        });
    }

    // 加载聊天机器人信息和新建聊天
    public void loadAiInfoAndChat(String chatId) {
        // An empty chat id has nothing to look up. A non-empty id must be numeric because it is
        // sent as a Long.
        if (TextUtils.isEmpty(chatId)) {
            return;
        }

        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", Long.parseLong(chatId));
        apiClient.getWithParams(HttpAiInfoBean.class, "talkmaker/ai/info", params, new HttpCallback<HttpAiInfoBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable HttpAiInfoBean data, @Nullable String ts) {
                // Starts the chat from the fetched AI profile; a null body opens nothing.
                if (data != null) {
                    ChatActivity.startWithUser(getActivity(), data);
                }
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable HttpAiInfoBean data, @Nullable String ts) {
            }
        });
    }

    // 加载朋友圈动态
    public void loadFeed() {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        // Each page asks for 10 posts from the current offset.
        params.put("count", 10);
        params.put("offset", offset);
        apiClient.postWithParams(FriendCirlcleBean.class, "talkmaker/userFeed", params, new HttpCallback<FriendCirlcleBean>() {

            @Override
            public void onError(@NonNull Throwable throwable) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable FriendCirlcleBean data, @Nullable String ts) {

                // Drops the response if the fragment is no longer added, the body is missing or
                // the adapter does not exist yet.
                if (!isAdded() || data == null || adapter == null) {
                    return;
                }
                // An offset still at 0 means this answers a refresh, so the list is replaced. An
                // empty first page swaps the content area for the empty view.
                if (offset == 0) { // 下拉刷新
                    if (data.getUserFeedList() == null || data.getUserFeedList().isEmpty()) {
                        binding.emptyContainer.setVisibility(View.VISIBLE);
                        binding.contentContainer.setVisibility(View.GONE); // 隐藏真实内容区
                    } else {
                        binding.emptyContainer.setVisibility(View.GONE);
                        binding.contentContainer.setVisibility(View.VISIBLE); // 显示真实内容区
                        adapter.setFeeds(data.getUserFeedList());
                    }
                } else { // 上拉加载
                    // A load-more page is appended. A null list adds nothing, but the offset is
                    // still updated below.
                    if (data.getUserFeedList() != null) {
                        adapter.appendFeeds(data.getUserFeedList());
                    }
                }

                binding.refreshLayout.finishRefresh();

                binding.footer.onFinish(binding.refreshLayout, true);


                // The next request continues from the server's offset. For example, if the first
                // page comes back with offset 10, the next load-more sends offset 10.
                offset = data.getOffset();
                // Once hasMore is false, load-more stays disabled until a later response, such as
                // a refresh, reports more data.
                if (!data.isHasMore()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    binding.footer.setNoMoreData(data.isHasMore());
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setNoMoreData(false);
                }
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable FriendCirlcleBean data, @Nullable String ts) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }


    /**
     * 点赞文章
     */
    public void likeArticle(int action, com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean userFeedListBean, int position) {
        // Uses the JSON client and ignores every result, because the like was already applied
        // locally by the popup handler. The caller passes action 1 to like and 0 to unlike.
        ApiClient<JsonElement> apiClient = ApiClient.getJsonInstance();
        HashMap<String, Object> param = new HashMap<>();
        param.put("action", action);
        param.put("contentType", 1);
        param.put("itemId", userFeedListBean.getItemId());
        apiClient.postWithParams(JsonElement.class, "talkmaker/like/article", param, new HttpCallback<JsonElement>() {

            @Override
            public void onError(@NonNull Throwable throwable) {
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String ts) {
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String ts) {

            }
        });
    }

    // 删除评论
    public void deleteComment(com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean commentListBean, int position, int itemPosition, String uniqueId) {
        // 显示加载动画

        MainActivityV3 activity = (MainActivityV3) context;
        // The loading overlay comes from the host activity, reached through the context saved in
        // onAttach.
        activity.showLoading();

        ApiClient<JsonElement> apiClient = ApiClient.getJsonInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("commentId", commentListBean.getCommentId());
        params.put("uniqueId", uniqueId);
        apiClient.postWithParams(JsonElement.class, "talkmaker/deleteComment", params, new HttpCallback<JsonElement>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                if (isRemoving() || isDetached()) {
                    return;
                }
                activity.dismissLoading();
                ToastUtils.showShort(R.string.circle_8);
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String ts) {
                if (isRemoving() || isDetached()) {
                    return;
                }
                activity.dismissLoading();

                List<com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean> feeds = adapter.getFeeds();
                // Both indexes are checked against the current lists, because the feed may have
                // been refreshed or shortened while the request was in flight. If either index is
                // out of range, the success toast and the removal are skipped.
                if (feeds.size() > itemPosition) {
                    com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean userFeedListBean = feeds.get(itemPosition);
                    List<com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean> commentList = userFeedListBean.getCommentList();
                    if (commentList.size() > position) {
                        ToastUtils.showShort(R.string.circle_9);
                        commentList.remove(position);
                        // The whole post row is redrawn because its comments render inside it.
                        adapter.notifyItemChanged(itemPosition);
                    }
                }
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String ts) {
                if (isRemoving() || isDetached()) {
                    return;
                }
                activity.dismissLoading();
                ToastUtils.showShort(R.string.circle_8);
            }
        });
    }

    // 修改评论
    public void modifyComment(com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean commentListBean, String newContent, int itemPosition) {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> map = new HashMap<>();
        // replyCommentId stays 0 when the comment is not a reply or its stored id does not parse.
        // For example, the string 123 becomes the number 123.
        long commentId = 0;
        if (!TextUtils.isEmpty(commentListBean.getReplyCommentId())) {
            try {
                commentId = Long.parseLong(commentListBean.getReplyCommentId());
            } catch (Exception ignore) {

            }
        }
        map.put("replyCommentId", commentId);
        map.put("text", newContent);
        map.put("toUid", commentListBean.getUserInfo().getUid());

        HashMap<String, Object> params = new HashMap<>();
        // Comment and unique ids are stored as strings but sent as numbers.
        params.put("commentId", Long.parseLong(commentListBean.getCommentId()));
        params.put("commentType", commentListBean.getCommentType());
        params.put("data", map);
        params.put("uniqueId", Long.parseLong(commentListBean.getUniqueId()));
        apiClient.postWithParams(FriendCircleCommentModifyRespBean.class, "talkmaker/modifyComment", params, new HttpCallback<FriendCircleCommentModifyRespBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {

            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable FriendCircleCommentModifyRespBean data, @Nullable String ts) {
                ToastUtils.showShort(R.string.circle_7);
                // 更新本地数据源
                if (data != null) {
                    // The local bean changes only when the body is non-null. Its comment id is
                    // replaced with the one in the response, so later edits and deletes use that
                    // id.
                    commentListBean.setComment(newContent);
                    commentListBean.setCommentId(data.getCommentId());
                    adapter.notifyItemChanged(itemPosition);
                }
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable FriendCircleCommentModifyRespBean data, @Nullable String ts) {

            }
        });
    }


    // 局部更新评论
    public void insertCommentLocally(int postion, long commentId, String newContent, @Nullable com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean.UserInfoBeanX selectUser, @Nullable com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean userFeedListBean, @Nullable com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean commentListBean) {
        // The author fields need the current user's profile; before it loads, nothing is inserted.
        HttpUserInfoBean userInfoBean = userInfo;
        if (userInfoBean == null) {
            return;
        }
        // postion indexes the adapter's current feed list, meaning the row that was tapped when
        // the dialog opened.
        com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean feedListBean = adapter.getFeeds().get(postion);
        com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean commentListBean1 = new com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean();
        // No parent comment means a comment on the post. The author is the current user and
        // uniqueId is the post's item id, so userFeedListBean must be non-null on this path.
        if (commentListBean == null) {
            com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean.UserInfoBeanX userInfoBeanX = new com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean.UserInfoBeanX();
            userInfoBeanX.setAi(false);
            userInfoBeanX.setUid(AppConfig.getInstance().getUserId());
            userInfoBeanX.setUsername(userInfo.userInfo.getUsername());
            userInfoBeanX.setIconImageUrl(userInfo.userInfo.getIconImage());
            commentListBean1.setUserInfo(userInfoBeanX);
            commentListBean1.setUniqueId(userFeedListBean.getItemId());
            commentListBean1.setCommentId(String.valueOf(commentId));
            commentListBean1.setCommentType(1);
            commentListBean1.setComment(newContent);
            // createTime holds a relative string formatted for now and timeDesc holds a fixed
            // label, instead of a server timestamp.
            commentListBean1.setCreateTime(TimeFormatter.formatAgo(System.currentTimeMillis()));
            commentListBean1.setTimeDesc(AppHolder.getString2(R.string.base_time_gg));
        } else {
            com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean.UserInfoBeanX userInfoBeanX = new com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean.UserInfoBeanX();
            userInfoBeanX.setAi(false);
            userInfoBeanX.setUid(AppConfig.getInstance().getUserId());
            // For a reply the uid is always the current user's, but the name and icon come from
            // the picked person when one was chosen.
            if (selectUser != null) {
                userInfoBeanX.setUsername(selectUser.getUsername());
                userInfoBeanX.setIconImageUrl(selectUser.getIconImageUrl());
            } else {
                userInfoBeanX.setUsername(userInfo.userInfo.getUsername());
                userInfoBeanX.setIconImageUrl(userInfo.userInfo.getIconImage());
            }
            commentListBean1.setUserInfo(userInfoBeanX);

            // The author of the replied-to comment becomes the reply's target user.
            com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean.ToUserInfoBean toUserInfoBean = new com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean.ToUserInfoBean();
            toUserInfoBean.setAi(commentListBean.getUserInfo().isAi());
            toUserInfoBean.setChatId(commentListBean.getUserInfo().getChatId());
            toUserInfoBean.setIconImageUrl(commentListBean.getUserInfo().getIconImageUrl());
            toUserInfoBean.setUsername(commentListBean.getUserInfo().getUsername());
            commentListBean1.setToUserInfo(toUserInfoBean);

            commentListBean1.setCommentId(String.valueOf(commentId));
            commentListBean1.setComment(newContent);
            commentListBean1.setUniqueId(commentListBean.getUniqueId());
            commentListBean1.setCommentType(commentListBean.getCommentType());
            commentListBean1.setCreateTime(TimeFormatter.formatAgo(System.currentTimeMillis()));
            commentListBean1.setTimeDesc(AppHolder.getString2(R.string.base_time_gg));
        }

        List<com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean> commentList = feedListBean.getCommentList();
        // A post with no comments yet gets a new list so its first comment can be added.
        if (commentList == null) {
            List<com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean> list = new ArrayList<>();
            list.add(commentListBean1);
            feedListBean.setCommentList(list);
        } else {
            commentList.add(commentListBean1);
        }

        adapter.notifyItemChanged(postion);
    }


    /**
     * 打开聊天，本地没有会话时先加载 AI 信息
     */
    public final void openChat(FriendCircleAdapter.UserTag userTag) {
        // Local sessions are looked up by chat id.
        String chatId = userTag.getChatId();

        // 【没有会话】
        if (DbManager.getInstance().getSession(chatId) == null) {
            // Without a local session, the AI profile is fetched and a chat is started from it,
            // whether or not the tag is marked as AI.
            loadAiInfoAndChat(chatId);
        } else { // 【已经创建了】
            if (userTag.isAi()) { // 跳转到聊天界面
                ChatActivity.startWithSession(getActivity(), chatId);
            } else {// 用户跳转到用户聊天界面
                // Sessions with human users are opened by uid instead of chat id.
                ChatActivity.startWithSession(getActivity(), userTag.getUid());
            }
        }
    }

    /**
     * The result code is not checked, so returning from the add screen always refreshes.
     */
    public final void onAddFriendCircleResult(ActivityResult result) {
        // 刷新朋友圈动态
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 刷新列表
     */
    public void refreshList() {
        // binding is null before onCreateView has run, and the check lets outside callers call
        // this early.
        if (binding != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    public final void showCommentInputDialog(boolean showSelectUserItem, @Nullable String uniqueId, String hint, @Nullable String initialText, CommonInputDialogFragment.OnInputSubmitListener listener) {
        // Each call builds a fresh dialog, and the given listener decides what submitting does.
        CommonInputDialogFragment dialog = CommonInputDialogFragment.newInstance(showSelectUserItem, uniqueId, hint, initialText);
        dialog.setListener(listener);
        // Shown through the child fragment manager so the dialog belongs to this fragment.
        dialog.show(getChildFragmentManager(), "CommonInputDialogFragment");
    }

    /**
     * 展示文章相关的菜单
     */
    public void showArticleMenu(com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean userFeedListBean, int position) {
        // The menu has a single entry of type 1, shown in the highlight color, so any click
        // deletes the post.
        ArrayList<UserTypeMenuBean> menus = new ArrayList<>();
        menus.add(new UserTypeMenuBean(1, AppHolder.getString2(R.string.circle_6)));
        ListDialogFragment.newBuilder(getContext(), getActivity().getSupportFragmentManager())
                .setCancelable(false)
                .setData(menus)
                .setAdapter(new NormalDialogListAdapter<UserTypeMenuBean>() {
                    @Override
                    public CharSequence getTitle(UserTypeMenuBean data) {
                        return data.name;
                    }

                    @Override
                    public int getNormalColor(BaseListAdapter.BaseViewHolder holder, UserTypeMenuBean data) {
                        if (data.menuType == 1) {
                            return AppHolder.getContext().getColor(com.selbedex.talkmaker.R.color.color_FF5A5A);
                        }
                        return super.getNormalColor(holder, data);
                    }
                })
                .setItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
                    @Override
                    public void onItemClick(BaseDialogFragment dialog, int index, UserTypeMenuBean data) {
                        dialog.dismissAllowingStateLoss();
                        deleteArticle(userFeedListBean, position);
                    }
                })
                .show();
    }

    public void showCommentMenu(com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean comment, int commentIndex, int articleIndex, String uniqueId) {
        ArrayList<UserTypeMenuBean> menus = new ArrayList<>();
        // Type 1 deletes and type 2 edits; CommentMenuListener handles the choice with the
        // captured indexes.
        menus.add(new UserTypeMenuBean(1, getContext().getString(R.string.comment_delete)));
        menus.add(new UserTypeMenuBean(2, getContext().getString(R.string.comment_modify)));

        ListDialogFragment.newBuilder(getContext(), getActivity().getSupportFragmentManager())
                .setCancelable(false)
                .setData(menus)
                .setAdapter(new NormalDialogListAdapter<UserTypeMenuBean>() {
                    @Override
                    public CharSequence getTitle(UserTypeMenuBean data) {
                        return data.name;
                    }

                    @Override
                    public int getNormalColor(BaseListAdapter.BaseViewHolder holder, UserTypeMenuBean data) {
                        if (data.menuType == 1) {
                            return AppHolder.getContext().getColor(com.selbedex.talkmaker.R.color.color_FF5A5A);
                        }
                        return super.getNormalColor(holder, data);
                    }
                })
                .setItemClickListener(new CommentMenuListener(this, comment, commentIndex, articleIndex, uniqueId))
                .show();
    }

    /**
     * 显示朋友圈操作菜单（点赞/评论/更多）
     */
    public final void showOperatePopup(View anchor, int position) {
        // The popup is built once and reused; each show rebinds it to the tapped post.
        if (operatePopup == null) {
            operatePopup = new FriendCircleOperatePopup(getContext());
            operatePopup.setPopupGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        operatePopup.bindFeed(adapter.getFeeds().get(position));
        operatePopup.setAnchorView(anchor);
        operatePopup.showPopupWindow(anchor);
        // Set after showPopupWindow. The listener captures this row's position, replacing any earlier
        // one.
        operatePopup.setListener(new FriendCircleOperatePopup.OperateListener() {
            @Override
            public void onComment(com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean feed) {
                // This comments on the post itself. Passing the feed bean and its item id as
                // uniqueId makes publishComment send a plain post comment.
                operatePopup.dismiss();
                // 评论动态
                showCommentInputDialog(false, "", getString(R.string.reply_user_name, feed.getUserInfo().getUsername()),
                        null,
                        new CommonInputDialogFragment.OnInputSubmitListener() {
                            @Override
                            public void onSubmit(boolean isPersonSelected, @NonNull String inputText, @Nullable HttpPersonListBean personData) {
                                publishComment(feed, null, null, inputText, feed.getItemId(), position, personData);
                            }
                        });
            }

            @Override
            public void onLike(com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean feed, boolean isLiked) {
                operatePopup.dismiss();

                // The loaded profile is needed to build or match the current user's like entry;
                // without it the tap only closes the popup.
                if (userInfo != null && userInfo.userInfo != null) {
                    // isLiked is the state before the tap. A liked post drops every entry with the
                    // current uid and sends action 0; otherwise a new entry is appended and action
                    // 1 is sent.
                    if (isLiked) {
                        feed.getDiggList().removeIf(diggUser -> isCurrentUser(diggUser));
                    } else {
                        FriendCirlcleBean.UserFeedListBean.DiggListBean diggUser = new FriendCirlcleBean.UserFeedListBean.DiggListBean();
                        diggUser.setAi(false);
                        diggUser.setUsername(userInfo.userInfo.getUsername());
                        diggUser.setIconImageUrl(userInfo.userInfo.getIconImage());
                        diggUser.setUid(userInfo.userInfo.getUid());
                        feed.getDiggList().add(diggUser);
                    }
                    // The row and the popup are updated at once, before the server answers.
                    adapter.notifyItemChanged(position);
                    operatePopup.bindFeed(feed);
                    likeArticle(isLiked ? 0 : 1, feed, position);
                }
            }

            public final boolean isCurrentUser(com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.DiggListBean diggUser) {
                // Like entries are matched to the current user by uid.
                return diggUser.getUid().equals(userInfo.userInfo.getUid());
            }

            @Override
            public void onDelete(com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean feed) {
                operatePopup.dismiss();
                // Opens the delete menu for this post at the captured position.
                showArticleMenu(feed, position);
            }

        });
    }

}
