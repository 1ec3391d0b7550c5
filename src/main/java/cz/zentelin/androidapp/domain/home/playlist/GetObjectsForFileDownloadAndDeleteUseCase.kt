/*
 * Compares the images and sounds stored in the local repositories with the remote image and sound
 * lists, then works out which to fetch and which to remove. A call to run stores its arguments in
 * mutable fields. processImages then loads the stored images asynchronously, and its success
 * callback starts processSounds, which finishes the sound side and makes the single downstream
 * call. Those fields carry state across the two asynchronous steps. fileDownloadType must be set
 * before each createTextObjectIdToDbObjectMap call because it decides whether each connection's
 * image id or audio id is matched.
 */
package cz.zentelin.androidapp.domain.home.playlist

import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDbObject
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository
import cz.zentelin.androidapp.data.db.textobjectmedia.MediaDbObject
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDbObject
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository
import cz.zentelin.androidapp.data.model.MediaApiObject
import cz.zentelin.androidapp.data.model.TextObjectConnection
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.presentation.ZentelinApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Collects the images and sounds to download and delete, then passes them to one call of the download and delete use case
 */
class GetObjectsForFileDownloadAndDeleteUseCase @Inject constructor(
    private val imageRepository: ImageRepository, private val soundRepository: SoundRepository,
    private val downloadAndDeleteMediaUseCase: DownloadAndDeleteMediaUseCase,
) {
    /**
     * Delegates.notNull throws IllegalStateException if any of these is read before run assigns
     * it.
     */
    private var subjectId by Delegates.notNull<Long>()
    private var playerId by Delegates.notNull<Long>()
    private var willDelete by Delegates.notNull<Boolean>()
    private lateinit var callback: MediaDownloadEventListener
    private lateinit var fileDownloadType: FileDownloadType
    /**
     * Assigned in the image callback and read later in processSounds, so processSounds must run
     * only after processImages has succeeded.
     */
    private lateinit var imagesToDownload: ArrayList<MediaDbObject>
    private lateinit var soundsToDownload: ArrayList<MediaDbObject>
    private lateinit var imagesToDelete: ArrayList<MediaDbObject>
    private lateinit var soundsToDelete: ArrayList<MediaDbObject>
    private lateinit var remoteImages: List<MediaApiObject>
    private lateinit var remoteSounds: List<MediaApiObject>
    private lateinit var connections: List<TextObjectConnection>

    val TAG = "GetObjForDlAndDeleteUC"

    /**
     * Builds an activity injector component from the application's base component and injects this
     * instance when it is created.
     */
    init {
        DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent).build().inject(this)
    }

    /**
     * Returns as soon as the image load is subscribed; the results reach the callback only through
     * downloadAndDeleteMediaUseCase. If either load fails, the error is only logged, so the
     * downstream use case is never called for this run.
     */
    fun run(
        playerId: Long,
        subjectId: Long,
        connections: List<TextObjectConnection>,
        images: List<MediaApiObject>,
        sounds: List<MediaApiObject>,
        callback: MediaDownloadEventListener,
        willDelete: Boolean,
    ) {
        this.playerId = playerId
        this.subjectId = subjectId
        this.callback = callback
        // Duplicates are removed first because the maps are keyed by text object id, and a later
        // connection for the same id would overwrite an earlier entry.
        this.connections = getDuplicityFreeConnections(connections)
        this.remoteImages = images
        this.remoteSounds = sounds
        this.willDelete = willDelete
        // Fresh lists on every run keep objects collected by a previous run from being passed on
        // again.
        this.imagesToDelete = ArrayList()
        this.soundsToDelete = ArrayList()
        processImages()
    }

    private fun processImages() {
        // Loads on the IO scheduler and handles the result on the main thread, so all fields are
        // written from one thread; take(1) means later emissions from the repository are ignored.
        imageRepository.loadAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).take(1)
            .subscribe(fun(dbImages: List<ImageDbObject>) {
                fileDownloadType = FileDownloadType.IMAGE
                imagesToDownload = getObjectsToDownload(dbImages, remoteImages)
                if (willDelete)
                    imagesToDelete.addAll(getObjectsToDelete(dbImages, remoteImages))
                // Chained here so the sound step always sees finished image results.
                processSounds()
            }, fun(e: Throwable) {
                Utils.logThrowable(e)
            })
    }

    private fun processSounds() {
        soundRepository.loadAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).take(1)
            .subscribe(fun(dbSounds: List<SoundDbObject>) {
                fileDownloadType = FileDownloadType.SOUND
                soundsToDownload = getObjectsToDownload(dbSounds, remoteSounds)
                if (willDelete)
                    soundsToDelete.addAll(getObjectsToDelete(dbSounds, remoteSounds))

                // Must be IMAGE while the image map is built, because
                // createTextObjectIdToDbObjectMap reads this field to choose connection.imageId().
                fileDownloadType = FileDownloadType.IMAGE
                val imageMap = createTextObjectIdToDbObjectMap(imagesToDownload)

                fileDownloadType = FileDownloadType.SOUND
                val soundMap = createTextObjectIdToDbObjectMap(soundsToDownload)

                // When willDelete is false, both delete lists are empty rather than missing.
                downloadAndDeleteMediaUseCase.run(
                    playerId,
                    subjectId,
                    imageMap,
                    soundMap,
                    imagesToDelete,
                    soundsToDelete,
                    callback
                )

            }, fun(e: Throwable) {
                Utils.logThrowable(e)
            })
    }

    private fun getObjectsToDownload(
        dbObjects: List<MediaDbObject>,
        remoteObjects: List<MediaApiObject>
    ): ArrayList<MediaDbObject> {
        // Example: the database holds id 5 stamped A, and the remote list holds id 5 stamped B
        // plus id 7. The result is id 7 as new, then id 5 carrying the local path. A remote object
        // with a null id never matches, so it is always added. Stored objects that are absent
        // remotely are not considered here.
        val filesToDownload = ArrayList<MediaDbObject>()
        // Means "db empty" - all media ids are to be downloaded
        if (dbObjects.isEmpty()) {
            // None of these records gets a localFilePath, because nothing local exists to copy it
            // from.
            filesToDownload.addAll(toMediaDbObjectList(remoteObjects))
        } else {
            // Check if every media (api) is stored in db - if not -> main online but not in db - download, if yes check if updated (then download)
            remoteObjects.forEach { apiObject ->
                val correspondingLocalMediaObject = dbObjects.firstOrNull { apiObject.id() != null && it.id == apiObject.id() }
                if (correspondingLocalMediaObject == null) {
                    filesToDownload.add(toMediaDbObject(apiObject))
                } else if (apiObject.lastUpdatedOn() != correspondingLocalMediaObject.lastUpdatedOn) {
                    val mediaDbObjectOut = toMediaDbObject(apiObject)
                    // toMediaDbObject passes no path to the constructor, so the existing local
                    // path is copied across by hand.
                    mediaDbObjectOut.localFilePath = correspondingLocalMediaObject.localFilePath
                    filesToDownload.add(mediaDbObjectOut)
                }
            }
        }
        return filesToDownload
    }

    // If a db object does not exist in the API list, mark it for deletion
    private fun getObjectsToDelete(
        dbObjects: List<MediaDbObject>,
        remoteObjects: List<MediaApiObject>
    ): ArrayList<MediaDbObject> {
        // Each stored object is searched for in the remote list. Example: stored ids 3 and 4 with
        // remote id 4 returns only 3. An empty remote list marks every stored object.
        val filesToDelete = ArrayList<MediaDbObject>()
        dbObjects.forEach { dbObj ->
            val correspondingRemoteObject = remoteObjects.firstOrNull { apiObject -> apiObject.id() == dbObj.id }
            if (correspondingRemoteObject == null) {
                filesToDelete.add(dbObj)
            }
        }

        return filesToDelete
    }

    /**
     * Only objects in the given list can appear in the map, so text objects whose media needs no
     * download are left out. Example: a connection t2 pointing at image 8, with 8 in the list,
     * gives the entry 2 to that object. A connection whose chosen id is null is skipped.
     */
    private fun createTextObjectIdToDbObjectMap(dbMediaObjects: List<MediaDbObject>): HashMap<Long, MediaDbObject> {
        // map textObjectId -> media db object bound to it in connections table
        val textObjectIdToMediaMap = HashMap<Long, MediaDbObject>()
        connections.forEach { connection ->
            val imgOrSoundIdConnection = if (fileDownloadType == FileDownloadType.IMAGE) connection.imageId() else connection.audioId()
            val mediaDbObject = dbMediaObjects.firstOrNull {
                imgOrSoundIdConnection != null &&
                        it.id == imgOrSoundIdConnection
            }
            if (mediaDbObject != null) {
                textObjectIdToMediaMap[connection.textObjectId()] = mediaDbObject
            }
        }
        return textObjectIdToMediaMap
    }

    private fun toMediaDbObject(mediaApiObject: MediaApiObject): MediaDbObject {
        // Copies only id, url and lastUpdatedOn from the API object.
        return MediaDbObject(mediaApiObject.id(), mediaApiObject.url(), mediaApiObject.lastUpdatedOn())
    }

    private fun toMediaDbObjectList(mediaApiObjectList: List<MediaApiObject>): List<MediaDbObject> {
        val output = ArrayList<MediaDbObject>()
        // Produces the same records toMediaDbObject would, one per remote object and in the same
        // order.
        mediaApiObjectList.forEach { mediaApiObject ->
            output.add(MediaDbObject(mediaApiObject.id(), mediaApiObject.url(), mediaApiObject.lastUpdatedOn()))
        }

        return output
    }

    /**
     * Duplicity is when 2 adjacent connections bind audio IDs to a single text object;
     * the connection with the higher audio ID is kept
     *
     * For example:
     *  t01 ----- a99
     *  t01 ----- a98
     *  t02 ----- a74
     *  t03 ----- a12
     * Then the method returns:
     *  t01 ----- a99
     *  t02 ----- a74
     *  t03 ----- a12
     */
    private fun getDuplicityFreeConnections(connections: List<TextObjectConnection>): List<TextObjectConnection> {
        val processedConnections = ArrayList<TextObjectConnection>()
        var indexer = 0
        // Only neighbouring pairs where both audio ids are non-null are compared, and each merged
        // pair is consumed whole. Example: t01 with a5, a9 and a7 in a row keeps a9 from the first
        // pair, then keeps a7 as well because it has no partner left. On equal ids, the first
        // connection wins (>=).
        while (indexer < connections.size) {
            val thisConnection = connections[indexer]
            val nextConnection = if (indexer < connections.size - 1) {
                connections[indexer + 1]
            } else {
                null
            }

            if (nextConnection != null) {
                var duplicitConnectionFound = false

                if (thisConnection.textObjectId() == nextConnection.textObjectId() && thisConnection.audioId() != null && nextConnection.audioId() != null) {
                    duplicitConnectionFound = true
                    if (thisConnection.audioId()!! >= nextConnection.audioId()!!) {
                        processedConnections.add(thisConnection)
                    } else {
                        processedConnections.add(nextConnection)
                    }
                }

                if (duplicitConnectionFound) {
                    // Skips the partner too, so it is not compared again with the connection after
                    // it.
                    indexer += 2
                    continue
                } else {
                    processedConnections.add(thisConnection)
                }
            } else {
                // The last connection has no neighbour and is always kept.
                processedConnections.add(thisConnection)
            }
            indexer++
        }

        return processedConnections
    }
}
