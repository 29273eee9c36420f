/*
 * Binds a phone number to an account by SMS code and then registers or logs in. Typing an 11-digit
 * number enables the submit button. Submitting requests an SMS and starts a 60-second countdown
 * that a main-looper handler drives with message 100. Once the SMS is sent, a code field appears,
 * and entering 4 digits sends the register request, which can carry WeChat parameters. On success
 * the ticket and user id are stored, then navigateNext routes by nextGo or, when nextGo is 0, by
 * the server's real-name status.
 */
package com.selbedex.talkmaker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.base.sdk.login.HTTPUserLogin;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.sdk.http.bean.HTTPEmptyBean;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.user.RealNameActivity;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityBindNumBinding;

import java.util.HashMap;
import java.util.Locale;

import unnamed.AIRoleStoryNavigator;
import unnamed.AnalyticsManager;
import unnamed.AnalyticsTracker;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.DbManager;
import unnamed.HttpCallback;
import unnamed.Analytics;

public class BindNumActivity extends BaseActivity {

    public ActivityBindNumBinding binding;
    public Handler handler;
    /**
     * Seconds left on the resend label; message 100 reads and decrements it, and 0 or less means
     * the resend state.
     */
    public int countdown;
    /**
     * Routing code taken from the intent; 0 means the route is chosen from the server's
     * realNameVerify value.
     */
    public int nextGo = 0;
    public boolean showClose;
    /**
     * areaCode is fixed to "+86" in initViews; phone is set only when the stripped input has
     * exactly 11 digits.
     */
    public String areaCode, phone;
    /**
     * Passed unchanged into the register request; it is null when the launching intent did not
     * include it.
     */
    public HashMap<String, String> wechatRegisterParam;

    /**
     * Puts the three extras that initViews reads back; HashMap is Serializable, so it fits in an
     * Intent extra.
     */
    public static void launch(Context context, int nextGo, boolean showClose,
                              HashMap<String, String> wechatRegisterParam) {
        Intent intent = new Intent(context, BindNumActivity.class);
        intent.putExtra("nextGo", nextGo);
        intent.putExtra("showClose", showClose);
        intent.putExtra("wechatRegisterParam", wechatRegisterParam);
        context.startActivity(intent);
    }

