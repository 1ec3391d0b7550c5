/*
 * Shows a loading screen while general media is downloaded for the subject IDs passed in the
 * intent extras, and closes itself when the download finishes. onCreate sets the layout, injects
 * dependencies, hides the retry button, wires it to startDownloading and then starts the first
 * attempt. startDownloading checks connectivity, reads the SUBJECT_IDS extra and passes the IDs,
 * with this activity as the GeneralMediaDownloadListener, to the download use case. The use case
 * answers through onDownloadCompleted, which finishes the activity, or onDownloadError, which
 * swaps the spinner for the message and the retry button.
 */
package cz.zentelin.androidapp.presentation.home.generalmedia

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.ButterKnife

import com.google.android.material.button.MaterialButton

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository
import cz.zentelin.androidapp.domain.home.generalmedia.DownloadGeneralMediaUseCase
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.BaseActivity

import javax.inject.Inject

class DownloadGeneralMediaActivity : BaseActivity(), GeneralMediaDownloadListener {

    @Inject
    lateinit var downloadGeneralMediaUseCase: DownloadGeneralMediaUseCase
    @Inject
    lateinit var subjectMediaDownloadRepository: SubjectMediaDownloadRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_loading_with_text)

        ButterKnife.bind(this)

        // Injection has to run before startDownloading at the end of onCreate, because reading the
        // lateinit use case before it is set throws UninitializedPropertyAccessException.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)

        val btnRetry = findViewById<MaterialButton>(R.id.retry_btn)
        btnRetry.visibility = View.GONE

        // Retry reruns the whole flow, including the connectivity check, so a retry while still
        // offline only shows the error layout again.
        btnRetry.setOnClickListener({ startDownloading() })
        startDownloading()
    }

    private fun startDownloading() {
        if (Utils.isOnline(this)) {
            val extras = intent.extras
            if (extras != null) {
                // The value must be an array whose elements are all Long, because the cast below
                // relies on it.
                val subjectIdsExtra = extras.get(DownloadGeneralMediaActivity.SUBJECT_IDS)

                subjectIdsExtra?.let {
                    val text: TextView = findViewById(R.id.status_text)
                    text.text = getString(R.string.downloading_general_media_for_subjects)

                    val progressBar: ProgressBar = findViewById(R.id.progress_bar_circular)
                    progressBar.visibility = View.VISIBLE

                    // Hidden again here so that a retry that gets past the checks clears the error
                    // layout it came from.
                    val btnRetry = findViewById<MaterialButton>(R.id.retry_btn)
                    btnRetry.visibility = View.GONE

                    val indeterminateProgressBar = findViewById<ProgressBar>(R.id.progress_bar_circular)
                    indeterminateProgressBar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

                    // Each element is cast to Long, so an extra of [3L, 7L] becomes an Array<Long>
                    // holding 3 and 7. A non-array value or any non-Long element throws
                    // ClassCastException.
                    downloadGeneralMediaUseCase.getGeneralMedia((it as Array<*>).map { id -> id as Long }.toTypedArray(), this)

                    // This return skips the log-and-finish below, which is reached only when the
                    // extras or the SUBJECT_IDS entry are missing.
                    return
                }

            }

            Utils.logThrowable(Throwable("$screenName: intent.extras must not be null"))
            finish()
        } else {
            val message = getString(R.string.media_not_downloaded_for_subject)
            showDownloadErrorLayout(message)
        }
    }

    override fun onDownloadCompleted() {
        finish()
    }

    override fun onDownloadError(message: String) {
        showDownloadErrorLayout(message)
    }

    /**
     * Leaves the activity open with the message and a visible retry button, so the user can start
     * the download again.
     */
    private fun showDownloadErrorLayout(message: String) {
        val progressBar: ProgressBar = findViewById(R.id.progress_bar_circular)
        progressBar.visibility = View.GONE

        val text: TextView = findViewById(R.id.status_text)
        text.text = message

        val btnRetry = findViewById<MaterialButton>(R.id.retry_btn)
        btnRetry.visibility = View.VISIBLE
    }

    override val screenName: String get() = "DownloadGeneralMediaActivity"

    companion object {
        /**
         * Intent extra key under which callers put the subject IDs as an array of Long.
         */
        const val SUBJECT_IDS = "SUBJECT_IDS"
    }

}
