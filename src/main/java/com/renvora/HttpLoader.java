/*
 * Retries a failed request URL in the background. onFailure takes the URL and an attempt count,
 * either from an Object[] {url, count} or from the object's text alone, and increments the count.
 * It then issues a GET on the TaskExecutor pool. On a non-200 code or any exception, it posts a
 * dispatch task that, after 5 seconds, hands the url and count to RenvoRaDispatcher, until the
 * count passes 2.
 */
package com.renvora;

import com.renvora.main.RenvoRaDispatcher;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Set;

public class HttpLoader extends AdRequestBase {

    public static final String LOG_TAG = StringCodec.decode("", ""); // 日志打印标签

    /**
     * These hold the state that the background request and the delayed dispatch task both read.
     * Another onFailure call before those tasks run replaces them.
     */
    public String url = "";
    public int count = 0;

    @Override
    public void onAdEvent(String uuid, int position, Object[] eventlist) {
        super.onAdEvent(uuid, position, eventlist);
        AdLog.debug(LOG_TAG, StringCodec.decode("", "") + uuid);
    }

    @Override
    public void onFailure(String adScope, Object object) {
        super.onFailure(adScope, object);
        try {
            // An Object[] restores both the URL and its attempt count. Any other object supplies
            // only the URL, and count keeps whatever value it already had.
            if (object instanceof Object[]) {
                Object[] responseData = (Object[]) object;
                url = responseData[0].toString();
                count = (int) responseData[1];
            } else {
                url = object.toString();
            }
            // The count is raised before the request. For example, starting from {url, 0} gives 1,
            // so a retry is posted. A later {url, 2} gives 3, and no further retry is posted.
            count++;
            AdLog.error(LOG_TAG, StringCodec.decode("", "") + url);
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    String line = "";
                    HttpURLConnection httpURLConnection = null;
                    try {
                        URL requestUrl = new URL(url);
                        httpURLConnection = (HttpURLConnection) requestUrl.openConnection();
                        httpURLConnection.setConnectTimeout(10000);
                        httpURLConnection.setReadTimeout(10000);
                        httpURLConnection.setRequestProperty(StringCodec.decode("", ""), "");
                        httpURLConnection.connect();
                        Set<String> keySet = httpURLConnection.getHeaderFields().keySet();
                        Iterator<String> iterator = keySet.iterator();
                        // For many error status codes, HttpURLConnection throws when
                        // getInputStream is called. That takes the exception branch, which applies
                        // the same retry rule as a non-200 code.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                        String content = "";

                        while ((line = reader.readLine()) != null) {
                            content += line;
                        }
                        AdLog.error(StringCodec.decode("", ""), StringCodec.decode("", "") + httpURLConnection.getResponseCode());
                        AdLog.error(StringCodec.decode("", ""), StringCodec.decode("", "") + content);
                        if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            if (count <= 2) {
                                // Both conditions must hold: the code must be other than 200 and
                                // the count must be at most 2. A 200 response ends the chain with
                                // no retry.
                                handler.postDelayed(createDispatchTask(), 5000);
                            }
                        }
                    } catch (EOFException e) {
                        e.printStackTrace();
                        if (count <= 2) {
                            handler.postDelayed(createDispatchTask(), 5000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (count <= 2) {
                            handler.postDelayed(createDispatchTask(), 5000);
                        }
                    } finally {
                        // The connection is released on every path, including after exceptions.
                        if (httpURLConnection != null) httpURLConnection.disconnect();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEventDetail(String uuid, int min, int repeatId, Object[] eventlist) {
        super.onEventDetail(uuid, min, repeatId, eventlist);
    }

    public Runnable createDispatchTask() {
        // The task reads url and count when it runs, not when it is created. It therefore sends
        // whatever values the fields hold after the 5-second delay.
        Runnable runnable = null;
        try {
            runnable = new Runnable() {
                @Override
                public void run() {
                    RenvoRaDispatcher.dispatcher(HttpLoader.this, new Object[]{url, count});
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
        return runnable;
    }
}
