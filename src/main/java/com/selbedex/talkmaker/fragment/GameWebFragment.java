/*
 * Hosts a Cocos web game in a WebView that is built when the view is created and loaded from the
 * app's bundled assets or from a remote address, with launch values carried in the fragment
 * arguments. Messages go to the page by evaluating a NativeToCocos(...) call with a JSON string,
 * and calls from the page reach whichever host implements CocosCallback through an interface bound
 * as "android". On each finished load the page gets, in order, a load notice, network config (only
 * if same-origin), game info and VIP status. An analytics pause listener, added in onCreate and
 * removed in onDestroyView, asks the page to reload its task.
 */
package com.selbedex.talkmaker.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.talkmaker.bean.FMInfo;
import com.selbedex.talkmaker.bean.NativeCallJsBean;
import com.selbedex.talkmaker.databinding.FragmentGameWebBinding;
import com.selbedex.talkmaker.listener.JsCocosInterface;
import com.selbedex.talkmaker.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Pair;

import unnamed.AppConfig;
import unnamed.AnalyticsManager;
import unnamed.CocosCallback;
import unnamed.GsonProvider;
import unnamed.LanguageUtils;
import unnamed.Logger;
import unnamed.NoOpPlayerListener;

public class GameWebFragment extends Fragment {
	
	public String pathOrUrl;
	public WebView webView;
	public int gameType;
	public CocosCallback gameContainer;
	public FragmentGameWebBinding binding;
	public boolean localFile;
	public int type;
	public String title;
	public int taskId;
	public int cardId;
	public int roomId;
	public String gameArgs;
	public NoOpPlayerListener reloadListener;
	
	/**
	 * Puts every launch value in the arguments Bundle so the system can recreate the fragment with
	 * them; onCreate reads them back under the same keys, so the keys here and there must match.
	 */
	public static GameWebFragment newInstance(String pathOrUrl, int gameType,int type, String title, int taskId, int cardId,int roomId, boolean localFile,String gameArgs) {
		GameWebFragment fragment = new GameWebFragment();
		Bundle args = new Bundle();
		args.putString("gameArgs", gameArgs);
		args.putString("pathOrUrl", pathOrUrl);
		args.putInt("gameType", gameType);
		args.putInt("type", type);
		args.putString("title", title);
		args.putInt("taskId", taskId);
		args.putInt("cardId", cardId);
		args.putInt("roomId", roomId);
		args.putBoolean("localFile", localFile);
		fragment.setArguments(args);
		return fragment;
	}
	
	
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Looks for a CocosCallback in the parent fragment, then the target fragment, then the
		// activity, and the first match wins; if none matches, gameContainer stays null and is
		// still handed to the JS interface.
		if (getParentFragment() instanceof CocosCallback) {
			gameContainer = (CocosCallback) getParentFragment();
		} else if (getTargetFragment() instanceof CocosCallback) {
			gameContainer = (CocosCallback) getTargetFragment();
		} else if (getActivity() instanceof CocosCallback) {
			gameContainer = (CocosCallback) getActivity();
		} else {
			Logger.warn("getTargetFragment or getActivity not implements IGameContainer");
		}
		// Each analytics onPause tells the page to reload its task; sendToCocos drops the message
		// if the WebView is already gone.
		reloadListener = new NoOpPlayerListener() {
			@Override
			public void onPause() {
				NativeCallJsBean jsBean = new NativeCallJsBean("reloadTask");
				sendToCocos(jsBean);
			}
		};
		AnalyticsManager.getInstance().addListener(reloadListener);
		// Without arguments, every field keeps its default: null strings, zero ints and false for
		// localFile.
		if (getArguments() != null) {
			pathOrUrl = getArguments().getString("pathOrUrl");
			localFile = getArguments().getBoolean("localFile");
			gameType=getArguments().getInt("gameType");
			type=getArguments().getInt("type");
			taskId=getArguments().getInt("taskId");
			cardId=getArguments().getInt("cardId");
			roomId=getArguments().getInt("roomId");
			title=getArguments().getString("title");
			gameArgs=getArguments().getString("gameArgs");
		}
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initWebView needs binding set here and gameContainer already resolved in onCreate.
		binding = FragmentGameWebBinding.inflate(inflater, container, false);
		initWebView();
		return binding.getRoot();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Detaches the WebView from its parent before destroying it, and nulls the field so later
		// sendToCocos calls and already-posted scripts do nothing.
		if (webView != null) {
			webView.removeAllViews();
			((ViewGroup) webView.getParent()).removeView(webView);
			webView.setTag(null);
			webView.clearHistory();
			webView.destroy();
			webView = null;
		}
		if (reloadListener!=null){
			AnalyticsManager.getInstance().removeListener(reloadListener);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		gameContainer = null;
	}
	
