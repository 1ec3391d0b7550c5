/*
 * Drives one word-to-schema task at a time: it loads tasks from GetWordToSchemaUseCase, counts how
 * many options match the task's schema and judges each selection sent by the fragment. found and
 * maxFound are reset for each task in onNewTask and compared after every correct pick. When they
 * meet, the continue button appears and the remaining options are disabled. onNewTask must run
 * before optionSelected, which reads shownTask through !!.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.phonology.GetWordToSchemaUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter

import javax.inject.Inject

import rx.Observer
import rx.functions.Action1

class WordToSchemaPresenter @Inject
constructor(private val wordToSchemaUseCase: GetWordToSchemaUseCase,
            getGlobalSettings: GetGlobalSettingsUseCase,
            playerRepository: PlayerRepository) : StepExercisePresenter<GetWordToSchemaUseCase.WordToSchemaTask, WordToSchemaView>(getGlobalSettings, playerRepository) {

    // The task on screen; optionSelected checks selections against its schema.
    private var shownTask: GetWordToSchemaUseCase.WordToSchemaTask? = null
    private var found: Int = 0
    // Number of options in shownTask that match its schema, the target found must reach.
    private var maxFound: Int = 0

    override fun getTaskStreamSource(): Action1<Observer<MutableList<GetWordToSchemaUseCase.WordToSchemaTask>>> {
        // The use case gets the raw exercise data plus count, per_scheme and enable_lengths from
        // the settings, and emits the task list into observer.
        return Action1 { observer -> wordToSchemaUseCase.getTaskList(exerciseData.data(), exerciseData.settings().count(), exerciseData.settings().per_scheme(), exerciseData.settings().enable_lengths(), observer) }
    }

    override fun onNewTask(task: GetWordToSchemaUseCase.WordToSchemaTask) {
        val settings = exerciseSettings
        onView { view ->
            val instruction = settings.instruction() ?: ""
            view.showInstruction(instruction)
        }

        Utils.notNull(view, "view == null")

        shownTask = task
        found = 0
        maxFound = 0

        // For example, four options of which two match set maxFound to 2, so the counter starts at
        // 0 out of 2.
        for (option in task.options) {
            if (wordToSchemaUseCase.hasSchema(task.schema, option)) {
                maxFound++
            }
        }

        onView { view ->
            view.hideContinueBtn()

            view.showTask(task)

            val currentFound = found
            val outOf = exerciseSettings.label_out_of() ?: ""
            val totalOfFound = maxFound
            view.showFoundCounter(currentFound, outOf, totalOfFound)

            view.scrollToTheTop()
        }
    }

    fun onContinue() {
        nextTask()
    }

    fun optionSelected(option: TextObject): Boolean {
        Utils.notNull(view, "view == null")

        // Throws NullPointerException if no task has been shown yet.
        val hasSchema = wordToSchemaUseCase.hasSchema(shownTask!!.schema, option)

        if (hasSchema) {
            showPraiseMessage()
            addCorrectAction()
            // Incremented before the view callback so the counter shows the new count.
            found++

            onView({ view ->
                val currentFound = found
                val outOf = exerciseSettings.label_out_of() ?: ""
                val totalFound = maxFound
                view.showFoundCounter(currentFound, outOf, totalFound)
                // Reaching maxFound ends the task: continue is shown and every option stops
                // reacting to taps.
                if (found == maxFound) {
                    view.showContinueBtn()
                    view.disableAllOptions()

                    setContinueBtnTextContinue()
                }
            })
        } else {
            // A wrong pick only shows the fail message and records an incorrect action; found
            // stays unchanged.
            showFailMessage()
            addIncorrectAction()
        }

        // The fragment uses this result to choose the positive or negative background.
        return hasSchema
    }

}
