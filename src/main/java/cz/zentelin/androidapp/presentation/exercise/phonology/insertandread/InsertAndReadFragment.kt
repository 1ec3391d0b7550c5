/*
 * Shows a free-text exercise: the user types into a hidden form and copies its text into a display
 * view. onCreate injects the presenter and passes it to the base class. onResume attaches the view
 * and starts the presenter, and onDestroyView detaches it, so each resume attaches it again.
 * onViewCreated labels the show button from the presenter's settings. Two click handlers open or
 * close the form and copy its text out.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.insertandread

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.OnClick

import com.google.android.material.button.MaterialButton

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.EditTextBackEvent
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment

import javax.inject.Inject

class InsertAndReadFragment : ExerciseFragment(), InsertAndReadView {

    companion object {

        /**
         * @return Creates new instance of [InsertAndReadFragment]
         */
        fun newInstance (exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return withExerciseData(InsertAndReadFragment(), exerciseData, playerId)
        }
    }

    @Inject
    lateinit var presenter: InsertAndReadPresenter

    override fun getLayout(): Int {
        return R.layout.fragment_insert_and_read
    }

    override fun onContinueClick() {
        // Unsupported no tasks
    }

    /**
     * Injection must come before setBasePresenterData, because reading the lateinit presenter
     * before it is set throws UninitializedPropertyAccessException.
     */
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

        // The view is attached before startIfNotStarted, so the presenter has a view to talk to
        // when it starts.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This reads the presenter, which is safe here because onCreate has already injected it
        // before onViewCreated runs.
        requireView().findViewById<MaterialButton>(R.id.show_inserted_text_btn).text =
                presenter.exerciseSettings.label_display_text()
    }

    override fun onDestroyView() {
        // Detaching comes before super.onDestroyView(), so the presenter lets go of the view while
        // the views still exist.
        presenter.onDetach()
        super.onDestroyView()
    }

    /**
     * Must only be called while the view exists, because requireView() throws
     * IllegalStateException otherwise.
     */
    fun changeInsertTextFormBackgroundColor(color: Int) {
        requireView().findViewById<EditTextBackEvent>(R.id.insert_text_form).setBackgroundColor(color)
    }

    @OnClick(R.id.show_inserted_text_layout_btn)
    fun showInsertForm() {
        val ll = requireView().findViewById<LinearLayout>(R.id.insert_text_form_layout)
        // This is a toggle: VISIBLE becomes GONE, and any other state (GONE or INVISIBLE) becomes
        // VISIBLE.
        if (ll.visibility == View.VISIBLE) {
            ll.visibility = View.GONE
        } else {
            ll.visibility = View.VISIBLE
        }
    }

    @OnClick(R.id.show_inserted_text_btn)
    fun showInsertText() {
        val et = requireView().findViewById<EditTextBackEvent>(R.id.insert_text_form)
        // If nothing was typed this is an empty string, which clears the shown text. The form is
        // then hidden again in either case.
        val text = et.text.toString()

        val toShow = requireView().findViewById<TextView>(R.id.showed_text)
        toShow.text = text

        val ll = requireView().findViewById<LinearLayout>(R.id.insert_text_form_layout)
        ll.visibility = View.GONE
    }
}
