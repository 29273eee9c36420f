/*
 * Runs SMS-code login: the user enters an 11-digit phone number, passes the agreement check, and
 * submits, which posts account/sendSms and starts a 60-second countdown on the submit button. When
 * sending succeeds, the code field appears, and typing 4 characters builds the login parameters
 * and passes them to the inherited login method. The phone text watcher, the main-looper Handler
 * and the code watcher share phone, areaCode and countdownSeconds. The watcher reads the Handler's
 * pending message 100 to keep submit disabled while the countdown runs. If a user is already
 * logged in, none of the views are wired and proceedAfterLogin is called at once.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.http.bean.HTTPEmptyBean;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseLoginActivity;
import com.selbedex.talkmaker.databinding.ActivitySmsloginBinding;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;

import unnamed.AgreementLinkSpan;
import unnamed.ApiClient;
import unnamed.AnalyticsManager;
import unnamed.AppConfig;
import unnamed.HttpCallback;

/**
 * @描述 短信验证码登录界面：输入手机号获取验证码，输入4位验证码后触发登录
 */
public class SMSLoginActivity extends BaseLoginActivity {

	/* 倒计时事件处理 */
	public Handler countdownHandler;
	/**
	 * Seconds left in the resend countdown. It is set to 60 per send, and each message 100 shows
	 * it and then decrements it. Message 200 sets it to 1, which ends the countdown after one more
	 * displayed tick.
	 */
	public int countdownSeconds;

	/**
	 * Static accessor the anonymous Handler uses to read the current countdown value.
	 */
	public static int getCountdownSeconds(SMSLoginActivity smsLoginActivity) {
		return smsLoginActivity.countdownSeconds;
	}

	public ActivitySmsloginBinding binding;
	public String areaCode;
	/**
	 * Set only when the phone field holds exactly 11 characters after spaces are removed. It is
	 * read by both the send and login requests.
	 */
	public String phone;
	/* 是否显示返回（关闭）、跳过 */
	public boolean showClose;
	public boolean showSkip;

	/**
	 * 启动本界面
	 * <p>
	 * <br> 默认可返回（关闭）
	 * </p>
	 * @param context Context
	 */
	public static void launchFromContext(Context context){
		Intent intent = new Intent(context, SMSLoginActivity.class);
		// "nextGo" is read back into nextAction in initViewsAndListeners, where 10 is also the
		// default when the extra is absent.
		intent.putExtra("nextGo", 10);
		context.startActivity(intent);
	}

