/*
 * Sends a chosen range of chat messages to the server as an archive record and reports the outcome
 * through a ShotResultListener. The constructor takes the adapter's selection bounds once.
 * showTitleDialog stores a non-empty title in the shared title field before running its onConfirm
 * callback. startArchive sends whatever title holds at call time, which is null if the dialog was
 * never confirmed. setSession from the base class must be called first. The request is built on a
 * new thread, and its callbacks read the listener afresh, so clearListener stops later results
 * from being delivered.
 */
package com.selbedex.talkmaker.manager.screenshot;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.bean.ItemMessageArchiveBean;
import com.selbedex.talkmaker.databinding.ItemArchiveMsgDialogBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.SessionType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.Logger;
import unnamed.ToastUtil;

public class ArchiveScreenManager extends BaseScreenManager {
    private final ChatMessageAdapter adapter;
    /**
     * Inclusive selection bounds, copied from the adapter when the manager is constructed; later
     * selection changes are not seen.
     */
    private int startPosition;
    private String title;
    private int endPosition;
    private ShotType shotType;
    private ShotResultListener resultListener;

    public ArchiveScreenManager(RecyclerView recyclerView, ChatMessageAdapter adapter, @Nullable ShotBitmapProvider shotBitmapProvider) {
        this.adapter = adapter;
        this.startPosition = adapter.getSelectionStart();
        this.endPosition = adapter.getSelectionEnd();
        this.title = null;
    }


    @Override
    public void clearListener() {
        this.resultListener = null;
    }

    @Override
    public void startArchive(ShotType shotType, ShotResultListener listener) {
        // Kept in a field so the HTTP callbacks can report the same type through getShotType.
        this.shotType = shotType;
        this.resultListener = listener;

        // Without a session there is no chatId to send, so the listener gets a failure at once and
        // no thread is started.
        if (session == null) {
            Logger.warn("itemSession is null");
            if (resultListener != null) {
                resultListener.onResult(shotType, false);
            }
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ItemMessage> messages = adapter.getMessages();
                // The end is inclusive, hence the +1: with start 3 and end 5, subList(3, 6) takes
                // three messages. The bounds must satisfy 0 <= start <= end + 1 <= size, or
                // subList throws on the worker thread.
                List<ItemMessageArchiveBean> itemMessageArchiveBeanList = ItemMessageArchiveBean.parseFromMessageList(messages.subList(startPosition, endPosition + 1));

                HashMap<String, Object> params = new HashMap<>();
                params.put("chatId", session.sessionId);
                params.put("title", title);
                params.put("messageList", itemMessageArchiveBeanList);

                JsonObject info = new JsonObject();
                // Sessions that SessionType.isPersonAI accepts are sent as type 1, and all other
                // sessions as 0.
                int type = SessionType.isPersonAI(session.sessionType) ? 1 : 0;
                info.addProperty("chatId", session.sessionId);
                info.addProperty("nickName", session.title);
                info.addProperty("faceURL", session.sessionIconUrl);
                info.addProperty("type", type);

                params.put("info", info);
                // The response body is ignored, so any success callback counts as a completed
                // archive.
                ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/chat/archive/record", params, new HttpCallback<JsonElement>() {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The listener is read when the response arrives, so a clearListener call
                        // made before then drops the result silently.
                        if (getListener() != null) {
                            getListener().onResult(getShotType(), false);
                        }
                    }

                    @Override
                    public void onFailure(int code, @Nullable String traceId, @Nullable JsonElement data, @Nullable String msg) {
                        if (getListener() != null) {
                            getListener().onResult(getShotType(), false);
                        }
                    }

                    @Override
                    public void onSuccess(int code, @Nullable String traceId, @Nullable JsonElement data, @Nullable String msg) {
                        //没有result
                        if (getListener() != null) {
                            getListener().onResult(getShotType(), true);
                        }
                    }
                });
            }
        }).start();

    }

    private ShotResultListener getListener() {
        return resultListener;
    }

    private ShotType getShotType() {
        return shotType;
    }

    /**
     * Asks for the archive title. Confirming with text saves it and runs onConfirm, and cancelling
     * closes the dialog without either.
     */
    public void showTitleDialog(Context context, Runnable onConfirm) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        ItemArchiveMsgDialogBinding binding = ItemArchiveMsgDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // Back and outside taps cannot close the dialog, so only the two buttons can.
        dialog.setCancelable(false);

        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String s = null;
                    if (binding.etChangmessage.getText() != null) {
                        s = binding.etChangmessage.getText().toString().trim();
                    }
                    // Empty or whitespace-only input shows a toast and leaves the dialog open for
                    // another try.
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.show(R.string.chat_55);
                        return;
                    }
                    // The title is set before onConfirm runs, so a startArchive call made from
                    // onConfirm sends the new title.
                    title = s;
                    dialog.dismiss();
                    onConfirm.run();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        if (dialog.getWindow() != null) {
            // A transparent window background lets the inflated layout supply the dialog's visible
            // background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }
}
