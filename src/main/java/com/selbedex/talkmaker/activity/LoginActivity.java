/*
 * Shows the login screen: a line of agreement text with tappable user-protocol and privacy links,
 * and login buttons whose visibility depends on whether the build is a Google Play one and on
 * LoginConfig.loginMode. Every button goes through loginAfterAgreement. It requires the agreement
 * line to be checked, and asks in a dialog when it is not, before performLogin picks the route.
 * Phone login opens a separate SMS screen, WeChat login registers against the server here and
 * stores the returned ticket, and other types hand the third-party result to the base class's
 * startLogin. Activity results are forwarded to ThirdPartyLoginManager, and onDestroy undoes the
 * listener and manager setup made in initViews.
 */
package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.base.sdk.login.HTTPUserLogin;
import com.selbedex.base.sdk.login.LoginType;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseLoginActivity;
import com.selbedex.talkmaker.databinding.ActivityLoginBinding;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsManager;
import unnamed.AnalyticsTracker;
import unnamed.AgreementLinkSpan;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.ApiClient;
import unnamed.AppConfig2;
import unnamed.DbManager;
import unnamed.HttpCallback;
import unnamed.LoginConfig;
import unnamed.NoOpPlayerListener;
import unnamed.GooglePlayChecker;
import unnamed.ThirdPartyLoginCallback;
import unnamed.ThirdPartyLoginManager;
import unnamed.ToastUtil;

public class LoginActivity extends BaseLoginActivity {

    /**
     * Finishes this activity when AnalyticsManager calls its onPrepared. It is created and
     * registered in initViews and unregistered in onDestroy, so it stays null until initViews has
     * run.
     */
    public NoOpPlayerListener exitCallback;

    public ActivityLoginBinding binding;

    /**
     * Starts the login screen with a plain explicit intent and no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews runs, because every view there is reached
        // through it.
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the AnalyticsManager singleton from holding the anonymous
        // callback after destruction, and with it this activity.
        AnalyticsManager.getInstance().removeListener(exitCallback);
        ThirdPartyLoginManager.getInstance().release(this);
    }

    private void initViews() {
        // è®¾ç½®ç”¨æˆ·éšç§æ–‡æ¡ˆ
        String userPrivacy = getString(R.string.user_protocol_login_title);
        SpannableString spannableString = new SpannableString(userPrivacy);

        // è®¾ç½®ç”¨æˆ·åè®®ç‚¹å‡»
        String userProtocol = getString(R.string.user_protocol_key01);
        // Both key strings must occur in the title string. If indexOf returns -1, the span range
        // starts below zero and setSpan throws.
        int userStart = userPrivacy.indexOf(userProtocol);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                InnerWebViewActivity.start(
                        LoginActivity.this,
                        getString(R.string.setting_user_protocol),
                        getString(R.string.protocol_user_url)
                );
            }
        }, userStart, userStart + userProtocol.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // è®¾ç½®éšç§åè®®ç‚¹å‡»
        String privacy = getString(R.string.user_protocol_key02);
        int privacyStart = userPrivacy.indexOf(privacy);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                InnerWebViewActivity.start(
                        LoginActivity.this,
                        getString(R.string.setting_user_private),
                        getString(R.string.protocol_privacy_url)
                );
            }
        }, privacyStart, privacyStart + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Two separate color span objects are needed because one span instance can be attached to
        // a Spannable only once. Setting it again would move the existing range rather than add a
        // second one.
        ForegroundColorSpan userPrivacyForegroundColorSpan = new ForegroundColorSpan(getColor(R.color.colorAccent));
        ForegroundColorSpan userPrivacyForegroundColorSpan01 = new ForegroundColorSpan(getColor(R.color.colorAccent));
        spannableString.setSpan(userPrivacyForegroundColorSpan, userStart, userStart + userProtocol.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userPrivacyForegroundColorSpan01, privacyStart, privacyStart + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, the ClickableSpans would be drawn but would not receive
        // taps.
        binding.tv_user.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tv_user.setText(spannableString, TextView.BufferType.SPANNABLE);

        // On Google Play builds, the region picker and Google button show, WeChat is hidden but
        // keeps its space, and SMS shows only in mode 0. Elsewhere the Google button is removed
        // and the mode decides the rest. For example, mode 1 gives SMS gone and WeChat visible,
        // while modes other than 0, 1 and 2 leave SMS and WeChat as the layout set them.
        if (GooglePlayChecker.isGooglePlay()) {
            binding.tvRegion.setVisibility(View.VISIBLE);
            binding.glGoogle.setVisibility(View.VISIBLE);
            binding.flSMS.setVisibility(View.GONE);
            binding.flWx.setVisibility(View.INVISIBLE);
            if (LoginConfig.loginMode == 0) {
                binding.flSMS.setVisibility(View.VISIBLE);
            }
            binding.tvRegion.setText(AppConfig.getInstance().getRegionName());
            binding.tvRegion.setOnClickListener(view -> RegionWithLangActivity.start(LoginActivity.this));
        } else {
            binding.glGoogle.setVisibility(View.GONE);
            if (LoginConfig.loginMode == 0) {
                binding.flSMS.setVisibility(View.VISIBLE);
                binding.flWx.setVisibility(View.VISIBLE);
            } else if (LoginConfig.loginMode == 1) {
                binding.flSMS.setVisibility(View.GONE);
                binding.flWx.setVisibility(View.VISIBLE);
            } else if (LoginConfig.loginMode == 2) {
                binding.flSMS.setVisibility(View.VISIBLE);
                binding.flWx.setVisibility(View.INVISIBLE);
            }
        }

        // Default value for the base class's nextAction. The WeChat path may overwrite it after a
        // successful login.
        nextAction = 30;
        binding.flSMS.setOnClickListener(view -> loginAfterAgreement(LoginType.PHONE_NUM));
        binding.glGoogle.setOnClickListener(view -> loginAfterAgreement(LoginType.GOOGLE));
        binding.flWx.setOnClickListener(view -> loginAfterAgreement(LoginType.CN_WX));

        exitCallback = new NoOpPlayerListener() {
            @Override
            public void onPrepared() {
                finish();
            }
        };
        AnalyticsManager.getInstance().addListener(exitCallback);
    }

    /**
     * åŒæ„åè®®åè¿›è¡Œç™»å½•æ“ä½œ
     *
     * @param loginType ç™»å½•ç§ç±»
     */
    public final void loginAfterAgreement(final LoginType loginType) {
        // Marking the agreement as checked inside the action means that after one acceptance in
        // the dialog, later button taps go straight to performLogin.
        final Runnable gotoAction = new Runnable() {
            @Override
            public void run() {
                binding.tv_user.setChecked(true);
                performLogin(loginType);
            }
        };
        // When unchecked, the login is deferred to the dialog's agree button, and declining leaves
        // nothing to run.
        if (!binding.tv_user.isChecked()) {
            showAgreementDialog(gotoAction);
            return;
        }
        gotoAction.run();
    }

