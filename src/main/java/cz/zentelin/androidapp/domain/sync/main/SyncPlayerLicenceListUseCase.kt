/*
 * Fetches licences for several player ids in one request, shifts their expiration times from
 * server time to device time, saves them and emits each subject licence individually. The response
 * is parsed, adjusted with the current clock, stored through the player repository and then
 * flattened through its readers and their subjects.
 */
package cz.zentelin.androidapp.domain.sync.main

import cz.zentelin.androidapp.data.model.LicenceResponse
import cz.zentelin.androidapp.data.model.ReaderSubjectLicences
import cz.zentelin.androidapp.data.remote.ApiResponseParser
import cz.zentelin.androidapp.data.remote.ZentelinService
import cz.zentelin.androidapp.data.remote.response.SubjectLicence
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.common.utils.toFlattenedListOfIndividualItems
import cz.zentelin.androidapp.domain.home.PlayerRepository
import java.util.Calendar
import javax.inject.Inject
import rx.Observable

class SyncPlayerLicenceListUseCase @Inject constructor(
    zentelinService: ZentelinService,
    apiResponseParser: ApiResponseParser,
    private val licenceRepository: PlayerRepository
) : SyncUseCase(zentelinService, apiResponseParser) {

    fun syncAllLicences(accessToken: String, playerIds: List<Long>): Observable<SubjectLicence> {
        // An empty id list yields an empty observable without contacting the service.
        if (playerIds.isEmpty()) {
            return Observable.empty<SubjectLicence>()
        }

        val ids = playerIds.map { id -> id.toString() }
        return zentelinService.licence(ids, accessToken)
            .map(apiResponseParser::handleResponse)
            .map {
                // The device time is read when each response arrives, not when the method is
                // called.
                Utils.shiftAllLicencesExpirationFromServerTimeToDeviceTime(
                    it,
                    Calendar.getInstance().timeInMillis
                )
            }
            .doOnNext(licenceRepository::saveLicences)
            .toFlattenedListOfIndividualItems(LicenceResponse::readers)
            .toFlattenedListOfIndividualItems(ReaderSubjectLicences::subjects)
    }
}
