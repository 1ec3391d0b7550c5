/*
 * Sends a reader's level, age and reading-problem grade to the remote service and hands the parsed
 * reply to the caller's observer. An access token is fetched first and passed into the service
 * call, and the enum arguments are sent as their integer codes. The reply goes through the
 * response parser and is then passed, with the observer, to the inherited subscribe.
 */
package cz.zentelin.androidapp.domain.diagnostic

import cz.zentelin.androidapp.data.remote.ApiResponseParser
import cz.zentelin.androidapp.data.remote.ZentelinService
import cz.zentelin.androidapp.data.remote.response.BasicResponse
import cz.zentelin.androidapp.domain.auth.AuthRepository
import cz.zentelin.androidapp.domain.common.RemoteUseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase

import rx.Observer

class AddPlayerInfoUseCase(getAccessTokenUseCase: GetAccessTokenUseCase,
                           authRepository: AuthRepository,
                           zentelinService: ZentelinService,
                           apiResponseParser: ApiResponseParser,
                           threadExecutor: ThreadExecutor,
                           postExecutionThread: PostExecutionThread) : RemoteUseCase<BasicResponse>(
    getAccessTokenUseCase,
    authRepository,
    zentelinService,
    apiResponseParser,
    threadExecutor,
    postExecutionThread) {

    /**
     * Each level is sent as its code, 0 to 7, which here equals its position in the list. The
     * service only ever receives the number.
     */
    enum class ReaderLevel(internal val code: Int) {
        LEVEL_0(0),
        LEVEL_1(1),
        LEVEL_2(2),
        LEVEL_3(3),
        LEVEL_4(4),
        LEVEL_5(5),
        LEVEL_6(6),
        LEVEL_7(7)
    }

    /**
     * Graded 0 for none, 1 for small and 2 for big problems, and sent as that integer.
     */
    enum class ReadingProblems(internal val code: Int) {
        NONE(0),
        SMALL(1),
        BIG(2)
    }

    fun addReaderInfo(readerId: Int,
                      readerLevel: ReaderLevel,
                      readerAge: Int,
                      readingProblems: ReadingProblems,
                      addUserInfoObserver: Observer<BasicResponse>) {

        // flatMap makes the service call wait for the token. The map step parses the raw response,
        // so the observer receives a BasicResponse rather than the service's own reply.
        subscribe(
            getAccessToken()
                .flatMap { accessToken ->
                    zentelinService.addReaderInfo(readerId, accessToken, readerLevel.code, readerAge, readingProblems.code)
                }
                .map { response -> apiResponseParser.handleResponse(response) },
            addUserInfoObserver)
    }
}
