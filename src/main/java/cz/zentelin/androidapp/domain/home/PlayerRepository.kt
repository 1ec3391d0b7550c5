/*
 * Contract for player, subject, licence, dashboard and link data. Players, subjects and licences
 * are read as Observables. The selected subject and the links are plain synchronous getters that
 * may return null. Saving licences or a dashboard takes the whole response object.
 */
package cz.zentelin.androidapp.domain.home

import cz.zentelin.androidapp.data.model.DashboardSubject
import cz.zentelin.androidapp.data.model.LicenceResponse
import cz.zentelin.androidapp.data.model.Links
import cz.zentelin.androidapp.data.model.ReaderSubjectLicences
import cz.zentelin.androidapp.data.remote.response.DashboardResponse
import cz.zentelin.androidapp.data.remote.response.SubjectLicence

import rx.Observable

interface PlayerRepository {

    fun clear()

    fun hasPlayers(): Observable<Boolean>

    fun getPlayers(): Observable<List<PlayerWithSubjectLicences>>

    /**
     * Synchronous and nullable, and setSelectedSubject also accepts null.
     */
    fun getSelectedSubject(): DashboardSubject?

    fun setSelectedSubject(subject: DashboardSubject?)

    fun getSubjects(): Observable<List<DashboardSubject>>

    fun saveLicences(licenceResponse: LicenceResponse)

    fun getLicences(): Observable<LicenceResponse>

    fun getPlayerLicences(playerId: Long): Observable<ReaderSubjectLicences?>

    /**
     * The subject id comes before the player id here, unlike the getters keyed by player only.
     */
    fun getPlayerSingleSubjectLicence(
        subjectId: Long,
        playerId: Long
    ): Observable<SubjectLicence?>

    fun saveDashboard(dashboard: DashboardResponse)

    /**
     * Nullable; SettingsUrlUseCase substitutes a single space when the links or their settings URL
     * are null.
     */
    fun getLinks(): Links?

}
