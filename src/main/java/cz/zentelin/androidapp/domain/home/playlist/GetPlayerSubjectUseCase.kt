/*
 * Fetches the licence of the currently selected subject for one player and delivers it through the
 * inherited UseCase subscription, either to two lambdas or to an Observer. Both overloads read the
 * selected subject from the repository first, so a subject must be selected before either is
 * called.
 */
package cz.zentelin.androidapp.domain.home.playlist

import cz.zentelin.androidapp.data.remote.response.SubjectLicence
import cz.zentelin.androidapp.domain.common.UseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.home.PlayerRepository
import rx.Observer
import rx.functions.Action1
import javax.inject.Inject

class GetPlayerSubjectUseCase
@Inject constructor(
    private val playerRepository: PlayerRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<SubjectLicence>(threadExecutor, postExecutionThread) {

    fun getPlayerSubjectLicence(
        playerId: Long,
        onNext: (SubjectLicence) -> Unit,
        onError: (Throwable) -> Unit
    ) {

        // Throws NullPointerException before anything is subscribed when the repository returns no
        // selected subject.
        val selectedSubject = playerRepository.getSelectedSubject()!!

        // The lambdas are wrapped as RxJava 1 Action1 values to match the inherited subscribe
        // overload.
        subscribe(
            playerRepository.getPlayerSingleSubjectLicence(selectedSubject.id(), playerId),
            Action1(onNext),
            Action1(onError)
        )
    }

    fun getPlayerSubjectLicence(
        playerId: Long,
        subjectLicenceObserver: Observer<SubjectLicence>
    ) {

        val selectedSubject = playerRepository.getSelectedSubject()!!

        subscribe(
            playerRepository.getPlayerSingleSubjectLicence(selectedSubject.id(), playerId),
            subjectLicenceObserver
        )
    }
}
