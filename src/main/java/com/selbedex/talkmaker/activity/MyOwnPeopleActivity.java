/*
 * Shows the user's owned people in a two-column grid where each person can be given a task, have
 * coins harvested or have their info opened, and a trailing cell opens the add screen. onCreate
 * binds the layout, init wires the adapter and click handling, and loadList fetches the list from
 * the server. When any person is working (work status 1), loadList starts a one-second handler
 * tick that redraws those items and reloads the list when a due time is under a second away.
 * Assigning work and harvesting both call the server and then reload the list, and a harvest also
 * plays a coin animation.
 */
package com.selbedex.talkmaker.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.person.PersonInfoActivity;
import com.selbedex.talkmaker.adapter.MyOwnPeopleAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.base.MixBaseAdapter;
import com.selbedex.talkmaker.bean.MyOwnDataList;
import com.selbedex.talkmaker.bean.RandomTaskBean;
import com.selbedex.talkmaker.bean.SlaveHarvestBean;
import com.selbedex.talkmaker.databinding.ActivityMyOwnPeopleBinding;
import com.selbedex.talkmaker.databinding.ItemSendtaskBinding;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.view.coinrain.CoinRain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.DbManager;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

public class MyOwnPeopleActivity extends BaseActivity {

    private ActivityMyOwnPeopleBinding binding;
    private MyOwnPeopleAdapter adapter;

    /**
     * Non-null while a send-task dialog is open, which lets showSendTaskDialog ignore further taps
     * until it closes.
     */
    private Dialog dialog;

