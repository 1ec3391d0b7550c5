package cz.zentelin.androidapp.data.remote.response;

/**
 * This exception is thrown when error response is from server
 */
public class APIException extends RuntimeException {

    /**
     * Error message
     */
    public final String msg;

    /**
     * Error code
     */
    public final int code;

    /**
     * Whether request was successful or not
     */
    public final boolean success;

    private APIException(String message, String msg, boolean success, int code) {
        super(message);
        this.msg = msg;
        this.success = success;
        this.code = code;
    }

    public static APIException fromError(APIErrorResponse apiError) {
        return new APIException(apiError.msg(), apiError.msg(), apiError.success(), apiError.code());
    }
}
