/*
 * Shows a sentence-ordering exercise as a reorderable list and passes the user's actions to an
 * injected presenter, which drives the screen back through the view callbacks. The adapter, the
 * touch callback and the ItemTouchHelper are lazy values that build on one another: the helper
 * wraps the callback, and the callback wraps the adapter. Injection happens in onCreate and the
 * list is wired in onViewCreated. The presenter is attached in onResume and detached in
 * onDestroyView.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.listhelper.OnStartDragListener
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.listhelper.SimpleItemTouchHelperCallback

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_sentence_ordering.*

class SentenceOrderingFragment : ExerciseFragment(), SentenceOrderingView, OnStartDragListener {

    // Injected in onCreate, so it is set before setBasePresenterData and before onResume uses it.
    @Inject lateinit var presenter: SentenceOrderingPresenter

    // Takes this fragment, which is also the OnStartDragListener whose onStartDrag turns an item's
    // drag request into itemTouchHelper.startDrag.
    private val sentenceAdapter by lazy { SentenceListAdapter(this@SentenceOrderingFragment) }
    private val touchCallback by lazy {
        SimpleItemTouchHelperCallback(sentenceAdapter).apply {
            // Drag and swipe both start off; the presenter turns drag on only in the shuffled
            // step, through setDragEnabled.
            setDragEnabled(false)
            setSwipeEnabled(false)
        }
    }
    // The first access also creates touchCallback, which in turn creates the adapter.
    private val itemTouchHelper by lazy { ItemTouchHelper(touchCallback) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)
        // Comes after inject because it needs the injected presenter.
        setBasePresenterData(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sentence_list.setHasFixedSize(true)

        // use the sentenceAdapter
        sentence_list.adapter = sentenceAdapter

        // use a linear layout manager
        sentence_list.layoutManager = LinearLayoutManager(activity)

        // The helper now handles moves on the list, but it reacts to drags only while the
        // callback's drag flag is on.
        itemTouchHelper.attachToRecyclerView(sentence_list)
    }


    override fun onResume() {
        super.onResume()
        // setView comes before startIfNotStarted because the presenter's steps check that a view
        // is present.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        // The presenter is detached before super tears down the view.
        presenter.onDetach()
        super.onDestroyView()
    }

    //region Presenter callbacks
    override fun onContinueClick() {
        // The adapter holds the user's order after any drags; the presenter either shuffles or
        // checks this order.
        val data = sentenceAdapter.data
        presenter.onContinue(data)
    }

    override fun showExercise(sentences: List<String>, authorText: String) {
        // The component manager is handed over before the new list replaces the old data.
        sentenceAdapter.setComponentManager(componentManager)
        sentenceAdapter.data = sentences
        author_view.text = authorText
    }

    override fun showAboutText(aboutText: String) {
        about_text.text = aboutText
    }

    override fun setDragEnabled(dragEnabled: Boolean) {
        touchCallback.setDragEnabled(dragEnabled)
    }

    override fun showGuessResults(isCorrectPlaceList: List<Boolean>) {
        // Results are marked by position, so the flags must follow the order the adapter currently
        // holds.
        for ((index, isCorrectPlace) in isCorrectPlaceList.withIndex()) {
            sentenceAdapter.setResultState(index, isCorrectPlace)
        }
    }

    override fun showClearResults() {
        sentenceAdapter.clearResultStates()
    }
    //endregion

    //region Adapter callbacks
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }
    //endregion

    companion object {
        /**
         * Returns the fragment with the exercise data and player id attached by the base class
         * helper.
         */
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return withExerciseData(SentenceOrderingFragment(), exerciseData, playerId)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_sentence_ordering
    }
}
