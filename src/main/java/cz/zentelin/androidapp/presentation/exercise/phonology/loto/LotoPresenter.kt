/*
 * Runs a loto exercise. It loads rowCount × columnCount text items and lays them out in a grid. It
 * then asks for them one at a time in shuffled order, checking each pick against currentTask.
 * onTaskListLoaded must run before onItemSelected, because it sets showedTaskList, showedTaskIter
 * and currentTask. Correct picks raise finishedTasks and move the iterator on. Wrong picks raise
 * incorrectActions, which lowers the final percent.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.loto

import android.media.MediaPlayer
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter
import javax.inject.Inject
import rx.Observer
import rx.functions.Action0
import rx.functions.Action1

class LotoPresenter @Inject constructor(
    private val getTextStreamUseCase: GetTextStreamUseCase,
    getGlobalSettingsUseCase: GetGlobalSettingsUseCase,
    playerRepository: PlayerRepository
) : ExercisePresenter<TextObject, LotoView>(getGlobalSettingsUseCase, playerRepository) {

    /**
     * layout_dimensions is read as columns first, then rows, so "4x3" gives 4 columns and 3 rows;
     * a null setting falls back to 3 columns and 2 rows.
     */
    private val columnCount by lazy { exerciseData.settings().layout_dimensions()?.split("x")?.get(0)?.toInt() ?: 3 }
    private val rowCount by lazy { exerciseData.settings().layout_dimensions()?.split("x")?.get(1)?.toInt() ?: 2 }
    private var showedTaskList: ArrayList<TextObject>? = null
    private var showedTaskIter: Iterator<TextObject>? = null
    private var currentTask: TextObject? = null

    private var finishedTasks: Int = 0
    private var incorrectActions: Float = 0f

    override fun getTaskStreamSource(): Action1<Observer<List<TextObject>>> {
        // One item is requested per grid cell, so the default layout asks for 3 × 2 = 6 texts.
        val size = rowCount * columnCount
        return Action1 { observer ->
            getTextStreamUseCase.getTextList(exerciseData.data(), size, false, observer)
        }
    }

    override fun onTaskListLoaded(taskList: List<TextObject>) {
        Utils.notNull(view, "View == null")
        setContinueBtnTextFinish()
        onView {
            it.showContinueBtn()
        }
        onView {
            it.prepareGrid(rowCount, columnCount)
        }
        val tasksIter = taskList.iterator()
        showedTaskList = ArrayList<TextObject>()
        for (row in 0 until rowCount) {
            for (column in 0 until columnCount) {
                // The loaded list must hold at least rowCount × columnCount items, because next()
                // is called once per cell.
                val task = tasksIter.next()
                view!!.showItemInGrid(task, row, column)
                showedTaskList!!.add(task)
            }
        }
        view!!.hideContinueBtn()
        // Shuffling makes the order in which items are asked differ from the order they sit in the
        // grid.
        showedTaskList!!.shuffle()
        showedTaskIter = showedTaskList!!.iterator()
        val task = showedTaskIter!!.next()
        showTask(task)
    }

    private fun showTask(task: TextObject) {
        currentTask = task
        onView {
            it.setTaskTextVisibility(exerciseSettings.show_actual_item())
            it.setTaskSoundVisibility(exerciseSettings.sound_on())
            it.setTaskTextCapital(exerciseSettings.mode() == "case")
            it.showTask(task)
            if (exerciseSettings.sound_on()) {
                it.playAudio(task.id())
                it.setAboutText(exerciseSettings.instruction_sound() ?: "")
            } else {
                it.setAboutText(exerciseSettings.instruction_text() ?: "")
            }
        }
    }

    fun onItemSelected(selectedItem: TextObject): Boolean {
        val correct = isCorrect(currentTask, selectedItem)
        val onSound = exerciseSettings.sound_on()
        if (onSound) {
            onView {
                // With sound on, praise or fail feedback waits until the selected item's audio
                // finishes; with sound off it is shown at once further below.
                it.playAudio(selectedItem.id(), MediaPlayer.OnCompletionListener {
                    if (correct) {
                        showPraiseMessage()
                    } else {
                        showFailMessage()
                    }
                })
            }
        }

        if (correct) {
            if (!onSound) {
                showPraiseMessage()
            }
            finishedTasks++
            updateProgress()
            // Each correct pick moves to the next shuffled task after a short delay; after the
            // last one, the partial result is shown instead.
            if (showedTaskIter!!.hasNext()) {
                afterMomentState(Action0 {
                    showTask(showedTaskIter!!.next())
                })
            } else {
                // incorrectActions is a Float, so this division is not integer division. For
                // example, 6 items and 2 wrong picks give 6 / 8 × 100 = 75.
                val percent = Math.round(showedTaskList!!.size / (showedTaskList!!.size + incorrectActions) * 100)
                afterMomentState(Action0 {
                    onView { it.showPartialResult(percent) }
                })
            }
            return true
        } else {
            if (!onSound) {
                showFailMessage()
            }
            incorrectActions++
            return false
        }
    }

    private fun isCorrect(t1: TextObject?, t2: TextObject): Boolean {
        if (exerciseData.settings().show_actual_item()) {
            // When the item text is visible, only the exact same item counts as correct, compared
            // by id.
            return t1!!.id() == t2.id()
        } else {
            // Without the visible item, letters that sound alike count as the same answer
            return simplifyLetterForSoundOnly(t1!!.text()!!) == simplifyLetterForSoundOnly(t2.text()!!)
        }
    }

    /**
     * Lower-cases the letter and maps each sound-alike letter onto one shared form. For example,
     * "V" becomes "w" and "I" becomes "y".
     */
    private fun simplifyLetterForSoundOnly(letter: String): String {
        return when (letter.toLowerCase()) {
            "ů" -> "ú"
            "í" -> "ý"
            "v" -> "w"
            "i" -> "y"
            else -> letter.toLowerCase()
        }
    }

    private fun updateProgress() {
        val totalSize = showedTaskList!!.size
        // Multiplying by 100 before the integer division keeps a whole percent. For example, 4 of
        // 6 finished gives 400 / 6 = 66.
        val liftedFinished = finishedTasks * 100
        onView {
            it.showProgress(liftedFinished / totalSize)
        }
    }
}
