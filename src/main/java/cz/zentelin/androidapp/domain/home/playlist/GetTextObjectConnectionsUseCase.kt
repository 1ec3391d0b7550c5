/*
 * Syncs text object connections for one subject in three steps. It fetches them from the remote
 * service, saves locally only those not already stored, then hands the response's connections,
 * images and sounds to GetObjectsForFileDownloadAndDeleteUseCase. Each step is a nested
 * subscription, so it starts only after the previous one succeeds. Network and database work run
 * on io schedulers and results are observed on the main thread. Database failures are logged and
 * passed to the MediaDownloadEventListener, which is also handed on to the delegated use case.
 */
package cz.zentelin.androidapp.domain.home.playlist

import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDbObject
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionRepository
import cz.zentelin.androidapp.data.model.TextObjectConnection
import cz.zentelin.androidapp.data.remote.ApiResponseParser
import cz.zentelin.androidapp.data.remote.ZentelinService
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.sync.main.SyncUseCase
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class GetTextObjectConnectionsUseCase
@Inject constructor(
    internal val getObjectsForFileDownloadAndDeleteUseCase: GetObjectsForFileDownloadAndDeleteUseCase,
    internal val textObjectConnectionRepository: TextObjectConnectionRepository,
    zentelinService: ZentelinService,
    apiResponseParser: ApiResponseParser
) : SyncUseCase(zentelinService, apiResponseParser) {

    val TAG = "GetTextObjConnectionsUC"

    fun getTextObjectConnections(
        accessToken: String,
        playerId: Long,
        subjectId: Long,
        textObjectIds: List<Long>,
        callback: MediaDownloadEventListener,
        willDelete: Boolean
    ) {
        // Ids are narrowed to Int for the request, and take(1) keeps only the first emitted
        // response.
        zentelinService.textObjectConnections(
            accessToken,
            subjectId,
            textObjectIds.map { it.toInt() })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .map { apiResponseParser.handleResponse(it) }
            .doOnError { callback.onError(it) }
            .subscribe({ response ->
                val textObjectConnections = response.connections()

                // Network failures reach callback.onError through doOnError; failures from here on
                // are logged and also reported to the callback.
                textObjectConnectionRepository
                    .loadAllForSubject(subjectId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .take(1)
                    .subscribe(
                        { dbConnections ->
                            val connectionsToSave = if (dbConnections == null || dbConnections.isEmpty()) {
                                // With nothing stored yet for this subject, every remote
                                // connection is saved without comparison.
                                textObjectConnections.map { toDbObject(it, subjectId) }
                            } else {
                                // Otherwise only remote connections with no matching stored row
                                // are saved; this method never removes stored rows.
                                getConnectionsToSave(subjectId, textObjectConnections, dbConnections)
                            }

                            textObjectConnectionRepository
                                .saveAll(*connectionsToSave.toTypedArray())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(
                                    {
                                        // The full response lists go to the download step, not
                                        // just the newly saved subset.
                                        val inputTextObjectConnections = response.connections()
                                        val images = response.images()
                                        val sounds = response.sounds()

                                        getObjectsForFileDownloadAndDeleteUseCase.run(
                                            playerId,
                                            subjectId,
                                            inputTextObjectConnections,
                                            images,
                                            sounds,
                                            callback,
                                            willDelete
                                        )
                                    },
                                    {
                                        Utils.logThrowable(it)
                                        callback.onError(it)
                                    }
                                )

                        },
                        {
                            Utils.logThrowable(it)
                            callback.onError(it)
                        }
                    )
            }, {
                Utils.logThrowable(it)
            })
    }

    // Returns each remote connection that has no stored row matching on subject id, text object
    // id, image id and audio id, keeping remote order. For example, with stored (s, 5, img1, null)
    // and remote (5, img1, null) and (5, img2, null), only (5, img2, null) is returned.
    internal fun getConnectionsToSave(
        subjectId: Long,
        remoteConnections: List<TextObjectConnection>,
        dbConnections: List<TextObjectConnectionDbObject>
    ): List<TextObjectConnectionDbObject> {

        val connectionsToSave = mutableListOf<TextObjectConnectionDbObject>()
        // Each remote connection scans the stored list linearly, so the cost grows with the remote
        // count times the stored count.
        remoteConnections.forEach { remoteConnection ->
            val dbConnection: TextObjectConnectionDbObject? = dbConnections.firstOrNull { dbConnection ->
                (subjectId == dbConnection.subjectId
                        && remoteConnection.textObjectId() != null
                        && remoteConnection.textObjectId()!! == dbConnection.textObjectId
                        && remoteConnection.imageId() == dbConnection.imageId
                        && remoteConnection.audioId() == dbConnection.audioId)
            }

            if (dbConnection == null) {
                connectionsToSave.add(toDbObject(remoteConnection, subjectId))
            }
        }

        return connectionsToSave
    }

    internal fun toDbObject(
        remoteConnection: TextObjectConnection,
        subjectId: Long
    ): TextObjectConnectionDbObject {
        // Requires a non-null text object id; a null one throws NullPointerException.
        return TextObjectConnectionDbObject(subjectId, remoteConnection.textObjectId()!!,
            remoteConnection.imageId(), remoteConnection.audioId())
    }
}
