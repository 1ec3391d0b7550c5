/*
 * Downloads the general sound files for a list of subjects, one at a time. For each subject it
 * gets an access token, asks the service for that subject's media list, then saves each sound with
 * PRDownloader into the app's files directory. The cursors subjectIds, subjectIndex and fileIndex
 * are shared across the async callbacks. downloadFile calls itself again from each completion
 * callback, so files and subjects are handled strictly in order. getGeneralMedia must be called
 * first, because it sets the listener and the cursors that every later step reads.
 */
package cz.zentelin.androidapp.domain.home.generalmedia

import android.content.Context
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.GeneralSound
import cz.zentelin.androidapp.data.remote.ApiResponseParser
import cz.zentelin.androidapp.data.remote.ZentelinService
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase
import cz.zentelin.androidapp.domain.sync.main.SyncUseCase
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.home.generalmedia.GeneralMediaDownloadListener
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject
import kotlin.properties.Delegates

class DownloadGeneralMediaUseCase
@Inject constructor(
    private val getAccessTokenUseCase: GetAccessTokenUseCase,
    private val context: Context,
    private val subjectMediaDownloadRepository: SubjectMediaDownloadRepository,
    zentelinService: ZentelinService,
    apiResponseParser: ApiResponseParser
) : SyncUseCase(zentelinService, apiResponseParser) {

    // Set only by getGeneralMedia and read with !! in later steps, so those steps need that call
    // to come first.
    private var subjectIds: Array<Long>? = null
    // Index into subjectIds of the subject being processed; reading it before the first assignment
    // throws.
    var subjectIndex: Int by Delegates.notNull()
    internal var fileIndex: Int = 0 // fileIndex shall always be reset before using.

    private val dirPath: String by lazy {
        "${context.getFilesDir().canonicalPath}"
    }

    private lateinit var downloadListener: GeneralMediaDownloadListener

    init {
        // Runs member injection on this instance at construction, through an activity component
        // built on the application's base component.
        DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent)
            .build()
            .inject(this)
    }

    /**
     * Downloading general (ie. global, app-related) media (generalSound) sounds (generalSounds) from the backend API
     */
    fun getGeneralMedia(subjIds: Array<Long>, listener: GeneralMediaDownloadListener) {
        subjectIds = subjIds
        downloadListener = listener
        // Restarts at the first subject. The cursors are plain fields, so a second call resets the
        // same state that an earlier chain uses.
        subjectIndex = 0
        getGeneralMediaResponse()
    }

    private fun getGeneralMediaResponse() {
        getAccessTokenUseCase.getAccessToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ accessToken ->
                zentelinService.generalMedia(accessToken, subjectIds!![subjectIndex])
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { data ->
                            val generalSounds = data.body()?.sounds()
                            // If the body or its sounds are null, the listener gets a server error
                            // and later subjects wait for a retry.
                            generalSounds?.let {
                                // Reset for each subject so its download starts at the first
                                // sound.
                                fileIndex = 0
                                downloadFile(it)
                            } ?: downloadListener.onDownloadError(context.getString(R.string.server_error))
                        },
                        { error ->
                            Utils.logThrowable(error)
                            downloadListener.onDownloadError(context.getString(R.string.media_not_downloaded_for_subject))
                        }
                    )
            }, {
                Utils.logThrowable(it)
                downloadListener.onDownloadError(context.getString(R.string.media_not_downloaded_for_subject))
            })
    }

    internal fun downloadFile(sounds: List<GeneralSound>) {
        if (fileIndex < sounds.size) {
            val fileUrl = sounds[fileIndex].url()
            val fileType = sounds[fileIndex].type()
            val fileId = sounds[fileIndex].id()
            // The extension is whatever follows the last dot: a URL ending in "tone.mp3" gives
            // "mp3". With no dot, lastIndexOf returns -1 and substring(0) yields the whole URL.
            val extIndex = fileUrl.lastIndexOf(".")
            val fileExt = fileUrl.substring(extIndex + 1)

            // For example, type "bell", id 7 and ext "mp3" give "bell.7.mp3", which is combined
            // with the current subject's id.
            val fileName =
                Utils.getSubjectMediaFileName(
                    subjectIds?.get(subjectIndex)!!,
                    "${fileType}.${fileId}.${fileExt}"
                )

            PRDownloader.download(fileUrl, dirPath, fileName)
                .build()
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        // Advancing here and recursing means the next sound starts only after this
                        // one has finished.
                        fileIndex += 1
                        downloadFile(sounds)
                    }

                    override fun onError(error: Error?) {
                        // Only server and connection errors set a message. For any other or null
                        // error nothing is reported and no further download starts.
                        var errMsg: String? = null
                        val errLogMsg = StringBuffer()
                        error?.run {
                            when {
                                isServerError -> {
                                    errLogMsg.append(serverErrorMessage)
                                    errMsg = context.getString(R.string.server_error)
                                }
                                isConnectionError -> {
                                    errLogMsg.append(connectionException.message)
                                    errMsg =
                                        context.getString(R.string.media_not_downloaded_for_subject)
                                }
                            }
                        }

                        errMsg?.let {
                            Utils.logDebug(context, errLogMsg.toString())
                            downloadListener.onDownloadError(it)
                        }
                    }
                })

        } else {
            // With three subjects, indices 0 and 1 move on to the next subject, and index 2 takes
            // the final branch.
            if (subjectIndex < (subjectIds!!.size - 1)) {
                subjectIndex += 1
                getGeneralMediaResponse()
            } else {
                // General media downloaded for all subjects
                subjectMediaDownloadRepository.saveAllGeneralMediaDownloaded()
                // Reached only after the last file of the last subject, once the repository has
                // recorded completion.
                downloadListener.onDownloadCompleted()
            }
        }
    }
}
