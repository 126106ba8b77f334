/*
 * Downloads a URL into the cache directory on a background thread and reports length, progress,
 * completion or failure through a listener. startDownload starts a thread running DownloadTask,
 * which calls download; download posts messages through sendMessage to the handler, whose
 * handleMessage turns each into a listener call. setOnDownloadListener must be called before the
 * first message is handled, since handleMessage uses listener without a null check.
 */
package com.renvora;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 功能：文件下载管理类
 *
 */

public class FileDownloader {

    public static final String tag = StringCodec.decode("", "");
    public AdStatusListener listener;
    public final int MSG_LENGTH = 1;
    public final int MSG_PROGRESS = 2;
    public final int MSG_DONE = 3;
    public final int MSG_ERROR = 4;

    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that creates
     * this object, and listener callbacks run there, not on the download thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LENGTH:
                    // The content length can be -1 when the server does not send it.
                    int fileLength = (int) msg.obj;
                    listener.onStatusCode(fileLength);
                    break;
                case MSG_DONE:
                    String filePath = (String) msg.obj;
                    listener.onMessage(filePath);
                    break;
                case MSG_PROGRESS:
                    int progress = (int) msg.obj;
                    listener.onProgress(progress);
                    break;

                case MSG_ERROR:
                    Exception e = (Exception) msg.obj;
                    e.printStackTrace();
                    listener.onDownloadError(e.toString());
                    break;

            }
            super.handleMessage(msg);
        }
    };

    public class DownloadTask implements Runnable {
        public String url = "";

        @Override
        public void run() {
            try {
                FileDownloader.this.download(url);
            } catch (Exception e) {
                // Any exception from download, including a failed connect or a copy error rethrown
                // after deleting the file, ends up here as an error message.
                FileDownloader.this.sendMessage(MSG_ERROR, e);
            }
        }

    }

    public void startDownload(String url) {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.url = url;
        new Thread(downloadTask).start();
    }

    public final void sendMessage(int what, Object obj) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    public final void download(String url) throws IOException {
        URL mUrl = new URL(url);
        URLConnection conn = mUrl.openConnection();
        conn.connect();
        InputStream is;
        int length;
        try {
            is = conn.getInputStream();
            length = conn.getContentLength();
            this.sendMessage(MSG_LENGTH, length);
        } catch (Exception e) {
            // A failure to open the stream is reported directly and download returns without
            // creating a file.
            this.sendMessage(MSG_ERROR, new Exception(new Exception(StringCodec.decode("", ""))));
            return;
        }
        // The name comes from the MD5 of the URL bytes, so the same URL always maps to the same
        // cache file and a new download overwrites it.
        String filename = Md5Util.md5Hex(url.getBytes()) + StringCodec.decode("", "");
        File file = new File(AdConfigManager.getInstance().cacheDir + StringCodec.decode("", "") + filename);
        if (!file.exists()) {
            file.createNewFile();
        }
        try (is; FileOutputStream fos = new FileOutputStream(AdConfigManager.getInstance().cacheDir + StringCodec.decode("", "") + filename)) {
            byte[] data = new byte[2048];
            int total = 0;
            int bytesRead;
            while ((bytesRead = is.read(data)) != -1) {
                fos.write(data, 0, bytesRead);
                fos.flush();
                total += bytesRead;
                // Progress is the running byte total, not a percentage: reads of 2048, 2048 and
                // 1000 bytes report 2048, 4096 and 5096.
                this.sendMessage(MSG_PROGRESS, total);
            }
        } catch (IOException e) {
            // Deletes the partial file before the exception goes on to DownloadTask.
            file.delete();
            throw e;
        }
        // Sent only after the loop ends without an exception and both streams are closed.
        this.sendMessage(MSG_DONE, AdConfigManager.getInstance().cacheDir + StringCodec.decode("", "") + filename);
    }

    public void setOnDownloadListener(AdStatusListener listener) {
        this.listener = listener;
    }

}
