package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.chat.ChatBackgroundSettingActivity;
import com.selbedex.talkmaker.activity.person.PersonInfoActivity;
import com.selbedex.talkmaker.activity.role.RoleChatActivity;
import com.selbedex.talkmaker.bean.ActRoleBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.ActivityRoleChatBinding;
import com.selbedex.talkmaker.databinding.ItemChangmessageDialogBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.MsgBodySystem;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RoleChatController {
    public RoleChatActivity activity;
    public ActivityRoleChatBinding binding;
    public ActRoleBean roleBean = null;
    public ItemSession session;

    /**
     * Deletes the role on the server, then removes the local session; the screen closes whether or
     * not the local delete succeeds.
     */
    public final void deleteRole(final String str, final String str2) {
        this.activity.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("roleUid", str);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/role/delete", params, new HttpCallback<JsonElement>() {
            @Override
            public void onError(@NonNull Throwable th) {
                ToastUtil.show(RoleChatController.this.activity.getString(R.string.api_net_error));
                RoleChatController.this.activity.dismissLoading();
            }

            @Override
            public void onFailure(int i, @Nullable String str3, @Nullable JsonElement jsonElement, @Nullable String str4) {
                ToastUtil.showOrDefault(str3, RoleChatController.this.activity.getString(R.string.api_net_error));
                RoleChatController.this.activity.dismissLoading();
            }

            @Override
            public void onSuccess(int i, @Nullable String str3, @Nullable JsonElement jsonElement, @Nullable String str4) {
                // The session id is built from both role ids, so argument order matters.
                DbManager.getInstance().deleteSession(ItemSession.genRoleSessionId(str, str2), new DbManager.ResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        RoleChatController.this.activity.dismissLoading();
                        RoleChatController.this.activity.finish();
                    }

                    @Override
                    public void onError(int i, String str3) {
                        RoleChatController.this.activity.dismissLoading();
                        RoleChatController.this.activity.finish();
                    }
                });
            }
        });
    }

    public ActRoleBean getRoleBean() {
        return this.roleBean;
    }

    /**
     * The sender role starts as the session's self role, under the current user's id.
     */
    public void init(RoleChatActivity roleChatActivity, ActivityRoleChatBinding activityRoleChatBinding, @NonNull ItemSession itemSession) {
        this.activity = roleChatActivity;
        this.binding = activityRoleChatBinding;
        this.session = itemSession;
        ActRoleBean actRoleBean = new ActRoleBean();
        this.roleBean = actRoleBean;
        actRoleBean.setUid(AppConfig.getInstance().getUserId());
        this.roleBean.setRoleUid(itemSession.sessionSelfRoleUid);
    }

    public final void sendMessage(ItemMessage itemMessage) {
        this.activity.sendMessage(itemMessage);
    }

    public void refreshMessages() {
        this.activity.handleUnreadMessages(null);
    }

    public void setRoleBean(ActRoleBean actRoleBean) {
        this.roleBean = actRoleBean;
    }

    /**
     * A supplied message id is kept; an empty one gets a random UUID later.
     */
    public void sendTextMessage(String str, String str2, ActRoleBean actRoleBean) {
        ItemMessage itemMessage = new ItemMessage(1);
        itemMessage.setMsgBodyObj(new MsgBodyText(str));
        if (!TextUtils.isEmpty(str2)) {
            itemMessage.msgID = str2;
        }
        fillMessageFields(itemMessage, actRoleBean);
        sendMessage(itemMessage);
    }

    /**
     * Direction depends on the role: the self role sends to the session author, and any other role
     * is written as incoming from the author.
     */
    public void fillMessageFields(ItemMessage itemMessage, ActRoleBean actRoleBean) {
        if (TextUtils.isEmpty(itemMessage.msgID)) {
            itemMessage.msgID = UUID.randomUUID().toString();
        }
        // Stores the local time at creation, while the message timestamp comes from the server
        // clock.
        itemMessage.createTimestamp = System.currentTimeMillis();
        itemMessage.timestamp = ServerTime.getInstance().currentTimeMillis();
        itemMessage.sessionId = this.session.sessionId;
        itemMessage.sessionNickName = this.session.title;
        itemMessage.sessionIconUrl = this.session.sessionIconUrl;
        // Messages built here are always marked as not from AI.
        itemMessage.isAi = 0;
        if (TextUtils.equals(this.session.sessionSelfRoleUid, actRoleBean.getRoleUid())) {
            itemMessage.receiverUid = this.session.sessionAuthorUid;
            itemMessage.receiverRoleUid = this.session.sessionRoleUid;
            itemMessage.senderUid = AppConfig.getInstance().getUserId();
            itemMessage.senderRoleUid = actRoleBean.getRoleUid();
            itemMessage.nickName = actRoleBean.getUsername();
            itemMessage.faceURL = actRoleBean.getIconImage();
            return;
        }
        itemMessage.receiverUid = AppConfig.getInstance().getUserId();
        itemMessage.receiverRoleUid = this.session.sessionSelfRoleUid;
        itemMessage.senderUid = this.session.sessionAuthorUid;
        itemMessage.senderRoleUid = this.session.sessionRoleUid;
        itemMessage.nickName = this.session.title;
        itemMessage.faceURL = this.session.sessionIconUrl;
    }

    /**
     * The callback receives the original text plus a formatted string built from the role name and
     * the trimmed edit.
     */
    public void showEditDialog(final String str, final ICallback callback) {
        final Dialog dialog = new Dialog(this.activity);
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_changmessage_dialog, null, false);
        dialog.setContentView(inflate);
        final ItemChangmessageDialogBinding dialogBinding = ItemChangmessageDialogBinding.bind(inflate);
        dialogBinding.etContent.setText(str);
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                ICallback callback2 = callback;
                if (callback2 != null) {
                    callback2.onCancel(str);
                }
            }
        });
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String trim = dialogBinding.etContent.getText().toString().trim();
                    // Blank input shows a toast and leaves the dialog open.
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtil.show(AppHolder.getString2(R.string.person_6));
                        return;
                    }
                    // Throws if no role bean is set; the catch below swallows this and the dialog
                    // stays open.
                    String str2 = AppHolder.getFormattedString(R.string.person_7, RoleChatController.this.getRoleBean().getUsername(), trim);
                    dialog.dismiss();
                    ICallback iCallback = callback;
                    if (iCallback != null) {
                        iCallback.onConfirm(str, str2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
    }

    public void sendTextAndClear(String str, String str2) {
        sendTextMessage(str, str2, getRoleBean());
        ActivityRoleChatBinding activityRoleChatBinding = this.binding;
        activityRoleChatBinding.etInput.setText("");
        activityRoleChatBinding.etInput.requestFocus();
    }

    /**
     * Sends the role greeting as a system message only when one exists and is not empty.
     */
    public void sendRoleGreeting() {
        if (CustomServiceLoader.getInstance().getConfig() != null) {
            String str = CustomServiceLoader.getInstance().getConfig().roleMsg;
            if (!TextUtils.isEmpty(str)) {
                sendSystemMessage(str, null);
            }
        }
    }

    public final void sendSystemMessage(String str, String str2) {
        ItemMessage itemMessage = new ItemMessage(4);
        MsgBodySystem msgBodySystem = new MsgBodySystem();
        msgBodySystem.text = str;
        msgBodySystem.opt = str2;
        itemMessage.setMsgBodyObj(msgBodySystem);
        // Uses the current role bean, so direction follows whichever role is active.
        fillMessageFields(itemMessage, getRoleBean());
        sendMessage(itemMessage);
    }

    public static ListDialogFragment.ListBuilder<UserTypeMenuBean, NormalDialogListAdapter<UserTypeMenuBean>> createUserTypeMenu(Context context, FragmentManager fragmentManager) {
        return ListDialogFragment.newBuilder(context, fragmentManager);
    }

    public void showMenu() {
        ArrayList<UserTypeMenuBean> arrayList = new ArrayList<>();
        // Only types 1 and 2 are listed; the handlers for 3 and 4 are reachable only if other
        // entries are added.
        arrayList.add(new UserTypeMenuBean(1, AppHolder.getString2(R.string.person_4)));
        arrayList.add(new UserTypeMenuBean(2, AppHolder.getString2(R.string.person_5)));
        createUserTypeMenu(this.activity, this.activity.getSupportFragmentManager()).setShowTitleLayout(false).setData(arrayList).setAdapter(new NormalDialogListAdapter<UserTypeMenuBean>() {
            @Override
            public CharSequence getTitle(UserTypeMenuBean userTypeMenuBean) {
                return userTypeMenuBean.name;
            }

            @Override
            public int getNormalColor(BaseListAdapter.BaseViewHolder baseViewHolder, UserTypeMenuBean userTypeMenuBean) {
                int i = userTypeMenuBean.menuType;
                // Destructive entries (types 2 and 3) are drawn in red.
                if (i != 2 && i != 3) {
                    return super.getNormalColor(baseViewHolder, userTypeMenuBean);
                }
                return AppHolder.getContext().getColor(R.color.color_FF5A5A);
            }
        }).setItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
            @Override
            public void onItemClick(BaseDialogFragment baseDialogFragment, int i, UserTypeMenuBean userTypeMenuBean) {
                // The dialog is dismissed allowing state loss so a click after saved state does
                // not crash.
                baseDialogFragment.dismissAllowingStateLoss();
                int i2 = userTypeMenuBean.menuType;
                if (i2 == 1) {
                    PersonInfoActivity.launch(RoleChatController.this.activity, 0, RoleChatController.this.session.sessionRoleUid, RoleChatController.this.session.sessionType);
                } else if (i2 == 2) {
                    RoleChatController.this.activity.showLoading();
                    DbManager.getInstance().deleteSession(RoleChatController.this.session.sessionId, new DbManager.ResultCallback<Object>() {
                        @Override
                        public void onSuccess(Object obj) {
                            RoleChatController.this.activity.dismissLoading();
                            RoleChatController.this.activity.finish();
                        }

                        @Override
                        public void onError(int i3, String str) {
                            RoleChatController.this.activity.dismissLoading();
                            RoleChatController.this.activity.finish();
                        }
                    });
                } else if (i2 == 3) {
                    RoleChatController roleChatController = RoleChatController.this;
                    roleChatController.deleteRole(roleChatController.session.sessionRoleUid, RoleChatController.this.session.sessionSelfRoleUid);
                } else if (i2 == 4) {
                    ChatBackgroundSettingActivity.start(RoleChatController.this.activity, RoleChatController.this.session.sessionId, 1);
                }
            }
        }).show();
    }
}
