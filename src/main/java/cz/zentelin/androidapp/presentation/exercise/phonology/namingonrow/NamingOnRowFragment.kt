/*
 * Shows a grid of exercise items and plays each item's audio when it is tapped. Dependencies are
 * injected in onCreate and the presenter is handed to the base class. The presenter gets this view
 * in onResume, is detached in onDestroyView, and finishes the exercise when Continue is clicked.
 * The presenter drives the drawing: it calls prepareGrid once, then calls showItemInGrid for each
 * cell.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import javax.inject.Inject

class NamingOnRowFragment : ExerciseFragment(), NamingOnRowView {

    companion object {
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return withExerciseData(NamingOnRowFragment(), exerciseData, playerId)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_naming_on_row
    }

    @Inject
    lateinit var presenter: NamingOnRowPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inject all dependencies
        val component = DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent).build()
        component.inject(this)

        // The presenter is lateinit, so this call must come after inject; reading it earlier would
        // throw UninitializedPropertyAccessException.
        super.setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()

        // Continue working on presenter restore
        presenter.setView(this)
        // The view is set before starting so that the presenter has a view when the task list
        // loads and it begins drawing the grid.
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        // Detaching here mirrors setView in onResume, so the presenter stops using this view
        // before it is torn down.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onContinueClick() {
        presenter.finish()
    }

    /**
     * Sizes the grid and clears earlier children, so a repeated load does not add items on top of
     * old ones; view!! throws if the fragment has no view yet.
     */
    override fun prepareGrid(row: Int, col: Int) {
        val gridLayout = view!!.findViewById<GridLayout>(R.id.grid_layout)
        gridLayout.rowCount = row
        gridLayout.columnCount = col
        gridLayout.removeAllViews()
    }

    override fun showItemInGrid(item: TextObject, row: Int, col: Int, isSettingsImage: Boolean) {
        // Image mode shows the picture for the item's id, and text mode shows its text.
        val view: View = if (isSettingsImage) prepareImageView(item) else prepareTextView(item)

        view.setOnClickListener { playAudio(item.id()) }

        // Every cell is a square whose width and height come from the same dimension, with equal
        // margins on all sides.
        val lp = GridLayout.LayoutParams()
        lp.height = requireActivity().resources.getDimension(R.dimen.naming_grid_item_size).toInt()
        lp.width = requireActivity().resources.getDimension(R.dimen.naming_grid_item_size).toInt()
        val margins = requireContext().resources.getDimension(R.dimen.scalable_grid_1).toInt()
        lp.setMargins(margins, margins, margins, margins)
        // Explicit specs put the view in the given cell whatever the order of addView calls, for
        // example row 1, column 2.
        lp.columnSpec = GridLayout.spec(col)
        lp.rowSpec = GridLayout.spec(row)
        view.layoutParams = lp

        requireView().findViewById<GridLayout>(R.id.grid_layout).addView(view)
    }

    private fun prepareImageView(item: TextObject): View {
        val view = ImageView(context)
        setImage(item.id(), view)
        return view
    }

    private fun prepareTextView(item: TextObject): TextView {
        val view = componentManager.getTextView(item.text(), context)
        view.gravity = Gravity.CENTER
        return view
    }
}
