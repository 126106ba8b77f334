/*
 * Extends AdRequestBase and uses its onFailure override as the point where a report is built and
 * sent. The method unpacks a positional Object[] and builds a parameter map of app, device and
 * network details plus a nested JSON string of ad identifiers. It turns the map into text with the
 * inherited mapToText, passes that through signPayload, and posts the result to AdConfigManager's
 * reportUrl with itself as the callback. onAdEvent and onEventDetail only log after delegating to
 * the base class. The ad, adCreative and extraData fields are overwritten on each onFailure call.
 */
package com.renvora;

import android.content.Context;
import android.os.Build;

import com.renvora.main.info.RenvoRaAD;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class AdRequestHandler extends AdRequestBase {
    public static final String TAG5 = StringCodec.decode("", "");
    public AdCreative adCreative;
    public String extraData = "";
    public RenvoRaAD ad = null;
    /**
     * params[0] is read without a length check, so a null or empty params array throws after the
     * base class has already handled the event.
     */
    @Override
    public void onAdEvent(String eventName, int eventCode, Object[] params) {
        super.onAdEvent(eventName, eventCode, params);
        AdLog.error(TAG5, StringCodec.decode("", "") + eventName);
        AdLog.debug(TAG5, StringCodec.decode("", "") + params[0]);

    }

    @Override
    public void onFailure(String key, Object value) {
        super.onFailure(key, value);
        try{

            // value must be an Object[] holding, in order, a Context, the event type String, a
            // RenvoRaAD, an AdCreative, the log level String and the event String, with an
            // optional seventh String. A wrong type or a shorter array falls into the outer catch,
            // and no report is sent.
            Object[] array = (Object[]) value;
            Context context = (Context) array[0];
            String eventType = (String) array[1];
            AdLog.info(TAG5, eventType);
            // This slot has its own catch. If it holds something other than a RenvoRaAD, the error
            // is printed and the field keeps the ad from the previous call, while the report still
            // goes out.
            try{
                ad = (RenvoRaAD) array[2];
            }catch (Exception e){
                e.printStackTrace();
            }
            adCreative = (AdCreative) array[3];
            String logLevel = (String) array[4];
            String event = (String) array[5];
            // With only six elements, extraData is not reset and keeps whatever an earlier call
            // stored.
            if (array.length > 6) {
                extraData = (String) array[6];
            }
            Map params = buildRequestParams(context, eventType, ad , adCreative, logLevel, event);
            String json = mapToText(params);
            String signed = signPayload(json);
            AdLog.debug(TAG5, StringCodec.decode("", "") + signed);
            AdLog.error(TAG5, StringCodec.decode("", "") + signed);
            AdLog.debug(TAG5, StringCodec.decode("", "") + AdConfigManager.getInstance().reportUrl);
            // The handler passes itself as the callback and sends the signed text, wrapped in a
            // one-element array, as the value passed along with the request.
            HttpPoster.sendPostRequest(AdConfigManager.getInstance().reportUrl, "" + signed, "", this, new Object[]{signed});
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    @Override
    public void onEventDetail(String eventName, int eventCode, int detailCode, Object[] params) {
        super.onEventDetail(eventName, eventCode, detailCode, params);
        AdLog.debug(TAG5, StringCodec.decode("", "") + eventName);

    }

    /**
     * Calls synchronize on the String object that AdConfigManager's baseUrl refers to at entry.
     * Two calls therefore exclude each other only while that field points at the same object.
     */
    public Map buildRequestParams(Context context, String eventType, RenvoRaAD ad,
            AdCreative adCreative,
            String logLevel, String event) {
        synchronized(AdConfigManager.getInstance().baseUrl) {
            // Any exception during the build is rethrown wrapped in a RuntimeException. This
            // method either returns a filled map or throws, and never returns null.
            Map<String, Object> params = null;
                try {
                    params = new HashMap<>();
                    AdLog.debug(TAG5, StringCodec.decode("", "") + DeviceInfo.getPackageName(context));
                    // When the context's package name equals a decoded constant, it is sent as is.
                    // Any other package name is replaced by a decoded constant.
                    if (DeviceInfo.getPackageName(context).equals(StringCodec.decode("", ""))) {
                        params.put(StringCodec.decode("", ""), DeviceInfo.getPackageName(context));
                    } else {
                        params.put(StringCodec.decode("", ""), StringCodec.decode("", ""));
                    }
                    params.put(StringCodec.decode("", ""), StringCodec.decode("", ""));
                    params.put(StringCodec.decode("", ""), AdConfigManager.getInstance().packageName);
                    params.put(StringCodec.decode("", ""), AdConfigManager.getInstance().packageName);
                    params.put(StringCodec.decode("", ""), StringCodec.decode("", ""));
                    params.put(StringCodec.decode("", ""), eventType);


                    params.put(StringCodec.decode("", ""), UUID.randomUUID());
                    Date date = new Date(System.currentTimeMillis());
                    // A new SimpleDateFormat is created on each call, so no formatter state is
                    // shared across threads. It formats with the device's default locale and time
                    // zone.
                    String timestamp = new SimpleDateFormat(StringCodec.decode("", "")).format(date);
                    params.put(StringCodec.decode("", ""), timestamp);
                    params.put(StringCodec.decode("", ""), 8);
                    params.put(StringCodec.decode("", ""), DeviceInfo.getLanguage());
                    AdLog.debug(TAG5, StringCodec.decode("", "") + DeviceInfo.getLanguage());

                    params.put(StringCodec.decode("", ""), false);
                    params.put(StringCodec.decode("", ""), StringCodec.decode("", ""));
                    params.put(StringCodec.decode("", ""), StringCodec.decode("", ""));
                    params.put(StringCodec.decode("", ""), StringCodec.decode("", ""));
                    params.put(StringCodec.decode("", ""), StringCodec.decode("", ""));
                    params.put(StringCodec.decode("", ""), StringCodec.decode("", ""));
                    params.put(StringCodec.decode("", ""), StringCodec.decode("", ""));

                    params.put(StringCodec.decode("", ""), AdConfigManager.getInstance().packageName);
                    params.put(StringCodec.decode("", ""), AdConfigManager.getInstance().packageName);
                    params.put(StringCodec.decode("", ""), AdConfigManager.getInstance().packageName);
                    params.put(StringCodec.decode("", ""), AdConfigManager.getInstance().packageName);
                    params.put(StringCodec.decode("", ""), AdConfigManager.getInstance().packageName);
                    params.put(StringCodec.decode("", ""), AdConfigManager.getInstance().packageName);

                    params.put(StringCodec.decode("", ""), StringCodec.decode("", ""));
                    params.put(StringCodec.decode("", ""), StringCodec.decode("", ""));
                    params.put(StringCodec.decode("", ""), DeviceInfo.getOsVersion(context));
                    params.put(StringCodec.decode("", ""), DeviceInfo.getVersionName(context));
                    // Every occurrence of a decoded substring is removed from the device id. If
                    // getDeviceId returns null, replace throws and the whole build fails through
                    // the catch below.
                    params.put(StringCodec.decode("", ""), "" + DeviceInfo.getDeviceId(context).replace(StringCodec.decode("", ""), ""));
                    params.put(StringCodec.decode("", ""), AdConfigManager.getInstance().packageName);
                    params.put(StringCodec.decode("", ""), Build.MANUFACTURER);
                    params.put(StringCodec.decode("", ""), Build.BRAND);
                    params.put(StringCodec.decode("", ""), Build.MODEL);

                    params.put(StringCodec.decode("", ""), DeviceInfo.getNetworkType(context));
                    params.put(StringCodec.decode("", ""), DeviceInfo.getCarrierName(context));
                    params.put(StringCodec.decode("", ""), DeviceInfo.getAppName(context));
                    params.put(StringCodec.decode("", ""), DeviceInfo.isProxyEnabled(context));
                    // The ad identifiers go into a separate JSONObject that is stored under one
                    // key in its string form, so the receiver gets JSON nested as text. Null
                    // arguments leave their keys out, and the event is sent as a HashUtil hash
                    // rather than as raw text.
                    JSONObject object = new JSONObject();
                    object.put(StringCodec.decode("", ""), AdConfigManager.getInstance().appId);
                    object.put(StringCodec.decode("", ""), DeviceInfo.getPackageName(context));
                    if (logLevel != null) {
                        object.put(StringCodec.decode("", ""), logLevel);
                    }
                    if (event != null) {
                        object.put(StringCodec.decode("", ""), HashUtil.hash(event.getBytes()));
                    }
                    if (ad != null) {
                        object.put(StringCodec.decode("", ""), ad.getCodeId());
                    }
                    if (adCreative != null) {
                        object.put(StringCodec.decode("", ""), adCreative.getCrid());
                    }
                    params.put(StringCodec.decode("", ""), object.toString());


            } catch (Exception e) {
                // The checked JSONException from JSONObject.put is wrapped here, so callers need
                // no throws clause. onFailure catches it and skips sending.
                throw new RuntimeException(e);
            }
            return params;
        }
    }

}
