/*
 * Turns the loaded article into a sequence of multiple-choice tasks, one per missing word, and
 * steps through them. onTaskListLoaded renders the whole text, builds every task up front and
 * starts an iterator over them. nextTask shows the next task or, when none are left, the result
 * percentage from actionsCounterHelper. onAnswer compares the picked text with the shown task,
 * records the outcome and, on success, schedules nextTask and reports progress. shownTask,
 * taskIterator and numberOfTasks are set by onTaskListLoaded and must exist before onAnswer or
 * currentProgress is used.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingwords

import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetMissingWordsUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.ActionsCounterHelper
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter

import javax.inject.Inject

import rx.Observer
import rx.functions.Action0
import rx.functions.Action1

class MissingWordsPresenter @Inject constructor(private val getMissingWordsUseCase: GetMissingWordsUseCase,
                                                getGlobalSettings: GetGlobalSettingsUseCase,
                                                playerRepository: PlayerRepository) : ExercisePresenter<GetMissingWordsUseCase.ArticleItem, MissingWordsView>(getGlobalSettings, playerRepository) {

    private val actionsCounterHelper = ActionsCounterHelper()
    private var numberOfTasks = 0
    private var taskIterator: Iterator<MissingWordTask>? = null
    private var unusedMissingArticleItems: MutableList<GetMissingWordsUseCase.ArticleItem>? = null
    private var shownTask: MissingWordTask? = null

    /**
     * Integer percentage of tasks reached, counting the shown one. For example, index 1 of 3 tasks
     * gives 2 * 100 / 3 = 66.
     */
    private val currentProgress: Int
        get() = (shownTask!!.index + 1) * 100 / numberOfTasks

    override fun getTaskStreamSource(): Action1<Observer<List<GetMissingWordsUseCase.ArticleItem>>> {
        // The use case receives the exercise data and the min_space setting and pushes its article
        // items into the given observer.
        return Action1 { observer -> getMissingWordsUseCase.getArticle(getExerciseData().data(), getExerciseSettings().min_space(), observer) }
    }

    override fun onTaskListLoaded(wordsList: List<GetMissingWordsUseCase.ArticleItem>) {
        Utils.notNull(view, "view == null")
        getExerciseSettings().instruction()?.let {
            onView { view -> view.showHint(it) }
        }
        // The author comes from the first item, so the list must not be empty. The text is shown
        // before any task because showTask looks up the gaps that showExercise builds.
        view!!.showExercise(wordsList, wordsList[0].author)
        unusedMissingArticleItems = getMissingArticleItems(wordsList)
        // numberOfTasks is fixed before the loop below shrinks the list.
        numberOfTasks = unusedMissingArticleItems!!.size
        val missingWordTaskList = mutableListOf<MissingWordTask>()
        var i = 0
        for (articleItem in wordsList) {
            if (articleItem.isMissing) {
                // Each missing item is removed before its options are picked, so wrong answers
                // come only from missing words later in the text. With 6 gaps, task 0 draws from 5
                // items, task 4 from 1 and task 5 from none.
                unusedMissingArticleItems!!.remove(articleItem)
                missingWordTaskList.add(
                        MissingWordTask(i++, articleItem.text,
                                getLeftWrongAnswerOptions(unusedMissingArticleItems!!)))
            }
        }
        taskIterator = missingWordTaskList.iterator()
        nextTask()
    }

    private fun nextTask() {
        if (taskIterator!!.hasNext()) {
            shownTask = taskIterator!!.next()
            view!!.showTask(shownTask!!)
        } else {
            val result = actionsCounterHelper.evaluateResultPercentage()
            view!!.showPartialResult(result)
        }
    }

    private fun getMissingArticleItems(articleItemList: List<GetMissingWordsUseCase.ArticleItem>): MutableList<GetMissingWordsUseCase.ArticleItem> {
        val missingArticleItemList = mutableListOf<GetMissingWordsUseCase.ArticleItem>()
        for (articleItem in articleItemList) {
            if (articleItem.isMissing) {
                missingArticleItemList.add(articleItem)
            }
        }
        return missingArticleItemList
    }

    private fun getLeftWrongAnswerOptions(articleItemList: List<GetMissingWordsUseCase.ArticleItem>): List<String> {
        val wrongArticleTextAnswerOptions = mutableListOf<String>()
        // The remaining items go through Utils.shuffle before at most the first four texts are
        // kept. For example, 5 items give 4 options and 2 items give 2.
        Utils.shuffle(articleItemList)
        for (i in articleItemList.indices) {
            val articleItem = articleItemList[i]
            wrongArticleTextAnswerOptions.add(articleItem.text)
        }
        return if (wrongArticleTextAnswerOptions.size > 4)
            ArrayList(wrongArticleTextAnswerOptions.subList(0, 4))
        else ArrayList(wrongArticleTextAnswerOptions.subList(0, wrongArticleTextAnswerOptions.size))
    }

    fun onAnswer(selectedAnswerText: String): Boolean {
        if (selectedAnswerText == shownTask!!.correctAnswer) {
            showPraiseMessage()
            actionsCounterHelper.addCorrectAction()
            // nextTask is handed to afterMomentState rather than called here, and the progress
            // below is computed from shownTask.
            afterMomentState(Action0 { nextTask() })
            view!!.showProgress(currentProgress)
            return true
        }
        // A wrong answer leaves shownTask unchanged, so the same task stays open for another try.
        showFailMessage()
        actionsCounterHelper.addIncorrectAction()
        return false
    }

    /**
     * index is the gap's position among the missing items, which the fragment matches against its
     * gap containers.
     */
    class MissingWordTask(val index: Int, val correctAnswer: String, val wrongAnswers: List<String>)
}
