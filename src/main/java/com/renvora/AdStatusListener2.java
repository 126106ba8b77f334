package com.renvora;

public interface AdStatusListener2 {
	void onAdEvent(String response, int httpCode, Object[] extras);
	void onEventDetail(String url, int httpCode, int detail, Object[] extras);
}
