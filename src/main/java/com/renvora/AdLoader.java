/*
 * Requests ads and turns the reply into a ranked list of creatives. onFailure reads a context, an
 * ad descriptor and a listener from its data array, picks the ad type from the listener's class,
 * builds a request body and posts it with this object as the callback. onAdEvent then handles the
 * reply on the inherited handler: it decodes the payload, parses it with parseAds, which sorts by
 * price, reports the top price to the listener and dispatches the top creative. The failure paths
 * report to the listener and call loadAd with the details.
 */
package com.renvora;

import android.content.Context;

import com.renvora.main.RenvoRaDispatcher;
import com.renvora.main.RenvoRaNative;
import com.renvora.main.info.RenvoRaAD;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import errors.ErrorResolver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the context, ad, listener and type from the last onFailure call in fields, so onAdEvent,
 * which runs later, acts on the most recent request.
 */
public class AdLoader extends AdRequestBase {
    public static final String TAG4 = StringCodec.decode("", "");
    public String adContent = "";
    public RenvoRaNative.RenvoRaInterstitialADListener interstitialListener;  //视频插屏回调
    public RenvoRaNative.RenvoRaBannerADListener bannerListener;    //横幅广告回调
    public RenvoRaNative.RenvoRaRewardVideoAdListener rewardVideoListener; //激励视频回调
    public Context context;
    public RenvoRaAD ad;
    public int adType = 1;  //广告标志 1.表示插屏广告，2.表示banner广告，3.表示激励视频


