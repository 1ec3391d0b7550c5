/*
 * Hosts the fix-pattern reading exercise. Each text that FixPatternReadingPresenter sends through
 * showNextText is appended below the earlier ones, and the mic button is then moved next to it.
 * The mic button records the reader when the exercise settings allow recording. Dagger injection
 * in onCreate must happen before the presenter is used, and onResume attaches the fragment as the
 * view before the exercise starts.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.fixpattern

import android.os.Bundle
import android.os.Handler
import android.view.View

import butterknife.OnClick

import cz.zentelin.androidapp.R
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

import kotlinx.android.synthetic.main.fragment_reading_fix_pattern.*

class FixPatternReadingFragment : ExerciseFragment(), BaseReadingView {

    @Inject
    lateinit var presenter: FixPatternReadingPresenter

    @Inject
    lateinit var micHelper: MicHelper

    private var currentTask: TextObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, since presenter and micHelper are lateinit and
        // setBasePresenterData reads presenter.
        DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent)
            .build()
            .inject(this)
        setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()
        // The view is attached before startIfNotStarted, so the first text the presenter sends can
        // reach showNextText.
        presenter.setView(this)
        presenter.startIfNotStarted()

        micHelper.bindMicFab(mic_fab)
    }

    override fun implementExerciseSettings(settings: ExerciseSettings) {
        super.implementExerciseSettings(settings)
        // The mic button is visible only when the settings enable recording.
        if (settings.recording()) {
            mic_fab.show()
        } else {
            mic_fab.hide()
        }
    }

    @OnClick(R.id.mic_fab)
    fun onMicClick() {
        if (PermissionHelper.hasAllPermissions(context)) {
            // Recording starts only with a live activity and a resolvable files directory path;
            // otherwise the click does nothing.
            activity?.let { nonNullActivity ->
                nonNullActivity.filesDir
                    ?.absolutePath
                    ?.let { proofedFilesDirPath ->
                        micHelper.startRecording(
                            proofedFilesDirPath,
                            object : MicHelper.RecordingFinishedListener {
                                override fun onFinished(recorder: StreamRecorder?) {
                                    // A null recorder skips playback.
                                    recorder?.let {
                                        playRecapAndRecord(it)
                                    }
                                }
                            })
                    }
            }
        } else {
            PermissionHelper.askForPermissions(activity)
        }
    }

    private fun playRecapAndRecord(streamRecorder: StreamRecorder) {
        // This relies on showNextText having set currentTask, and throws if no text has been shown
        // yet.
        Utils.playRecapAndRecord(this, currentTask!!, streamRecorder)
    }

    override fun onDestroyView() {
        // The presenter is detached and mic resources are released before the views are torn down.
        presenter.onDetach()
        micHelper.onDestroy()
        super.onDestroyView()
    }

    override fun onContinueClick() {
        presenter.nextClick()
    }

    override fun showNextText(textObject: TextObject) {
        currentTask = textObject
        val tv = componentManager.getTextView(
            Utils.getTextFromTextObject(textObject, presenter.getExerciseSettings().highlight_syllables()),
            context
        )
        // Texts build up in content_layout rather than replacing one another.
        content_layout.addView(tv)

        // The 50 ms delay gives the new TextView time to be laid out, so its height and the
        // container sizes are measured before scrolling.
        Handler().postDelayed({
            scrollIfNeeded(tv)
            if (isScrollViewScrollbale()) {
                micHelper.moveMicToView(scroll_layout)
            } else {
                micHelper.moveMicToView(tv)
            }
        }, 50)
    }

    private fun isScrollViewScrollbale(): Boolean {
        // For example, a 800 px scroll view with 50 px top and bottom padding is scrollable once
        // the content is taller than 700 px, and the mic then anchors to the scroll view instead
        // of the text.
        return scroll_layout.height < content_layout.height + scroll_layout.paddingTop + scroll_layout.paddingBottom
    }

    private fun scrollIfNeeded(addedView: View) {
        // Scrolls down by twice the new view's height, so a 60 px text scrolls 120 px, and
        // ScrollView stops at the end of its content.
        scroll_layout.smoothScrollBy(0, addedView.height * 2)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_reading_fix_pattern
    }

    companion object {
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return ExerciseFragment.withExerciseData(FixPatternReadingFragment(), exerciseData, playerId)
        }
    }
}
