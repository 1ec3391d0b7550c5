/*
 * Loads the library of the currently selected subject from the remote service, stores it under
 * that subject's id and then emits its items one by one. With no selected subject the result is an
 * empty observable and no request is made.
 */
package cz.zentelin.androidapp.domain.sync.main

import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail
import cz.zentelin.androidapp.data.model.SubjectLibrary
import cz.zentelin.androidapp.data.remote.ApiResponseParser
import cz.zentelin.androidapp.data.remote.ZentelinService
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository
import cz.zentelin.androidapp.domain.home.PlayerRepository
import javax.inject.Inject
import rx.Observable

class SyncPlayerLibraryUseCase @Inject constructor(
    private val playerMetadataRepository: PlayerMetadataRepository,
    zentelinService: ZentelinService,
    apiResponseParser: ApiResponseParser,
    private val playerRepository: PlayerRepository
) : SyncUseCase(zentelinService, apiResponseParser) {

    fun syncLibrary(accessToken: String): Observable<PlayerLibraryItemDetail> {

        // The selection is read once when the method is called, not on subscription, so a later
        // change of selection does not affect the returned observable.
        val selectedSubject = playerRepository.getSelectedSubject()
        if (selectedSubject != null) {
            return zentelinService.library(selectedSubject.id(), accessToken)
                .map(apiResponseParser::handleResponse)
                .doOnNext { item ->
                    playerMetadataRepository.saveLibrary(
                        selectedSubject.id(),
                        SubjectLibrary.create(item)
                    )
                }
                .flatMap { Observable.from(it) }
        } else {
            return Observable.empty()
        }
    }
}
