/*
 * Streams the dashboard subject list from PlayerRepository to plain Kotlin callbacks through the
 * UseCase subscribe helper. That helper runs on the executor and post-execution thread given to
 * the constructor.
 */
package cz.zentelin.androidapp.domain.home.dashboard

import cz.zentelin.androidapp.data.model.DashboardSubject
import cz.zentelin.androidapp.domain.common.UseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.home.PlayerRepository

import javax.inject.Inject

import rx.functions.Action1

class SubjectListUseCase @Inject constructor(
        private val playerRepository: PlayerRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
): UseCase<List<DashboardSubject>>(threadExecutor, postExecutionThread) {

    fun getSubjects(
            onNext: (List<DashboardSubject>) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        // The lambdas are wrapped in Action1 to fit the RxJava 1 subscribe signature. Each emitted
        // subject list reaches onNext, and any error from the repository stream reaches onError.
        subscribe(
                playerRepository.getSubjects(),
                Action1<List<DashboardSubject>> { onNext(it) },
                Action1<Throwable> { onError(it) }
        )
    }
}
