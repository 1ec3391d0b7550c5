/*
 * Shows a web page in a WebView with JavaScript enabled, with a floating button that closes the
 * screen. Callers build the launch Intent through the companion factories. onCreate injects the
 * QueueJobManager and reads the URL and the optional reader and playlist item ids. Whenever both
 * ids are nonzero, onPause uses them to request an exercise data sync each time the activity
 * leaves the foreground.
 */
package cz.zentelin.androidapp.presentation.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.Avatar
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.model.PlaylistItem
import cz.zentelin.androidapp.data.model.User
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent
import cz.zentelin.androidapp.domain.exercise.SectionColor
import cz.zentelin.androidapp.domain.exercise.SectionIcon
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.presentation.ZentelinApplication
import javax.inject.Inject

class WebViewActivity : AppCompatActivity() {

    @Inject
    lateinit var jobManager: QueueJobManager

    /**
     * Zero means the id was not supplied: newIntent leaves these extras out, so getLongExtra
     * returns the 0L default and onPause skips the sync.
     */
    private var readerId = 0L
    private var playlistItemId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_view)

        // Injection fills jobManager, which onPause reads, so it has to happen here in onCreate.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)

        val url = intent.getStringExtra(ARG_URL) ?: ""
        readerId = intent.getLongExtra(ARG_READER_ID, 0L)
        playlistItemId = intent.getLongExtra(ARG_PLAYLIST_ITEM_ID, 0L)

        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true

        findViewById<WebView>(R.id.webView).loadUrl(url)

        // Returning true after loading the link in this same view keeps followed links inside the
        // WebView instead of handing them to another app.
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url?:"")
                return true
            }
        }

        findViewById<FloatingActionButton>(R.id.closeButton).setOnClickListener {
            finish()
        }
    }

    companion object {
        private const val ARG_URL = "ARG_URL"
        private const val ARG_READER_ID = "ARG_READER_ID"
        private const val ARG_PLAYLIST_ITEM_ID = "ARG_PLAYLIST_ITEM_ID"

        /**
         * Use this factory when leaving the page should trigger an exercise sync; both ids must be
         * nonzero for that to happen.
         */
        fun newIntentWithExerciseUpdate(context: Context, url: String, readerId: Long, playlistItemId: Long): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(ARG_URL, url)
            intent.putExtra(ARG_READER_ID, readerId)
            intent.putExtra(ARG_PLAYLIST_ITEM_ID, playlistItemId)
            return intent
        }

        fun newIntent(context: Context, url: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(ARG_URL, url)
            return intent
        }
    }

    override fun onPause() {
        super.onPause()

        // This runs on every pause, so leaving the screen twice requests two syncs.
        if (readerId != 0L && playlistItemId != 0L) {
            // Only the reader id and the playlist item id come from the intent; every other field
            // is built from empty strings, zeros, an anonymous user and fixed enum values.
            jobManager.syncExerciseData(
                    Player.create(readerId, "", Avatar.create(0, ""), User.anon()),
                    PlaylistItem.create(playlistItemId, ExerciseComponent.NA, 0, 0, SectionColor.DEFAULT, SectionIcon.BOOK, 0, 0, "", "", ""),
                    true
            )
        }
    }
}
