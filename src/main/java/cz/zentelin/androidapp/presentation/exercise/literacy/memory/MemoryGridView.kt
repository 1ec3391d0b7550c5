package cz.zentelin.androidapp.presentation.exercise.literacy.memory

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cz.zentelin.androidapp.R
import kotlin.properties.Delegates
import rx.functions.Action1

/**
 * Custom layout with grid of objects
 * @param context A Context object used to access application assets.
 * @param attrs An AttributeSet passed to our parent.
 * @param defStyleAttr An attribute in the current theme that contains a
 *        reference to a style resource that supplies default values for
 *        the view. Can be 0 to not look for defaults.
 *
 */
class MemoryGridView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * List of [Long] identifiers of objects to show
     */
    private var shownItems: List<Long?>? = null

    /**
     * Listener called when objects to show are loaded to views (set by user)
     */
    var onAllImagesLoadedListener: (shownObjects: Int) -> Unit = {}

    /**
     * How many images in grid are loaded to views using [imageLoader] (set internally)
     */
    private var loadedImagesCounter: Int by Delegates.observable(0) {
        // Runs on every assignment, including the reset in setGrid. It notifies only when the
        // counter equals the number of non-null shown ids, for example 9 for a 3x3 grid.
        _, _, newVal ->
            if (shownItems?.filterNotNull()?.size == newVal) {
                onAllImagesLoadedListener(shownItems?.filterNotNull()?.size ?: 0)
            }
        }

    /**
     * Set memory grid and start loading images via [imageLoader]
     * @param gridModel List (grid) of rows, where each row is list of [Long] identifiers
     * @param imageLoader Function for loading object to given view based on [Long] identifier of the object
     */
    fun setGrid(gridModel: List<List<Long>>, imageLoader: (objectId: Long, view: ImageView) -> Unit) {
        // The reset happens before shownItems is replaced, so the observer compares 0 with the
        // previous grid's count. On the first call shownItems is null, and null never equals 0.
        loadedImagesCounter = 0

        // Rows are only flattened and their shape is never checked. For example [[1, 2, 3], [4]]
        // gives 4 items and uses the 2x2 layout.
        shownItems = gridModel.flatten()

        val objectViewList: List<ImageView>

        // A new grid replaces the previous grid's views, so the lookups below find only its own.
        removeAllViews()

        // Only 4 or 9 items in total are supported. Any other total throws before anything is
        // loaded.
        when(shownItems?.size) {
            4 -> {
                // The layout is inflated into this view, so the findViewById calls below search
                // it.
                ConstraintLayout.inflate(context, R.layout.view_memory_grid, this)
                objectViewList = listOf(findViewById<ImageView>(R.id.first),
                    findViewById<ImageView>(R.id.second),
                    findViewById<ImageView>(R.id.third),
                    findViewById<ImageView>(R.id.fourth)
                )

            }

            9 -> {
                ConstraintLayout.inflate(context, R.layout.view_memory_grid_big, this)
                objectViewList = listOf(findViewById<ImageView>(R.id.firstSmall),
                    findViewById<ImageView>(R.id.secondSmall),
                    findViewById<ImageView>(R.id.thirdSmall),
                    findViewById<ImageView>(R.id.fourthSmall),
                    findViewById<ImageView>(R.id.fifthSmall),
                    findViewById<ImageView>(R.id.sixthSmall),
                    findViewById<ImageView>(R.id.seventhSmall),
                    findViewById<ImageView>(R.id.eightSmall),
                    findViewById<ImageView>(R.id.ninthSmall)
                )

            }

            else -> throw IllegalArgumentException("Unsupported number of items ${shownItems?.size}")
        }

        // Ids and views are paired by position in row-major order. Null ids get no loader call and
        // are left out of the count.
        shownItems?.zip(objectViewList)?.forEach {
            (id, view) -> id?.let { imageLoader.invoke(it, view) }
        }

    }

    /**
     * Set memory grid and start loading images via [imageLoader].
     * [loadedImagesCounter] is updated correctly. This details is hidden by this function.
     * @param gridModel List (grid) of rows, where each row is list of [Long] identifiers
     * @param imageLoaderWithListener Function which load object to given view based on [Long] identifier of
     *        the object and [Action1] listener with one generic argument [Drawable] and no output.
     *        This listener is given to imageLoader and is set as success listener for image loading
     *        and must be called where an object is loaded to given view.
     */
    fun setGrid(gridModel: List<List<Long>>, imageLoaderWithListener: (objectId: Long, view: ImageView, doWhenImageLoaded: Action1<Drawable>) -> Unit) {
        // The counter advances only when the loader calls the given Action1. A loader that never
        // calls it means onAllImagesLoadedListener never fires, and extra calls push the counter
        // past the total.
        setGrid(gridModel) {
            id, view ->
                imageLoaderWithListener(id, view, Action1<Drawable> { ++loadedImagesCounter })
        }
    }

}
