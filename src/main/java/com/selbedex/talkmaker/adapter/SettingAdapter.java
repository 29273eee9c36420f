/*
 * Shows a list of settings rows in a RecyclerView and turns a tap on a row into an action. The
 * adapter binds each SettingItemBean's title, icon and red dot. On a click it passes the row's
 * current position and item to a ViewEventListener, and the nested handler is one such listener.
 * For type 100 items the handler switches on subType to open a screen, share, rate the app or show
 * a dialog; for type 200 items it hands item.opt to RouterManager. Account removal needs two
 * confirm dialogs before the network call, and both logout and a successful removal call
 * SessionManager.onStart.
 */
package com.selbedex.talkmaker.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.AIInputStatusSettingActivity;
import com.selbedex.talkmaker.activity.AboutActivity;
import com.selbedex.talkmaker.activity.FeedBackActivity;
import com.selbedex.talkmaker.activity.FuLiActivity;
import com.selbedex.talkmaker.activity.InnerWebViewActivity;
import com.selbedex.talkmaker.activity.IntimateActivity;
import com.selbedex.talkmaker.activity.MyOwnPeopleActivity;
import com.selbedex.talkmaker.activity.RegionWithLangActivity;
import com.selbedex.talkmaker.activity.accompany.AccompanyActivity;
import com.selbedex.talkmaker.activity.archive.ChatArchiveListActivity;
import com.selbedex.talkmaker.activity.chat.CharacterSwitchActivity;
import com.selbedex.talkmaker.activity.chat.ChatBackgroundSettingActivity;
import com.selbedex.talkmaker.activity.setting.SettingsAccountActivity;
import com.selbedex.talkmaker.activity.setting.SettingsMoreActivity;
import com.selbedex.talkmaker.activity.user.RealNameActivity;
import com.selbedex.talkmaker.activity.user.RealNameInfoActivity;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpRealInfoBean;
import com.selbedex.talkmaker.bean.SettingItemBean;
import com.selbedex.talkmaker.util.RouterManager;
import com.selbedex.talkmaker.util.Utils;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStackManager;
import unnamed.Analytics;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.EventTracker;
import unnamed.HttpCallback;
import unnamed.Logger;
import unnamed.SessionManager;
import unnamed.ThemeUtils;
import unnamed.ToastUtil;
import unnamed.UserTracker;
import unnamed.ViewEventListener;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingViewHolder> {

    public final Context context;
    /**
     * Inflated for every row. A custom layout passed to the second constructor must contain
     * ivIcon, tvTitle and ivMeRedDot, because the holder looks up all three and onBindViewHolder
     * uses each of them.
     */
    public final int layoutResId;
    /**
     * Owned by the adapter. setItems copies into it, so later edits to the caller's list are not
     * shown. getItems hands out this same list, so a caller that changes it must send its own
     * notify call.
     */
    public final List<SettingItemBean> items = new ArrayList<>();
    /**
     * While this is null, taps on rows do nothing.
     */
    @Nullable
    public ViewEventListener listener;

    public SettingAdapter(Context context) {
        this.context = context;
        this.layoutResId = R.layout.item_setting;
    }

    public SettingAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public void setListener(@Nullable ViewEventListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list and redraws every row, with no item-level animation; passing null
     * makes addAll throw.
     */
    public void setItems(List<SettingItemBean> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Changes only the local flag and rebinds one row. The position must lie within the list or
     * get throws, so a -1 from findPositionBySubType must be checked first.
     */
    public void setRedDot(int position, boolean redDot) {
        items.get(position).redDotLocal = redDot;
        notifyItemChanged(position);
    }

    public List<SettingItemBean> getItems() {
        return items;
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed so the layout's params are resolved against it.
        View view = inflater.inflate(layoutResId, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        SettingItemBean itemBean = items.get(position);
        // The position is read again when the click happens, not captured at bind time, so a row
        // that has moved since binding still reports its current item. If the row is being
        // removed, the position can be NO_POSITION (-1) and the click is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Event code 0 is the only event this adapter sends; the handler below does not
                // read it.
                listener.onViewEvent(v, pos, 0, items.get(pos));
            }
        });

        holder.title.setText(itemBean.title);
        // Type 100 rows use a bundled drawable from iconResId. Other rows load iconUrl through
        // Glide after ThemeUtils turns it into its dark-theme name. Glide.with(view) ties the load
        // to that view, so a recycled row's new request replaces its old one.
        if (itemBean.type == 100) {
            holder.icon.setImageResource(itemBean.iconResId);
        } else {
            Glide.with(holder.icon)
                    .load(ThemeUtils.toDarkResourceName(itemBean.iconUrl))
                    .into(holder.icon);
        }

        // GONE rather than INVISIBLE, so a hidden dot takes no space in the row.
        holder.redDot.setVisibility(itemBean.redDotLocal ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Linear scan that returns the first match, or -1 when nothing matches. For example, with
     * subTypes [11, 30, 32], looking up 30 returns 1 and looking up 99 returns -1.
     */
    public int findPositionBySubType(int subType) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).subType == subType) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Looks each child view up once per holder so that binding does not search the view tree
     * again.
     */
    public static class SettingViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView title;
        public final ImageView redDot;

        public SettingViewHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.ivIcon);
            this.title = itemView.findViewById(R.id.tvTitle);
            this.redDot = itemView.findViewById(R.id.ivMeRedDot);
        }
    }

    /**
     * Listener that runs the settings actions. context starts activities and shows toasts, and
     * fragmentManager hosts the confirm dialogs.
     */
    public static class SettingActionHandler implements ViewEventListener {

        public final Context context;
        public final FragmentManager fragmentManager;

        public SettingActionHandler(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        @Override
        public void onViewEvent(View v, int position, int event, Object data) {
            // The cast depends on data being a SettingItemBean, which the adapter's click listener
            // passes; any other object throws ClassCastException.
            SettingItemBean item = (SettingItemBean) data;
            // Only types 100 and 200 are handled; a row with any other type does nothing on tap.
            if (item.type == 100) {
                switch (item.subType) {
                    case 23:
                        FuLiActivity.start(context);
                        break;
                    case 13:
                        ChatBackgroundSettingActivity.start(context, "", 2);
                        break;
                    case 14:
                        AIInputStatusSettingActivity.start(context);
                        break;
                    case 27:
                        IntimateActivity.start(context);
                        break;
                    case 24:
                        ChatArchiveListActivity.start(context);
                        break;
                    case 25:
                        // The accompany notice is marked read before the page opens, and only if
                        // it was pending.
                        if (UserTracker.getInstance().hasAccompanyNotice()) {
                            UserTracker.getInstance().setAccompanyNoticeRead(true);
                        }
                        AccompanyActivity.start(context);
                        break;
                    case 18:
                        new Analytics.EventBuilder()
                                .resetEventType()
                                .setPageName("settings")
                                .setButtonName("share")
                                .track();
                        Utils.shareText(context, context.getString(R.string.setting_share_to_friend_msg));
                        break;
                    case 26:
                        RegionWithLangActivity.start(context);
                        break;
                    case 19:
                        new Analytics.EventBuilder()
                                .resetEventType()
                                .setPageName("settings")
                                .setButtonName("evaluation")
                                .track();
                        // The cast needs context to be an Activity, otherwise it throws; subType
                        // 17 below likewise needs a FragmentActivity.
                        Utils.rateApp((Activity) context);
                        break;
                    case 16:
                        FeedBackActivity.start(context);
                        break;
                    case 20:
                        InnerWebViewActivity.start(context, context.getString(R.string.setting_user_protocol), context.getString(R.string.protocol_user_url));
                        break;
                    case 21:
                        InnerWebViewActivity.start(context, context.getString(R.string.setting_user_private), context.getString(R.string.protocol_privacy_url));
                        break;
                    case 1:
                        SettingsMoreActivity.start(context);
                        break;
                    case 17:
                        EventTracker.INSTANCE.openSettings((FragmentActivity) context);
                        break;
                    case 12:
                        CharacterSwitchActivity.start(context, null);
                        break;
                    case 15:
                        InnerWebViewActivity.start(context, context.getString(R.string.normal_question), context.getString(R.string.normal_question_url));
                        break;
                    case 22:
                        AboutActivity.start(context);
                        break;
                    case 11:
                        MyOwnPeopleActivity.start(context);
                        break;
                    case 30:
                        openRealNameScreen();
                        break;
                    case 32:
                        showLogoutDialog();
                        break;
                    case 31:
                        SettingsAccountActivity.start(context);
                        break;
                    case 33:
                        showUnregisterDialog();
                        break;
                    default:
                        // Unknown subTypes of a type 100 row are only logged, so a new row needs
                        // its own case here.
                        Logger.log("未支持的类型：" + item.subType);
                        break;
                }
            } else if (item.type == 200) {
                // item.opt carries the route for server-defined rows; context is passed for both
                // of the router's context parameters.
                RouterManager.handleUrlWithIdentify(context, context, item.opt);
            }
        }

        /**
         * The left (cancel) button has an empty listener. The right button shows a toast, lets
         * ActivityStackManager act on the logout only when context is an Activity, and then resets
         * the session.
         */
        public final void showLogoutDialog() {
            SystemDialogFragment.builder(context, fragmentManager)
                    .setTitle(R.string.退出账号)
                    .setContent(R.string.确定要退出账号吗)
                    .setLeftText(R.string.ui_system_dialog_cancel)
                    .setRightText(R.string.ui_system_dialog_ok)
                    .setRightColor(Color.RED)
                    .setListeners((fragment, which) -> {
                    }, (fragment, which) -> {
                        ToastUtil.show(R.string.setting_logout_success);
                        if (context instanceof Activity) {
                            ActivityStackManager.getInstance().onLogout((Activity) context);
                        }

                        SessionManager.getInstance().onStart();
                    })
                    .show();
        }

        public final void showUnregisterDialog() {
            // With no user logged in, or an empty user id, a toast is shown and no dialog opens,
            // so closeAccount is never reached without an id to send.
            if (!AppConfig.getInstance().hasUserLogin() || TextUtils.isEmpty(AppConfig.getInstance().getUserId())) {
                ToastUtil.show(context, R.string.str_unregister_not_login);
                return;
            }

            // The first of two confirm steps: its right button opens showConfirmUnregisterDialog,
            // and only that dialog's right button calls closeAccount.
            SystemDialogFragment.builder(context, fragmentManager)
                    .setTitle(R.string.str_unregister)
                    .setContent(R.string.str_unregister_tip1)
                    .setLeftText(R.string.ui_system_dialog_cancel)
                    .setRightText(R.string.str_unregister2)
                    .setRightColor(Color.RED)
                    .setListeners((fragment, which) -> {
                    }, (fragment, which) -> showConfirmUnregisterDialog())
                    .show();
        }

        public final void showConfirmUnregisterDialog() {
            SystemDialogFragment.builder(context, fragmentManager)
                    .setTitle(R.string.str_unregister)
                    .setContent(R.string.str_unregister_tip2)
                    .setLeftText(R.string.ui_system_dialog_cancel)
                    .setRightText(R.string.str_unregister3)
                    .setRightColor(Color.RED)
                    .setListeners((fragment, which) -> {
                    }, (fragment, which) -> closeAccount())
                    .show();
        }


        /**
         * The loading indicator is shown only for a BaseActivity context. Every callback below
         * dismisses it under the same check, so a failure or error also hides it. The request
         * sends the current user id as toUid.
         */
        public final void closeAccount() {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showLoading();
            }

            ApiClient.getJsonInstance().postWithParams(JsonElement.class, "account/closeAccount", ApiClient.toParamMap("toUid", AppConfig.getInstance().getUserId()), new HttpCallback<JsonElement>() {
                @Override
                public void onSuccess(int code, @Nullable String message, @Nullable JsonElement result, @Nullable String debugInfo) {
                    // On success the toast comes first, then the session reset, then the loading
                    // indicator is dismissed.
                    ToastUtil.show(R.string.str_unregister_ok);

                    // 清除登录信息
                    SessionManager.getInstance().onStart();

                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).dismissLoading();
                    }
                }

                @Override
                public void onFailure(int code, @Nullable String message, @Nullable JsonElement result, @Nullable String debugInfo) {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).dismissLoading();
                    }
                    // On failure the message from the server response is shown and the session is
                    // left as it was.
                    ToastUtil.show(message);
                }

                @Override
                public void onError(@NonNull Throwable error) {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).dismissLoading();
                    }

                    // A transport error shows a generic network message instead of any server
                    // text.
                    ToastUtil.show(R.string.api_net_error);
                }
            });
        }

        /**
         * Asks the server for saved real-name data. A null result, or an empty idCard or name,
         * opens the entry screen with the flags true and false. Otherwise it opens the info screen
         * with both values. No loading indicator is shown while the request runs.
         */
        public final void openRealNameScreen() {
            ApiClient.getInstance().post(HttpRealInfoBean.class, "account/realInfo", new HttpCallback<HttpRealInfoBean>() {
                @Override
                public void onSuccess(int code, @Nullable String message, @Nullable HttpRealInfoBean result, @Nullable String debugInfo) {
                    if (result == null || TextUtils.isEmpty(result.idCard) || TextUtils.isEmpty(result.name)) {
                        RealNameActivity.start(context, true, false);
                    } else {
                        RealNameInfoActivity.start(context, result.idCard, result.name);
                    }
                }

                @Override
                public void onFailure(int code, @Nullable String message, @Nullable HttpRealInfoBean result, @Nullable String debugInfo) {
                    ToastUtil.show(message);
                }

                @Override
                public void onError(@NonNull Throwable error) {
                    // A thrown error shows the default error toast, and no screen opens.
                    ToastUtil.showDefaultError();
                }
            });
        }
    }
}