    // Refreshes working items every second and reloads the list once a job is about to finish
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        // Each tick scans the adapter's current list, not the last server result, so reloads that
        // replace the data are picked up automatically.
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (adapter != null) {
                List<MyOwnDataList.SlaveListBean> data = adapter.getSlaves();
                if (data != null && !data.isEmpty()) {
                    boolean loop = false;
                    for (int i = 0; i < data.size(); i++) {
                        MyOwnDataList.SlaveListBean ele = data.get(i);
                        if (ele.getWorkStatus() == 1) {
                            loop = true;
                            // The job is treated as finished once less than 1000 ms remains; for
                            // example, with a due time 600 ms away, the list is reloaded and the
                            // method returns without re-posting, leaving loadList to restart the
                            // tick if anyone is still working.
                            if (ele.getDueTime() - System.currentTimeMillis() < 1000) {
                                loadList();
                                return;
                            } else {
                                try {
                                    // The "payload" argument asks the adapter for a partial rebind
                                    // of just this cell, so the remaining time updates without
                                    // rebinding the whole item.
                                    adapter.notifyItemChanged(data.indexOf(ele), "payload");
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    // The tick re-posts only while at least one item is working, so it stops on
                    // its own when no work is left.
                    if (loop) {
                        handler.sendEmptyMessageDelayed(100, 1000);
                    }
                }
            }

        }
    };

    @Override
    public int getThemeMode() {
        return 1;
    }

    public void init() {
        binding.commonTitle.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.commonTitle.menuTitle.setText(R.string.title_slave);

        adapter = new MyOwnPeopleAdapter();

        // Two columns, with the slaves first and the add cell after them.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 2));
        binding.recyclerView.setAdapter(adapter);

        adapter.setListener(new MixBaseAdapter.OnItemClickListener<MyOwnDataList.SlaveListBean>() {
            @Override
            public void onItemClick(View view, MyOwnDataList.SlaveListBean item, int position) {
                // A position equal to the slave count is the cell after the last slave; with
                // slaves at positions 0 to 2, a tap at 3 opens the add screen.
                if (position == adapter.getSlaves().size()) {

                    // The chat ids of everyone already listed are passed as strings to the add
                    // screen; with no slaves the list is empty.
                    ArrayList<String> chatIds = new ArrayList<>();
                    List<MyOwnDataList.SlaveListBean> slaves = adapter.getSlaves();
                    if (slaves != null && slaves.size() > 0) {
                        for (MyOwnDataList.SlaveListBean slave : slaves) {
                            chatIds.add("" + slave.getChatId());
                        }
                    }

                    AddMyOwnPeoplActivity.start(MyOwnPeopleActivity.this, chatIds);
                } else {
                    // For a slave cell, the id of the clicked child view selects the action.
                    if (view.getId() == R.id.tv_sendtask) {
                        showSendTaskDialog(item);
                    } else if (view.getId() == R.id.tv_getcoin) {
                        harvestReward(item);
                    } else if (view.getId() == R.id.ll_user_info) {
                        String chatId = "" + item.getChatId();
                        // The local session supplies the session type needed to open the info
                        // screen; with no stored session the tap does nothing.
                        ItemSession itemSession = DbManager.getInstance().getSession(chatId);
                        if (itemSession != null) {
                            PersonInfoActivity.launch(MyOwnPeopleActivity.this, 0, chatId, itemSession.sessionType);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the task text and chat id to the server; on success the list is reloaded, so the new
     * work status and the countdown tick appear.
     */
    private void assignWork(String taskText, Long chatId) {

        // Every callback path dismisses this loading state, and network errors and server failures
        // both show the same generic message.
        showLoading();

        ApiClient client = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", chatId);
        params.put("workDesc", taskText);

        client.postWithParams(String.class, "talkmaker/slave/assignWork", params, new HttpCallback<String>() {

            @Override
            public void onError(@NonNull Throwable throwable) {
                ToastUtil.show(R.string.api_net_error);
                dismissLoading();
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable String result, @Nullable String source) {
                ToastUtil.show(R.string.api_net_error);
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable String result, @Nullable String source) {
                dismissLoading();
                loadList();
            }

        });

    }

    /**
     * Asks the server to harvest this person's coins, and on a successful response plays the coin
     * rain and shows a toast with the gold amount before reloading the list.
     */
    private void harvestReward(MyOwnDataList.SlaveListBean slave) {

        showLoading();

        ApiClient client = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", slave.getChatId());
        client.getWithParams(SlaveHarvestBean.class, "talkmaker/slave/harvest", params, new HttpCallback<SlaveHarvestBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                ToastUtil.show(R.string.api_net_error);
                dismissLoading();
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable SlaveHarvestBean result, @Nullable String source) {
                ToastUtil.show(R.string.api_net_error);
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable SlaveHarvestBean result, @Nullable String source) {
                dismissLoading();
                // A success response with no body is reported the same way as a network error, and
                // nothing is animated.
                if (result != null) {
                    int goldNum = result.gold;
                    showCoinRain(goldNum);

                    ToastUtils.showShort(getString(R.string.vip_20,goldNum));
                    loadList();
                } else {
                    ToastUtil.show(R.string.api_net_error);
                }
            }
        });

    }

    /**
     * Shows no loading state itself; callers that want one show it first, and every path here
     * dismisses it.
     */
    private void loadList() {

        ApiClient client = ApiClient.getInstance();

        client.get(MyOwnDataList.class, "talkmaker/slave/list", new HttpCallback<MyOwnDataList>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
                showToastRes(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable MyOwnDataList result, @Nullable String source) {
                dismissLoading();
                // Unlike the other calls, a server failure here shows the server's own message
                // instead of the generic one.
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable MyOwnDataList result, @Nullable String source) {

                dismissLoading();

                // An empty list still replaces the adapter data, which clears the grid down to the
                // add cell, but it starts no tick.
                if (result != null && result.getSlaveList() != null) {
                    adapter.updateSlaves(result.getSlaveList());

                    if (result.getSlaveList() != null && result.getSlaveList().size() > 0) {
                        for (MyOwnDataList.SlaveListBean slave : result.getSlaveList()) {
                            // The scan stops at the first working slave, so each load posts only
                            // one tick message.
                            if (slave.getWorkStatus() == 1) {
                                handler.sendEmptyMessageDelayed(100, 1000);
                                break;
                            }
                        }
                    }

                }
            }


        });

    }

    /**
     * Fetches a random task description and writes it into the dialog's input, where the user can
     * still edit it before sending.
     */
    private void sendRandomTask(ItemSendtaskBinding bindingTask) {

        showLoading();

        ApiClient client = ApiClient.getInstance();
        client.get(RandomTaskBean.class, "talkmaker/slave/work", new HttpCallback<RandomTaskBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                ToastUtil.show(R.string.api_net_error);
                dismissLoading();
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable RandomTaskBean result, @Nullable String source) {
                ToastUtil.show(R.string.api_net_error);
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable RandomTaskBean result, @Nullable String source) {

                dismissLoading();
                if (result != null) {
                    bindingTask.editInput.setText(result.getWorkDesc());
                } else {
                    ToastUtil.show(R.string.api_net_error);
                }

            }

        });

    }

    /**
     * Builds the send-task dialog for one slave; if a dialog is already showing, the call returns
     * at once.
     */
    private void showSendTaskDialog(MyOwnDataList.SlaveListBean slave) {

        if (dialog != null) {
            return;
        }

        dialog = new Dialog(MyOwnPeopleActivity.this);

        // The view is inflated without a parent because the dialog's window becomes its container
        // when it is set as the content view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_sendtask, null, false);

        ItemSendtaskBinding bindingTask = ItemSendtaskBinding.bind(contentView);
        bindingTask.clearText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendRandomTask(bindingTask);
            }
        });

        bindingTask.rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Sends whatever the input holds at the moment of the tap, including empty text.
                assignWork(bindingTask.editInput.getText().toString(), slave.getChatId());

                dialog.dismiss();
                dialog = null;
            }
        });

        bindingTask.leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
                dialog = null;
            }
        });

        dialog.setContentView(contentView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Clears the field however the dialog closes, including back press or an outside tap, so
        // the next request can open a new dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialog = null;
            }
        });

        dialog.create();
        dialog.show();

    }

    /**
     * Overlays a coin animation for 3.5 seconds while the root consumes taps.
     */
    private void showCoinRain(int goldNum) {

        binding.coinRainRoot.setClickable(true);
        final CoinRain rain = new CoinRain(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        binding.coinRainRoot.addView(rain, params);
        // Holding the view in a local list lets the delayed task stop and remove exactly this
        // animation.
        final List<CoinRain> rainList = new ArrayList<>();
        rainList.add(rain);
        // The coin count is goldNum + 20 capped at 30; for example, 5 gold gives 25 coins and 15
        // gold gives 30.
        rain.startDefaultRain(BitmapFactory.decodeResource(getResources(), R.drawable.ic_coin_rain),
                Math.min(goldNum + 20, 30));


        binding.coinRainRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.coinRainRoot.setClickable(false);
                    CoinRain cr = rainList.remove(0);
                    if (cr != null) {
                        cr.stop();
                        binding.coinRainRoot.removeView(cr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 3500);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with an OK result triggers a reload.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            loadList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyOwnPeopleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
        // This loading state is shown before the first fetch and dismissed inside loadList's
        // callbacks.
        showLoading();
        loadList();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any pending tick so that the handler cannot reload the list after the activity
            // is gone.
            handler.removeMessages(100);
        }
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyOwnPeopleActivity.class);
        context.startActivity(starter);
    }
}
