/*
 * Loads as many text items as the configured grid holds and hands them to the view cell by cell in
 * row-major order. The grid size is read lazily from the exercise settings. The view is prepared
 * first, then filled, and finish reports a partial result of -1.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter
import javax.inject.Inject
import rx.Observer
import rx.functions.Action1

class NamingOnRowPresenter @Inject constructor(private val getTextStreamUseCase: GetTextStreamUseCase,
                                               getGlobalSettingsUseCase: GetGlobalSettingsUseCase,
                                               playerRepository: PlayerRepository
) : ExercisePresenter<TextObject, NamingOnRowView>(getGlobalSettingsUseCase, playerRepository) {

    // Layout dimensions are given as "<columns>x<rows>"
    private val columnCount: Int by lazy {
        val dimensions = exerciseData.settings().layout_dimensions()
        // For "4x2", the split gives ["4","2"], so there are 4 columns. Null settings give 3, and
        // a part that is not a number throws NumberFormatException.
        dimensions?.split("x")?.get(0)?.toInt() ?: 3
    }

    private val rowCount: Int by lazy {
        val dimensions = exerciseData.settings().layout_dimensions()
        // With no settings the grid is 3 by 2, so 6 items. A value without "x" throws here,
        // because index 1 is missing.
        dimensions?.split("x")?.get(1)?.toInt() ?: 2
    }

    override fun getTaskStreamSource(): Action1<Observer<List<TextObject>>> {
        // Rows times columns; the default 3x2 asks for 6 items.
        val count = rowCount * columnCount
        return Action1 { observer: Observer<List<TextObject>> ->
            getTextStreamUseCase.getTextList(exerciseData.data(), count, false, observer)
        }
    }

    override fun onTaskListLoaded(taskList: List<TextObject>) {
        Utils.notNull(view, "View == null")

        setContinueBtnTextFinish()

        onView { v ->
            v.showContinueBtn()
            // The grid must be sized and cleared before any showItemInGrid call.
            v.prepareGrid(rowCount, columnCount)
        }

        // One iterator is shared by all lambdas, and each call to next() takes the following item.
        // The item at row r and column c is at index r*columnCount+c, so with 3 columns, row 1 and
        // column 2 is item 5. A shorter list makes next() throw NoSuchElementException.
        val taskIterator = taskList.iterator()
        for (row in 0 until rowCount) {
            for (column in 0 until columnCount) {
                // Images are used only when the settings content is exactly "image"; any other
                // value shows text.
                onView { v -> v.showItemInGrid(taskIterator.next(), row, column, "image" == exerciseSettings.content()) }
            }
        }
    }

    fun finish() {
        onView { v ->
            v.showPartialResult(-1)
        }
    }
}
