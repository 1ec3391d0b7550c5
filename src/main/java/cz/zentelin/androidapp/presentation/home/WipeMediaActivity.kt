package cz.zentelin.androidapp.presentation.home

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.ButterKnife
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Activity for wiping only media files (svg and mp3 files), except the countdown and
 * correct files. When done, the wipe is recorded and the activity finishes.
 */
class WipeMediaActivity : BaseActivity() {

    @Inject
    lateinit var subjectMediaDownloadRepository: SubjectMediaDownloadRepository

    val TAG = "WipeMediaActivity"

    override val screenName get() = "Wipe media screen"

    /**
     * Index of the file being deleted, kept between the recursive calls of [deleteFile].
     */
    var fileIndex by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_loading_with_text)
        ButterKnife.bind(this)
        DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent)
            .build()
            .inject(this)

        // listFiles looks only at the top level of filesDir, not subfolders, and returns null if
        // the folder cannot be listed.
        val files = filesDir.listFiles { _, filename ->
            // We delete only svg and mp3 files, except the countdown and correct ones.
            (filename.endsWith("svg") || filename.endsWith("mp3"))
                    && ! filename.contains("countdown.")
                    && ! filename.contains("correct.")
        }
        // The wipe is recorded even when no file matched or the listing failed, so the activity
        // finishes at once.
        if (files == null || files.isEmpty()) {
            subjectMediaDownloadRepository.saveMediaWipedAtStart()
            finish()
        } else {
            val statusTextView = findViewById<TextView>(R.id.status_text)
            statusTextView.setText(getString(R.string.deleting_media))

            val progressBar = findViewById<ProgressBar>(R.id.progress_bar_circular)
            progressBar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

            // Must be set before deleteFile runs, because reading a Delegates.notNull property
            // before it is assigned throws.
            fileIndex = 0
            deleteFile(files)
        }
    }

    /**
     * Deletes the files one by one, calling itself again after each deletion.
     */
    private fun deleteFile (filesToDelete: Array<File>) {
        // Each pass deletes one file and recurses only from the main-thread callback, so deletions
        // never overlap. A false result from delete() still moves on. Three files lead to three
        // deletions, then the else branch on index 3.
        if (fileIndex < filesToDelete.size) {
            val file = filesToDelete[fileIndex]
            Observable.fromCallable { file.delete() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable: Throwable -> Utils.logThrowable(throwable) }
                .subscribe(
                    {
                        // File wiped out, we can wipe another one.
                        fileIndex++
                        deleteFile(filesToDelete)
                    }
                )
        } else {
            // Wipe out finished.
            subjectMediaDownloadRepository.saveMediaWipedAtStart()
            // The wipe is recorded before finishing, matching the empty-list path.
            finish()
        }
    }
}
