/*
 * Single-method callback that receives a WebView when a page finishes.
 */
package alviria;

import android.webkit.WebView;

public interface PageFinishedListener {

    void onPageFinished(WebView webView);
}
