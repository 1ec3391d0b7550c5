// Stand-in for PRDownloader (package com.downloader), which is not served.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
