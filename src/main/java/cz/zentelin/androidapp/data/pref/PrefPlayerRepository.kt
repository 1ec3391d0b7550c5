/*
 * Keeps player data in preferences through MyPrefser, with the dashboard, the licences and the
 * selected subject each stored under its own key. Player, subject, link and has-players queries
 * all read the dashboard through getDashboard, and licence queries read through getLicences.
 * getPlayers combines both streams, pairing each dashboard reader with its licence entry.
 * saveLicences merges incoming licences into the stored ones by reader id, so the new data wins
 * for readers present in both.
 */
package cz.zentelin.androidapp.data.pref

import cz.zentelin.androidapp.data.model.DashboardSubject
import cz.zentelin.androidapp.data.model.LicenceResponse
import cz.zentelin.androidapp.data.model.Links
import cz.zentelin.androidapp.data.model.ReaderSubjectLicences
import cz.zentelin.androidapp.data.remote.response.DashboardResponse
import cz.zentelin.androidapp.data.remote.response.SubjectLicence
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.domain.home.PlayerWithSubjectLicences
import javax.inject.Inject
import rx.Observable
import rx.functions.Func2

class PrefPlayerRepository @Inject constructor(private val prefser: MyPrefser) : PlayerRepository {

    companion object {
        private const val PREF_LICENCE = "PREF_LICENCE"
        private const val USER_DASHBOARD = "PREF_USER_DASHBOARD"
        private const val USER_SELECTED_SUBJECT = "USER_SELECTED_SUBJECT"
    }

    override fun getPlayers(): Observable<List<PlayerWithSubjectLicences>> {
        // combineLatest waits until both streams have emitted, then emits again whenever either
        // one does, always using the latest value of each. A reader with no licence entry gets
        // ReaderSubjectLicences.invalid(), so every dashboard reader still appears. For example,
        // readers 1 and 2 with licences only for 1 give reader 1 with its licence and reader 2
        // with the invalid placeholder.
        return rx.Observable.combineLatest(
            getLicences(),
            getDashboard().map { it.readers() },
            Func2 { licenceResponse, readers ->
                readers.map { player ->
                    PlayerWithSubjectLicences(
                        player,
                        licenceResponse.readers().find { it.id() == player.id() } ?: ReaderSubjectLicences.invalid()
                    )
                }
            })
    }

    override fun getSubjects(): Observable<List<DashboardSubject>> {
        return getDashboard().map { it.subjects() }
    }

    override fun getLicences(): Observable<LicenceResponse> {
        // LicenceResponse.invalid() is the default when no licences have been stored.
        return prefser.getAndObserve(PREF_LICENCE, LicenceResponse::class.java, LicenceResponse.invalid())
    }

    override fun getSelectedSubject(): DashboardSubject? {
        // The null default means the result is null when no subject has been selected.
        return prefser.getNullableVal(
            USER_SELECTED_SUBJECT,
            object : MyTypeToken<DashboardSubject>() {},
            null
        )
    }

    override fun setSelectedSubject(value: DashboardSubject?) {
        prefser.put(USER_SELECTED_SUBJECT, value)
    }

    private fun getDashboard(): Observable<DashboardResponse> {
        // The default is an empty dashboard with no readers, no subjects and blank links, so the
        // mappers in getPlayers, getSubjects and hasPlayers see empty lists when nothing is
        // stored.
        return prefser.getAndObserveVal(
            USER_DASHBOARD,
            object : MyTypeToken<DashboardResponse>() {},
            DashboardResponse.create(listOf(), listOf(), Links.create("", ""))
        )
    }

    override fun getLinks(): Links? {
        // Reads the same key as getDashboard with the same empty default, so when nothing is
        // stored the result is the blank links.
        return prefser.getNullableVal(
            USER_DASHBOARD,
            object : MyTypeToken<DashboardResponse>() {},
            DashboardResponse.create(listOf(), listOf(), Links.create("", ""))
        )?.links()
    }

    override fun saveDashboard(dashboard: DashboardResponse) {
        prefser.put(USER_DASHBOARD, dashboard)
    }

    override fun hasPlayers(): Observable<Boolean> {
        // This is true only when there is at least one reader and at least one subject. A null
        // subjects list counts as false.
        return getDashboard().map { it != null && it.readers().isNotEmpty() && it.subjects()?.isNotEmpty() ?: false }
    }

    override fun saveLicences(licenceResponse: LicenceResponse) {
        // The null default sends the first save to the else branch, which stores the response as
        // it is.
        val storedLicences = prefser.get(PREF_LICENCE, LicenceResponse::class.java, null)
        if (storedLicences != null) {
            // keep only stored readers that the new response does not replace
            val newLicences = storedLicences.readers().filter { existingLicence ->
                licenceResponse.readers().none { it.id() == existingLicence.id() }
            }
            // Incoming readers come first, followed by the stored readers they did not replace.
            // The server time always comes from the new response. For example, stored ids 1 and 2
            // plus incoming ids 2 and 3 give 2 (new), 3, then 1.
            val finalLicences = LicenceResponse.create(
                licenceResponse.readers() + newLicences,
                licenceResponse.serverTime()
            )
            prefser.put(PREF_LICENCE, finalLicences)
        } else {
            prefser.put(PREF_LICENCE, licenceResponse)
        }
    }

    override fun getPlayerSingleSubjectLicence(subjectId: Long, playerId: Long): Observable<SubjectLicence?> {
        // This emits null when the player has no licence entry or has no subject with this id.
        return getPlayerLicences(playerId).map { subjectLicences ->
            subjectLicences?.subjects()?.firstOrNull {
                it.id() == subjectId
            }
        }
    }

    override fun getPlayerLicences(playerId: Long): Observable<ReaderSubjectLicences?> {
        // find yields null when no reader matches the player id.
        return getLicences().map { licenceResponse ->
            licenceResponse.readers().find { it.id() == playerId }
        }
    }

    override fun clear() {

    }
}
