/*
 * Shows a server page in a WebView with a toolbar title, a back button and an optional WeChat
 * share button. Callers go through luanch or start, which put the title, the URL and the share
 * model's text fields into intent extras. onCreate reads these extras back, loads the page, and
 * shows the share button only when a share-URL extra is present. A back press walks the WebView's
 * history before it closes the screen.
 */
package com.tornerel.earthquakewarn.sc.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornerel.baseproject.ServerHost;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareTools;

/**
 * 网页：标题、返回；带分享内容时右上角可分享给微信好友
 */
public class WebActivity extends AppCompatActivity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_SHARE_URL = "share_url";
    private static final String EXTRA_SHARE_TITLE = "share_title";
    private static final String EXTRA_SHARE_DESCRIPTION = "share_description";

    /**
     * Opens a page without the share button.
     */
    public static void luanch(Context context, String title, String url) {
        start(context, title, url, null);
    }

    public static void start(Context context, String title, String url, WechatShareModel shareModel) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        // The thumbnail is not carried over, so a share made from this screen goes out without an
        // image.
        if (shareModel != null) {
            intent.putExtra(EXTRA_SHARE_URL, shareModel.getUrl());
            intent.putExtra(EXTRA_SHARE_TITLE, shareModel.getTitle());
            intent.putExtra(EXTRA_SHARE_DESCRIPTION, shareModel.getDescription());
        }
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.toolbar_title)).setText(intent.getStringExtra(EXTRA_TITLE));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        // hasExtra checks only for the key, so a share model whose URL is null still shows the
        // button.
        if (intent.hasExtra(EXTRA_SHARE_URL)) {
            ImageView share = findViewById(R.id.toobar_right_img);
            share.setImageResource(R.mipmap.ic_share_white);
            share.setVisibility(View.VISIBLE);
            share.setOnClickListener(v -> {
                // register runs on each tap, so the SDK is ready even when no earlier screen
                // created it.
                WechatShareTools.register(this);
                WechatShareTools.shareWebpage(new WechatShareModel(intent.getStringExtra(EXTRA_SHARE_URL),
                        intent.getStringExtra(EXTRA_SHARE_TITLE), intent.getStringExtra(EXTRA_SHARE_DESCRIPTION), null),
                        WechatShareTools.SharePlace.Friend);
            });
        }
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ServerHost.of(intent.getStringExtra(EXTRA_URL)));
    }

    @Override
    public void onBackPressed() {
        WebView webView = findViewById(R.id.web_view);
        // Goes back through the page history first; back closes the activity only from the first
        // page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