    /**
     * nextGo 30 opens the main flow after registering and sets no result; showClose is not put, so
     * it reads as false and the back button stays hidden.
     */
    public static void launchForWechat(Context context, HashMap<String, String> wechatRegisterParam) {
        Intent intent = new Intent(context, BindNumActivity.class);
        intent.putExtra("nextGo", 30);
        intent.putExtra("wechatRegisterParam", wechatRegisterParam);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored unless the back button is shown, so with showClose false the
        // user cannot leave this way.
        if (binding.menuBack.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindNumBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
    }

    private void initViews() {
        if (getIntent() != null) {
            showClose = getIntent().getBooleanExtra("showClose", false);
            nextGo = getIntent().getIntExtra("nextGo", 0);
            wechatRegisterParam = (HashMap<String, String>) getIntent().getSerializableExtra("wechatRegisterParam");
        }
        // INVISIBLE keeps the button's layout space while hiding it.
        binding.menuBack.setVisibility(showClose ? View.VISIBLE : View.INVISIBLE);
        binding.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        areaCode = "+86";
        // The watcher groups digits by Chinese number rules, and spaces are stripped before the
        // length check; for example "138 0013 8000" becomes 11 digits.
        binding.etCard.addTextChangedListener(new PhoneNumberFormattingTextWatcher(Locale.CHINA.getCountry()) {
            @Override
            public synchronized void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String text = s.toString().replaceAll(" ", "");
                if (text.length() == 11) {
                    phone = text;
                    // A pending message 100 means a countdown is running, so a valid number does
                    // not re-enable submit until the countdown finishes.
                    binding.tvSubmit.setEnabled(handler == null || !handler.hasMessages(100));
                } else {
                    binding.tvSubmit.setEnabled(false);
                }
            }
        });
        binding.etCard.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME send key goes down the same path as tapping submit, but only while
                // submit is enabled; the action is consumed either way.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (binding.tvSubmit.isEnabled()) {
                        binding.tvSubmit.callOnClick();
                    }
                    return true;
                }
                return false;
            }
        });
        //延迟显示软键盘
        binding.etCard.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etCard.setFocusable(true);
                binding.etCard.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etCard, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsCode();
            }
        });

        //输入4位验证码后注册登录
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 4 characters triggers registration; registerAccount clears the field,
                // which calls this watcher again with length 0 and so does not repeat the call.
                if (s.length() == 4) {
                    registerAccount(s.toString());
                }
            }
        });
    }

    /**
     * Sends the typed SMS code with fixed type 5 and bindType 4, together with areaCode and phone,
     * which were set during SMS sending.
     */
    public final void registerAccount(String code) {
        showLoading();
        // Clearing before the request leaves the field empty, so after a failure the user can type
        // a new code.
        binding.etCode.setText("");
        HashMap<String, Object> params = new HashMap<>();
        params.put("areaCode", areaCode);
        params.put("phone", phone);
        params.put("smsCode", code);
        params.put("type", 5);
        params.put("bindType", 4);
        params.put("wechatRegisterParam", wechatRegisterParam);
        ApiClient.getInstance().postWithParams(HTTPUserLogin.class,
                "account/register", params, new HttpCallback<HTTPUserLogin>() {

                    @Override
                    public void onSuccess(int code, @Nullable String msg, @Nullable HTTPUserLogin o,
                                          @Nullable String message) {
                        // A success callback with no body or an empty ticket is treated as a
                        // failure and shows the server message.
                        if (o == null || TextUtils.isEmpty(o.getTicket())) {
                            showRegisterError(msg);
                        } else {
                            // The ticket and user id are stored in app config, and the ticket also
                            // in the HTTP config, before the database manager and analytics
                            // tracker are initialized.
                            AppConfig.getInstance().setUserTicket(o.getTicket());
                            AppConfig.getInstance().setUserId(o.getUid());
                            HttpConfig.setTicket(o.getTicket());
                            DbManager.getInstance().init();

                            Analytics.trackSingleParam("login", "page_name", "sms");
                            AnalyticsTracker.getInstance().init(getApplication(),
                                    AppConfig2.stringTwo);
                            //获取下一步的跳转类型
                            if (nextGo == 0) {
                                if (1 == o.getRealNameVerify()) {
                                    navigateNext(20);
                                } else if (o.getRealNameVerify() == 2) {
                                    navigateNext(22);
                                }
                            } else {
                                navigateNext(nextGo);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, @Nullable String msg, @Nullable HTTPUserLogin o,
                                          @Nullable String message) {
                        showRegisterError(msg);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showRegisterError(null);
                    }
                });
    }

    /**
     * 根据指定的下一步，跳转相应的页面
     */
    public final void navigateNext(int nextGo) {
        switch (nextGo) {
            case 20:
                RealNameActivity.launch(this, false, false);
                break;
            case 22:
                RealNameActivity.launch(this, false, true);
                break;
            case 21:
                RealNameActivity.launch(this, true, false);
                break;
            case 24:
                RealNameActivity.launch(this, true, true);
                break;
            case 30:
                AIRoleStoryNavigator.requireLoginThenOpenMain(this);
                // return skips finish(), so this activity stays on the back stack.
                return;
            default:

                AnalyticsManager.getInstance().getCompositeListener().onPrepared();
                setResult(Activity.RESULT_OK);
                break;
        }
        finish();
    }

    /**
     * Locks input, resets countdown to 60, creates the handler once and starts the countdown
     * before the request result is known.
     */
    public final void sendSmsCode() {
        binding.etCard.setEnabled(false);
        binding.tvSubmit.setEnabled(false);
        showLoading();
        countdown = 60;
        if (handler == null) {
            // Bound to the main looper, so handleMessage can update views directly.
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    switch (msg.what) {
                        case 100: {
                            if (countdown <= 0) {
                                binding.tvSubmit.setText(getString(R.string.login_code_resend));
                                binding.tvSubmit.setEnabled(true);
                                binding.tvSubmit.setTextColor(getColor(R.color.white));
                            } else {
                                // Post-decrement shows the current value and then lowers it: the
                                // labels run 60, 59 … 1, and the tick after 1 shows resend.
                                int code = countdown--;
                                binding.tvSubmit.setText(getString(R.string.login_code_count, code));
                                // Each tick schedules the next one after 1000 ms; the chain ends
                                // when countdown reaches 0 or the messages are removed.
                                handler.sendEmptyMessageDelayed(100, 1000);
                            }
                            break;
                        }
                        // Sets countdown to 1 without sending a tick; the next 100 tick shows 1,
                        // and the one after shows resend.
                        case 200:
                            countdown = 1;
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        // The first tick runs at once, so the label changes right away.
        handler.sendEmptyMessage(100);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("areaCode", areaCode);
        hashMap.put("phone", phone);
        ApiClient.getInstance().postWithParams(HTTPEmptyBean.class, "account/sendSms", hashMap,
                new HttpCallback<HTTPEmptyBean>() {
                    @Override
                    public void onSuccess(int code, @Nullable String msg, @Nullable HTTPEmptyBean o,
                                          @Nullable String message) {
                        // Only the number field is unlocked here; submit stays disabled while the
                        // countdown goes on.
                        dismissLoading();
                        showToastRes(R.string.login_code_send_ok);
                        //更改输入为code
                        binding.etCard.setEnabled(true);
                        // Focus leaves the number field, and 500 ms later the newly shown code
                        // field takes focus and asks for the keyboard.
                        binding.etCard.clearFocus();
                        binding.etCode.setVisibility(View.VISIBLE);
                        binding.etCode.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.etCode.requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(binding.etCode, InputMethodManager.SHOW_IMPLICIT);
                            }
                        }, 500);
                    }

                    @Override
                    public void onFailure(int code, @Nullable String msg, @Nullable HTTPEmptyBean o,
                                          @Nullable String message) {
                        onSmsSendResult(msg);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onSmsSendResult(null);
                    }
                });
    }

    /**
     * Used on send failure. It drops pending ticks, sets countdown to 0 and sends one tick, so
     * submit shows resend and is enabled at once. handler is non-null because sendSmsCode created
     * it before the request.
     */
    public final void onSmsSendResult(@Nullable String  msg) {
        dismissLoading();
        binding.etCard.setEnabled(true);
        handler.removeMessages(100);
        countdown = 0;
        handler.sendEmptyMessage(100);
        // Shows the server message if there is one, otherwise the generic send-failure string.
        if (TextUtils.isEmpty(msg)) {
            showToastRes(R.string.login_code_send_fail);
        } else {
            showToast(msg);
        }
    }

    public final void showRegisterError(@Nullable String  msg) {
        dismissLoading();
        // An empty or null message falls back to the generic login-failure string.
        if (TextUtils.isEmpty(msg)) {
            showToastRes(R.string.login_fail);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is null if no SMS was ever requested; removing all messages stops the tick chain
        // from touching views after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
