/*
 * Callback for reporting ad load status codes, messages, download errors and progress upward.
 */
package com.renvora;

/**
 * 广告接口返回给上层的接口，告知广告的加载状态
 */
public interface AdStatusListener
{
    /**
     * 广告的加载状态提醒
     */
    void onStatusCode(int statusCode);
    void onMessage(String message);
    void onDownloadError(String error);
    void onProgress(int progress);
}