	/**
	 * For asset games, any page under the asset root counts as same origin, whatever pathOrUrl is;
	 * for remote games, the current URL is compared with the start address.
	 */
	private boolean isSameOrigin(String url) {
		if (url == null || pathOrUrl == null) {
			return false;
		}
		if (localFile) {
			return url.startsWith("file:///android_asset/");
		}
		return isSameOrigin(pathOrUrl, url);
	}
	
	public static boolean isSameOrigin(String baseUrl, String url) {
		if (url == null || baseUrl == null) {
			return false;
		}
		Uri base = Uri.parse(baseUrl);
		Uri loaded = Uri.parse(url);
		return base.getScheme() != null && base.getScheme().equalsIgnoreCase(loaded.getScheme())
				&& base.getAuthority() != null && base.getAuthority().equalsIgnoreCase(loaded.getAuthority());
	}
	
	
	private void initWebView() {
		//创建WebView控件
		webView = new WebView(getContext());
		webView.setBackgroundColor(Color.TRANSPARENT);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(params);
		binding.gameWebRoot.addView(webView);
		//配置WebView控件
		configureWebSettings(webView.getSettings());
	
		// 添加JavaScript接口
		JsCocosInterface jsInterface = new JsCocosInterface(gameContainer);
		// Added before loadUrl so the first page loaded already sees window.android.
		webView.addJavascriptInterface(jsInterface, "android");
		// 加载H5页面
		if (localFile) {
			webView.loadUrl("file:///android_asset/" + pathOrUrl);
		} else {
			webView.loadUrl(pathOrUrl);
		}
		
		webView.setWebViewClient(new WebViewClient() {
			
			@Override
			public void onPageFinished(WebView view, String url) {
				// Runs after every finished load, including navigations inside the WebView, so the
				// page gets these messages again each time.
				super.onPageFinished(view, url);
				NativeCallJsBean loadedbean = new NativeCallJsBean("loadedWeb");
				sendToCocos(loadedbean);
				// 页面加载完成后，获取网络请求头并提供给H5页面
				sendNetConfigUpdate(GameWebFragment.this);
				NativeCallJsBean jsBean = new NativeCallJsBean("gameInfo");
				jsBean.param = new JsonObject();
				jsBean.param.getAsJsonObject().addProperty("gameType",gameType);
				jsBean.param.getAsJsonObject().addProperty("type",type);
				jsBean.param.getAsJsonObject().addProperty("title",title);
				jsBean.param.getAsJsonObject().addProperty("taskId",taskId);
				jsBean.param.getAsJsonObject().addProperty("cardId",cardId);
				jsBean.param.getAsJsonObject().addProperty("roomId",roomId);
				// gameArgs is parsed and sent as JSON only when it starts with "{"; other
				// non-empty strings are left out.
				if (!TextUtils.isEmpty(gameArgs)&&gameArgs.startsWith("{")){
					jsBean.param.getAsJsonObject().add("gameArgs",  GsonProvider.getGson().fromJson(gameArgs, JsonElement.class));
				}
				sendToCocos(jsBean);
				// 获取VIP信息
		        Utils.fetchVipInfo(new Utils.VipInfoCallbackAdapter() {
		            @Override
		            public void onVipInfo(@Nullable FMInfo.VipInfoBean vipInfo) {
		                NativeCallJsBean vipbean = new NativeCallJsBean("vipStatusDidChangeed");
		                // If the lookup gives no VIP info, a status of 0 is sent in place of the
		                // VIP object.
		                if (vipInfo != null) {
		                    vipbean.param = GsonProvider.getGson().toJsonTree(vipInfo);
		                } else {
		                    vipbean.param.getAsJsonObject().addProperty("status", 0);
		                }
		                sendToCocos(vipbean);
		            }
		        });
			}
		});
	}
	

