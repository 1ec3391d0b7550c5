/*
 * Contract for saving and reading back library, store and points data. Libraries are keyed by
 * subject id, and store and points by player id. Saves take plain values and return nothing, while
 * reads return RxJava 1 Observables.
 */
package cz.zentelin.androidapp.domain.home

import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail
import cz.zentelin.androidapp.data.model.PlayerPoints
import cz.zentelin.androidapp.data.model.PlayerStore
import cz.zentelin.androidapp.data.model.SubjectLibrary

import rx.Observable

interface PlayerMetadataRepository {

    fun saveLibrary(subjectId: Long, library: SubjectLibrary)
    fun saveStore(playerId: Long, store: PlayerStore)
    fun savePoints(playerId: Long, points: PlayerPoints)

    fun getStore(playerId: Long): Observable<PlayerStore>
    fun getPoints(playerId: Long): Observable<PlayerPoints>
    fun getLibrary(subjectId: Long): Observable<SubjectLibrary>
    /**
     * The emitted item is nullable, so callers must handle a null library item for a given subject
     * and item id.
     */
    fun getLibraryItem(subjectId: Long, libraryItemId: Long): Observable<PlayerLibraryItemDetail?>
}
