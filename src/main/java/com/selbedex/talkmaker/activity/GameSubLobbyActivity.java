/*
 * Shows a sub-lobby screen with a single-row strip of buttons above a two-column grid of card
 * bags, both filled from one GET of "cpc/cardBag/list". The shared state is the two lists
 * buttonList and cardBagList: the request callback replaces them, and the adapters and item
 * decorations read them by position. Pull-to-refresh, four callbacks of a listener added to
 * AnalyticsManager, and a task import that succeeds on return to the foreground all trigger the
 * same load through the refresh layout. Tapping a card either routes its opt value or, when access
 * is missing, offers an unlock dialog that opens the VIP page.
 */
package com.selbedex.talkmaker.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.CardBagListBean;
import com.selbedex.talkmaker.bean.HttpCardExportBean;
import com.selbedex.talkmaker.bean.ItemCardBagBean;
import com.selbedex.talkmaker.databinding.ActivityGameSubLobbyBinding;
import com.selbedex.talkmaker.util.CardTaskUtil;
import com.selbedex.talkmaker.util.RouterManager;
import com.therouter.TheRouter;
import com.therouter.router.Autowired;

import java.util.ArrayList;
import java.util.List;

import unnamed.AIRoleStoryNavigator;
import unnamed.AnalyticsManager;
import unnamed.AppHolder;
import unnamed.ApiClient;
import unnamed.DensityUtil;
import unnamed.EventManager;
import unnamed.HttpCallback;
import unnamed.LobbyListener;
import unnamed.NoOpPlayerListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ToastUtil;

/**
 * Its LobbyListener methods handle the app going to the background and returning to the
 * foreground. onCreate must inject routed extras before initView reads title.
 */
public class GameSubLobbyActivity extends BaseActivity implements LobbyListener {

    /**
     * Backs the button strip and is also read by buttonDecoration to find the last position. It is
     * cleared and refilled only when a load succeeds with a non-null body.
     */
    private final List<CardBagListBean.ButtonListBean> buttonList = new ArrayList<>();
    /**
     * Backs the card grid and is replaced as a whole on each successful load.
     */
    private final List<ItemCardBagBean> cardBagList = new ArrayList<>();
    /**
     * Set by TheRouter.inject in onCreate and then shown as the toolbar title in initView.
     */
    @Autowired
    public String title;
    private ActivityGameSubLobbyBinding binding;
    private ButtonListAdapter buttonAdapter;
    private ItemCardBagAdapter cardBagAdapter;
    /**
     * Kept in fields and added only while still null, so the same RecyclerView never gets a second
     * set of offsets from this code.
     */
    private RecyclerView.ItemDecoration buttonDecoration, cardDecoration;
    /**
     * Held in a field so onDestroy can remove the exact instance that initView added to
     * AnalyticsManager.
     */
    private NoOpPlayerListener listener;