	/**
	 * Text zoom is fixed at 100 so the system font-size setting does not rescale the game's text,
	 * and zoom is off so gestures stay with the game.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void configureWebSettings(WebSettings settings) {
		//允许使用js
		settings.setJavaScriptEnabled(true);
		//设置是否可以缩放
		settings.setSupportZoom(false);
		// 允许加载本地文件（html）
		settings.setAllowFileAccess(true);
		//允许加载内容
		settings.setAllowContentAccess(true);
		settings.setDefaultTextEncodingName("UTF-8");
		//启用DOM存储API
		settings.setDomStorageEnabled(true);
		//设置页面缩放比例
		settings.setTextZoom(100); // 缩放100%
		// 支持混合内容.. 开启这个选项之后，HTTPS就可以加载HTTP的内容.
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		// 设置缓存模式
		settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 使用默认模式
		// 支持viewport
		settings.setUseWideViewPort(true);
	}
	
	public void sendToCocos(NativeCallJsBean jsBean) {
		if (webView != null) {
			// Gson encodes the toString() text as a JSON string literal, so quotes and backslashes
			// survive; for example, text {"a":1} becomes NativeToCocos("{\"a\":1}") and the page
			// receives a string to parse.
			String script = "NativeToCocos(" + GsonProvider.getGson().toJson(jsBean.toString()) + ")";
			Logger.log("nativeCall-Cocos-Js: " + script);
			// Posting runs the evaluation on the WebView's thread, and the second null check
			// covers a view destroyed between posting and running.
			webView.post(new Runnable() {
				@Override
				public void run() {
					if (webView != null) {
						webView.evaluateJavascript(script, null);
					}
				}
			});
		}
	}
	
	/**
	 * 构建网络配置更新消息
	 *
	 * @return NativeCallJsBean
	 */
	public static NativeCallJsBean buildNetConfigUpdate() {
		NativeCallJsBean jsBean = new NativeCallJsBean(
				"netConfigUpdate");
		JsonObject header = new JsonObject();
		// Headers are added in list order, so a later pair with the same name replaces an earlier
		// one, and uid then replaces any default header named uid.
		for (Pair<? extends String, ? extends String> pair : HttpConfig.getDefaultHeaders()) {
			header.addProperty(pair.getFirst(), pair.getSecond());
		}
		header.addProperty("uid", AppConfig.getInstance().getUserId());
		jsBean.param.getAsJsonObject().add("header", header);
		jsBean.param.getAsJsonObject().addProperty("language", LanguageUtils.getLanguage());
		jsBean.param.getAsJsonObject().addProperty("baseUrl", HttpConfig.getBaseUrl());
		return jsBean;
	}
	
	public static void sendNetConfigUpdate(GameWebFragment fragment) {
		// The message carries headers and the user id, so it goes only to a page whose current URL
		// passes isSameOrigin; a null fragment, a destroyed WebView or a page that has left the
		// origin gets nothing.
		if (fragment == null || fragment.webView == null || !fragment.isSameOrigin(fragment.webView.getUrl())) {
			return;
		}
		fragment.sendToCocos(GameWebFragment.buildNetConfigUpdate());
	}

}
