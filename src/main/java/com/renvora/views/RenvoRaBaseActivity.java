/*
 * Sets up a fullscreen, immersive activity that extends into display cutouts, and opens links for
 * its subclasses. openLink chooses among three paths by the link's type, its target and a prefix
 * on the link: it can hand the link to openUrl, start RenvoRaWebActivity with the link as an
 * extra, or start an intent built from a decoded action. openUrl either starts such an intent or
 * loads the URL in a WebView that is never shown. That WebView is kept in linkWebView, the one
 * piece of state these methods share. Each new openUrl call destroys the previous WebView, and
 * onDestroy destroys the last one.
 */
package com.renvora.views;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvora.StringCodec;
import com.renvora.main.RenvoRaDispatcher;

public abstract class RenvoRaBaseActivity extends Activity {

    public static final String LOG_TAG = StringCodec.decode("", "");

    public int serverRequestedOrientationLocked = -1;
    /**
     * Filled in by the first getDisplayRotation call and reused on every later call.
     */
    public Display display;
    // The detached WebView that follows the last opened link; destroyed when replaced or at destroy.
    public WebView linkWebView;

    /**
     * Bound to the main looper; handleMessage only calls the base Handler, so messages sent here
     * do nothing in this class.
     */
    public Handler refreshViewHandler = new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This setup runs before a subclass's onCreate body calls setContentView, which
        // requestWindowFeature requires. Any exception is dropped, and whatever window flags were
        // already set stay in place.
        try{

            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            setImmersiveMode();

            // Called only to cache the display; the returned rotation is ignored here.
            getDisplayRotation();

            // The short-edges cutout mode needs API 28 or higher, so older devices skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);

            }

        }catch (Exception e){
            e.getMessage();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the hidden WebView from openUrl, if one exists.
        if (linkWebView != null) linkWebView.destroy();
    }

    /**
     * Returns display.getRotation(), a value from 0 to 3. It returns -1 when no display can be
     * found or when reading the rotation throws. On API 30 and up the display comes from the
     * activity; on older versions it comes from the window manager service looked up by a decoded
     * name.
     */
    public final int getDisplayRotation() {
        if (display == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display = this.getDisplay();
            } else {
                WindowManager windowManager = (WindowManager) getSystemService(StringCodec.decode("", ""));
                display = windowManager.getDefaultDisplay();
            }
        }

        if (display != null) {
            try {
                return display.getRotation();
            } catch (Throwable t) {
                return -1;
            }
        }

        return -1;
    }

    public final void setImmersiveMode() {
        try{
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            View decorView = getWindow().getDecorView();
            // HIDE_NAVIGATION together with IMMERSIVE_STICKY lets the user swipe the bars back for
            // a moment, after which they hide again. Any Throwable is swallowed.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }catch (Throwable t){
            t.getMessage();
        }
    }

    public void reportDispatchResultLegacy(){

        // Sends one dispatcher result made of a decoded key and an empty second argument.
        RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");

    }

    public void reportDispatchResult(){

        RenvoRaDispatcher.dispatcherResult(StringCodec.decode("", ""), "");

    }

    /**
     * If type matches the decoded value, openUrl handles the link. Otherwise a link with the
     * decoded prefix opens RenvoRaWebActivity when target matches, and an intent with the decoded
     * action when it does not; any other link also gets a decoded action intent. link must be
     * non-null, and startActivity throws if nothing handles the intent.
     */
    public void openLink(String type, String target, String link){

        Intent intent;

        if (type != null && type.equals(StringCodec.decode("", ""))) {

            openUrl(link);
            return;

        }

        if (link.startsWith(StringCodec.decode("", ""))) {

            if (target != null) {

                if (target.equals(StringCodec.decode("", ""))) {

                    intent = new Intent(this, RenvoRaWebActivity.class);
                    // NEW_TASK lets the activity start in a new task, and SINGLE_TOP reuses an
                    // instance already on top of the stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(StringCodec.decode("", ""), link);

                } else {

                    Uri uri = Uri.parse(link);
                    intent = new Intent(StringCodec.decode("", ""), uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                }

            } else {

                Uri uri = Uri.parse(link);
                intent = new Intent(StringCodec.decode("", ""), uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            }

        } else {

            // Gets no flags, unlike the branches above, so it starts in this activity's own task.
            intent = new Intent(StringCodec.decode("", ""));
            intent.setData(Uri.parse(link));

        }

        startActivity(intent);

    }

    public void openUrl(String url){
        Intent intent = null;

        // url must be non-null. A URL without the decoded prefix goes straight to an intent and
        // creates no WebView.
        if (!url.startsWith(StringCodec.decode("", ""))) {

            intent = new Intent(StringCodec.decode("", ""));
            intent.setData(Uri.parse(url));
            startActivity(intent);

        } else {

            // Destroying the old WebView first keeps at most one hidden WebView alive.
            if (linkWebView != null) linkWebView.destroy();
            // This WebView is never added to a layout; it is used only to follow the URL's
            // navigations.
            WebView webView = linkWebView = new WebView(RenvoRaBaseActivity.this);
            webView.loadUrl(url);
            webView.setWebViewClient(new WebViewClient(){

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A URL that starts with neither decoded prefix is passed to startActivity,
                    // and true is returned so the WebView does not load it, even if starting the
                    // activity failed. Any other URL returns false and keeps loading in the
                    // WebView.
                    if (!url.startsWith(StringCodec.decode("", ""))
                            && !url.startsWith(StringCodec.decode("", ""))) {
                        try {
                            Intent intent = new Intent(StringCodec.decode("", ""));
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                        return true;
                    }
                    return false;
                }

            });

        }
    }

}
