/*
 * Builds a rewards screen from one server request: a lottery grid, a seven-day check-in card and a
 * task list. loadData fetches talkmaker/lottery/list on every resume and passes each section that
 * is present to showLotteryGrid, bindSign or showTaskList. The dataLoaded flag makes the one-time
 * RecyclerView setup run only on the first successful load. Drawing a lottery, checking in,
 * watching a reward video and using a prop each call the server, then refresh the coin label or
 * reload the page. Prizes that carry a prop id open a person picker, and its result is sent
 * through useProp together with currentLottery.
 */
package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpFuLiBean;
import com.selbedex.talkmaker.bean.HttpLotteryBean;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.databinding.ActivityFuLiBinding;
import com.selbedex.talkmaker.databinding.DialogSpinShowBinding;
import com.selbedex.talkmaker.databinding.ItemFuliCheckinBinding;
import com.selbedex.talkmaker.databinding.ItemFuliSpinBinding;
import com.selbedex.talkmaker.databinding.ItemFuliTaskBinding;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.util.RouterManager;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DelegatingAdProvider;
import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.AppHolder;
import unnamed.ApiClient;
import unnamed.CustomServiceLoader;
import unnamed.DimensionUtils;
import unnamed.GooglePlayChecker;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.OnItemClickListener;
import unnamed.LifecycleCallbacks2;
import unnamed.ScreenUtils;
import unnamed.ToastUtil;
import unnamed.UserInfoLoader;
import unnamed.UserSettings;
import unnamed.WindowUtils;

/**
 * Activity hosting the rewards page; binding is set in onCreate and must exist before any other
 * method here runs.
 */
public class FuLiActivity extends BaseActivity {

    public ActivityFuLiBinding binding;

