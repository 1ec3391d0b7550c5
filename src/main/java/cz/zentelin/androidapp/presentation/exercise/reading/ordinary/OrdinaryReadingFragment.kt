/*
 * Shows a reading exercise's text items in a flow layout, arranged by the exercise's display mode,
 * with an optional microphone button for recording the reader. Dagger injects the presenter and
 * mic helper in onCreate, and onResume hands this view to the presenter and starts it; the
 * presenter then calls showNextText for each item. Line and column modes keep appending items,
 * while center and random modes replace the previous item and hide it after a delay. The last item
 * shown is kept so a finished recording can be played back with it, and the mic button is moved
 * beside the newest text view.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.ordinary

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.OnClick

import com.google.android.material.floatingactionbutton.FloatingActionButton

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.DisplayMode
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.ExerciseSettings
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.PermissionHelper
import cz.zentelin.androidapp.presentation.common.StreamRecorder
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.MicHelper
import cz.zentelin.androidapp.presentation.exercise.reading.BaseReadingView

import javax.inject.Inject

import org.apmem.tools.layouts.FlowLayout

class OrdinaryReadingFragment : ExerciseFragment(), BaseReadingView {

    @Inject
    lateinit var presenter: OrdinaryReadingPresenter

    @Inject
    lateinit var micHelper: MicHelper

    private var currentTask: TextObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before setBasePresenterData, because that call reads the lateinit
        // presenter and would otherwise throw UninitializedPropertyAccessException.
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build().inject(this)
        setBasePresenterData(presenter)
    }


    override fun getLayout(): Int {
        return R.layout.fragment_reading_ordinary
    }

    override fun onViewBinded(v: View) {
        super.onViewBinded(v)
        initView()
    }

    private fun initView() {
        // Returns early when the root layout is not in the view, so the !! lookups below only run
        // on a bound view.
        view?.findViewById<FlowLayout>(R.id.exercise_root_layout) ?: return

        // Line and column only set the flow orientation, and center changes gravity. Random
        // changes nothing here, because showNextTextRandom positions the layout per item. Any
        // other mode throws.
        when (presenter.getExerciseData().settings().display_mode()) {
            DisplayMode.line -> {
                view!!.findViewById<FlowLayout>(R.id.exercise_root_layout).orientation = FlowLayout.HORIZONTAL
            }
            DisplayMode.column ->
                view!!.findViewById<FlowLayout>(R.id.exercise_root_layout).orientation = FlowLayout.VERTICAL
            DisplayMode.center -> {
                //text in the center pane of the screen
                val params = view!!.findViewById<FlowLayout>(R.id.exercise_root_layout).layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.CENTER
                view!!.findViewById<FlowLayout>(R.id.exercise_root_layout).layoutParams = params
            }
            DisplayMode.random -> {
            }
            else ->
                //TODO this kind of display mode isn't supported yet
                throw UnsupportedOperationException("Unsupported display_mode: " + presenter.getExerciseData().settings().display_mode())
        }
    }

    override fun implementExerciseSettings(settings: ExerciseSettings) {
        super.implementExerciseSettings(settings)
        // The recording setting alone decides whether the mic button is visible.
        if (settings.recording()) {
            view!!.findViewById<FloatingActionButton>(R.id.mic_fab).show()
        } else {
            view!!.findViewById<FloatingActionButton>(R.id.mic_fab).hide()
        }
    }


    override fun onResume() {
        super.onResume()
        presenter.setView(this)
        // Binding runs on every resume and needs the fragment's view to exist here.
        micHelper.bindMicFab(view!!.findViewById(R.id.mic_fab))
        // This comes after setView so the presenter already has a view to deliver items to.
        presenter.startIfNotStarted()
    }

    public override fun onContinueClick() {
        onNextClick()
    }


    @OnClick(R.id.exercise_control_next)
    internal fun onNextClick() {
        presenter.nextClick()
    }

    @OnClick(R.id.mic_button)
    internal fun onMicClick() {
        // Without permissions this only asks for them and records nothing, so the user must tap
        // again after granting.
        if (PermissionHelper.hasAllPermissions(context)) {
            // Recording starts only while an activity is attached; its files directory path is
            // passed to startRecording.
            activity?.filesDir?.absolutePath?.let {
                micHelper.startRecording(it, object : MicHelper.RecordingFinishedListener {
                    override fun onFinished(streamRecorder: StreamRecorder?) {
                        // A null recorder means no playback.
                        if (streamRecorder != null)
                            playRecapAndRecord(streamRecorder)
                    }
                })
            }
        } else {
            PermissionHelper.askForPermissions(activity)
        }
    }

    private fun playRecapAndRecord(streamRecorder: StreamRecorder) {
        // Throws if no text item has been shown yet, because currentTask is set only in
        // showNextText.
        Utils.playRecapAndRecord(this, currentTask!!, streamRecorder)
    }

    override fun onDestroyView() {
        // The presenter is detached before the view is torn down.
        presenter.onDetach()
        micHelper.onDestroy()
        super.onDestroyView()
    }


    override fun showNextText(textObject: TextObject) {
        // Kept so that playRecapAndRecord can pair the recording with the current item.
        currentTask = textObject

        val mode = presenter.getExerciseSettings().display_mode()
        val htmlString = Utils.getTextFromTextObject(textObject, presenter.getExerciseSettings().highlight_syllables())

        if (mode == DisplayMode.line || mode == DisplayMode.column) {
            showNextTextLinear(htmlString)
        } else if (mode == DisplayMode.center) {
            showNextTextCenter(htmlString)
        } else if (mode == DisplayMode.random) {
            showNextTextRandom(htmlString)
        }
        // The 50 ms delay lets the new text view be placed in the layout before the mic is moved
        // to it.
        Handler().postDelayed({ updateMicPosition() }, 50)
    }

    private fun updateMicPosition() {
        if (view?.findViewById<FrameLayout>(R.id.exercise_overlay) != null) {
            val flow = view!!.findViewById<FlowLayout>(R.id.exercise_root_layout)
            //make mic locked to last text_object
            val lastTextView = flow.getChildAt(flow.childCount - 1)

            micHelper.moveMicToView(lastTextView)
        }
    }

    private fun showNextTextCenter(htmlString: String) {
        //text in the center pane of the screen
        val textView = newTextView(htmlString)
        view!!.findViewById<FlowLayout>(R.id.exercise_root_layout).removeAllViews()
        view!!.findViewById<FlowLayout>(R.id.exercise_root_layout).addView(textView)

        // Hidden after SHOW_DELAY_MILLIS; the next item clears the layout with removeAllViews.
        Handler().postDelayed({ textView.visibility = View.GONE }, SHOW_DELAY_MILLIS.toLong())
    }

    private fun showNextTextLinear(htmlString: String) {
        val textView = newTextView(htmlString)
        // Nothing is removed, so items accumulate in the flow.
        view!!.findViewById<FlowLayout>(R.id.exercise_root_layout).addView(textView)
    }

    private fun showNextTextRandom(htmlString: String) {
        //text in the random position of the screen
        val textView = newTextView(htmlString)
        view!!.findViewById<FlowLayout>(R.id.exercise_root_layout).removeAllViews()
        view!!.findViewById<FlowLayout>(R.id.exercise_root_layout).addView(textView)

        val iconTvWidth = resources.getDimension(R.dimen.scalable_grid_2).toInt()
        val buttonHeight = resources.getDimension(R.dimen.grid_12).toInt()
        val padd = resources.getDimension(R.dimen.grid_2).toInt()
        // Estimated width is a per-character dimension times the number of characters left after
        // HTML is stripped, e.g. 5 characters × 20 px = 100 px.
        val textWidth = resources.getDimension(R.dimen.scalable_grid_3).toInt() * Utils.clearHtml(htmlString).length
        // For example, 1080 px overlay − 40 px icon − 100 px text gives xMax = 940, so x is drawn
        // between 1 and 940 and the text stays on screen.
        val xMax = view!!.findViewById<FrameLayout>(R.id.exercise_overlay).width - iconTvWidth - textWidth
        // The bottom button height is subtracted so the text is not placed under the controls.
        val yMax = view!!.findViewById<FrameLayout>(R.id.exercise_overlay).height - buttonHeight

        val xPos = Utils.randInt(1, xMax).toFloat()
        val yPos = Utils.randInt(padd, yMax).toFloat()
        // The whole root layout is moved, not the text view inside it.
        view!!.findViewById<FlowLayout>(R.id.exercise_root_layout).x = xPos
        view!!.findViewById<FlowLayout>(R.id.exercise_root_layout).y = yPos

        Handler().postDelayed({ textView.visibility = View.GONE }, SHOW_DELAY_MILLIS.toLong())
    }

    private fun newTextView(htmlString: String): TextView {
        val textView = componentManager.getTextView(htmlString, context)
        // Padding is in raw pixels, not dp.
        textView.setPadding(16, 0, 16, 0)

        return textView
    }

    companion object {
        /**
         * How long, in milliseconds, a center or random item stays visible.
         */
        private val SHOW_DELAY_MILLIS = 1600

        /**
         * Exercise data and player id are attached through withExerciseData so the base fragment
         * can read them.
         */
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return withExerciseData(OrdinaryReadingFragment(), exerciseData, playerId)
        }
    }
}
