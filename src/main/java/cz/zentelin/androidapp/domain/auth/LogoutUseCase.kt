/*
 * Logs the user out by wiping local state and then telling the server. logout reads the user id,
 * the push token and the two securityUtils values up front. It then chains the first stored token
 * into the first subject list, runs clearEverything with those subjects, calls
 * zentelinService.logout and passes the reply through apiResponseParser. The wipe runs inside
 * doOnNext, so it is done before the request is sent and stays done even if that request fails.
 */
package cz.zentelin.androidapp.domain.auth

import cz.zentelin.androidapp.data.model.DashboardSubject
import cz.zentelin.androidapp.data.pref.MyPrefser
import cz.zentelin.androidapp.data.remote.ApiResponseParser
import cz.zentelin.androidapp.data.remote.SecurityUtils
import cz.zentelin.androidapp.data.remote.ZentelinService
import cz.zentelin.androidapp.data.remote.response.BasicResponse
import cz.zentelin.androidapp.domain.common.UseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.domain.media.MediaRepository
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshScheduler
import javax.inject.Inject
import rx.Observer

class LogoutUseCase @Inject
constructor(private val securityUtils: SecurityUtils,
            private val zentelinService: ZentelinService,
            private val apiResponseParser: ApiResponseParser,
            private val mediaRepository: MediaRepository,
            private val prefser: MyPrefser,
            private val playerRepository: PlayerRepository,
            private val authRepository: AuthRepository,
            private val exerciseRepository: ExerciseRepository,
            private val periodicRefreshScheduler: PeriodicRefreshScheduler,
            threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread) : UseCase<BasicResponse>(threadExecutor, postExecutionThread) {

    fun logout(observer: Observer<BasicResponse>) {
        // Read before the chain starts, because clearEverything calls authRepository.logout()
        // before zentelinService.logout runs.
        val userId = authRepository.getUserId()
        val gcmToken = authRepository.getGcmTokenSync()
        val clientId = securityUtils.dasSdasWsdasS()
        val clientSecret = securityUtils.sdasdWasdSADSDsd()

        // Each first() takes one emission and completes, so the chain does not wait for later
        // token or subject updates. If either source completes without emitting, first() ends the
        // chain with an error and nothing is cleared.
        subscribe(
                authRepository.getToken()
                        .first()
                        .map { token -> token.access_token() }
                        .flatMap { accessToken ->
                            playerRepository.getSubjects()
                                    .map { subjects -> Pair(accessToken, subjects) }
                                    .first()
                        }
                        .doOnNext { tokenWithSubjects -> clearEverything(tokenWithSubjects.second) }
                        .flatMap { tokenWithSubjects -> zentelinService.logout(tokenWithSubjects.first, gcmToken, userId, clientId, clientSecret) }
                        .map { apiResponseParser.handleResponse(it) },
                observer)
    }

    // Runs synchronously inside the chain's doOnNext, so an exception thrown here ends the chain
    // with an error before zentelinService.logout is called.
    private fun clearEverything(subjects: List<DashboardSubject>) {
        // Media last-update times survive the reset below
        val subjectLastUpdates = subjects.map { subject ->
            Pair(subject.id(), mediaRepository.getLastUpdateTime(subject.id()))
        }
        // Prefs
        prefser.clear()
        exerciseRepository.clear()
        // Restoring after prefser.clear() and exerciseRepository.clear() means those clears cannot
        // wipe the restored times. With an empty subject list nothing is written back.
        subjectLastUpdates.forEach { subject -> mediaRepository.setLastUpdateTime(subject.first, subject.second) }
        playerRepository.clear()
        authRepository.logout()

        periodicRefreshScheduler.cancelTasks()
    }

}
