/*
 * Shows a URL in a full-screen WebView under a title bar and a thin progress bar. Setup happens in
 * onFailure, which receives the host Activity: it locks portrait, builds the view tree in
 * buildLayout, applies settings and loads the URL from the Intent in loadWebPage, then registers
 * this object with RenvoRaDispatcher. A later onSuccess call with the matching tag routes a back
 * request to handleBack. buildLayout must run before loadWebPage, which uses the webView,
 * titleView and progressBar it creates.
 */
package com.renvora;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvora.main.RenvoRaDispatcher;

public class WebPageActivity extends RenvoRaBase {
    /**
     * Host activity taken from onFailure; every view is created with it, and back and close finish
     * it.
     */
    public Activity activity;
    public static final String TAG2=StringCodec.decode("","");
    public LinearLayout rootLayout;
    public WebView webView;
    public WebSettings webSettings;
    public ProgressBar progressBar;
    public String url;
    public TextView titleView;
    public RelativeLayout titleBar;
    public ImageView backButton;
    public ImageView closeButton;

    @Override
    public void onSuccess(String tag, Object object) {
        // Calls with any other tag are ignored; tag must be non-null because equals is called on
        // it.
        if(tag.equals(StringCodec.decode("",""))){
            handleBack();

        }
    }

    /**
     * Several setters here are called more than once and the last call wins: layout ends
     * SINGLE_COLUMN, built-in zoom ends off, DOM storage stays on. Must run after buildLayout has
     * created webView.
     */
    public final void initWebSettings() {
        webSettings = webView.getSettings();//获取webSettings
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        // 允许保存表单
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultTextEncodingName(StringCodec.decode("",""));
        webSettings.setDomStorageEnabled(true);
        //允许webView对文件的操作
        webSettings.setAllowFileAccess(true);
        // Text zoom is a percentage, so 100 draws page text at its own size.
        webSettings.setTextZoom(100);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setSavePassword(true);

        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBlockNetworkImage(false);
        // LOAD_NO_CACHE makes each load go to the network instead of the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }
    @Override
    public void onFailure(String reason, Object object) {
        // The object must be the Activity hosting this page; any other type throws
        // ClassCastException here.
        activity = (Activity) object;
        activity.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
       // Order matters: rootLayout must exist before setContentView, and webView before
       // loadWebPage configures it.
       buildLayout();
        activity.setContentView(rootLayout);
        loadWebPage();
        // Registration comes last, so a dispatched back request can only reach handleBack once
        // webView exists.
        RenvoRaDispatcher.addListener(StringCodec.decode("",""),this);
    }


    public void buildLayout(){
        LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
         rootLayout = new LinearLayout(activity);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(rootLayoutParams);

        // Full-width bar 45 dp high that holds the back button, the close button and the centred
        // title.
        RelativeLayout.LayoutParams titleBarLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(activity, 45) );
        titleBar = new RelativeLayout(activity);
        titleBar.setLayoutParams(titleBarLayout);
        titleBar.setBackgroundColor(activity.getColor(R.color.white));

        RelativeLayout.LayoutParams backButtonLayout = new RelativeLayout.LayoutParams(dpToPx(activity, 35),
                dpToPx(activity, 35));
        backButtonLayout.addRule(RelativeLayout.CENTER_VERTICAL);
        backButton = new ImageView(activity);
        backButton.setLayoutParams(backButtonLayout);
        backButton.setPadding(dpToPx(activity, 8), dpToPx(activity, 8), dpToPx(activity,8), dpToPx(activity, 8));
        titleBar.addView(backButton);
        backButton.setImageResource(R.drawable.renvora_back);

        RelativeLayout.LayoutParams closeButtonLayout = new RelativeLayout.LayoutParams(dpToPx(activity, 30),
                dpToPx(activity, 30));
        closeButtonLayout.addRule(RelativeLayout.CENTER_VERTICAL);
        // This margin is 130 raw pixels, set directly rather than through dpToPx like the other
        // sizes, so its physical offset depends on screen density.
        closeButtonLayout.leftMargin=130;

        closeButton = new ImageView(activity);
        closeButton.setLayoutParams(closeButtonLayout);
        closeButton.setPadding(dpToPx(activity, 8), dpToPx(activity, 8), dpToPx(activity,8), dpToPx(activity, 8));
        titleBar.addView(closeButton);
        closeButton.setImageResource(R.drawable.renvora_close);


        //标题添加
        RelativeLayout.LayoutParams titleLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar, not in the space left between the buttons.
        titleLayout.addRule(RelativeLayout.CENTER_IN_PARENT);

        titleView = new TextView(activity);
        titleView.setLayoutParams(titleLayout);
        titleView.setTextColor(activity.getColor(R.color.black));
        titleBar.addView(titleView);
        //加载进度条相关设置
        rootLayout.addView(titleBar);
        LinearLayout.LayoutParams progressParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(activity, 2) );
        progressBar = new ProgressBar(activity, null,
                android.R.attr.progressBarStyleHorizontal);
        // Max 100 matches the 0 to 100 range WebChromeClient reports, so values can be passed to
        // setProgress unchanged.
        progressBar.setMax(100);
        progressBar.setIndeterminate(false);
        progressBar.setIndeterminateDrawable(activity.getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
        // The bar clips a solid blue colour from the left edge in proportion to progress; at 40 of
        // 100 the left 40 percent is blue.
        ClipDrawable progressDrawable = new ClipDrawable(new ColorDrawable(Color.BLUE), Gravity.LEFT,
                ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(progressDrawable);
        progressBar.setMinimumHeight(20);
         progressBar.setLayoutParams(progressParam);
         rootLayout.addView(progressBar);
        //webView添加
        ViewGroup.LayoutParams webLayout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView = new WebView(activity);
        webView.setLayoutParams(webLayout);
        webView.setVisibility(View.VISIBLE);
        // Children stack vertically in the order added: title bar, progress bar, then the WebView
        // filling the rest.
        rootLayout.addView(webView);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Back walks WebView history first; with no history left it destroys the WebView
               // and finishes the activity.
               if(webView.canGoBack()) {
                    webView.goBack();
                }
               else{
                   webView.destroy();
                   activity.finish();
               }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close finishes at once, skipping history and without destroying webView.
                activity.finish();
            }
        });

    }
    /**
     * Same history-first rule as the back button, but finishing without destroying webView;
     * reached through onSuccess.
     */
    public void handleBack(){
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else{
          activity.finish();
        }
    }

    public  void loadWebPage(){
        try {
            Intent intent = activity.getIntent();
            if (intent != null) {
                // If the Intent is null, url keeps whatever value it already had.
                url = intent.getStringExtra(StringCodec.decode("",""));
            }
            initWebSettings();
            //配置可以使用http和https的混合模式
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//兼容http与https
            webView.loadUrl(url);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
                //判断跳转链接是否是浏览器链接
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // URLs that start with neither of two decoded prefixes go to another app
                    // through an Intent built from a decoded action and the URL; returning true
                    // stops the WebView loading them, and a failure to start, such as no app to
                    // handle it, is only printed. Any other URL returns false and loads in place.
                    if (!url.startsWith(StringCodec.decode("","")) && !url.startsWith(StringCodec.decode("",""))) {
                        try{
                            Intent intent = new Intent(StringCodec.decode("",""));
                            intent.setData(Uri.parse(url));
                            activity.startActivity(intent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        return true;
                    }
                    return false;
                }
            });
            //设置监听
            webView.setDownloadListener(new DownloadListener() {
                // Empty handler: download requests reach this listener and nothing is done with
                // them.
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // At 100 the bar hides; any lower value shows it again if hidden, so a new
                    // navigation after a finished one restarts it, e.g. 100 then 10 makes it
                    // visible at 10.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    } else {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                        }
                        progressBar.setProgress(newProgress);//设置进度值
                    }
                }
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (titleView != null) {
                        // Titles under 10 characters show whole; longer ones are cut to their
                        // first 10 characters plus a decoded suffix, so a 16-character title loses
                        // its last 6. An empty title shows a fixed decoded text.
                        if (!title.equals("")) {
                            if(title.length()<10)
                            titleView.setText(title);
                            else
                                titleView.setText(title.substring(0,10)+StringCodec.decode("",""));
                        } else
                        titleView.setText(StringCodec.decode("",""));
                    }
                }
            });
        } catch (Exception e) {
            // Any exception during setup is printed and the page stays as built, with no error
            // shown to the user.
            e.printStackTrace();
        }
    }

}
