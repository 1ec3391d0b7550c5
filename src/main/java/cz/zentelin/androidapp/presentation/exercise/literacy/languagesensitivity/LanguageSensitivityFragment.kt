/*
 * Renders a language-sensitivity exercise: a sentence in which some words are hidden behind
 * placeholders, plus a shuffled single-choice list of answer cards. Dagger injects the presenter
 * in onCreate, and onResume attaches this fragment as its view and starts it. The presenter drives
 * the screen through the view methods below, and card taps and the continue button report back to
 * it. Placeholders are addressed by their position among placeholder children only, so
 * showOptionSet and showSolution depend on the layout built by showExercise.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.SensitivityOptionSet
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.SensitivityTaskWord
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.childrenList
import cz.zentelin.androidapp.presentation.common.hide
import cz.zentelin.androidapp.presentation.common.show
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioCardView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.WordPlaceholderView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_language_sensitivity.view.*

class LanguageSensitivityFragment : ExerciseFragment(), LanguageSensitivityView {

    companion object {

        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {

            val fragment = LanguageSensitivityFragment()
            return withExerciseData(fragment, exerciseData, playerId)
        }
    }

    @Inject
    internal lateinit var presenter: LanguageSensitivityPresenter

    override fun getLayout() = R.layout.fragment_language_sensitivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before setBasePresenterData, because reading the lateinit presenter
        // earlier would throw.
        DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent)
            .build()
            .inject(this)
        setBasePresenterData(presenter)
    }

    override fun onResume() {
        super.onResume()

        // The view is set before start so the presenter has a target for its first calls; both run
        // on every resume.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        // Detaching before the base teardown stops the presenter from calling into a view that is
        // being destroyed.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun showExercise(taskWordList: List<SensitivityTaskWord>) {
        // Clearing first keeps repeated calls from appending a second copy of the sentence.
        view!!.taskWordGroup.removeAllViews()
        taskWordList.forEach { (word, guessMe) ->
            val wordView = if (guessMe) {
                // Hidden words are padded on both sides while visible ones only get a trailing
                // space, so "cat" becomes " cat " inside a placeholder and "cat " outside.
                val contentView = componentManager.getTextView(" $word ", context)

                WordPlaceholderView(context!!).apply {
                    setInnerView(contentView)
                    // Placeholders start hidden; showSolution reveals them.
                    hideInside()
                }
            } else {
                componentManager.getTextView("$word ", context)
            }
            view!!.taskWordGroup.addView(wordView)
        }
    }

    override fun showAnnotation(annotationText: String) {
        view!!.annotation.show()
        view!!.annotation.text = "($annotationText)"
    }

    override fun hideAnnotation() {
        view!!.annotation.hide()
    }

    override fun showOptionSet(optionSet: SensitivityOptionSet, guessWordIndex: Int) {
        view!!.choiceList.removeAllViews()

        // The options are reshuffled on every call, so their order changes each time the set is
        // shown.
        for (option in optionSet.options().shuffled()) {
            val optionView = componentManager.getContentRadioCardView(context) as ContentRadioCardView
            bindOption(optionView, option)

            view!!.choiceList.addChoice(optionView)

            handleSoundImageClick(option, optionView)
        }

        view!!.choiceList.apply {
            selectMode = ContentChoiceGroup.SELECT_MODE_SINGLE
            // The cast relies on bindOption having stored the option's TextObject as the card's
            // tag.
            setOnChoiceSelectedListener { view ->
                presenter.selectedChoice(view.tag as TextObject)
            }
        }
        // guessWordIndex counts placeholders only: with words [a, X, b, Y], where X and Y are
        // hidden, index 1 activates Y.
        activateGuessWord(view!!.taskWordGroup, guessWordIndex)
    }

    private fun handleSoundImageClick(option: TextObject, optionView: ContentRadioCardView) {
        if (audioExists(option.id())) {
            optionView.contentDrawableImageView.setOnClickListener {
                // In the default state a tap on the icon acts as a card tap, so it selects the
                // card. Later taps play the option's audio.
                if (optionView.radioState != ContentRadioView.RADIO_STATE_DEFAULT) {
                    playAudio(option.id())
                } else {
                    optionView.performClick()
                }
            }
        }
    }

    // Options without audio get the disabled icon, and handleSoundImageClick attaches no listener
    // to their icon.
    private fun getSoundIcon(id: Long) =
        ResourcesCompat.getDrawable(
            context!!.resources, if (audioExists(id)) {
                R.drawable.ic_sound_button
            } else {
                R.drawable.ic_sound_button_disabled
            }, null
        )

    override fun onContinueClick() {
        presenter.confirmChoice()
    }

    override fun showHintMessage(msg: String) {
        view!!.hint.text = msg
    }

    override fun setOptionState(selectedTextObject: TextObject, isCorrect: Boolean) {
        // Every child is cast to ContentRadioView, and the card is matched by the TextObject id in
        // its tag. If no card matches, nothing changes.
        view!!.choiceList.childrenList
            .map { it as ContentRadioView }
            .firstOrNull { (it.tag as TextObject).id() == selectedTextObject.id() }
            ?.radioState = if (isCorrect) {
            // A correct answer gets state 2 and a wrong one gets state 3.
            2
        } else {
            3
        }
    }

    private fun bindOption(radioView: ContentRadioView, optionTextObject: TextObject) {
        radioView.contentText = optionTextObject.text()
        radioView.tag = optionTextObject
        radioView.contentDrawable = getSoundIcon(optionTextObject.id())
    }

    private fun activateGuessWord(viewGroup: ViewGroup, guessWordIndex: Int) {
        // Non-placeholder children are skipped, so i is the placeholder's ordinal and not its
        // position among all words.
        viewGroup.childrenList.filterIsInstance<WordPlaceholderView>()
            .forEachIndexed { i, placeholderView ->
                if (i == guessWordIndex) {
                    placeholderView.activate()
                } else {
                    placeholderView.deactivate()
                }
            }
    }

    override fun showSolution(guessWordIndex: Int) {
        view!!.taskWordGroup.childrenList.filterIsInstance<WordPlaceholderView>()
            .forEachIndexed { i, placeholderView ->
                if (i <= guessWordIndex) {
                    placeholderView.showInside()
                } else {
                    placeholderView.hideInside()
                }
            }
    }
}