    /**
     * å¾®ä¿¡ç™»å½•
     */
    public final void loginWithWeChat() {
        // The loading indicator stays up through both the WeChat authorization and the register
        // request. Each failure path below dismisses it, either directly or through
        // handleLoginMessage.
        showLoading();
        ThirdPartyLoginManager.getInstance().login(LoginActivity.this, LoginType.CN_WX, null, new ThirdPartyLoginCallback() {
            @Override
            public void onSuccess(Map<String, Object> params) {
                // The params from the WeChat SDK are posted unchanged to the register endpoint, so
                // the server response decides between phone binding, a logged-in session or
                // failure.
                ApiClient.getInstance().postWithParams(HTTPUserLogin.class, "account/register", params, new HttpCallback<HTTPUserLogin>() {
                    @Override
                    public void onError(@NonNull Throwable cause) {
                        handleLoginMessage(null);
                    }

                    @Override
                    public void onFailure(int errNo, @Nullable String tips, @Nullable HTTPUserLogin rspData, @Nullable String logId) {
                        handleLoginMessage(tips);
                    }

                    @Override
                    public void onSuccess(int errNo, @Nullable String tips, @Nullable HTTPUserLogin rspData, @Nullable String logId) {
                        if (rspData != null) {
                            // Accounts needing a phone number are sent to BindNumActivity with the
                            // wechatRegisterParam entry from the same params map, and no ticket is
                            // stored.
                            if (rspData.isNeedBindPhone()) {
                                HashMap hashMap = (HashMap) params.get("wechatRegisterParam");
                                BindNumActivity.launchForWechat(LoginActivity.this, hashMap);
                                return;
                            }
                            if (!TextUtils.isEmpty(rspData.getTicket())) {
                                // The ticket and uid are handed to AppConfig and HttpConfig before
                                // DbManager and the trackers are initialized and before
                                // proceedAfterLogin is called.
                                AppConfig.getInstance().setUserTicket(rspData.getTicket());
                                AppConfig.getInstance().setUserId(rspData.getUid());
                                HttpConfig.setTicket(rspData.getTicket());
                                DbManager.getInstance().init();
                                Analytics.trackSingleParam("login", "page_name", "login");
                                //ä¸ŠæŠ¥æ¸ é“ä¿¡æ¯
                                AnalyticsTracker.getInstance().init(getApplication(), AppConfig2.stringTwo);
                                // A realNameVerify of 1 sets nextAction to 20 and a value of 2
                                // sets it to 22. Any other value keeps the 30 set in initViews
                                // when proceedAfterLogin is called.
                                if (1 == rspData.getRealNameVerify()) {
                                    nextAction = 20;
                                } else if (rspData.getRealNameVerify() == 2) {
                                    nextAction = 22;
                                }
                                proceedAfterLogin();
                                return;
                            }
                        }
                        // Reached when rspData is null or carries an empty ticket. It shows the
                        // generic failure text.
                        handleLoginMessage(null);
                    }
                });
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissLoading();
                // ToastUtil is given the SDK's error message together with the network-error
                // string.
                ToastUtil.showOrDefault(errMsg, AppHolder.getString2(R.string.api_net_error));
            }
        });
    }