	/**
	 * 启动本界面并等待返回结果
	 * @param activity Activity
	 * @param requestCode 请求码
	 */
	public static void launchForResult(Activity activity, int requestCode){
		Intent intent = new Intent(activity, SMSLoginActivity.class);
		intent.putExtra("nextGo", 10);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 启动本界面
	 * @param activity Activity
	 * @param closeable 返回
	 * @param skipable 跳过
	 */
	public static void launchWithOptions(Activity activity, boolean closeable, boolean skipable){
		Intent intent = new Intent(activity, SMSLoginActivity.class);
		// Unlike the other launchers, this one passes 30 and sets the close and skip visibility
		// explicitly instead of relying on the defaults (close shown, skip hidden).
		intent.putExtra("nextGo", 30);
		intent.putExtra("showClose", closeable);
		intent.putExtra("showSkip", skipable);
		activity.startActivity(intent);
	}

	/**
	 * Locks the phone field and submit button and shows loading before the request. The send or
	 * failure callbacks re-enable the phone field, and the countdown re-enables submit.
	 */
	public final void prepareSmsCodeSend() {
		binding.etCard.setEnabled(false);
		binding.tvSubmit.setEnabled(false);
		showLoading();
		sendSmsCode();
	}

	public static void triggerSmsCodeSend(SMSLoginActivity binder) {
		binder.prepareSmsCodeSend();
	}

	/**
	 * Clearing the field fires the code watcher again with length 0, which does not equal 4, so
	 * login is not re-entered. type 1 is sent with every SMS login request.
	 */
	private void doSmsLogin(String smsCode) {
		binding.etCode.setText("");
		HashMap<String, Object> params = new HashMap<>();
		params.put("areaCode", areaCode);
		params.put("phone", phone);
		params.put("smsCode", smsCode);
		params.put("type", 1);
		login(params);
	}

	public static void loginBySmsCode(SMSLoginActivity binder, String smsCode) {
		binder.doSmsLogin(smsCode);
	}

	/**
	 * Re-enables only the phone field. Submit stays disabled until the countdown reaches zero,
	 * because the phone watcher refuses to enable it while message 100 is pending. A null or empty
	 * server message falls back to the generic send-failure string.
	 */
	private void handleSendCodeResult(@Nullable String message) {
		dismissLoading();
		binding.etCard.setEnabled(true);
		if (TextUtils.isEmpty(message)){
			showToastRes(R.string.login_code_send_fail);
		}else {
			showToast(message);
		}
	}

	public static void forwardSendCodeResult(SMSLoginActivity binder, String message) {
		binder.handleSendCodeResult(message);
	}

	private void sendSmsCode() {
		binding.etCard.setEnabled(false);
		binding.tvSubmit.setEnabled(false);
		// Trace: the first tick shows 60 and leaves 59, and the tick at about 59 s shows 1 and
		// leaves 0. The next tick, at about 60 s, switches the button to the resend text and stops
		// rescheduling.
		countdownSeconds = 60;
		// The Handler is created once and reused by later sends. Only its pending messages are
		// removed in onDestroy.
		if (countdownHandler == null){
			countdownHandler = new Handler(Looper.getMainLooper()){
				@Override
				public void handleMessage(@NonNull Message msg) {
					switch (msg.what){
						case 100:{
							if (getCountdownSeconds(SMSLoginActivity.this) <= 0){
								binding.tvSubmit.setText(getString(R.string.login_code_resend));
								binding.tvSubmit.setEnabled(true);
							}else {
								binding.tvSubmit.setText(getString(R.string.login_code_count, getCountdownSeconds(SMSLoginActivity.this)));
								countdownSeconds--;
								// Keeps one message 100 queued while counting down;
								// hasMessages(100) in the phone watcher depends on this.
								countdownHandler.sendEmptyMessageDelayed(100, 1000);
							}
						} break;
						case 200:{
							countdownSeconds = 1;
						} break;
					}
				}
			};
		}
		// The countdown starts before the request is sent, so it runs even if the send fails.
		countdownHandler.sendEmptyMessage(100);
		HashMap<String, Object> params = new HashMap<>();
		params.put("areaCode", areaCode);
		params.put("phone", phone);
		ApiClient.getInstance().postWithParams(HTTPEmptyBean.class, "account/sendSms", params, new HttpCallback<HTTPEmptyBean>() {
			@Override
			public void onSuccess(int code, @Nullable String message, @Nullable HTTPEmptyBean httpEmptyBean, @Nullable String response) {
				dismissLoading();
				showToastRes(R.string.login_code_send_ok);
				binding.etCard.setEnabled(true);
				binding.etCard.clearFocus();
				binding.etCode.setVisibility(View.VISIBLE);
				// After 500 ms, focuses the newly shown code field and asks for the soft keyboard.
				binding.etCode.postDelayed(() -> {
					binding.etCode.requestFocus();
					((InputMethodManager)SMSLoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.etCode, InputMethodManager.SHOW_IMPLICIT);
				}, 500);
			}

			@Override
			public void onFailure(int code, @Nullable String message, @Nullable HTTPEmptyBean httpEmptyBean, @Nullable String response) {
				// Failure forwards the server's message, and onError forwards null, which selects
				// the generic failure toast.
				forwardSendCodeResult(SMSLoginActivity.this, message);
			}

			@Override
			public void onError(@NonNull Throwable throwable) {
				forwardSendCodeResult(SMSLoginActivity.this, null);
			}
		});
	}

	private void initViewsAndListeners() {

		Intent intent = getIntent();
		if (intent != null){
			// Defaults: close button shown, skip hidden, nextAction 10. nextAction is not declared
			// in this class.
			showClose = getIntent().getBooleanExtra("showClose", true);
			showSkip = getIntent().getBooleanExtra("showSkip", false);
			nextAction = getIntent().getIntExtra("nextGo", 10);
		}

		// When already logged in, the screen proceeds immediately without wiring any listeners or
		// views.
		if (AppConfig.getInstance().hasUserLogin()){
// 已登录则直接进入
			proceedAfterLogin();
		}else {
// 跳过
			binding.menuSkip.setVisibility(showSkip ? View.VISIBLE : View.GONE);
			// Skipping needs agreement: if the box is unchecked, the dialog's agree button runs
			// the action, which checks the box and then calls proceedAfterLogin.
			binding.menuSkip.setOnClickListener(v -> {
				Runnable action = new Runnable() {
					@Override
					public void run() {
						binding.tvUser.setChecked(true);
						SMSLoginActivity.this.proceedAfterLogin();
					}
				};
				if (!binding.tvUser.isChecked()){
					showAgreementDialog(action);
				}else {
					action.run();
				}
			});

// 关闭
			binding.menuBack.setVisibility(showClose ? View.VISIBLE : View.INVISIBLE);
			// Closing reports RESULT_CANCELED to a caller that used launchForResult.
			binding.menuBack.setOnClickListener(v -> {
				setResult(RESULT_CANCELED);
				finish();
			});

			// Area code is fixed to +86, and the watcher formats input with China's country code.
			areaCode = "+86";
			binding.etCard.addTextChangedListener(new PhoneNumberFormattingTextWatcher(Locale.CHINA.getCountry()){
				@Override
				public synchronized void afterTextChanged(Editable s) {
					super.afterTextChanged(s);
					// Strips the spaces the formatting watcher inserts, so a 3-4-4 grouped entry
					// of 13 characters becomes 11.
					String phoneStr = s.toString().replaceAll(" ", "");
					if (phoneStr.length() == 11) {
						phone = phoneStr;
						// An 11-digit number enables submit only when no countdown tick is
						// pending.
						binding.tvSubmit.setEnabled(countdownHandler == null || !countdownHandler.hasMessages(100));
					} else {
						// Any other length disables submit but leaves phone at its last 11-digit
						// value.
						binding.tvSubmit.setEnabled(false);
					}
				}
			});
			binding.etCard.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					// The keyboard's send action acts as a submit tap only when submit is enabled.
					// It is always consumed, even when nothing happens.
					if (actionId == EditorInfo.IME_ACTION_SEND){
						if (binding.tvSubmit.isEnabled()){
							binding.tvSubmit.callOnClick();
						}
						return true;
					}
					return false;
				}
			});
			// After 500 ms, focuses the phone field and requests the soft keyboard.
			binding.etCard.postDelayed(() -> {
				binding.etCard.setFocusable(true);
				binding.etCard.requestFocus();
				((InputMethodManager)SMSLoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.etCard, InputMethodManager.SHOW_IMPLICIT);
			}, 500);
			// Same agreement gate as skip: an unchecked box routes through the dialog before the
			// code is sent.
			binding.tvSubmit.setOnClickListener(v -> {
				Runnable action = new Runnable() {
					@Override
					public void run() {
						binding.tvUser.setChecked(true);
						SMSLoginActivity.triggerSmsCodeSend(SMSLoginActivity.this);
					}
				};
				if (!binding.tvUser.isChecked()){
					showAgreementDialog(action);
				}else {
					action.run();
				}
			});
			binding.etCode.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// Login fires only when the length is exactly 4.
					if (s.length() == 4){
						loginBySmsCode(SMSLoginActivity.this, s.toString());
					}
				}
			});
			String allText = getString(R.string.user_protocol_login_title);
			SpannableString spannableString = new SpannableString(allText);