    /**
     * Launches the page without extras, since the page loads everything itself in onResume.
     */
    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, FuLiActivity.class));
    }

    @Override
    public int getThemeMode() {
        return 1;
    }

    @Override
    public void updateWindowStyle() {
        WindowUtils.setLightStatusBar(getWindow(), true);
    }

    /**
     * Last check-in state from the server; sign() edits it in place after a successful check-in
     * instead of reloading.
     */
    public HttpFuLiBean.SignVoBean signVo;

    /**
     * Wires the check-in button and, only on the first load, adds an 8dp right gap between day
     * cells; without the dataLoaded check each reload would stack another decoration and widen the
     * gaps.
     */
    public final void bindSign(HttpFuLiBean.SignVoBean sign) {
        binding.tvRun2.setOnClickListener(v -> sign());
        if (!dataLoaded) {
            int decoration = DimensionUtils.dpToPxInt(8);
            binding.rvDays.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = decoration;
                }
            });
        }
        renderSignCard(sign);
    }

    /**
     * Redraws the check-in card from sign; called from bindSign and again from sign() after a
     * local update.
     */
    public final void renderSignCard(HttpFuLiBean.SignVoBean sign) {
        // Once today's check-in is done, the button is disabled and greyed so it cannot be pressed
        // twice.
        if (sign.isTodaySign()) {
            binding.tvRun2.setEnabled(false);
            binding.tvRun2.setText(R.string.fuli_9);
            binding.tvRun2.setTextColor(Color.parseColor("#9E9E9E"));
        } else {
            binding.tvRun2.setEnabled(true);
            binding.tvRun2.setText(R.string.fuli_10);
        }

        int signDays = sign.getSignDays();
        // 发亮线
        if (signDays > 0) {
            // The fill width is signDays/7 of the screen width minus 70dp; e.g. signDays 3 on a
            // 1080px screen at density 3 gives 3/7 × (1080 − 210) ≈ 372px. At 0 days the width is
            // left as the layout set it.
            int total = 7;
            float pro = (float) signDays / total;
            int w = (int) (pro * (ScreenUtils.getScreenWidth() - DimensionUtils.dpToPxInt(70)));
            ViewGroup.LayoutParams lp = binding.bgLevel2.getLayoutParams();
            lp.width = w;
            binding.bgLevel2.setLayoutParams(lp);
        }
        // 文案
        if (sign.isTodaySign()) {
            // With all seven days done, a completion message replaces the day count.
            if (signDays == 7) {
                binding.tvDes2.setText(R.string.fuli_11);
            } else {
                binding.tvDes2.setText(getString(R.string.fuli_12, signDays));
            }
        } else {
            binding.tvDes2.setText(R.string.fuli_13);
        }
        // Builds one entry per award, and days already signed become -1, which CheckinAdapter
        // shows as checked; e.g. awards [5,10,15,...] with signDays 2 give [-1,-1,15,...].
        List<Integer> rewards = new ArrayList<>();
        for (int i = 0; i < sign.getAwardList().size(); i++) {
            if (i < signDays) {
                rewards.add(-1);
            } else {
                rewards.add(sign.getAwardList().get(i));
            }
        }
        // A fresh adapter and 7-column grid are set on every render, so the cells always match the
        // latest sign state.
        CheckinAdapter checkinAdapter = new CheckinAdapter(rewards);
        binding.rvDays.setLayoutManager(new GridLayoutManager(this, 7));
        binding.rvDays.setAdapter(checkinAdapter);
    }

    /**
     * Shows the coin text and the lottery grid; the layout manager and 10dp left/top spacing are
     * set only on the first load, for the same stacking reason as the check-in list.
     */
    public final void showLotteryGrid(int coin, List<HttpFuLiBean.LotteryListBean> list) {
        binding.tvDes1.setText(getString(R.string.fuli_2, coin));

        if (!dataLoaded) {
            binding.rvCard.setLayoutManager(new GridLayoutManager(this, 4));
            int decoration = DimensionUtils.dpToPxInt(10);
            binding.rvCard.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = outRect.top = decoration;
                }
            });
        }

        // Replaces the adapter field that playSpinAnimation reads on each tick, so the animation
        // always highlights the grid currently attached.
        adapter = new SpinAdapter(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // getBindingAdapterPosition can return NO_POSITION while an item is being rebound;
                // such clicks are ignored.
                if (position == RecyclerView.NO_POSITION) return;
                // lotteryList is the same list handed to this adapter; loadData sets it just
                // before calling this method.
                HttpFuLiBean.LotteryListBean item = lotteryList.get(position);
                showSpinDialog(item);
            }
        });
        binding.rvCard.setAdapter(adapter);
        binding.rvCard.setHasFixedSize(true);
        // tvRun1 starts a draw; drawLottery disables it until the draw finishes.
        binding.tvRun1.setOnClickListener(v -> drawLottery());
    }

    /**
     * Shows the task list; only on the first load does it set a linear layout with a 22dp top gap
     * per row.
     */
    public final void showTaskList(List<HttpFuLiBean.TaskListBean> list) {
        if (!dataLoaded) {
            binding.rvTask.setLayoutManager(new LinearLayoutManager(this));
            int decoration = DimensionUtils.dpToPxInt(22);
            binding.rvTask.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = decoration;
                }
            });
        }
        // 满足条件时移除广告任务（type 1）
        if (GooglePlayChecker.isGooglePlay() || (GooglePlayChecker.isVivo() && UserSettings.getInstance().isEnabled() && UserSettings.getInstance().getLevel() <= 3)) {
            // Steps i back after each removal so the element that shifted into slot i is checked
            // too; this edits the task list from the server response itself.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 1) {
                    list.remove(i);
                    i--;
                }
            }
        }
        TaskAdapter adapter = new TaskAdapter(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes straight from the click; type 1 entries open a reward video,
                // and all other types go to RouterManager with the task's opt value.
                HttpFuLiBean.TaskListBean bean = list.get(position);
                if (bean.getType() == 1) {
                    // Once curTimes reaches maxTimes the task is used up, and only a toast is
                    // shown.
                    if (bean.getCurTimes() >= bean.getMaxTimes()) {
                        ToastUtil.show(R.string.fuli_15);
                        return;
                    }

                    showLoading();
                    // The extra payload sent with the video is JSON holding appId and userId;
                    // userId must be a numeric string, or Long.parseLong throws
                    // NumberFormatException.
                    Map<String, Object> map = new HashMap<>();
                    map.put("appId", AppConfig2.productId);
                    map.put("userId", Long.parseLong(AppConfig.getInstance().getUserId()));
                    String json = GsonProvider.getGson().toJson(map);
                    // Each callback reloads the page quietly with loadData(false) so task counts
                    // and coins reflect the video; onRelease also shows a network error toast.
                    DelegatingAdProvider.getInstance().loadRewardVideo(FuLiActivity.this, CustomServiceLoader.getInstance().getConfig().getAdIdMix(), json, new LifecycleCallbacks2() {
                        @Override
                        public void onStart() {
                            loadData(false);
                        }

                        @Override
                        public void onStop() {
                            loadData(false);
                        }

                        @Override
                        public void onRelease() {
                            loadData(false);
                            ToastUtil.show(R.string.api_net_error);
                        }
                    });
                } else {
                    // Non-video tasks hand their opt value to the router, with this activity
                    // passed as both arguments.
                    RouterManager.handleUrlWithIdentify(FuLiActivity.this, FuLiActivity.this, bean.getOpt());
                }
            }
        });
        binding.rvTask.setAdapter(adapter);
    }

    /**
     * Grid items from the last successful load; drawLottery matches the server's result against
     * them by lotteryId.
     */
    public List<HttpFuLiBean.LotteryListBean> lotteryList;
    /**
     * False until the first successful response; it gates the one-time RecyclerView setup in the
     * three show methods.
     */
    public boolean dataLoaded = false;

    /**
     * Fetches all page data; sign decides whether a loading overlay is shown: true from onResume,
     * false for background refreshes.
     */
    public final void loadData(boolean sign) {
        if (sign) {
            showLoading();
        }
        ApiClient.getInstance().get(HttpFuLiBean.class, "talkmaker/lottery/list", new HttpCallback<HttpFuLiBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                // Errors and failures close the whole page, since it has nothing to show without
                // this data.
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
                finish();
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable HttpFuLiBean data, @Nullable String extra) {
                dismissLoading();
                ToastUtil.show(message);
                finish();
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable HttpFuLiBean data, @Nullable String extra) {
                dismissLoading();
                // The response may arrive after the user has left, and views are not touched then.
                if (isFinishing()) return;
                if (data != null) {
                    // Each section is updated only when present and non-empty, so a missing
                    // section keeps whatever was drawn before.
                    if (data.getLotteryList() != null && !data.getLotteryList().isEmpty()) {
                        lotteryList = data.getLotteryList();
                        showLotteryGrid(data.getCoin(), data.getLotteryList());
                    }
                    if (data.getSignVo() != null) {
                        signVo = data.getSignVo();
                        bindSign(data.getSignVo());
                    }
                    if (data.getTaskList() != null && !data.getTaskList().isEmpty()) {
                        showTaskList(data.getTaskList());
                    }
                    // Set only after all sections have run, so their first-load setup happens
                    // before the flag flips.
                    dataLoaded = true;
                } else {
                    ToastUtil.show(R.string.api_net_error);
                    finish();
                }
            }
        });
        // The coin label is refreshed in parallel with the list request, not after it.
        loadUserCoin();
    }

    /**
     * Asks UserInfoLoader for user info, passing true, and writes coinNum into the top bar; errors
     * are ignored, so the old value stays.
     */
    public final void loadUserCoin() {
        UserInfoLoader.getInstance().fetchUserInfo(true, new UserInfoLoader.UserInfoCallback() {
            @Override
            public void onError(int code, @Nullable String message) {
            }

            @Override
            public void onSuccess(@NonNull HttpUserInfoBean info) {
                // Guards against updating the views of a closing or destroyed activity.
                if (isFinishing() || isDestroyed()) return;
                binding.menuCoin.setText(String.valueOf(info.coinNum));
            }
        });
    }

    /**
     * Sends the chosen chat id and prop id to talkmaker/lottery/useProp as JSON; success shows a
     * confirmation toast, failure shows the server message, and every outcome reloads the page
     * quietly.
     */
    public final void useProp(String toChatId, int propId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatId", toChatId);
        map.put("propId", propId);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/lottery/useProp", map, new HttpCallback<JsonElement>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                loadData(false);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                ToastUtil.show(message);
                loadData(false);
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                ToastUtil.show(R.string.fuli_8);
                loadData(false);
            }
        });
    }

    /**
     * Shows the details of a grid prize the user tapped; it is not cancelable, so only its buttons
     * close it.
     */
    public final void showSpinDialog(HttpFuLiBean.LotteryListBean item) {
        AppCompatDialog dialog = new AppCompatDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_spin_show, binding.getRoot(), false);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);

        DialogSpinShowBinding dialogBinding = DialogSpinShowBinding.bind(dialogView);
        dialogBinding.tvTitle.setText(R.string.fuli_3);
        dialogBinding.tvTitleSub.setText(item.getTitle());
        dialogBinding.tvDesc.setText(item.getDesc());

        com.bumptech.glide.Glide.with(dialogBinding.ivIcon).load(item.getImage()).into(dialogBinding.ivIcon);

        // The use button and its second button appear only when count and propId are both above 0;
        // otherwise a single close button is shown.
        boolean showPerson = item.getCount() > 0 && item.getPropId() > 0;
        if (showPerson) {
            dialogBinding.gpRight.setVisibility(View.VISIBLE);
            dialogBinding.tvLeft.setText(R.string.fuli_4);
            dialogBinding.tvLeft.setOnClickListener(v -> {
                dialog.dismiss();
                // currentLottery is replaced with a bean holding only this propId, because the
                // picker result reads the prop id from currentLottery.
                currentLottery = new HttpLotteryBean();
                currentLottery.setPropId(item.getPropId());
                selectPersonLauncher.launch(SelectAllPersonActivity.createIntent(FuLiActivity.this, true, AppHolder.getString2(R.string.fuli_5), "talkmaker/getRecent"));
            });
            dialogBinding.tvRight.setText(R.string.fuli_6);
            dialogBinding.tvRight.setOnClickListener(v -> dialog.dismiss());
        } else {
            dialogBinding.gpRight.setVisibility(View.GONE);
            dialogBinding.tvLeft.setText(R.string.fuli_6);
            dialogBinding.tvLeft.setOnClickListener(v -> dialog.dismiss());
        }
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /**
     * Highlights grid cells one by one on the main thread, slowing down with each step, and stops
     * on resultIndex before calling onEnd.
     */
    public final void playSpinAnimation(int resultIndex, int size, Runnable onEnd) {
        // The Runnable runs steps + 1 times and selects positions 0..steps mod size, so the last
        // highlight is steps % size = resultIndex; e.g. size 8 and resultIndex 5 give steps 29,
        // and the last cell is 29 % 8 = 5.
        int steps = size * 3 + resultIndex; // 转3圈+结果
        // One-element arrays let the anonymous Runnable change these counters, since captured
        // locals must be effectively final.
        int[] position = {0};
        int[] tick = {0};
        Handler handler;
        handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.selectPosition(position[0]);
                position[0] = (position[0] + 1) % size;
                tick[0]++;
                if (tick[0] <= steps) {
                    // The delay grows by 5ms per tick, from 55ms after the first highlight up to
                    // 50 + steps × 5 (195ms in the example above).
                    long delay = 50 + tick[0] * 5L;
                    handler.postDelayed(this, delay);
                } else {
                    onEnd.run();
                }
            }
        });
    }

    public final void drawLottery() {
        // The button stays disabled until one of the outcomes below re-enables it, so a second
        // draw cannot start while one is running or animating.
        binding.tvRun1.setEnabled(false);
        showLoading();
        ApiClient.getInstance().get(HttpLotteryBean.class, "talkmaker/lottery", new HttpCallback<HttpLotteryBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
                binding.tvRun1.setEnabled(true);
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable HttpLotteryBean data, @Nullable String extra) {
                dismissLoading();
                binding.tvRun1.setEnabled(true);
                ToastUtil.show(message);
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable HttpLotteryBean result, @Nullable String extra) {
                // Coins are refreshed as soon as the draw returns, before the animation starts.
                loadUserCoin();
                dismissLoading();
                if (result == null) {
                    ToastUtil.show(R.string.api_net_error);
                    binding.tvRun1.setEnabled(true);
                    return;
                }
                // Finds the grid index of the won item; if several items share the id the last one
                // wins, and if none match or no grid is loaded, the button is re-enabled with no
                // animation or dialog.
                int resultIndex = -1;
                if (lotteryList != null) {
                    for (int i = 0; i < lotteryList.size(); i++) {
                        if (result.getLotteryId() == lotteryList.get(i).getLotteryId()) {
                            resultIndex = i;
                        }
                    }
                }
                if (resultIndex < 0) {
                    binding.tvRun1.setEnabled(true);
                    return;
                }
                HttpLotteryBean finalResult = result;
                // The result dialog opens only after the spin has stopped on that cell.
                playSpinAnimation(resultIndex, lotteryList.size(), () -> {
                    binding.tvRun1.setEnabled(true);
                    showLotteryResultDialog(finalResult);
                });
            }
        });
    }

    /**
     * The grid adapter currently attached; playSpinAnimation reads this field on every tick.
     */
    public SpinAdapter adapter;
    /**
     * The prize whose prop id is sent when the person picker returns; both dialogs set it.
     */
    public HttpLotteryBean currentLottery;
    /**
     * Registered in initListeners during onCreate, because activity result launchers must be
     * registered before the activity is started.
     */
    public ActivityResultLauncher<Intent> selectPersonLauncher;

    /**
     * Shows the prize just won; the guard is needed because this runs after an animation that may
     * outlast the activity.
     */
    public final void showLotteryResultDialog(HttpLotteryBean result) {
        if (isFinishing() || isDestroyed()) return;
        // Stored so the picker result can use this prize's prop id.
        currentLottery = result;

        // Unlike the grid dialog, any prize with a prop id offers the use button, whatever its
        // count.
        boolean showPerson = result.getPropId() > 0;

        // 构造Dialog
        AppCompatDialog dialog = new AppCompatDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_spin_show, binding.getRoot(), false);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);

        DialogSpinShowBinding dialogBinding = DialogSpinShowBinding.bind(dialogView);
        dialogBinding.tvTitle.setText(R.string.fuli_7);
        dialogBinding.tvTitleSub.setText(result.getTitle());
        dialogBinding.tvDesc.setText(result.getDesc());
        com.bumptech.glide.Glide.with(dialogBinding.ivIcon)
                .load(result.getImage())
                .into(dialogBinding.ivIcon);

        // 控制按钮显示和事件
        if (showPerson) {
            dialogBinding.tvLeft.setText(R.string.fuli_4);
            dialogBinding.tvLeft.setOnClickListener(v -> {
                dialog.dismiss();
                selectPersonLauncher.launch(SelectAllPersonActivity.createIntent(FuLiActivity.this, true, AppHolder.getString2(R.string.fuli_5), "talkmaker/getRecent"));
            });
        } else {
            dialogBinding.tvLeft.setText(R.string.fuli_6);
            dialogBinding.tvLeft.setOnClickListener(v -> dialog.dismiss());
        }

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /**
     * Posts a check-in; on success it updates signVo locally instead of reloading.
     */
    public final void sign() {
        showLoading();
        ApiClient.getJsonInstance().post(JsonElement.class, "talkmaker/sign", new HttpCallback<JsonElement>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                dismissLoading();
                ToastUtil.show(message);
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                dismissLoading();
                // The award index is signDays clamped to the last award; e.g. with 7 awards,
                // signDays 3 shows award 3 and then stores 4, while signDays 7 shows award 6 and
                // stores 7.
                int signDays = signVo.getSignDays();
                if (signDays >= signVo.getAwardList().size()) {
                    signDays = signVo.getAwardList().size() - 1;
                }
                ToastUtil.show(getString(R.string.fuli_14, signVo.getAwardList().get(signDays)));
                // 刷新签到
                signVo.setSignDays(signDays + 1);
                // Marking today as signed makes the re-render disable the button.
                signVo.setTodaySign(true);
                renderSignCard(signVo);
                // Refreshes the coin label so it shows the balance after the check-in.
                loadUserCoin();
            }
        });
    }

    /**
     * Sets up insets, top-bar clicks and the picker launcher; onCreate calls it after binding
     * exists.
     */
    private void initListeners() {
        setupInsets();
        binding.menuBack.setOnClickListener(v -> onBackPressed());
        // The coin label opens the coin purchase screen with the source tag "fuli".
        binding.menuCoin.setOnClickListener(v -> BuyCoinActivity.launch(this, "fuli"));

        // The picker returns the chosen person as a serializable extra; when both a person and
        // currentLottery exist, the prop is used on that person's chatId, and a result without
        // data does nothing.
        selectPersonLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null) {
                // The extra is cast to HttpPersonListBean, so a value of another type would throw
                // ClassCastException.
                ItemUser user = (HttpPersonListBean) result.getData().getSerializableExtra("selectDataOneInfo");
                if (user != null && currentLottery != null) {
                    useProp(user.chatId, currentLottery.getPropId());
                }
            }
        });
    }

    /**
     * Sizes topSpace to the status bar height so the top bar sits below the status bar.
     */
    public final void setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.menuBack, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                if (binding != null) {
                    ViewGroup.LayoutParams lp = binding.topSpace.getLayoutParams();
                    lp.height = statusBarHeight;
                    binding.topSpace.setLayoutParams(lp);
                }
                // The insets are returned unconsumed so other views still receive them.
                return insets;
            }
        });
    }

    /**
     * Initializes the ad SDK only if it does not already report ready.
     */
    private void loadAd() {
        DelegatingAdProvider adManager = DelegatingAdProvider.getInstance();
        if (adManager.isReady()) return;
        adManager.initSdk(getApplicationContext(), getString(R.string.app_name), getString(R.string.csj_ad_id), AppConfig2.flagTwo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: binding must be inflated and set as content before initListeners touches
        // its views.
        super.onCreate(savedInstanceState);
        binding = ActivityFuLiBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initListeners();
        loadAd();
        // Fetches the custom service config, whose getAdIdMix() is read when a video task is
        // tapped; no callback is passed.
        CustomServiceLoader.getInstance().fetch(true, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the page, including from the picker, the purchase screen or a video,
        // reloads all data with a loading overlay.
        loadData(true);
    }

    /**
     * Grid adapter for lottery items; selectedPosition marks the one highlighted cell, or -1 for
     * none.
     */
    public static class SpinAdapter extends RecyclerView.Adapter<SpinAdapter.SpinViewHolder> {
        public final List<HttpFuLiBean.LotteryListBean> items;
        public int selectedPosition = -1;
        public OnItemClickListener listener;

        public SpinAdapter(List<HttpFuLiBean.LotteryListBean> items) {
            this.items = items;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public SpinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SpinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fuli_spin, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SpinViewHolder holder, int position) {
            HttpFuLiBean.LotteryListBean item = items.get(position);
            // The selected cell gets an opaque border color and the others get the same color with
            // zero alpha, so the border width stays the same either way.
            boolean isSelected = position == selectedPosition;
            // The listener is set again on each bind and reads the live adapter position at click
            // time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(holder.getBindingAdapterPosition());
                    }
                }
            });
            com.bumptech.glide.Glide.with(holder.binding.ivIcon).load(item.getImage()).into(holder.binding.ivIcon);
            if (isSelected) {
                holder.binding.ivIcon.setBorderColor(Color.parseColor("#FFFCE74D"));
            } else {
                holder.binding.ivIcon.setBorderColor(Color.parseColor("#00FCE74D"));
            }
        }

        /**
         * Redraws only the previously selected and newly selected cells instead of the whole grid.
         */
        public final void selectPosition(int pos) {
            int old = selectedPosition;
            selectedPosition = pos;
            notifyItemChanged(old);
            notifyItemChanged(selectedPosition);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class SpinViewHolder extends RecyclerView.ViewHolder {
            public final ItemFuliSpinBinding binding;

            public SpinViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemFuliSpinBinding.bind(itemView);
            }
        }
    }

    /**
     * Check-in day cells; each entry is an award amount, or -1 for a day already signed.
     */
    public static class CheckinAdapter extends RecyclerView.Adapter<CheckinAdapter.CheckinViewHolder> {
        public final List<Integer> items;

        public CheckinAdapter(List<Integer> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public CheckinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CheckinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fuli_checkin, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CheckinViewHolder holder, int position) {
            Integer item = items.get(position);
            holder.binding.tvCoin.setText(AppHolder.getFormattedString(R.string.fuli_16, item));
            // Negative entries show the checked group; all others show the unchecked group.
            if (item.shortValue() < 0) {
                holder.binding.gpCheck.setVisibility(View.VISIBLE);
                holder.binding.gpUncheck.setVisibility(View.GONE);
            } else {
                holder.binding.gpCheck.setVisibility(View.GONE);
                holder.binding.gpUncheck.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class CheckinViewHolder extends RecyclerView.ViewHolder {
            public final ItemFuliCheckinBinding binding;

            public CheckinViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemFuliCheckinBinding.bind(itemView);
            }
        }
    }

    /**
     * Task rows; clicks pass the live adapter position to the listener set in showTaskList.
     */
    public static class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {
        public final List<HttpFuLiBean.TaskListBean> items;
        public OnItemClickListener listener;

        public TaskAdapter(List<HttpFuLiBean.TaskListBean> items) {
            this.items = items;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fuli_task, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
            HttpFuLiBean.TaskListBean item = items.get(position);
            com.bumptech.glide.Glide.with(holder.binding.ivAvatar).load(item.getImage()).into(holder.binding.ivAvatar);
            holder.binding.tvTaskTitle.setText(item.getTitle());
            holder.binding.tvTaskDes.setText(item.getDesc());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(holder.getBindingAdapterPosition());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class TaskViewHolder extends RecyclerView.ViewHolder {
            public final ItemFuliTaskBinding binding;

            public TaskViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemFuliTaskBinding.bind(itemView);
            }
        }
    }
}