    /**
     * Parses a JSON array of ad objects into AdCreative instances. Keys read with getString,
     * getInt, getDouble or getJSONArray must be present, otherwise the JSONException is wrapped in
     * a RuntimeException; only the three keys checked with has may be absent. Null or non-array
     * input also ends in that RuntimeException.
     */
    public List parseAds(String jsonData) {
        try {
            List ads = new ArrayList();
            JSONArray jsonArray = new JSONArray(jsonData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                AdCreative adinfo = new AdCreative();
                adinfo.setMaterialUrl(jo.getString(StringCodec.decode("", "")));
                JSONArray clickTrackArray = jo.getJSONArray(StringCodec.decode("", ""));
                List tracks = new ArrayList();
                for (int j = 0; j < clickTrackArray.length(); j++) {
                    tracks.add(clickTrackArray.getString(j));
                }

                adinfo.setClkTracking(tracks);
                adinfo.setPutType(jo.getString(StringCodec.decode("", "")));
                adinfo.setCrid(jo.getString(StringCodec.decode("", "")));
                adinfo.setH(jo.getInt(StringCodec.decode("", "")));
                adinfo.setDescription(jo.getString(StringCodec.decode("", "")));
                adinfo.setTitle(jo.getString(StringCodec.decode("", "")));
                adinfo.setCta(jo.getString(StringCodec.decode("", "")));
                // Optional keys: when one is missing its setter is simply skipped.
                if (jo.has(StringCodec.decode("", ""))) {
                    adinfo.setIconUrl(jo.getString(StringCodec.decode("", "")));
                }
                if (jo.has(StringCodec.decode("", ""))) {
                    adinfo.setOpenType(jo.getString(StringCodec.decode("", "")));
                }

                if (jo.has(StringCodec.decode("", ""))) {
                    adinfo.setLinkType(jo.getString(StringCodec.decode("", "")));
                }

                JSONArray imp = jo.getJSONArray(StringCodec.decode("", ""));
                List impTrack = new ArrayList();
                for (int j = 0; j < imp.length(); j++) {
                    impTrack.add(imp.getString(j));
                }

                adinfo.setImpTracking(impTrack);
                adinfo.setGrid(jo.getString(StringCodec.decode("", "")));
                adinfo.setPrice(jo.getDouble(StringCodec.decode("", "")));
                adinfo.setW(jo.getInt(StringCodec.decode("", "")));
                adinfo.setLandingUrl(jo.getString(StringCodec.decode("", "")));
                adinfo.setCid(jo.getString(StringCodec.decode("", "")));
                ads.add(adinfo);
            }

            // The returned list is ordered highest price first, so index 0 is the best bid.
            return sortByPrice(ads);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onAdEvent(final String json, int code, final Object obj[]) {
        super.onAdEvent(json, code, obj);
        AdLog.debug(TAG4, StringCodec.decode("", "") + json);
        // Calls loadAd before parsing with null for the last three arguments, whereas the catch
        // branch below passes a message and the exception text.
        loadAd(context, StringCodec.decode("", ""), ad, null, null, null);
        // Parsing and listener calls run on the inherited handler rather than on the calling
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jo = new JSONObject(json);
                    String contentDecoded;
                    // A boolean flag in the reply decides whether a payload exists; when it does,
                    // the string field goes through decryptParams before parsing.
                    if (jo.getBoolean(StringCodec.decode("", ""))) {
                        contentDecoded = decryptParams(jo.getString(StringCodec.decode("", "")));
                        AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", "") + contentDecoded);
                    } else {
                        AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", ""));
                        // With no payload contentDecoded stays null, parseAds throws, and this
                        // case reaches the catch block so the listener gets an error.
                        contentDecoded = null;
                    }
                    List ads = parseAds(contentDecoded);

                    Iterator iterator = ads.iterator();

                    while (iterator.hasNext()) {
                        AdCreative creative = (AdCreative) iterator.next();
                    }

                    // Index 0 is the highest-priced creative because parseAds sorted the list; an
                    // empty list makes get(0) throw and leads to the catch block. Interstitial and
                    // reward requests both go to RenvoRaVideoInterstitialAd, each with its own
                    // listener in the array.
                    if ((adType == 1) && (interstitialListener != null)) {
                        interstitialListener.onBidingPrice(StringCodec.decode("", ""), ((AdCreative) ads.get(0)).getPrice());
                        Object objs[] = {context, interstitialListener, ad, ads.get(0)};
                        RenvoRaDispatcher.dispatcher(new RenvoRaVideoInterstitialAd(), objs);
                    } else if ((adType == 2) && (bannerListener != null)) {

                    } else if ((adType == 3) && (rewardVideoListener != null)) {
                        AdLog.debug(StringCodec.decode("", ""), StringCodec.decode("", ""));
                        rewardVideoListener.onBidingPrice(StringCodec.decode("", ""), ((AdCreative) ads.get(0)).getPrice());
                        Object objs[] = {context, rewardVideoListener, ad, ads.get(0)};
                        RenvoRaDispatcher.dispatcher(new RenvoRaVideoInterstitialAd(), objs);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // obj[2] is read as the listener slot, matching the position onFailure uses in
                    // the array it passes to postData.
                    notifyListenerError(obj[2], StringCodec.decode("", ""));
                    loadAd(context, StringCodec.decode("", ""), ad, null, StringCodec.decode("", ""), e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Starts a request: data must be an Object array with a Context at 0, a RenvoRaAD at 1 and a
     * listener at 2; a wrong element type throws ClassCastException, which the catch block
     * reports.
     */
    @Override
    public void onFailure(String url, Object data) {
        try {
            Object objs[] = (Object[]) data;
            context = (Context) objs[0];
            ad = (RenvoRaAD) objs[1];
            // The listener's type selects adType; a listener of none of the three types leaves
            // adType and the listener fields as the previous call set them.
            if (objs[2] instanceof RenvoRaNative.RenvoRaInterstitialADListener) {
                adType = 1;
                interstitialListener = (RenvoRaNative.RenvoRaInterstitialADListener) objs[2];
            } else if (objs[2] instanceof RenvoRaNative.RenvoRaBannerADListener) {
                adType = 2;
                bannerListener = (RenvoRaNative.RenvoRaBannerADListener) objs[2];
            } else if (objs[2] instanceof RenvoRaNative.RenvoRaRewardVideoAdListener) {
                adType = 3;
                rewardVideoListener = (RenvoRaNative.RenvoRaRewardVideoAdListener) objs[2];
            }

            //开始广告请求
            adContent = this.buildAdInfo(context, 320, 50, ad, adType);
            // A null body from buildAdInfo, which receives 320 and 50 whatever the ad type, skips
            // the post and reports an error.
            if (adContent == null) {
                notifyListenerError(objs[2], StringCodec.decode("", ""));
            } else {
                AdLog.debug(TAG4, StringCodec.decode("", "") + adContent);
                // Posts the body to the configured request URL with this object as the callback
                // and objs as the request data.
                HttpPoster.postData(AdConfigManager.getInstance().adRequestUrl, adContent, null, this, objs);
            }
            // loadAd runs here whether or not the post was made.
            loadAd(context, StringCodec.decode("", ""), ad, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            AdLog.error(TAG4, e.getMessage());
            // Reads the listener straight from data because the fields may not yet be set if the
            // failure came before them.
            notifyListenerError(((Object[]) data)[2], StringCodec.decode("", ""));
            loadAd(context, StringCodec.decode("", ""), ad, null, null, null);
        }
    }

    /**
     * Handles an HTTP failure: logs the URL and status, reports an error to the listener in
     * adData[2], and passes the status, mapped by ErrorResolver.resolve, together with the URL to
     * loadAd.
     */
    @Override
    public void onEventDetail(String url, int httpCode, int reason, Object[] adData) {
        super.onEventDetail(url, httpCode, reason, adData);
        AdLog.error(TAG4, StringCodec.decode("", ""));
        AdLog.error(TAG4, StringCodec.decode("", "") + url);
        AdLog.error(TAG4, StringCodec.decode("", "") + httpCode);
        notifyListenerError(adData[2], StringCodec.decode("", ""));
        loadAd(context, StringCodec.decode("", ""), ad, null, ErrorResolver.resolve(httpCode, ""), url);
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    public void onSuccess(String url, Object data) {
        super.onSuccess(url, data);
    }

    /**
     * Sorts in place, highest price first, by bubble sort, and returns the same list. Example:
     * prices 1.0, 3.0, 2.0 become 3.0, 1.0, 2.0 after the first swap and 3.0, 2.0, 1.0 after the
     * second. Equal prices are never swapped, so their order is kept; empty and single-element
     * lists pass through unchanged. A non-AdCreative element throws and is rethrown as
     * RuntimeException.
     */
    public List sortByPrice(List list) {
        try {
            for (int i = 0; i < list.size() - 1; i++) {
                for (int j = 0; j < list.size() - i - 1; j++) {
                    if (((AdCreative) list.get(j)).getPrice() < ((AdCreative) list.get(j + 1)).getPrice()) {
                        AdCreative temp = (AdCreative) list.get(j);
                        list.set(j, list.get(j + 1));
                        list.set(j + 1, temp);
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return list;
    }
}
