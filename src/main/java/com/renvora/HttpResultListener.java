/*
 * Receives HttpPoster's outcome, on the pool thread that made the request.
 */
package com.renvora;

public interface HttpResultListener {
	void onAdEvent(String response, int httpCode, Object[] extras);
	void onEventDetail(String url, int httpCode, int detail, Object[] extras);
}
