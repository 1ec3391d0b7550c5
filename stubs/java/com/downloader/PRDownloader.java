// Stand-in for PRDownloader (package com.downloader), which is not served.
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PRDownloader {
    private static ExecutorService executor;

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        ensureStarted();
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    static synchronized void execute(Runnable task) {
        ensureStarted();
        executor.execute(task);
    }

    static void postToMain(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private static synchronized void ensureStarted() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(3, runnable -> {
                Thread thread = new Thread(runnable, "PRDownloader");
                thread.setDaemon(true);
                return thread;
            });
        }
    }
}
