/*
 * Base for sync use cases that holds the remote service and the response parser. Both are set once
 * in the protected constructor and read by subclasses through the two getters, as
 * SyncPointsUseCase does.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;

public class SyncUseCase {

    private ZentelinService zentelinService;

    private ApiResponseParser apiResponseParser;

    protected SyncUseCase(ZentelinService zentelinService, ApiResponseParser apiResponseParser) {
        this.zentelinService = zentelinService;
        this.apiResponseParser = apiResponseParser;
    }

    public ZentelinService getZentelinService() {
        return zentelinService;
    }

    public ApiResponseParser getApiResponseParser() {
        return apiResponseParser;
    }

}
