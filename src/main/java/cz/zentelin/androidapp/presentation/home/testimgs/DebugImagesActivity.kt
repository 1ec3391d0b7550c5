/*
 * Shows a debug grid of the image files stored in app-internal storage for one subject, and lets
 * each tile play its matching audio clip. onCreate scans fileList() names, turns the matching ones
 * into TextObjectFile entries sorted by text object id, and hands them to ImageAdapter, whose
 * bindings call setImageWithLabel. Tiles with audio get a click handler that calls playAudio,
 * which reuses one MediaPlayer through cleanMediaPlayer, and onPause releases that player. Image
 * lookups use the subject id from the intent, while audio paths use the repository's selected
 * subject.
 */
package cz.zentelin.androidapp.presentation.home.testimgs

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.UIUtils

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import javax.inject.Inject

class DebugImagesActivity : AppCompatActivity() {
    /**
     * Created lazily by cleanMediaPlayer and reset before each clip, so at most one clip plays at
     * a time.
     */
    private var mediaPlayer: MediaPlayer? = null

    @Inject lateinit var playerRepository: PlayerRepository

    /**
     * Taken from the intent extra; it is 0 when the extra is absent.
     */
    private var subjectId: Long = 0

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_debug_images)
        ButterKnife.bind(this)

        // Injection must finish before any binding reaches playerRepository through the audio
        // lookups.
        ZentelinApplication.baseComponent.let {
            DaggerActivityInjectorComponent.builder()
                .baseComponent(it)
                .build()
                .inject(this)
        }

        subjectId = intent.getLongExtra(ARG_SUBJECT_ID, 0)

        findViewById<RecyclerView>(R.id.listView).visibility = View.VISIBLE
        val svgFileNames: MutableList<TextObjectFile> = mutableListOf()
        // collect stored image files of the current subject and take their text object ids from the names
        fileList().forEach {
            // A name with exactly one dot gives a base and an extension; names with more dots give
            // more parts and are skipped.
            val parts = it.split("\\.".toRegex()).dropLastWhile { s -> s.isEmpty() }.toTypedArray()
            if (parts.size == 2 && parts[0].startsWith("subject-$subjectId-") && (parts[1] == "svg" || parts[1] == "png")) {
                // Splitting on "-" puts the subject id at index 1 and the text object id at index
                // 3, so a base such as "subject-12-x-7" gives TextObjectFile(12, 7).
                val nameParts = parts[0].split("-".toRegex()).dropLastWhile { it2 -> it2.isEmpty() }.toTypedArray()
                if (isNumeric(nameParts[1]) && isNumeric(nameParts[3])) {
                    svgFileNames.add(TextObjectFile(nameParts[1].toLong(), nameParts[3].toInt()))
                }
            }
        }

        // An id stored as both svg and png gives two entries, so it shows as two tiles.
        if (svgFileNames.size > 1) svgFileNames.sortBy { it.textObject }

        findViewById<RecyclerView>(R.id.listView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.listView).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.listView).adapter = ImageAdapter(svgFileNames)
    }

    /**
     * The name comes from the repository's selected subject rather than subjectId, with an "svg"
     * or "mp3" extension.
     */
    protected fun getMediaFile(textObjectId: Long, isImage: Boolean): File {
        return File(filesDir, Utils.getSubjectMediaFileName(
                getSelectedSubjectId(), textObjectId, if (isImage) "svg" else "mp3"))
    }

    fun audioExists(textObjectId: Long): Boolean {
        return getMediaFile(textObjectId, false).exists()
    }

    fun playAudio(textObjectId: Long) {
        // The no-op listener lets callers play a clip without handling completion.
        playAudio(textObjectId, MediaPlayer.OnCompletionListener { })
    }

    /**
     * The listener gets null when the file is missing or an IOException occurs, so callers waiting
     * on completion are still notified.
     */
    @SuppressLint("DefaultLocale")
    fun playAudio(textObjectId: Long, onCompletionListener: MediaPlayer.OnCompletionListener) {
        val mediaFile = getMediaFile(textObjectId, false)
        if (!mediaFile.exists()) {
            onCompletionListener.onCompletion(null)
            return
        }

        try {
            FileInputStream(mediaFile).use { audioStream ->

                cleanMediaPlayer()
                // cleanMediaPlayer leaves the player new or reset, the idle state that
                // setDataSource needs; prepare() blocks, so start can follow at once.
                mediaPlayer?.setDataSource(audioStream.fd)
                mediaPlayer?.prepare()
                mediaPlayer?.start()
                mediaPlayer?.setOnCompletionListener { mp: MediaPlayer? -> onCompletionListener.onCompletion(mp) }
                // use closes the stream after setDataSource, which is allowed because the player no
                // longer needs the caller's descriptor.
            }
        } catch (e: IOException) {
            // The listener is notified before the failure is rethrown as an unchecked exception.
            onCompletionListener.onCompletion(null)
            throw IllegalStateException("MediaPlayer prepare() failed", e)
        }
    }

    private fun getSelectedSubjectId(): Long {
        // This is -1 when no subject is selected.
        return playerRepository.getSelectedSubject()?.id() ?: -1
    }

    /**
     * The label shows the png or svg file name, depending on which resource UIUtils reports, or a
     * no-resource message; its colour then marks audio as present (blue) or absent (red).
     */
    private fun setImageWithLabel(imageView: ImageView?, textView: TextView?, textObjectId: Int) {
        val imageFile = UIUtils.checkImgResAvailability(this, subjectId, textObjectId.toLong())
        val hasImage = imageFile.imgResAvailability != UIUtils.ImgResAvailability.NO_RESOURCE
        if (hasImage) {
            UIUtils.setRemoteSvgImage(this, subjectId, textObjectId.toLong(), imageView)
            if (imageFile.imgResAvailability == UIUtils.ImgResAvailability.PNG) {
                textView!!.text = Utils.getSubjectMediaFileName(subjectId, textObjectId.toLong(), "png")
            } else {
                textView!!.text = Utils.getSubjectMediaFileName(subjectId, textObjectId.toLong(), "svg")
            }
        } else {
            textView!!.text = "NO RESOURCE for:$textObjectId"
        }

        val hasAudio = audioExists(textObjectId.toLong())
        if (hasAudio) {
            imageView?.setOnClickListener { playAudio(textObjectId.toLong()) }
            textView.setTextColor(resources.getColor(R.color.blue))
        } else {
            // The empty listener replaces one left from an earlier binding of a recycled holder,
            // so a tile without audio cannot play another tile's clip.
            imageView?.setOnClickListener { }
            // The prefix is added after the image label is set, so it wraps whichever label was
            // chosen.
            textView.text = "NoAudio: ${textView.text}"
            textView.setTextColor(resources.getColor(R.color.red))
        }
    }

    /**
     * Each position maps to one TextObjectFile, and only its text object id is used when binding.
     */
    inner class ImageAdapter(private val fileNames: List<TextObjectFile>) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.image_item, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val fileName = fileNames[position]
            setImageWithLabel(holder.imageView, holder.textView, fileName.textObject)
        }

        override fun getItemCount(): Int {
            return fileNames.size
        }

        inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var imageView: ImageView? = view.findViewById(R.id.image_view)
            var textView: TextView? = view.findViewById(R.id.text_view)

        }
    }

    override fun onPause() {
        // The player is released and cleared, so the next playAudio builds a new one through
        // cleanMediaPlayer.
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        super.onPause()
    }

    private fun cleanMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        } else mediaPlayer?.reset()
    }

    /**
     * subjectId is parsed from the file name but is not used when binding, which reads only
     * textObject.
     */
    data class TextObjectFile(val subjectId: Long, val textObject: Int)

    companion object {
        const val ARG_SUBJECT_ID = "arg_subject_id"
        /**
         * For example, "12" and "-3.5" match, while "" and "7a" do not.
         */
        fun isNumeric(str: String): Boolean {
            return str.matches("-?\\d+(\\.\\d+)?".toRegex())  //match a number with optional '-' and decimal.
        }
    }
}
