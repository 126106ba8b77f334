/*
 * Ad request whose values can only be set through the nested Builder; RenvoRaAD itself has getters
 * and no setters. build copies the Builder's fields into a new instance, so one Builder can
 * produce several independent requests. Referenced objects such as the ViewGroup and JSONObject
 * are shared by reference, not copied. Values never set keep Java defaults: null for strings,
 * objects and textSize, 0 for numbers, and false for preloadSplash. The exception is adResourese,
 * which the Builder starts at -1.
 */
package com.renvora.main.info;

import android.view.ViewGroup;

import java.io.Serializable;

import org.json.JSONObject;

public class RenvoRaAD implements Serializable {

    private String positionid;
    private int count;
    /**
     * Holds the caller's ViewGroup by reference; it is null unless setView was called.
     */
    private ViewGroup view;
    private String mediaExtra;
    private String extendExtra;
    private int rewardAmount;
    private String rewardName;
    private String userID;
    private String objChannel;
    private float expressViewWidth;
    private float expressViewHeight;
    private int isAppType;
    /**
     * Boxed Float, so an unset size reads as null and stays distinct from an explicit 0.
     */
    private Float textSize;
    private String adInfoData;
    private String appid;
    private String appkey;
    private String codeId;
    private boolean preloadSplash;
    private String placementId;
    private String channelid;
    private JSONObject jsonMisc;

    public String getChannelid() {
        return channelid;
    }

    public JSONObject getJsonMisc() {
        return jsonMisc;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdInfoData() {
        return adInfoData;
    }

    /**
     * The Builder has no setter for this field, so every instance from build returns -1. An
     * instance made directly with new RenvoRaAD() returns 0.
     */
    public int getAdResourese() {
        return adResourese;
    }

    private int adResourese;

    public Float getTextSize() {
        return textSize;
    }

    public String getCodeId() {
        return codeId;
    }

    public boolean isPreloadSplash() {
        return preloadSplash;
    }

    public int getIsAppType() {
        return isAppType;
    }

    public float getExpressViewHeight() {
        return expressViewHeight;
    }

    public float getExpressViewWidth() {
        return expressViewWidth;
    }

    public String getObjChannel() {
        return objChannel;
    }

    public String getExtendExtra() {
        return extendExtra;
    }

    public String getUserID() {
        return userID;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    public String getPositionid() {
        return positionid;
    }

    /**
     * Set through setAdCount; 0 when that setter was not called.
     */
    public int getCount() {
        return count;
    }

    public ViewGroup getView() {
        return view;
    }


    public String getAppid() {
        return appid;
    }

    public String getAppkey() {
        return appkey;
    }

    /**
     * Every setter returns this, so calls chain, for example new
     * Builder().setPositionid(id).setAdCount(1).build(). Calling the same setter twice keeps only
     * the later value.
     */
    public static class Builder {
        private String channelid;
        private String appid;
        private String appKey;
        private String positionid;
        private int count;
        private ViewGroup view;
        private String mediaExtra;
        private String extendExtra;
        private int rewardAmount;
        private String rewardName;
        private String userID;
        private String objChannel;
        private int adResourese = -1;
        private float expressViewWidth;
        private float expressViewHeight;
        private int isAppType;
        private JSONObject jsonMisc;
        private Float textSize;
        private String channel;
        private String adInfoData;
        private int inforMationType;
        private String codeId;
        private boolean preloadSplash;
        private String placementId;


        public Builder setView(ViewGroup view) {
            this.view = view;
            return this;
        }

        public Builder setPositionid(String positionid) {
            this.positionid = positionid;
            return this;
        }

        public Builder setAppid(String appid) {
            this.appid = appid;
            return this;
        }

        public Builder setChannelid(String channelid) {
            this.channelid = channelid;
            return this;
        }

        public Builder setAdCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * Stored here as appKey and copied into appkey, which is read back with getAppkey.
         */
        public Builder setAppkey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setExtendExtra(String extendExtra) {
            this.extendExtra = extendExtra;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setObjChannel(String objChannel) {
            this.objChannel = objChannel;
            return this;
        }

        public Builder setExpressViewWidth(float width) {
            this.expressViewWidth = width;
            return this;
        }

        public Builder setExpressViewHeight(float height) {
            this.expressViewHeight = height;
            return this;
        }

        public Builder setIsAppType(int isAppType) {
            this.isAppType = isAppType;
            return this;
        }

        /**
         * Keeps the caller's JSONObject by reference, so later edits to it show through
         * getJsonMisc on every instance built with it.
         */
        public Builder setJSONMisc(JSONObject jsonMisc) {
            this.jsonMisc = jsonMisc;
            return this;
        }

        /**
         * Passing null leaves getTextSize returning null.
         */
        public Builder setTextSize(Float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setAdInfoData(String adInfoData) {
            this.adInfoData = adInfoData;
            return this;
        }

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * Defaults to false when not called.
         */
        public Builder setPreloadSplash(boolean preloadSplash) {
            this.preloadSplash = preloadSplash;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        /**
         * Copies the Builder's values into a new instance field by field. The Builder keeps its
         * values, so calling build again yields a second instance with the same contents. Adding a
         * field to RenvoRaAD requires a matching line here, or the field stays at its default.
         */
        public RenvoRaAD build() {
            RenvoRaAD renvoRaAD = new RenvoRaAD();
            renvoRaAD.positionid = this.positionid;
            renvoRaAD.view = this.view;
            renvoRaAD.mediaExtra = this.mediaExtra;
            renvoRaAD.extendExtra = this.extendExtra;
            renvoRaAD.rewardAmount = this.rewardAmount;
            renvoRaAD.rewardName = this.rewardName;
            renvoRaAD.userID = this.userID;
            // Always -1 when coming from the Builder, because its initial value is never changed.
            renvoRaAD.adResourese = this.adResourese;
            renvoRaAD.expressViewWidth = this.expressViewWidth;
            renvoRaAD.expressViewHeight = this.expressViewHeight;
            renvoRaAD.objChannel = this.objChannel;
            renvoRaAD.isAppType = this.isAppType;
            renvoRaAD.textSize = this.textSize;
            renvoRaAD.adInfoData = this.adInfoData;
            renvoRaAD.count = this.count;
            renvoRaAD.appid = this.appid;
            renvoRaAD.codeId = this.codeId;
            renvoRaAD.preloadSplash = this.preloadSplash;
            renvoRaAD.appkey = this.appKey;
            renvoRaAD.placementId = this.placementId;
            renvoRaAD.channelid = this.channelid;
            renvoRaAD.jsonMisc = this.jsonMisc;
            return renvoRaAD;
        }

    }
}
