/*
 * Fetches the detail of one library item for the currently selected subject, handing the metadata
 * repository's observable to the inherited UseCase subscribe together with the caller's success
 * and error callbacks.
 */
package cz.zentelin.androidapp.domain.home.library

import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail
import cz.zentelin.androidapp.domain.common.UseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository
import cz.zentelin.androidapp.domain.home.PlayerRepository

import javax.inject.Inject

import rx.functions.Action1

class GetLibraryItemUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val playerMetadataRepository: PlayerMetadataRepository,
        private val playerRepository: PlayerRepository) : UseCase<PlayerLibraryItemDetail>(threadExecutor, postExecutionThread) {

    fun getLibraryItem(libraryItemId: Long, onNextLibrary: Action1<PlayerLibraryItemDetail>, onErrorLibrary: Action1<Throwable>) {
        // When no subject is selected, or it has no id, the method returns before subscribing, so
        // neither callback ever fires and callers must not wait on one.
        val subject = playerRepository.getSelectedSubject()?.id() ?: return
        subscribe(playerMetadataRepository.getLibraryItem(subject, libraryItemId), onNextLibrary, onErrorLibrary)
    }
}
