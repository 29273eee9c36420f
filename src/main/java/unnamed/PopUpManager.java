package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.HttpPopUpBean;
import com.selbedex.talkmaker.util.RouterManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 弹窗管理器，拉取并缓存弹窗，按时间间隔依次展示
 */
public class PopUpManager {

    public static final class InstanceHolder {
        public static final PopUpManager instance = new PopUpManager();

        public static PopUpManager getInstance() {
            return instance;
        }
    }

    public static PopUpManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static void appendPopUps(PopUpManager instance, List<HttpPopUpBean.PopUpListBean> popUpList) {
        instance.mergePopUps(popUpList);
    }

    public void showPopUp(final HttpPopUpBean.PopUpListBean popUp) {
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity instanceof FragmentActivity) {
            final FragmentActivity fragmentActivity = (FragmentActivity) activity;
            SystemDialogFragment.builder(fragmentActivity, fragmentActivity.getSupportFragmentManager())
                    .setTitle(popUp.getTitle())
                    .setContent(popUp.getText())
                    .setLeftButtonText(R.string.setting_contact_ok)
                    .setRightButtonText(popUp.getRightButtonText())
                    .setShowRightButton(true)
                    .setCancelable(false)
                    .setShowLeftButton(true)
                    .setOnButtonClickListeners(new SystemDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment fragment, int button) {

                        }
                    }, new SystemDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment fragment, int button) {
                            RouterManager.handleUrlWithIdentify(fragmentActivity, fragmentActivity, popUp.getRightButtonOpt());
                        }
                    })
                    .show();
        }
    }

    private static final long POP_UP_INTERVAL = 3600000L;

    public final void clearPopUpCache() {
        AppConfig.getInstance().setPopUpList("");
    }

    public final List<HttpPopUpBean.PopUpListBean> loadCachedPopUps() {
        List<HttpPopUpBean.PopUpListBean> cachedList = new ArrayList<>();
        String jsonData = AppConfig.getInstance().getPopUpList();
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                Type listType = GsonProvider.listType(HttpPopUpBean.PopUpListBean.class);
                List<HttpPopUpBean.PopUpListBean> list = GsonProvider.getGson().fromJson(jsonData, listType);
                if (list != null) {
                    cachedList.addAll(list);
                }
            } catch (Exception ignored) {
            }
        }
        return cachedList;
    }

    public void fetchPopUps() {
        ApiClient.getInstance().get(HttpPopUpBean.class, "popup/popUps", new HttpCallback<HttpPopUpBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                checkAndShowPopUps();
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable HttpPopUpBean bean, @Nullable String identify) {
                checkAndShowPopUps();
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HttpPopUpBean bean, @Nullable String identify) {
                if (bean != null && bean.getPopUpList() != null && !bean.getPopUpList().isEmpty()) {
                    appendPopUps(PopUpManager.this, bean.getPopUpList());
                }
                checkAndShowPopUps();
            }
        });
    }

    public final boolean hasLastFetchTime() {
        return AppConfig.isSameDay(AppConfig.getInstance().getLastShowPopUpTime());
    }

    public final void saveCachedPopUps(List<HttpPopUpBean.PopUpListBean> list) {
        if (list != null && !list.isEmpty()) {
            AppConfig.getInstance().setPopUpList(GsonProvider.getGson().toJson(list));
        }
    }

    public final void showNextPopUp() {
        List<HttpPopUpBean.PopUpListBean> localCachedList = loadCachedPopUps();
        for (HttpPopUpBean.PopUpListBean bean : localCachedList) {
            if (!bean.isHasPopLocal()) {
                bean.setHasPopLocal(true);
                AppConfig.getInstance().setLastShowPopUpTime(System.currentTimeMillis());
                showPopUp(bean);
                break;
            }
        }
        saveCachedPopUps(localCachedList);
    }

    public void checkAndShowPopUps() {
        if (hasLastFetchTime()) {
            long lastShowTime = AppConfig.getInstance().getLastShowPopUpTime();
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastShowTime >= POP_UP_INTERVAL) {
                showNextPopUp();
            }
        } else {
            showNextPopUp();
        }
    }

    public final void mergePopUps(List<HttpPopUpBean.PopUpListBean> list) {
        if (list != null && !list.isEmpty()) {
            if (!hasLastFetchTime()) {
                clearPopUpCache();
            }
            List<HttpPopUpBean.PopUpListBean> localCachedList = loadCachedPopUps();
            List<HttpPopUpBean.PopUpListBean> mergedList = new ArrayList<>(localCachedList);
            boolean needAdd = true;
            for (HttpPopUpBean.PopUpListBean popUp : list) {
                for (HttpPopUpBean.PopUpListBean local : localCachedList) {
                    if (local.getPopUpId() == popUp.getPopUpId()) {
                        needAdd = false;
                        break;
                    }
                }
                if (needAdd) {
                    mergedList.add(popUp);
                }
                needAdd = true;
            }
            saveCachedPopUps(mergedList);
        } else {
            Logger.trace("list == null");
        }
    }

    public PopUpManager() {
    }
}
