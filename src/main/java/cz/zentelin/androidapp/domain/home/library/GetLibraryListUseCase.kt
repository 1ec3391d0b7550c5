/*
 * Loads the library of the currently selected subject: the subject id comes from the player
 * repository, and the metadata repository's observable is passed to the inherited UseCase
 * subscribe with the caller's callbacks.
 */
package cz.zentelin.androidapp.domain.home.library

import cz.zentelin.androidapp.data.model.SubjectLibrary
import cz.zentelin.androidapp.domain.common.UseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository
import cz.zentelin.androidapp.domain.home.PlayerRepository

import javax.inject.Inject

import rx.functions.Action1

class GetLibraryListUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val playerMetadataRepository: PlayerMetadataRepository,
        private val playerRepository: PlayerRepository) : UseCase<SubjectLibrary>(threadExecutor, postExecutionThread) {

    fun getLibraryList(onNextLibrary: Action1<SubjectLibrary>, onErrorLibrary: Action1<Throwable>) {
        // With no selected subject the call returns before subscribing, so neither onNextLibrary
        // nor onErrorLibrary is invoked.
        val subject = playerRepository.getSelectedSubject()?.id() ?: return
        subscribe(playerMetadataRepository.getLibrary(subject), onNextLibrary, onErrorLibrary)
    }
}
