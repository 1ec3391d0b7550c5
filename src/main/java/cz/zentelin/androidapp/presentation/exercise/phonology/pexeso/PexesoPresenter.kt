/*
 * Runs a memory-matching game in which each loaded text object becomes a group of pieces with
 * display types, and all pieces are shuffled and laid out on a grid of rowCount rows by six
 * columns. Taps add pieces to selectedItems until a full group is chosen. The group is then judged
 * by case-insensitive text, and its outcome is shown inside an afterMomentState callback. The
 * otherHandlerRunning flag rejects taps while a group is pending. onTaskListLoaded must run before
 * onPexesoSelected, because it creates selectedItems.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.pexeso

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

class PexesoPresenter @Inject constructor(
        private val getTextStreamUseCase: GetTextStreamUseCase,
        getGlobalSettingsUseCase: GetGlobalSettingsUseCase,
        playerRepository: PlayerRepository
) : ExercisePresenter<TextObject, PexesoView>(getGlobalSettingsUseCase, playerRepository) {

    var rowCount: Int = 3
    internal var foundTuples: Int = 0
    // Blocks further selections while a selected group is being evaluated
    internal var otherHandlerRunning: Boolean = false

    private var pexesoList: MutableList<PexesoPiece>? = null
    private var selectedItems: MutableList<PexesoPiece>? = null

    /**
     * Number of groups that fit the grid, with integer division dropping spare cells; for example,
     * 3 rows times 6 columns with group 2 gives 9.
     */
    internal val numberOfTuples: Int
        get() = rowCount * getColumnCount() / getExerciseSettings().group()

    override fun getTaskStreamSource(): Action1<Observer<List<TextObject>>> =
        Action1 { observer -> getTextStreamUseCase.getTextList(getExerciseData().data(), numberOfTuples, false, observer) }

    override fun onTaskListLoaded(taskList: List<TextObject>) {
        Utils.notNull(view, "View == null")
        selectedItems = ArrayList()
        view!!.hideContinueBtn()
        view!!.prepareGrid(rowCount, getColumnCount())
        pexesoList = ArrayList()
        // Each text object yields group() pieces, so 9 objects with group 2 give 18 pieces,
        // exactly filling a 3 by 6 grid.
        for (textObject in taskList) {
            for (type in getDisplayTypes(getExerciseSettings().group())) {
                pexesoList!!.add(PexesoPiece(textObject, type))
            }
        }
        pexesoList!!.shuffle()

        // Assumes taskList held enough objects to fill every cell; otherwise iterator.next()
        // throws once the pieces run out.
        val iterator = pexesoList!!.iterator()
        for (row in 0 until rowCount) {
            for (col in 0 until getColumnCount()) {
                view!!.showItemInGrid(iterator.next(), row, col)
            }
        }

        showFound(0)
    }

    internal fun showFound(found: Int) {
        Utils.notNull(view, "View == null")
        val exerciseSettings = getExerciseSettings()
        onView { view: PexesoView ->
            view.showFoundText(
                    exerciseSettings.label_found_groups()?:"",
                    found,
                    exerciseSettings.label_out_of()?:"",
                    this@PexesoPresenter.numberOfTuples)
        }
    }

    /**
     * Shuffles the enabled types and cycles through them up to groupSize; for example, sound and
     * text shuffled to [TEXT, SOUND] with group 3 give TEXT, SOUND, TEXT. At least one type must
     * be enabled, or i % 0 throws. Each call reshuffles, so groups differ in type order.
     */
    private fun getDisplayTypes(groupSize: Int): List<PexesoPiece.DisplayType> {
        val list = ArrayList<PexesoPiece.DisplayType>()
        if (getExerciseSettings().use_sound()) {
            list.add(PexesoPiece.DisplayType.SOUND)
        }
        if (getExerciseSettings().use_text()) {
            list.add(PexesoPiece.DisplayType.TEXT)
        }
        if (getExerciseSettings().use_images()) {
            list.add(PexesoPiece.DisplayType.IMAGE)
        }
        list.shuffle()
        val result = ArrayList<PexesoPiece.DisplayType>()
        for (i in 0 until groupSize) {
            result.add(list[i % list.size])
        }
        return result
    }


    /**
     * Returns true when the tap was accepted, and false when a full group is already held or a
     * previous group is still being evaluated.
     */
    fun onPexesoSelected(item: PexesoPiece): Boolean {
        if (selectedItems!!.size < getExerciseSettings().group() && !otherHandlerRunning) {
            otherHandlerRunning = true
            selectedItems!!.add(item)
            if (item.displayType === PexesoPiece.DisplayType.SOUND) {
                onView { view: PexesoView -> view.playAudio(item.content!!.id()) }
            }
            // On completing a group the flag stays true until the delayed callback clears it,
            // while the selection list is emptied at once for the next group.
            if (selectedItems!!.size == getExerciseSettings().group()) {
                if (isCorrectAnswer(selectedItems!!)) {
                    correctAnswer()
                } else {
                    wrongAnswer()
                }
                selectedItems!!.clear()
            } else {
                otherHandlerRunning = false
            }
            return true
        }
        return false
    }

    private fun wrongAnswer() {
        afterMomentState(Action0 {
            this.mapToView(Action1 { view -> view.showAllFaceDown() })
            showFailMessage()
            otherHandlerRunning = false
        })
    }

    /**
     * content is read before the caller clears selectedItems, because the delayed callback runs
     * only after that clear. foundTuples is counted immediately, not inside the callback.
     */
    private fun correctAnswer() {
        val content = selectedItems!![0].content
        foundTuples++
        afterMomentState(Action0 {
            onView { view: PexesoView -> view.addFoundGroup(content!!) }
            showPraiseMessage()
            onView { view: PexesoView -> view.hideItems(content!!) }
            showFound(foundTuples)
            // Percentage truncated to an int; 3 of 9 groups gives 33.
            val progress = (foundTuples.toFloat() / numberOfTuples.toFloat() * 100).toInt()
            onView { view: PexesoView -> view.showProgress(progress) }
            otherHandlerRunning = false
            // All groups found ends the round with showPartialResult(-1).
            if (foundTuples == numberOfTuples) {
                onView { view: PexesoView -> view.showPartialResult(-1) }
            }
        })
    }

    /**
     * Compares every piece, including the first, against the first piece's content, so one
     * mismatch fails the group.
     */
    private fun isCorrectAnswer(selectedItems: List<PexesoPiece>): Boolean {
        val first = selectedItems[0].content
        for (i in selectedItems) {
            val second = i.content
            if (!isTheSameContent(second!!, first!!)) {
                return false
            }
        }
        return true
    }

    /**
     * Matches on text ignoring case via toLowerCase, so two different objects with equal text
     * count as the same group.
     */
    fun isTheSameContent(t1: TextObject, t2: TextObject): Boolean {
        return t1.text()!!.toLowerCase() == t2.text()!!.toLowerCase()
    }

    private fun getColumnCount(): Int {
        return 6
    }

    /**
     * Equality and hash combine content and display type, so pieces of one object differ only by
     * type.
     */
    class PexesoPiece(val content: TextObject?, val displayType: PexesoPiece.DisplayType?) {

        enum class DisplayType {
            TEXT, SOUND, IMAGE
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is PexesoPiece)
                return false

            val thisContent = this.content
            val otherContent = other.content
            if (if (thisContent != null) thisContent != otherContent else otherContent != null)
                return false

            return if (this.displayType != other.displayType) false else true
        }

        override fun hashCode(): Int {
            var result = if (content == null) 0 else content.hashCode()
            result = 31 * result + if (displayType == null) 0 else displayType.hashCode()
            return result
        }
    }
}