    public final void performLogin(LoginType loginType) {
        // PHONE_NUM and CN_WX have their own flows. Any other type, such as GOOGLE, runs the
        // third-party SDK login and passes its params to the base class's startLogin.
        switch (loginType) {
            case PHONE_NUM:
                SMSLoginActivity.launchWithOptions(this, true, false);
                break;
            case CN_WX:
                loginWithWeChat();
                break;
            default:
                ThirdPartyLoginManager.getInstance().login(this, loginType, null, new ThirdPartyLoginCallback() {
                    @Override
                    public void onSuccess(Map<String, Object> params) {
                        startLogin(true, params);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // Unlike the WeChat path, this failure ignores errMsg and always shows the
                        // network-error string, and no loading indicator was shown here to
                        // dismiss.
                        ToastUtil.show(AppHolder.getString2(R.string.api_net_error));
                    }
                });
                break;
        }
    }

    /**
     * æ˜¾ç¤ºç”¨æˆ·åè®®å’Œéšç§åè®®ç”¨æˆ·åŒæ„æ“ä½œæç¤ºå¯¹è¯æ¡†
     *
     * @param agreeAction ç”¨æˆ·ç‚¹å‡»åŒæ„åå°†ä¼šæ‰§è¡Œçš„å›žè°ƒæ“ä½œ
     */
    public final void showAgreementDialog(final Runnable agreeAction) {
        // The dialog text is highlighted like the screen's agreement line, but its links are
        // AgreementLinkSpan objects. The span on the user-protocol range is given 1 and the span
        // on the privacy range is given 2.
        String message = getString(R.string.user_protocol_agree_check);
        SpannableString spannableString = new SpannableString(message);
        ForegroundColorSpan userPrivacyForegroundColorSpan = new ForegroundColorSpan(getColor(R.color.colorAccent));
        ForegroundColorSpan userPrivacyForegroundColorSpan01 = new ForegroundColorSpan(getColor(R.color.colorAccent));

        String userProtocol = getString(R.string.user_protocol_key01);
        int userStart = message.indexOf(userProtocol);
        // The WeakReference lets the span reach this activity without keeping it from being
        // garbage-collected while the dialog's text still exists.
        spannableString.setSpan(new AgreementLinkSpan(1, new WeakReference<>(this)),
                userStart, userStart + userProtocol.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userPrivacyForegroundColorSpan, userStart, userStart + userProtocol.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        String privacy = getString(R.string.user_protocol_key02);
        int privacyStart = message.indexOf(privacy);
        spannableString.setSpan(new AgreementLinkSpan(2, new WeakReference<>(this)),
                privacyStart, privacyStart + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userPrivacyForegroundColorSpan01, privacyStart, privacyStart + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SystemDialogFragment.builder(LoginActivity.this, getSupportFragmentManager())
                .setContent(spannableString)
                .setRightText(R.string.user_protocol_agree)
                .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                             // The left button's listener does nothing, so declining never starts
                             // a login.
                             @Override
                             public void onButtonClick(SystemDialogFragment dialog, int which) {
                             }
                         }, new SystemDialogFragment.OnButtonClickListener() {
                             @Override
                             public void onButtonClick(SystemDialogFragment dialog, int which) {
                                 // Runs the deferred action from loginAfterAgreement, which checks
                                 // the agreement line and then calls performLogin.
                                 agreeAction.run();
                             }
                         }
                )
                .show();
    }

    private void handleLoginMessage(@Nullable String text) {
        dismissLoading();
        // TextUtils.isEmpty treats null and an empty string alike, so errors with no server text
        // fall back to the login_fail resource.
        if (TextUtils.isEmpty(text)) {
            showToastRes(R.string.login_fail);
        } else {
            showToast(text);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets ThirdPartyLoginManager handle SDK logins that report back through an
        // activity result.
        ThirdPartyLoginManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
}
