/*
 * Runs a loto-style exercise in which the presenter fills a grid with text cells and the user taps
 * the ones that match a task. The task is shown as text and can also be played as a sound. The
 * task is shown as text, with a sound button. Each call to prepareGrid sizes and clears the grid.
 * Then showItemInGrid places one cell per call, and showTask sets the current task. A tap asks the
 * presenter whether the cell is correct. A correct cell turns green and is locked. A wrong cell
 * turns red and stays locked for 2900 ms. The injection and lifecycle order is the same as in the
 * insert-and-read fragment.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.loto

import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment

import javax.inject.Inject

class LotoFragment : ExerciseFragment(), LotoView {

    companion object {

        /**
         * @return Creates new instance of [LotoFragment]
         */
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return withExerciseData(LotoFragment(), exerciseData, playerId)
        }
    }

    @Inject
    lateinit var presenter: LotoPresenter

    override fun getLayout(): Int {
        return R.layout.fragment_loto
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inject
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build().inject(this)

        setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()

        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onContinueClick() {
        // Unsupported no tasks
    }

    override fun setAboutText(aboutText: String) {
        requireView().findViewById<TextView>(R.id.about_text).text = aboutText
    }

    /**
     * Call this before placing cells for a new grid. The r and c later passed to showItemInGrid
     * should fall within these counts.
     */
    override fun prepareGrid(rowCount: Int, columnCount: Int) {
        val gridLayout = requireView().findViewById<GridLayout>(R.id.grid_layout)
        gridLayout.rowCount = rowCount
        gridLayout.columnCount = columnCount
        // Clearing the children here removes the cells left over from any previous grid.
        requireView().findViewById<GridLayout>(R.id.grid_layout).removeAllViews()
    }

    override fun showItemInGrid(next: TextObject, r: Int, c: Int) {
        val textView = componentManager.getTextView(next.text(), context)
        val params = GridLayout.LayoutParams()

        // With resolveRefs set to true, resourceId points to the theme's borderless selectable
        // background, which gives each cell ripple feedback when tapped.
        val outValue = TypedValue()
        context!!.theme.resolveAttribute(R.attr.selectableItemBackgroundBorderless, outValue, true)
        textView.setBackgroundResource(outValue.resourceId)

        // Cells are square because both sides use the same dimension, with grid_1 as the margin on
        // all four sides. For example, a 64dp item with 8dp margins takes up 80dp each way.
        params.height = activity!!.resources.getDimension(R.dimen.naming_grid_item_size).toInt()
        params.width = activity!!.resources.getDimension(R.dimen.naming_grid_item_size).toInt()
        val m = context!!.resources.getDimension(R.dimen.grid_1).toInt()
        params.rightMargin = m
        params.leftMargin = m
        params.topMargin = m
        params.bottomMargin = m
        params.columnSpec = GridLayout.spec(c)
        params.rowSpec = GridLayout.spec(r)
        textView.layoutParams = params
        textView.gravity = Gravity.CENTER
        // The tag does two jobs: it holds the TextObject the click handler checks, and it doubles
        // as a lock once it is replaced by the marker string.
        textView.tag = next


        textView.setOnClickListener { view ->
            if (getString(R.string.exercise_component_tag_non_settable_text_color) != view.tag) {
                val toCheck = view.tag as TextObject
                val isCorrect = presenter.onItemSelected(toCheck)
                val tv = view as TextView
                if (isCorrect) {
                    // A correct cell stays locked for good, so later taps on it never reach the
                    // presenter again.
                    view.tag = getString(R.string.exercise_component_tag_non_settable_text_color)
                    tv.setTextColor(ResourcesCompat.getColor(resources, R.color.main_green, null))
                } else {
                    // The colour and the TextObject tag are saved before being overwritten, so the
                    // delayed runnable can restore the cell exactly.
                    val prevColor = tv.currentTextColor
                    val prevTag = tv.tag
                    tv.setTextColor(ResourcesCompat.getColor(resources, R.color.negative_state, null))
                    view.tag = getString(R.string.exercise_component_tag_non_settable_text_color)
                    // The Handler binds to the looper of the thread running the click listener.
                    // For example, after a wrong tap at 0 s, taps are ignored until 2.9 s, when
                    // the colour and tag come back and the cell can be tapped again.
                    Handler().postDelayed({
                        tv.setTextColor(prevColor)
                        tv.tag = prevTag
                    }, 2900)
                }
            }

        }
        // A cell's position comes from its row and column specs, not from the order in which cells
        // are added.
        requireView().findViewById<GridLayout>(R.id.grid_layout).addView(textView)
    }

    override fun showTask(task: TextObject) {
        requireView().findViewById<TextView>(R.id.task_text).text = task.text()
        // Each showTask replaces the listener, so the sound button always plays the audio for the
        // most recent task's id.
        requireView().findViewById<ImageView>(R.id.task_sound).setOnClickListener {
            playAudio(task.id())
        }
    }

    override fun setTaskTextVisibility(isVisible: Boolean) {
        // GONE also frees the space the text takes up, whereas INVISIBLE would keep it.
        requireView().findViewById<TextView>(R.id.task_text).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setTaskTextCapital(isCapital: Boolean) {
        requireView().findViewById<TextView>(R.id.task_text).isAllCaps = isCapital
    }

    override fun setTaskSoundVisibility(isVisible: Boolean) {
        requireView().findViewById<ImageView>(R.id.task_sound).visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