// 《用户使用协议》
			String keyText01 = getString(R.string.user_protocol_key01);
			// The key text must occur inside the title string, because its index sets the span's
			// start and end.
			int spanStart01 = allText.indexOf(keyText01);
			spannableString.setSpan(new ClickableSpan() {
				@Override
				public void onClick(@NonNull View widget) {
					InnerWebViewActivity.start(SMSLoginActivity.this, getString(R.string.setting_user_protocol), getString(R.string.protocol_user_url));
				}
			}, spanStart01, spanStart01 + keyText01.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
// 《隐私权政策》
			String keyText02 = getString(R.string.user_protocol_key02);
			int spanStart02 = allText.indexOf(keyText02);
			spannableString.setSpan(new ClickableSpan() {
				@Override
				public void onClick(@NonNull View widget) {
					InnerWebViewActivity.start(SMSLoginActivity.this, getString(R.string.setting_user_private), getString(R.string.protocol_privacy_url));
				}
			}, spanStart02, spanStart02 + keyText02.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			// LinkMovementMethod is what lets the ClickableSpans in this TextView receive taps.
			binding.tvUser.setMovementMethod(LinkMovementMethod.getInstance());
			binding.tvUser.setText(spannableString, TextView.BufferType.SPANNABLE);
		}
	}

	/**
	 * Builds dialog text in which both agreement titles get an AgreementLinkSpan (ids 1 and 2,
	 * holding the activity weakly) and the accent colour. The right-hand agree button runs the
	 * action passed in.
	 */
	private void showAgreementDialog(Runnable action) {
		// content
		String allText = getString(R.string.user_protocol_agree_check);
		SpannableString spanString = new SpannableString(allText);
		int colorAccent = getColor(R.color.colorAccent);
		ForegroundColorSpan colorSpan01 = new ForegroundColorSpan(colorAccent);
		ForegroundColorSpan colorSpan02 = new ForegroundColorSpan(colorAccent);
// 《用户使用协议》
		String keyText01 = getString(R.string.user_protocol_key01);
		int spanStart01 = allText.indexOf(keyText01);
		spanString.setSpan(new AgreementLinkSpan(1, new WeakReference<>(this)), spanStart01, spanStart01 + keyText01.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		spanString.setSpan(colorSpan01, spanStart01, spanStart01 + keyText01.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
// 《隐私权政策》
		String keyText02 = getString(R.string.user_protocol_key02);
		int spanStart02 = allText.indexOf(keyText02);
		spanString.setSpan(new AgreementLinkSpan(2, new WeakReference<>(this)), spanStart02, spanStart02 + keyText02.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		spanString.setSpan(colorSpan02, spanStart02, spanStart02 + keyText02.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		// The first button listener does nothing; only the second runs the action.
		SystemDialogFragment.builder(this, getSupportFragmentManager())
				.setContent(spanString)
				.setRightText(R.string.user_protocol_agree)
				.setListeners(new SystemDialogFragment.OnButtonClickListener() {
					@Override
					public void onButtonClick(SystemDialogFragment dialog, int button) {

					}
				}, new SystemDialogFragment.OnButtonClickListener() {
					@Override
					public void onButtonClick(SystemDialogFragment dialog, int button) {
						action.run();
					}
				})
				.show();
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while the close button is hidden (shown, or INVISIBLE when showClose is
		// false). When back is handled, the analytics composite listener is told loading is false.
		if (binding.menuBack.getVisibility() == View.VISIBLE){
			super.onBackPressed();
			AnalyticsManager.getInstance().getCompositeListener().onLoadingChanged(false);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must exist before initViewsAndListeners, which reads it throughout.
		binding = ActivitySmsloginBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());
		initViewsAndListeners();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (countdownHandler != null){
			// Drops any queued countdown tick so the Handler stops updating this activity's views
			// after destroy.
			countdownHandler.removeCallbacksAndMessages(null);
		}
	}
}
