// Stand-in for PRDownloader (package com.downloader), which is not served.
package com.downloader;

public class Error {
    private final boolean serverError;
    private final boolean connectionError;
    private final String serverErrorMessage;
    private final Exception connectionException;

    private Error(boolean serverError, String serverErrorMessage, boolean connectionError,
                  Exception connectionException) {
        this.serverError = serverError;
        this.serverErrorMessage = serverErrorMessage;
        this.connectionError = connectionError;
        this.connectionException = connectionException;
    }

    static Error serverError(String message) {
        return new Error(true, message, false, null);
    }

    static Error connectionError(Exception exception) {
        return new Error(false, null, true, exception);
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public Exception getConnectionException() {
        return connectionException;
    }
}
