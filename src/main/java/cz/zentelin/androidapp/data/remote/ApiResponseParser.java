package cz.zentelin.androidapp.data.remote;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import cz.zentelin.androidapp.data.remote.response.APIErrorResponse;
import cz.zentelin.androidapp.data.remote.response.APIException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ApiResponseParser {

    private Gson gson;

    public ApiResponseParser(Gson gson) {
        this.gson = gson;
    }

    /**
     * All API responses are mapped here
     * Converts proper response to our object
     * Converts error response to our APIException
     */
    public <E> E handleResponse(Response<E> response) {
        if (response.isSuccessful()) {
            return response.body();
        } else {
            ResponseBody body = response.errorBody();
            try {
                String bodyString = body.string();
                APIErrorResponse apiError = gson.fromJson(bodyString, APIErrorResponse.class);
                throw APIException.fromError(apiError);
            } catch (IOException | IllegalStateException | JsonSyntaxException exception) {
                //Error body could not be read or parsed, throw the error as IllegalStateException
                throw new IllegalStateException("Failed to parse error as APIError, it is unknown error", exception);
            }
        }
    }
}
