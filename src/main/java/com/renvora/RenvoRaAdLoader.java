/*
 * Either sets up shared ad settings or starts an ad load. The init constructor fills the
 * AdConfigManager singleton on the caller's thread, then fetches the device id on a background
 * thread and signals completion through the init callback. Each of the three load constructors
 * packs context, ad data and a typed listener into an array and passes it, with a new AdLoader, to
 * RenvoRaDispatcher.
 */
package com.renvora;

import android.content.Context;

import com.renvora.main.RenvoRaDispatcher;
import com.renvora.main.RenvoRaNative;
import com.renvora.main.info.RenvoRaAD;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RenvoRaAdLoader {
    public static final String TAG= StringCodec.decode("","");
    public RenvoRaAdLoader(Context context, String appId, boolean useAltBaseUrl, RenvoRaNative.RenvoRaInitCallBack callBack){
        AdLog.debug(StringCodec.decode("",""),StringCodec.decode("",""));
        try {
            // 初始化公共参数
            AdConfigManager.getInstance().reset();
            // reset runs before any field is assigned, so whatever it clears cannot wipe the
            // values set here.
            AdConfigManager.getInstance().appId=appId;
            AdConfigManager.getInstance().packageName= context.getPackageName();
            AdConfigManager.getInstance().cacheDir= context.getCacheDir().getAbsolutePath();
            // The flag only picks the base, altBaseUrl or baseUrl; both get the same decoded path
            // suffix.
            if(useAltBaseUrl){
                AdConfigManager.getInstance().adRequestUrl =AdConfigManager.getInstance().altBaseUrl+ StringCodec.decode("","");
            }else{
                AdConfigManager.getInstance().adRequestUrl =AdConfigManager.getInstance().baseUrl+ StringCodec.decode("","");
            }
            // This constructor returns before deviceId is set, so callers should wait for onFinish
            // before relying on it.
            ExecutorService worker = Executors.newSingleThreadExecutor();
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        AdConfigManager.getInstance().deviceId =  ServiceIdClient.fetchId(context.getApplicationContext());
                        AdLog.debug(StringCodec.decode("",""),StringCodec.decode("","")+AdConfigManager.getInstance().deviceId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached whether the lookup succeeded or threw, and on the worker thread;
                    // after a failure deviceId keeps its earlier value.
                    callBack.onFinish();
                }
            });
            // shutdown still lets the queued task run, then lets the thread end.
            worker.shutdown();
            AdLog.debug(StringCodec.decode("",""),StringCodec.decode("",""));
        }catch (Exception e){
            e.printStackTrace();
            AdLog.error(StringCodec.decode("",""),StringCodec.decode("",""));
        }

    }
    public RenvoRaAdLoader(Context context, RenvoRaAD adData, RenvoRaNative.RenvoRaRewardVideoAdListener listener){
        AdLog.debug(StringCodec.decode("",""), StringCodec.decode("",""));
        // The array order is context, ad data, listener in all three load constructors; only the
        // listener type differs.
        Object[ ] args = {context, adData, listener};
        RenvoRaDispatcher.dispatcher(new AdLoader(),args);
    }
    public RenvoRaAdLoader(Context context, RenvoRaAD adData,RenvoRaNative.RenvoRaBannerADListener listener){
        AdLog.debug(StringCodec.decode("",""),StringCodec.decode("",""));
        Object[ ] args = {context, adData, listener};
        RenvoRaDispatcher.dispatcher(new AdLoader(), args);
    }
    public RenvoRaAdLoader(Context context,RenvoRaAD adData,RenvoRaNative.RenvoRaInterstitialADListener listener){
        Object[ ] args = {context, adData, listener};
        AdLog.debug(StringCodec.decode("",""), StringCodec.decode("",""));
        RenvoRaDispatcher.dispatcher(new AdLoader(), args);
    }
}
