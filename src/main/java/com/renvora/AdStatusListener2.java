package com.renvora;

public interface AdStatusListener2 {
	void onAdEvent(String key, int eventType, Object[] errorInfo);
	void onEventDetail(String key, int eventType, int eventDetail, Object[] errorInfo);
}
