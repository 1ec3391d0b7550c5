/*
 * Shows a sorting exercise where the player drags items in two or three columns so that the items
 * in each row belong together. The presenter supplies the column contents through showTaskPage.
 * The fragment builds one card per item, tags it with its TextObject, and on evaluation reads the
 * tags back column by column in getTuples. In pair mode, results recolor each row's cards. In
 * triplet mode, evaluation runs whenever a drag settles, and correct rows fade out and are
 * removed.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.forEach
import androidx.core.view.get
import com.jmedeisis.draglinearlayout.DragLinearLayout
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.rotateSideways
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.getChildrenList
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioCardView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView
import javax.inject.Inject

class TupleSortingFragment : ExerciseFragment(), TupleSortingView {

    @Inject
    internal lateinit var presenter: TupleSortingPresenter

    /**
     * Computed once, on first access, so presenter.contentType must already be set (done in
     * onCreate) and the view must exist. In pair mode the third column is hidden and left out, so
     * every row-wise loop below touches two columns instead of three.
     */
    private val colLayouts by lazy {
        if (presenter.contentType == PAIRS) {
            requireView().findViewById<MyDragLayout>(R.id.thirdColumn).visibility = View.GONE
            listOf(
                    requireView().findViewById<MyDragLayout>(R.id.firstColumn),
                    requireView().findViewById<MyDragLayout>(R.id.secondColumn)
            )
        } else {
            listOf(
                    requireView().findViewById<MyDragLayout>(R.id.firstColumn),
                    requireView().findViewById<MyDragLayout>(R.id.secondColumn),
                    requireView().findViewById<MyDragLayout>(R.id.thirdColumn)
            )
        }
    }

    override fun getLayout() = R.layout.fragment_tuple_sorting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because setBasePresenterData and the next line use the
        // lateinit presenter, which throws if it is read before it is assigned.
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build().inject(this)
        setBasePresenterData(presenter)
        // Missing arguments or a missing key both fall back to pair mode.
        presenter.contentType = arguments?.getInt(ARG_CONTENT_TYPE, PAIRS) ?: PAIRS
    }

    override fun onResume() {
        super.onResume()
        presenter.setView(this)
        presenter.startIfNotStarted()
        // This may be the first access to colLayouts. It hands each column the scroll view on
        // every resume.
        colLayouts.forEach { it.containerScrollView = requireView().findViewById(R.id.scrollView) }
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    //region MVP VIEW

    override fun showHintMsg(msg: String) {
        val hintTextView = requireView().findViewById<TextView>(R.id.hintText)
        hintTextView.text = msg
    }

    override fun showTaskPage(taskModel: TupleSortingViewModel) {
        // zip stops at the shorter list, so any columns beyond the available layouts (two in pair
        // mode) are not shown.
        taskModel.sortableColumns.zip(colLayouts).forEach { (col, layout) ->
            layout.removeAllViews()
            col.items
                    .map { createContentRadioCardView(it, col.itemType) }
                    .forEach {
                        // The card is passed as both the child and its own drag handle, so the
                        // whole card can be dragged.
                        layout.addDragView(it, it)
                    }
        }
        // This runs after the cards are added, because adaptLayouts only adjusts existing
        // children.
        colLayouts.forEach { adaptLayouts(it) }
        setDraggingEnabled(true)
        // Triplets have no separate check step: every settled drag sends the current rows to the
        // presenter.
        if (presenter.contentType == TRIPLETS) {
            colLayouts.forEach {
                it.onSettleListener = {
                    presenter.evaluate(getTuples())
                }
            }
        }
    }

    override fun showEvaluation(correctnessStatuses: List<Boolean>) {
        // The same rowIndex is used in every column, so this relies on all columns holding the
        // same number of cards.
        fun setRowState(rowIndex: Int, state: Int) {
            colLayouts.forEach { col ->
                (col.getChildrenList()[rowIndex] as ContentRadioCardView).setRadioState(state)
            }
        }

        // All cards stay disabled during the 800 ms fade. The card is removed only when its
        // animation ends, so the child indices of other rows stay valid while the loop below is
        // still running.
        fun hideItemRow(rowIndex: Int) {
            setDraggingEnabled(false)
            colLayouts.forEach { col ->
                val itemToRemove = col.getChildrenList()[rowIndex] as ContentRadioCardView
                itemToRemove.animate()
                        .alpha(0f)
                        .setDuration(800L)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                col.removeView(itemToRemove)
                                setDraggingEnabled(true)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            override fun onAnimationStart(animation: Animator) {
                            }
                        })
                        ?.start()
            }
        }

        // For example, [true, false] in pair mode marks row 0 positive and row 1 negative. In
        // triplet mode, row 0 fades out and row 1 stays as it is.
        correctnessStatuses.forEachIndexed { index, wasCorrect ->
            val state = if (wasCorrect) ContentRadioView.RADIO_STATE_POSITIVE else ContentRadioView.RADIO_STATE_NEGATIVE
            if (presenter.contentType == PAIRS) {
                setRowState(index, state)
            } else if (wasCorrect) {
                hideItemRow(index)
            }
        }
    }

    override fun clearEvaluation() {
        // Resets every card in every visible column to the default radio state.
        colLayouts.allColItems().forEach { it.setRadioState(ContentRadioView.RADIO_STATE_DEFAULT) }
    }

    override fun onContinueClick() {
        presenter.evaluate(getTuples())
    }

    //endregion

    private fun getTuples(): List<List<TextObject>> {
        // Each column yields its cards' TextObject tags in the current on-screen order. These
        // column lists are passed through rotateSideways before the presenter evaluates them.
        return colLayouts.map { col ->
            col.getChildrenList().map { view ->
                view.tag as TextObject
            }
        }.rotateSideways()
    }

    private fun createContentRadioCardView(textObject: TextObject, itemType: ColumnItemType): ContentRadioCardView {
        return ContentRadioCardView(context).apply {
            setRadioState(ContentRadioView.RADIO_STATE_DEFAULT)
            // The tag is how getTuples later recovers the item behind each card.
            tag = textObject
            setSmall(true)
            when (itemType) {
                ColumnItemType.TEXT -> {
                    // Only text cards are registered with the component manager.
                    getComponentManager().registerContentRadioView(this)
                    setContentText(textObject.text())
                    setContentDrawableVisibility(View.GONE)
                }
                ColumnItemType.SOUND -> {
                    setContentDrawable(ResourcesCompat.getDrawable(this@TupleSortingFragment.context!!.resources, R.drawable.ic_sound_button, null))
                    setContentTextVisibility(View.GONE)
                    // Sound cards show just an icon. Tapping the card plays the audio for the
                    // item's id.
                    setOnClickListener { playAudio(textObject.id()) }
                }
                ColumnItemType.IMG -> {
                    setImage(textObject.id(), contentDrawableImageView)
                    setContentTextVisibility(View.GONE)
                    setContentDrawableVisibility(View.VISIBLE)
                }
            }
        }
    }

    private fun setDraggingEnabled(draggingEnabled: Boolean) {
        // Disabling each card is what blocks dragging here, covering the cards in all visible
        // columns.
        colLayouts.allColItems().forEach { it.isEnabled = draggingEnabled }
    }

    /**
     * Clears each card's own vertical margins and moves that spacing onto its first child, which
     * also gets a mode-dependent width. For example, a small card width of 100 px gives 225 px in
     * pair mode and 160 px in triplet mode.
     */
    private fun adaptLayouts(colLayout: DragLinearLayout) {
        //remove vertical margins
        colLayout.forEach {
            // This cast throws if a column holds any view other than a ContentRadioCardView.
            it as ContentRadioCardView
            with(it.layoutParams as ViewGroup.MarginLayoutParams) {
                setMargins(leftMargin, 0, rightMargin, 0)
            }
            //increase width of the card content according to mode
            val width = (resources.getDimension(R.dimen.card_content_radio_width_small)
                    * if (presenter.contentType == PAIRS) PAIRS_WIDTH_COEFFICIENT else TRIPLES_WIDTH_COEFFICIENT).toInt()
            it[0].layoutParams.width = width
            //add vertical margins to the card content
            with(it[0].layoutParams as ViewGroup.MarginLayoutParams) {
                // grid_1 is applied above and below the card content, replacing the zeroed outer
                // margins.
                val margin = resources.getDimensionPixelSize(R.dimen.grid_1)
                setMargins(leftMargin, margin, rightMargin, margin)
            }
        }
    }

    /**
     * Colors the inner_layout of every card in the visible columns. Cards created later by
     * showTaskPage do not get this color.
     */
    fun changeContentRadioCardsBackgroundColor(@ColorInt color: Int) {
        colLayouts.forEach {
            it.getChildrenList().forEach {
                (it as ContentRadioCardView).findViewById<LinearLayout>(R.id.inner_layout).setBackgroundColor(color)
            }
        }
    }

    /**
     * The cards come back in column order: all of the first column, then the second, and so on.
     */
    private fun List<MyDragLayout>.allColItems(): List<ContentRadioCardView> {
        return this.flatMap {
            it.getChildrenList()
        }.map {
            it as ContentRadioCardView
        }
    }

    companion object {
        const val PAIRS = 1

        const val TRIPLETS = 2

        const val ARG_CONTENT_TYPE = "ARG_CONTENT_TYPE"

        const val PAIRS_WIDTH_COEFFICIENT = 2.25

        const val TRIPLES_WIDTH_COEFFICIENT = 1.6

        @Retention
        annotation class ContentType

        fun newInstance(exerciseData: ExerciseData, playerId: Long, @ContentType contentType: Int): ExerciseFragment {
            val fragment = TupleSortingFragment()
            // The content type travels in the arguments so that onCreate can read it back when the
            // fragment is created.
            fragment.arguments = Bundle().apply { putInt(ARG_CONTENT_TYPE, contentType) }
            return withExerciseData(fragment, exerciseData, playerId)
        }
    }
}
