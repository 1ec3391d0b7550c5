/*
 * Works out which of an exercise's text objects still lack local media. It then starts a sync for
 * those, or tells the listener that the media is already complete. run reads three snapshots in
 * turn: the selected subject's text-object connections, then all images, then all sounds. Each is
 * loaded on the IO scheduler and handled on the Android main thread, and all three are passed to
 * the filtering method. When a load fails, the stage only logs the throwable and calls nothing on
 * the listener.
 */
package cz.zentelin.androidapp.domain.exercise

import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDbObject
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDbObject
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDbObject
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionRepository
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.domain.home.playlist.PresenterSyncMediaListener
import cz.zentelin.androidapp.domain.sync.main.SyncPlaylistAndDownloadMediaJob

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetTextObjectIdsToDownloadUseCase @Inject constructor(
    private val textObjectConnectionRepository: TextObjectConnectionRepository,
    private val playerRepository: PlayerRepository,
    private val imageRepository: ImageRepository,
    private val soundRepository: SoundRepository
) {

    fun run(playerId: Long, textObjectIds: List<Long>, callback: PresenterSyncMediaListener) {
        val ioThread = Schedulers.io()
        val mainThread = AndroidSchedulers.mainThread()
        // A subject must already be selected. If none is, the !! throws before any load starts.
        val selectedSubject = playerRepository.getSelectedSubject()!!

        // take(1) keeps only the first emission, so any later update from the repository does not
        // start a second check or sync.
        textObjectConnectionRepository.loadAllForSubject(selectedSubject.id())
            .subscribeOn(ioThread)
            .observeOn(mainThread)
            .take(1)
            .subscribe({ connections ->

                if (connections.isNullOrEmpty()) {
                    // With no stored connections, every requested id is synced without looking at
                    // images or sounds, even when the list is empty.
                    startSyncingTextObjects(playerId, textObjectIds, callback)
                } else {
                    imageRepository.loadAll()
                        .subscribeOn(ioThread)
                        .observeOn(mainThread)
                        .take(1)
                        .subscribe({ images ->

                            soundRepository.loadAll()
                                .subscribeOn(ioThread)
                                .observeOn(mainThread)
                                .take(1)
                                .subscribe({ sounds ->
                                    val textObjectIdsToDownload = getTextObjectIdsForExerciseToDownload(textObjectIds, connections, images, sounds)

                                    // The result is empty when every requested id has a connection
                                    // whose media is already present or that links neither image
                                    // nor audio. It is also empty when no ids were requested.
                                    if (textObjectIdsToDownload.isNullOrEmpty()) {
                                        callback.onMediaDownloadCompleted()
                                    } else {
                                        startSyncingTextObjects(playerId, textObjectIdsToDownload, callback)
                                    }
                                }) { Utils.logThrowable(it) }

                        }) { Utils.logThrowable(it) }
                }

            }) { Utils.logThrowable(it) }
    }

    /**
     * An id is kept when it has no connection, when its connection's imageId matches no loaded
     * image, or when its audioId matches no loaded sound. An id missing both its image and its
     * sound is added twice. For ids [1, 2, 3], where 1 links image 10 that exists, 2 links audio
     * 20 that does not, and 3 has no connection, the result is [2, 3].
     */
    private fun getTextObjectIdsForExerciseToDownload(
        textObjectIds: List<Long>,
        connections: List<TextObjectConnectionDbObject>,
        images: List<ImageDbObject>,
        sounds: List<SoundDbObject>
    ): List<Long> {
        val textObjectIdsToDownload = ArrayList<Long>()

        for (textObjectId in textObjectIds) {

            // if connection is known, check the images and sounds mentioned
            connections.firstOrNull { it.textObjectId == textObjectId }?.let { connection ->
                if (connection.imageId != null || connection.audioId != null) {
                    if (connection.imageId != null) {
                        if (images.none { it.id == connection.imageId }) {
                            textObjectIdsToDownload.add(textObjectId)
                        }
                    }

                    if (connection.audioId != null) {
                        if (sounds.none { it.id == connection.audioId }) {
                            textObjectIdsToDownload.add(textObjectId)
                        }
                    }
                }
            } ?: run {

                // unknown connection, the text object has to be downloaded
                textObjectIdsToDownload.add(textObjectId)
            }
        }

        return textObjectIdsToDownload
    }

    private fun startSyncingTextObjects(playerId: Long, textObjectIds: List<Long>, callback: PresenterSyncMediaListener) {
        SyncPlaylistAndDownloadMediaJob.syncTextObjectConnections(playerId, textObjectIds, false, callback)
    }
}
