/*
 * Logs a user in by posting the caller's parameters to "account/register" while the loading dialog
 * is shown. On success it stores the ticket and uid, initialises the database and analytics, and
 * picks a follow-up action from the real-name status. proceedAfterLogin then runs that action. On
 * failure or error it hides the loading dialog and shows the server message, or the generic
 * failure string. Calls flow login → startLogin → requestLogin → callback → proceedAfterLogin.
 */
package com.selbedex.talkmaker.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.base.sdk.login.HTTPUserLogin;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.user.RealNameActivity;

import java.util.Map;

import unnamed.AIRoleStoryNavigator;
import unnamed.AnalyticsTracker;
import unnamed.ApiClient;
import unnamed.Logger;
import unnamed.AnalyticsManager;
import unnamed.AppConfig2;
import unnamed.AppConfig;
import unnamed.DbManager;
import unnamed.HttpCallback;
import unnamed.Analytics;

public class BaseLoginActivity extends BaseActivity {
    /**
     * Follow-up action code. requestLogin sets it to 20 or 22 from the real-name status; otherwise
     * it keeps its earlier value, 0 by default, which takes the RESULT_OK branch.
     */
    public int nextAction;


    private void handleLoginMessage(@Nullable String serverMessage) {
        Logger.log(serverMessage);
        // A null or empty message falls back to the login_fail resource.
        if (TextUtils.isEmpty(serverMessage)) {
            showToastRes(R.string.login_fail);
        } else {
            showToast(serverMessage);
        }
    }


    public void login(Map<String, Object> params) {
        startLogin(false, params);
    }

    /**
     * 20 and 22 open real-name verification with different flags; 30 opens the main screen for
     * the logged-in user; anything else reports success and returns RESULT_OK.
     */
    public void proceedAfterLogin() {
        int actionId = nextAction;
        if (actionId == 20) {
            RealNameActivity.launch(BaseLoginActivity.this, false, false);
        } else if (actionId == 22) {
            RealNameActivity.launch(BaseLoginActivity.this, false, true);
        } else if (actionId == 30) {
            AIRoleStoryNavigator.requireLoginThenOpenMain(this);
            // Returns without finish(), so for action 30 this activity stays on the stack.
            return;
        } else {
            AnalyticsManager.getInstance().getCompositeListener().onPrepared();
            setResult(RESULT_OK);
        }
        finish();
    }


    /**
     * The Mobile flag is ignored. The loading dialog is shown before the request goes out and is
     * hidden only on the failure paths.
     */
    public void startLogin(boolean Mobile, Map<String, Object> params) {
        showLoading();
        requestLogin(params);
    }

    public final void requestLogin(Map<String, Object> params) {

        ApiClient.getInstance().postWithParams(HTTPUserLogin.class, "account/register", params, new HttpCallback<HTTPUserLogin>() {
            @Override
            public void onSuccess(int statusCode, @Nullable String message, @Nullable HTTPUserLogin data, @Nullable String serverTimeGmt) {
                // A response with no ticket is treated as a failure. Passing null means the user
                // sees the generic message, not the server's.
                if (data == null || TextUtils.isEmpty(data.getTicket())) {
                    dismissLoading();
                    handleLoginMessage(null);
                    return;
                }
                // The ticket is written both to AppConfig and to HttpConfig.
                AppConfig.getInstance().setUserTicket(data.getTicket());
                AppConfig.getInstance().setUserId(data.getUid());
                HttpConfig.setTicket(data.getTicket());
                DbManager.getInstance().init();
                Analytics.trackSingleParam("login", "page_name", "login");
                AnalyticsTracker.getInstance().init(getApplication(), AppConfig2.stringTwo);
                // A status of 1 launches RealNameActivity with flags (false, false), and 2 with
                // (false, true). Any other value leaves nextAction unchanged. The loading dialog
                // is not dismissed here; onDestroy dismisses it after finish(), except for action
                // 30.
                if (1 == data.getRealNameVerify()) {
                    nextAction = 20;
                } else if (data.getRealNameVerify() == 2) {
                    nextAction = 22;
                }
                proceedAfterLogin();
            }

            @Override
            public void onError(@NonNull Throwable exception) {
                dismissLoading();
                // Errors carry no server message, so the generic failure string is shown.
                handleLoginMessage(null);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable HTTPUserLogin data, @Nullable String serverTimeGmt) {
                dismissLoading();
                handleLoginMessage(message);
            }
        });
    }
}