    /**
     * Wires the title bar, refresh layout, adapters and decorations, then starts the first load.
     * It relies on binding and title being set by onCreate beforehand.
     */
    private void initView() {
        EventManager.getInstance().register(this);

        // Each of the four overridden callbacks calls autoRefresh, which runs the refresh listener
        // set below and so reloads both lists.
        listener = new NoOpPlayerListener() {
            @Override
            public void onEnded() {
                super.onEnded();
                binding.srl.autoRefresh();
            }

            @Override
            public void onPause() {
                super.onPause();
                binding.srl.autoRefresh();
            }

            @Override
            public void onPrepared() {
                super.onPrepared();
                binding.srl.autoRefresh();
            }

            @Override
            public void onStop() {
                super.onStop();
                binding.srl.autoRefresh();
            }
        };
        AnalyticsManager.getInstance().addListener(listener);

        binding.commonTitle.menuTitle.setText(title);
        binding.commonTitle.menuBack.setOnClickListener(this::onCloseClick);

        // Every reload goes through this listener: a pull-down and each autoRefresh call end in
        // loadCardBagList.
        binding.srl.setOnRefreshListener(this::reloadCardBags);

        buttonAdapter = new ButtonListAdapter();
        binding.rvButtonList.setAdapter(buttonAdapter);

        // The value is in pixels, converted once from 5dp and captured by the decoration below.
        final int margin = DensityUtil.dp2px(this, 5f);
        if (buttonDecoration == null) {
            buttonDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.top = 0;
                    outRect.bottom = 0;

                    // The first item gets no left offset and the last gets no right offset. With
                    // three buttons and margin m the offsets run (0,m), (m,m), (m,0). Position 0
                    // is tested first, so a lone button gets (0,m).
                    final int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = 0;
                        outRect.right = margin;
                    } else if (position == buttonList.size() - 1) {
                        outRect.left = margin;
                        outRect.right = 0;
                    } else {
                        outRect.left = outRect.right = margin;
                    }
                }
            };
            binding.rvButtonList.addItemDecoration(buttonDecoration);
        }

        cardBagAdapter = new ItemCardBagAdapter();
        binding.rvGameList.setAdapter(cardBagAdapter);
        // Two columns. cardDecoration relies on this span count when it picks a column from
        // position parity.
        binding.rvGameList.setLayoutManager(new GridLayoutManager(this, 2));
        final int cardMargin = DensityUtil.dp2px(this, 6f);
        if (cardDecoration == null) {
            cardDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.top = 0;
                    // Leaves a gap of 2 × 6dp below each card and none above it.
                    outRect.bottom = cardMargin * 2;

                    final int position = parent.getChildAdapterPosition(view);
                    // Even positions sit in the left column and odd positions in the right, which
                    // leaves 2 × 6dp between the columns. For example, position 4 gets (0, 6dp)
                    // and position 5 gets (6dp, 0).
                    if (position % 2 == 0) {
                        outRect.left = 0;
                        outRect.right = cardMargin;
                    } else {
                        outRect.left = cardMargin;
                        outRect.right = 0;
                    }
                }
            };
            binding.rvGameList.addItemDecoration(cardDecoration);
        }

        // The first load is called directly rather than through the refresh layout.
        loadCardBagList();
    }

    private void onCloseClick(final View view) {
        finish();
    }

    /**
     * Each of the three outcomes calls finishRefresh, with false on error or failure, so the
     * refresh indicator is always released. A failure, or a success with a null body, shows a
     * toast with the server message s, or the generic network-error string when s is empty. Only a
     * non-null body replaces the lists. Each list is cleared before addAll, so a reload does not
     * append duplicates.
     */
    private void loadCardBagList() {
        final ApiClient apiClient = ApiClient.getInstance();
        apiClient.get(CardBagListBean.class, "cpc/cardBag/list", new HttpCallback<CardBagListBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                binding.srl.finishRefresh(false);
            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable CardBagListBean cardBagListBean, @Nullable String s1) {
                binding.srl.finishRefresh(false);
                ToastUtil.showOrDefault(s, AppHolder.getString2(R.string.api_net_error));
            }

            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable CardBagListBean cardBagListBean, @Nullable String s1) {
                binding.srl.finishRefresh();
                if (cardBagListBean != null) {
                    buttonList.clear();
                    buttonList.addAll(cardBagListBean.getButtonList());
                    // Must run after the refill, because it sizes the button grid from
                    // buttonList.size().
                    updateButtonVisibility();

                    cardBagList.clear();
                    cardBagList.addAll(cardBagListBean.getCardBagList());
                    cardBagAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showOrDefault(s, AppHolder.getString2(R.string.api_net_error));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before initView, which copies title into the toolbar.
        TheRouter.inject(this);

        binding = ActivityGameSubLobbyBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets so its content stays clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            final Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        initView();
    }

    @Override
    public void onAppBackground() {
        return;
    }

    @Override
    public void onAppForeground() {
        // Shows the task dialog on return to the foreground. Only a success whose body carries a
        // non-empty cardId shows the success toast and triggers a refresh. Errors and failures
        // only show a toast, and a failure prefers the server message s.
        CardTaskUtil.showTaskDialog(this, new HttpCallback<HttpCardExportBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                ToastUtil.show(GameSubLobbyActivity.this.getString(R.string.task_import_code_fail));
            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable HttpCardExportBean httpCardExportBean, @Nullable String s1) {
                ToastUtil.show(TextUtils.isEmpty(s) ? getString(R.string.task_import_code_fail) : s);
            }

            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable HttpCardExportBean httpCardExportBean, @Nullable String s1) {
                if (httpCardExportBean != null && !TextUtils.isEmpty(httpCardExportBean.cardId)) {
                    ToastUtil.show(GameSubLobbyActivity.this.getString(R.string.task_import_code_success));
                    binding.srl.autoRefresh();
                }
            }
        });
    }

    /**
     * The refresh listener target; it ignores the controller and reloads both lists.
     */
    private void reloadCardBags(final RefreshLayout controller) {
        loadCardBagList();
    }

    /**
     * Only the right button gets a listener. It opens the VIP page with a query-style argument, so
     * shopCardId 42 gives "shopCardId=42".
     */
    private void showUnlockDialog(final int shopCardId) {
        SystemDialogFragment.builder(this, getSupportFragmentManager())
                .setTitle(R.string.lobby_unlock_title)
                .setContent(R.string.lobby_unlock_desc)
                .setRightText(R.string.game_alert_open_vip_confirm)
                .setListeners(null, new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int button) {
                        AIRoleStoryNavigator.openVipPage(GameSubLobbyActivity.this, "shopCardId=" + shopCardId);
                    }
                })
                .show();
    }

    /**
     * Hides the strip when it is empty. Otherwise it gives the GridLayoutManager one span per
     * button so all buttons share a single row, e.g. 4 buttons give 4 spans. The empty branch also
     * avoids a span count of 0, which GridLayoutManager rejects. The adapter is notified in both
     * cases.
     */
    private void updateButtonVisibility() {
        if (buttonList.isEmpty()) {
            binding.rvButtonList.setVisibility(View.GONE);
        } else {
            binding.rvButtonList.setVisibility(View.VISIBLE);
            binding.rvButtonList.setLayoutManager(new GridLayoutManager(this, buttonList.size()));
        }
        buttonAdapter.notifyDataSetChanged();
    }

    /**
     * Undoes both registrations made in onCreate and initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.getInstance().unregister(this);
        AnalyticsManager.getInstance().removeListener(listener);
    }

    /**
     * Binds each cardBagList entry to a grid cell by its position.
     */
    public class ItemCardBagAdapter extends RecyclerView.Adapter<ItemCardBagAdapter.ItemCardBagViewHolder> {

        @NonNull
        @Override
        public ItemCardBagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sub_lobby_game_list, parent, false);
            return new ItemCardBagViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemCardBagViewHolder holder, int position) {
            final ItemCardBagBean itemCardBagBean = cardBagList.get(position);

            // The pro badge is shown only on cards whose isHasRight is false.
            holder.pro.setVisibility(itemCardBagBean.isHasRight() ? View.GONE : View.VISIBLE);
            holder.title.setText(itemCardBagBean.getTitle());
            Glide.with(GameSubLobbyActivity.this)
                    .load(itemCardBagBean.getEmoji())
                    .into(holder.icon);

            // The listener captures the bean from this bind. Access then decides between routing
            // the card's opt value and showing the unlock dialog for its shopCardId.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemCardBagBean.isHasRight()) {
                        RouterManager.handleUrlWithIdentify(GameSubLobbyActivity.this, GameSubLobbyActivity.this, itemCardBagBean.getOpt());
                    } else {
                        showUnlockDialog(itemCardBagBean.getShopCardId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return cardBagList.size();
        }

        public class ItemCardBagViewHolder extends RecyclerView.ViewHolder {

            private final ImageView icon;
            private final TextView title;
            private final ImageView pro;

            public ItemCardBagViewHolder(@NonNull View itemView) {
                super(itemView);

                pro = itemView.findViewById(R.id.iv_pro);
                icon = itemView.findViewById(R.id.iv_icon);
                title = itemView.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * Binds buttonList entries to the strip. Every tap routes the button's opt value through
     * RouterManager.
     */
    public class ButtonListAdapter extends RecyclerView.Adapter<ButtonListAdapter.ButtonListViewHolder> {

        @NonNull
        @Override
        public ButtonListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sub_lobby_button_list, parent, false);
            return new ButtonListViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ButtonListViewHolder holder, int position) {
            final CardBagListBean.ButtonListBean button = buttonList.get(position);

            holder.title.setText(button.getTitle());
            Glide.with(GameSubLobbyActivity.this)
                    .load(button.getImageUrl())
                    .into(holder.icon);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterManager.handleUrlWithIdentify(GameSubLobbyActivity.this, GameSubLobbyActivity.this, button.getOpt());
                }
            });
        }

        @Override
        public int getItemCount() {
            return buttonList.size();
        }

        public class ButtonListViewHolder extends RecyclerView.ViewHolder {

            private final ImageView icon;
            private final TextView title;

            public ButtonListViewHolder(@NonNull View itemView) {
                super(itemView);

                icon = itemView.findViewById(R.id.iv_icon);
                title = itemView.findViewById(R.id.tv_title);
            }
        }
    }
}
