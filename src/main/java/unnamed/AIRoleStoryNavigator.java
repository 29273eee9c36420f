/*
 * Routes the user from an activity to the AI role story creator, the VIP purchase screens or the
 * main screen. When the free flag is set, the creator opens without any check. Otherwise a
 * user-info fetch decides between opening the creator and showing a toast followed by the VIP
 * page. checkFreeAndOpen first loads the free flag from CustomServiceLoader and then takes the
 * same path. The login check for the main screen finishes the calling activity whether or not the
 * user is logged in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.activity.VIPActivityV2;
import com.selbedex.talkmaker.activity.airole.CreateAIRoleStoryActivity;
import com.selbedex.talkmaker.activity.airole.MyAIRoleStoryActivity;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.bean.MixClientRespBean;

public class AIRoleStoryNavigator {

    /**
     * Passes both arguments unchanged to openAIRoleStoryChecked, so the two entry points behave
     * the same.
     */
    public static void openAIRoleStory(Activity activity, boolean isDuiXiFree) {
        openAIRoleStoryChecked(activity, isDuiXiFree);
    }

    public static void openAIRoleStoryChecked(Activity activity, boolean isDuiXiFree) {
        // A true flag skips the network call and opens the creator at once.
        if (isDuiXiFree) {
            CreateAIRoleStoryActivity.start(activity);
            return;
        }
        UserInfoLoader.getInstance().fetchUserInfo(true, new UserInfoLoader.UserInfoCallback() {
            @Override
            public void onError(int errcode, @Nullable String msg) {
                // On a fetch error only a default error toast is shown, and no screen opens.
                ToastUtil.showDefaultError();
            }

            @Override
            public void onSuccess(@NonNull HttpUserInfoBean userInfo) {
                // The creator opens only when openAIEnhance accepts the fetched info; otherwise a
                // toast is shown and the VIP page opens with the MyAIRoleStoryActivity simple name
                // as its type.
                if (HttpUserInfoBean.openAIEnhance(userInfo)) {
                    CreateAIRoleStoryActivity.start(activity);
                    return;
                }
                ToastUtil.show(R.string.vip_18);
                openVipWithType(activity, MyAIRoleStoryActivity.class.getSimpleName(), 1);
            }
        });
    }

    public static void checkFreeAndOpen(Activity activity) {
        CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {
            @Override
            public void onSuccess(@Nullable MixClientRespBean result) {
                // A null result counts as not free, so the user falls through to the user-info
                // check.
                openAIRoleStory(activity, result != null && result.isDuiXiFree());
            }

            @Override
            public void onFailure() {
                // A failed load is treated the same as a result that is not free.
                openAIRoleStory(activity, false);
            }
        });
    }

    public static void requireLoginThenOpenMain(Activity activity) {
        // Without a logged-in user the activity still finishes after the toast, so the caller
        // leaves this screen on both paths.
        if (!AppConfig.getInstance().hasUserLogin()) {
            ToastUtil.show(activity.getString(R.string.need_login));
            activity.finish();
            return;
        }

        // prepare runs before MainActivityV3 is launched, and the current activity finishes only
        // after the launch.
        StartupManager.getInstance().prepare();
        MainActivityV3.launch(activity);
        activity.finish();
    }

    public static void openVipWithType(Context context, String type, int position) {
        VIPActivityV2.startWithPosition(context, type, position, null);
    }

    public static void openVipPage(Context context, String source) {
        // Opens the VIP page with no extras, then tracks a pageView event on the vip page with the
        // given source.
        context.startActivity(new Intent(context, VIPActivityV2.class));
        new Analytics.EventBuilder()
            .setEventType("pageView")
            .setPageName("vip")
            .putParam("source", source)
            .track();
    }

    public static void openVipDetail(Context context, String type, String subtype) {
        VIPActivityV2.startShowingPage(context, type, subtype);
    }
}
