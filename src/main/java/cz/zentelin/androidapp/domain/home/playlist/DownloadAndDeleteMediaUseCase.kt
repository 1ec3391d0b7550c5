/*
 * Removes stale media files and rows, then downloads new images and sounds for one subject into
 * the app's internal files directory and records them in the image and sound tables. run stores
 * its inputs in fields and starts a chain of asynchronous steps, each started from the previous
 * step's completion handler. Deletion runs only when something is marked for it: images are
 * deleted, then sounds, and each type ends with a bulk row delete. Downloading then handles images
 * and sounds one file at a time. fileIndex and fileDownloadType are shared by every step, so an
 * instance should drive one chain at a time; the listener receives progress, errors and the final
 * completion.
 */
package cz.zentelin.androidapp.domain.home.playlist

import android.app.Application
import android.util.Log

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader

import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDbObject
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository
import cz.zentelin.androidapp.data.db.textobjectmedia.MediaDbObject
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDbObject
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.presentation.ZentelinApplication

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashMap

import javax.inject.Inject

import kotlin.properties.Delegates

class DownloadAndDeleteMediaUseCase @Inject constructor(private val imageRepository: ImageRepository,
                                                        private val soundRepository: SoundRepository,
                                                        private val context: Application) {
    /**
     * Canonical path of the app's internal files directory, resolved on first use; downloads are
     * written here and stored paths start with it.
     */
    private val dirPath: String by lazy {
        context.filesDir.canonicalPath
    }
    /**
     * Delegates.notNull makes a read before run has set it throw IllegalStateException.
     */
    private var subjectId: Long by Delegates.notNull()
    private var playerId: Long by Delegates.notNull()
    /**
     * Index into the list the current pass is working through; reset to 0 when each type's pass
     * starts and advanced only from completion handlers.
     */
    private var fileIndex: Int = 0
    /**
     * Both the deletion and the download passes go IMAGE first, then SOUND.
     */
    private lateinit var fileDownloadType: FileDownloadType
    private lateinit var textObjectsIdsToImages: HashMap<Long, MediaDbObject>
    private lateinit var textObjectIdsToSounds: HashMap<Long, MediaDbObject>
    private lateinit var imagesToDelete: List<MediaDbObject>
    private lateinit var soundsToDelete: List<MediaDbObject>
    private lateinit var callback: MediaDownloadEventListener
    val TAG = "DlAndDeleteMediaUC"

    init {
        // Builds an injector from the application's base component and injects into this instance.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)
    }

    fun run(playerId: Long, subjectId: Long,
            textObjectsIdsToImages: HashMap<Long, MediaDbObject>,
            textObjectIdsToSounds: HashMap<Long, MediaDbObject>,
            imagesToDelete: List<MediaDbObject>,
            soundsToDelete: List<MediaDbObject>,
            callback: MediaDownloadEventListener) {

        this.playerId = playerId
        this.subjectId = subjectId
        this.callback = callback

        this.textObjectsIdsToImages = textObjectsIdsToImages
        this.textObjectIdsToSounds = textObjectIdsToSounds
        this.imagesToDelete = imagesToDelete
        this.soundsToDelete = soundsToDelete
        // The download pass always begins with images; the deletion branch also resets this to
        // IMAGE before handing over to downloads.
        fileDownloadType = FileDownloadType.IMAGE

        // Either branch ends in downloadFilesByType, because the last deletion step calls it.
        if (!imagesToDelete.isEmpty() || !soundsToDelete.isEmpty()) {
            deleteFilesByType()
        } else {
            downloadFilesByType()
        }
    }

    private fun deleteFilesByType() {
        val objectsToDelete = when (fileDownloadType) {
            FileDownloadType.IMAGE -> imagesToDelete
            FileDownloadType.SOUND -> soundsToDelete
        }
        fileIndex = 0
        deleteFromInternalStorage(objectsToDelete)
    }

    /**
     * Deletes files sequentially by recursion. Each File.delete runs on the io scheduler, and its
     * result, observed on the main thread, advances fileIndex and starts the next. Its Boolean
     * result is not checked, so a file that is already gone still advances the chain. Every entry
     * needs a non-null localFilePath.
     */
    private fun deleteFromInternalStorage(mediaToDelete: List<MediaDbObject>) {
        when {
            fileIndex < mediaToDelete.size -> {
                val filePath = mediaToDelete[fileIndex].localFilePath!!
                Observable.fromCallable { File(filePath).delete() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                                    ++fileIndex
                                    deleteFromInternalStorage(mediaToDelete)
                                },
                                { Utils.logThrowable(it) }
                        )
            }
            else -> {
                // Rows are removed only after every file of this type has been handled.
                deleteFromDb()
            }
        }
    }

    private fun deleteFromDb() {
        when (fileDownloadType) {
            FileDownloadType.IMAGE -> {
                // Runs even when imagesToDelete is empty, because sound deletions alone can lead
                // here; the spread then passes an empty vararg.
                imageRepository.deleteAll(*toImageDbObjectList(imagesToDelete).toTypedArray())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                                    // Images are done, so this repeats the file-then-row deletion
                                    // for sounds.
                                    fileDownloadType = FileDownloadType.SOUND
                                    deleteFilesByType()
                                },
                                {
                                    Utils.logThrowable(it)
                                    callback.onError(it)
                                }
                        )
            }
            else -> {
                soundRepository.deleteAll(*toSoundDbObjectList(soundsToDelete).toTypedArray())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                                    // Both deletion passes are finished, so downloading starts
                                    // from images.
                                    fileDownloadType = FileDownloadType.IMAGE
                                    downloadFilesByType()
                                },
                                {
                                    Utils.logThrowable(it)
                                    callback.onError(it)
                                }
                        )
            }
        }
    }

    private fun downloadFilesByType() {
        // Keys and values come from the same unmodified HashMap, which iterates both in the same
        // entry order, so index i of each list refers to the same entry.
        val mediaToDownloadIds: Set<Long>
        val mediaToDownload: Collection<MediaDbObject>

        when (fileDownloadType) {
            FileDownloadType.IMAGE -> {
                mediaToDownloadIds = textObjectsIdsToImages.keys
                mediaToDownload = textObjectsIdsToImages.values
            }
            else -> {
                mediaToDownloadIds = textObjectIdsToSounds.keys
                mediaToDownload = textObjectIdsToSounds.values
            }
        }

        fileIndex = 0
        downloadAndSave(mediaToDownloadIds.toList(), mediaToDownload.toList())
    }

    /**
     * Downloads one file per call and recurses from the completion callback until fileIndex
     * reaches the end. When it does, the image pass hands over to the sound pass, and the sound
     * pass reports completion.
     */
    private fun downloadAndSave(textObjectIds: List<Long>, dbObjects: List<MediaDbObject>) {
        if (fileIndex < textObjectIds.size) {
            val dbObject = dbObjects[fileIndex]
            val url = dbObject.url
            val textObjectId = textObjectIds[fileIndex]
            // For "x/pic.png" this gives "png". Any query or fragment is ignored, and a last path
            // segment with no dot gives an empty extension.
            val lastPathSegment = url.substringBefore('?').substringBefore('#').substringAfterLast('/')
            val fileExtension = lastPathSegment.substringAfterLast('.', "")
            // The name is built from the subject id, the text object id and the extension. A text
            // object that appears in both maps therefore gets files whose names differ only where
            // their extensions differ.
            val fileName = Utils.getSubjectMediaFileName(subjectId, textObjectId, fileExtension)

            // Writes to dirPath/fileName.
            PRDownloader.download(url, dirPath, fileName)
                    .build()
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            // The second argument is the last index, not the count; with three
                            // files the events carry (0,2), (1,2) and (2,2).
                            callback.onDownloadProgress(MediaDownloadProgressEvent(fileIndex, textObjectIds.size - 1, fileDownloadType, MediaDownloadProgressEvent.DownloadState.IN_PROGRESS, fileName))

                            // A null path means this media has no row yet, so the row is inserted;
                            // otherwise the existing row is updated and its stored path is kept.
                            if (dbObject.localFilePath == null) {
                                dbObject.localFilePath = "$dirPath/$fileName"

                                when (fileDownloadType) {
                                    FileDownloadType.IMAGE -> performDbAction(imageRepository.save(toImageDbObject(dbObject)))
                                    else -> performDbAction(soundRepository.save(toSoundDbObject(dbObject)))
                                }
                            } else when {
                                fileDownloadType == FileDownloadType.IMAGE -> performDbAction(imageRepository.update(toImageDbObject(dbObject)))
                                else -> performDbAction(soundRepository.update(toSoundDbObject(dbObject)))
                            }

                            Log.d(TAG, "File downloaded: $fileName")

                            // The database write started above runs on its own, so the next
                            // download does not wait for it to finish.
                            ++fileIndex
                            downloadAndSave(textObjectIds, dbObjects)
                        }

                        // Reports a failure and starts no further download, so neither the
                        // remaining files nor onDownloadCompleted are reached.
                        override fun onError(error: Error?) {
                            val exception = StringBuffer()

                            error?.run {
                                if (serverErrorMessage != null) {
                                    exception.append("Server error: $serverErrorMessage\n")
                                }

                                if (connectionException != null) {
                                    exception.append("Connection exception: ${connectionException.message}")
                                }
                                // Inside run, so the listener is called only when the library
                                // supplies a non-null Error.
                                callback.onError(Throwable(exception.toString()))
                            }
                        }
                    })
        } else {
            // The image pass is finished; the sound pass reuses fileIndex after
            // downloadFilesByType resets it.
            if (fileDownloadType == FileDownloadType.IMAGE) {
                fileDownloadType = FileDownloadType.SOUND
                downloadFilesByType()
            } else {
                callback.onDownloadCompleted(playerId, subjectId)
            }
        }
    }

    /**
     * Fire-and-forget: failures are only logged and do not reach the listener.
     */
    private fun performDbAction(action: Completable) {
        action.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({},
                        { Utils.logThrowable(it) }
                )
    }

    /**
     * Builds a new ImageDbObject from id, url and lastUpdatedOn, then copies localFilePath;
     * toSoundDbObject does the same for sounds.
     */
    private fun toImageDbObject(dbObject: MediaDbObject): ImageDbObject {
        return ImageDbObject(dbObject.id, dbObject.url, dbObject.lastUpdatedOn).also {
            it.localFilePath = dbObject.localFilePath
        }
    }

    private fun toSoundDbObject(dbObject: MediaDbObject): SoundDbObject {
        return SoundDbObject(dbObject.id, dbObject.url, dbObject.lastUpdatedOn).also {
            it.localFilePath = dbObject.localFilePath
        }
    }

    private fun toImageDbObjectList(mediaDbObjects: List<MediaDbObject>): List<ImageDbObject> = mediaDbObjects.map { toImageDbObject(it) }

    private fun toSoundDbObjectList(mediaDbObjects: List<MediaDbObject>): List<SoundDbObject> = mediaDbObjects.map { toSoundDbObject(it) }
}
