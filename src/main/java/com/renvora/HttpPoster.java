/*
 * Sends one POST per call on TaskExecutor's pool, so postData returns before any network work
 * starts, and the listener is called on that pool thread, not the caller's.
 */
package com.renvora;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Posts a request body off the main thread and reports to the caller's HttpResultListener:
// onAdEvent(answer, httpCode, extras) on HTTP 200, onEventDetail(url, code, 0, extras) otherwise (-1 when no answer came).
public abstract class HttpPoster {

    public static void postData(final String url, final String body, String unused, final HttpResultListener listener, final Object[] extras) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Stays -1 when the connection fails before a status arrives, and that is the code
                // onEventDetail then receives.
                int code = -1;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // Connect and read each give up after 10 seconds; the timeout exception falls
                    // into the catch below.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    OutputStream out = conn.getOutputStream();
                    // getBytes encodes the body with the platform default charset.
                    out.write(body.getBytes());
                    out.close();
                    code = conn.getResponseCode();
                    // Only exactly 200 counts as success; other 2xx codes take the failure path
                    // with their code.
                    if (code == HttpURLConnection.HTTP_OK) {
                        InputStream in = conn.getInputStream();
                        ByteArrayOutputStream answer = new ByteArrayOutputStream();
                        // The answer is copied in 2048-byte reads until end of stream, held whole
                        // in memory, and turned into text with the default charset.
                        byte[] buffer = new byte[2048];
                        int n;
                        while ((n = in.read(buffer)) != -1) answer.write(buffer, 0, n);
                        in.close();
                        listener.onAdEvent(answer.toString(), code, extras);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listener.onEventDetail(url, code, 0, extras);
            }
        });
    }

    public static void sendPostRequest(String url, String body, String unused, HttpResultListener listener, Object[] extras) {
        postData(url, body, unused, listener, extras);
    }
}
