/*
 * Stores per-player points and store contents, and per-subject libraries, in preferences; each is
 * read back as an Observable with a default. Keys join a type prefix and an id through the private
 * key builders, so each save and its matching get must use the same builder.
 */
package cz.zentelin.androidapp.data.pref

import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail
import cz.zentelin.androidapp.data.model.PlayerPoints
import cz.zentelin.androidapp.data.model.PlayerStore
import cz.zentelin.androidapp.data.model.SubjectLibrary
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository

import javax.inject.Inject

import rx.Observable

class PrefPlayerMetadataRepository
@Inject constructor(private val prefser: MyPrefser) : PlayerMetadataRepository {
    companion object {
        private const val PREF_LICENCE = "PREF_LICENCE"
        private const val PREF_POINTS = "PREF_POINTS"
        private const val PREF_LIBRARY = "PREF_LIBRARY"
        private const val PREF_STORE = "PREF_STORE"
    }

    override fun savePoints(playerId: Long, points: PlayerPoints) {
        prefser.put(getPlayerKey(PREF_POINTS, playerId), points)
    }

    override fun getPoints(playerId: Long): Observable<PlayerPoints> {
        // The default is PlayerPoints.create(0, 0, 0) when the player has nothing stored; the key
        // for player 42 is PREF_POINTS_42.
        return prefser.getAndObserve(getPlayerKey(PREF_POINTS, playerId),
                PlayerPoints::class.java, PlayerPoints.create(0, 0, 0))
    }

    override fun saveStore(playerId: Long, store: PlayerStore) {
        prefser.put(getPlayerKey(PREF_STORE, playerId), store)
    }

    override fun getStore(playerId: Long): Observable<PlayerStore> {
        return prefser.getAndObserve(getPlayerKey(PREF_STORE, playerId),
                PlayerStore::class.java, PlayerStore.create(emptyList()))
    }

    override fun saveLibrary(subjectId: Long, library: SubjectLibrary) {
        prefser.put(getSubjectKey(PREF_LIBRARY, subjectId), library)
    }

    override fun getLibrary(subjectId: Long): Observable<SubjectLibrary> {
        // The default is null, so observers can receive no library for a subject that was never
        // saved; getLibraryItem handles that case.
        return prefser.getAndObserve<SubjectLibrary>(getSubjectKey(PREF_LIBRARY, subjectId),
                SubjectLibrary::class.java, null)
    }

    override fun getLibraryItem(subjectId: Long, libraryItemId: Long): Observable<PlayerLibraryItemDetail?> {
        // Emits the first item whose metadata id matches, or null when the library is missing or
        // holds no such item.
        return getLibrary(subjectId).map { library: SubjectLibrary? ->
            library?.items()?.firstOrNull { it.metadata().id() == libraryItemId }
        }
    }

    private fun getPlayerKey(type: String, playerId: Long): String {
        return type + "_" + playerId
    }

    private fun getSubjectKey(type: String, subjectId: Long): String {
        // The _subject_ infix keeps subject keys apart from player keys with the same prefix and
        // id, for example PREF_LIBRARY_subject_7 versus PREF_LIBRARY_7.
        return type + "_subject_" + subjectId
    }

    private fun getSubjectPlayerKey(type: String, subjectId: Long, playerId: Long): String {
        return type + "_" + subjectId + "_" + playerId
    }
}
