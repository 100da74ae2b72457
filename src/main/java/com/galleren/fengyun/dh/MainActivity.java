/*
 * Hosts one WebView that loads the app's start page and shows load progress in a bar. findId binds
 * both views, and initData then configures the WebView. It installs a client that hands non-web
 * links to other apps and a chrome client that drives the bar, then loads the page. The back key
 * walks page history, except on the site root or its login page, where it asks whether to quit.
 * onDestroy tears the WebView down.
 */
package com.galleren.fengyun.dh;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.galleren.fengyun.dh.Util.Constant;
import com.galleren.fengyun.dh.base.BaseActivity;
import com.galleren.fengyun.dh.view.CustomDialog;

public class MainActivity extends BaseActivity {

	private WebView web_view;
	private ProgressBar my_progress;

	@Override
	protected void setListener() {
		
	}

	@Override
	protected int setLayout() {
		return R.layout.activity_main;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void initData() {
		// initData reads web_view and my_progress, so findId must already have set them or these
		// calls throw NullPointerException.
		WebSettings webSettings = web_view.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);      //设置缓存
		webSettings.setBuiltInZoomControls(false);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); 
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSaveFormData(true); //保存表单数据
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		web_view.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean ret = false;
				// 非 http/https 链接交给系统处理
				if (!url.startsWith("http:") && !url.startsWith("https:")) {
					ret = true;
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
				}
				return ret;
			}
		});
		web_view.setWebChromeClient(new WebChromeClient() {     
			@Override      
			public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize,
					long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) { 
				// Grants twice the page's estimate, so an estimate of 1,000,000 bytes yields a
				// quota of 2,000,000.
				quotaUpdater.updateQuota(estimatedSize * 2);     
				}
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Values below 5 are raised to 5 so a just-started load still shows a sliver; at
				// 100 the bar is hidden, and any later lower value shows it again.
				if (5 > newProgress) {
					my_progress.setProgress(5);
				} else {
					my_progress.setProgress(newProgress);
				}
				if (newProgress == 100) {
					my_progress.setVisibility(View.GONE);
				} else {
					my_progress.setVisibility(View.VISIBLE);
				}
				super.onProgressChanged(view, newProgress);
			}
		});
		web_view.loadUrl(Constant.DH_INDEX_URL); 
		web_view.requestFocus();
	}
	@Override
	protected void findId() {
		web_view = this.findViewById(R.id.web_view);
		my_progress = this.findViewById(R.id.my_progress);
	}

	
	 @Override  
	    protected void onDestroy() {  
	        super.onDestroy();  
	        try {  
	            if (web_view != null) {  
	                web_view.clearCache(true);
	                web_view.removeAllViews();
	                web_view.clearHistory();  
	                  
	                web_view.destroy();  
	                web_view=null;
	            }          
	        } catch (Exception e) {  
	            e.printStackTrace();  
	        }  
	  
	    }
	 @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// Before anything loads getUrl is null, which becomes an empty string so the checks below
		// cannot throw.
		String url = web_view.getUrl() == null ? "" : web_view.getUrl().trim();
		Log.e("tag", url);
		// On the root or login page, back never steps through history even when history exists, so
		// the user cannot go back past login; the exit dialog is shown instead.
		if (keyCode == KeyEvent.KEYCODE_BACK&&web_view.canGoBack()&&!url.equals("http://mall.example")&&!url.startsWith("http://mall.example/site/login")) {
			web_view.goBack();
		} else {
			new CustomDialog.Builder(MainActivity.this)
					.setTitle(R.string.prompt).setMessage(R.string.exit_app)
					.setPositiveButton(R.string.confirm,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									finish();
									System.exit(0);
									
								}
							}).setNegativeButton(R.string.cancel, null)
					.create().show();
		}
		// Returning true consumes the back key in both branches, so the default handling never
		// finishes the activity by itself.
		return true;
	}
}
