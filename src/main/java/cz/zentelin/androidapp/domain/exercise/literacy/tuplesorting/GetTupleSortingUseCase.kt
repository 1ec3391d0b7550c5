/*
 * Builds pages of tuple sorting tasks. Each text object needs at least tupleSize children, and
 * objects without them are first rebuilt by translateToChildrenIfNeeded. The data is then
 * shuffled, passed through clearDataFromDangerous with isSafe, and cycled until count objects are
 * taken. The objects are grouped five per page. Each page holds the first tupleSize children of
 * each object. Parents and all their children are queued for download, and parents are queued for
 * sending.
 */
package cz.zentelin.androidapp.domain.exercise.literacy.tuplesorting

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.domain.common.utils.Utils
import rx.Observable
import rx.Observer

class GetTupleSortingUseCase {
    fun getTaskList(
        exerciseData: List<TextObject>,
        count: Int,
        observer: Observer<List<TupleSortingTaskPage>>,
        tupleSize: Int
    ) {
        Utils.notNull(exerciseData, "exerciseData == null")
        require(exerciseData.isNotEmpty()) { "data.size() == 0" }

        val dataWithChildren = Utils.shuffle(exerciseData.translateToChildrenIfNeeded(tupleSize))

        val cleanedData = TextObjectUtils.clearDataFromDangerous(dataWithChildren, { isSafe(to = it, tupleSize = tupleSize) })

        require(cleanedData.isNotEmpty()) { "There is no safe data for exercise creation" }

        // repeat plus limit cycles the list: objects A B C with count 7 give A B C A B C A. The
        // same object can therefore appear twice on a page. A count of 0 gives an empty page list.
        Observable.from(cleanedData)
            .repeat()
            .limit(count)
            .toList()
            .map {
                createTaskPageList(it, tupleSize)
            }
            .subscribe(observer)
    }

    // Objects without enough children get themselves repeated as children.
    private fun List<TextObject>.translateToChildrenIfNeeded(tupleSize: Int): List<TextObject> = map { to ->
        if (isSafe(to, tupleSize))
            // Objects that already have tupleSize or more children are kept as they are.
            to
        else {
            to.addChildren((0 until tupleSize).map { to })
        }
    }

    /**
     * Groups the objects five per page, so the last page may be shorter: 12 objects give pages of
     * 5, 5 and 2.
     */
    private fun createTaskPageList(
        tasksList: List<TextObject>,
        tupleSize: Int
    ): List<TupleSortingTaskPage> =
        tasksList
            .chunked(5)
            .map { textObjectGroupForOnePage ->
                createTaskPage(textObjectGroupForOnePage, tupleSize)
            }

    private fun createTaskPage(
        textObjectGroupForOnePage: List<TextObject>,
        tupleSize: Int
    ): TupleSortingTaskPage {
        TextObjectUtils.addTextObjectIdsToDownload(textObjectGroupForOnePage.map { it.id() })

        // This flattened list serves only the download queueing. It covers every child, including
        // those beyond tupleSize.
        textObjectGroupForOnePage
            .flatMap { it.childObjects()!! }
            .also {
                TextObjectUtils.addTextObjectIdsToDownload(it.map { to -> to.id() })
            }

        TextObjectUtils.addTextObjectIdsToSend(textObjectGroupForOnePage.map { it.id() })

        return TupleSortingTaskPage(
            textObjectGroupForOnePage.map {
                // Takes the first tupleSize children. This relies on isSafe having filtered out
                // objects with fewer; otherwise subList throws.
                it.childObjects()!!.subList(0, tupleSize)
            }
        )
    }

    private fun isSafe(to: TextObject, tupleSize: Int): Boolean {
        // Null children make isSafe return false.
        to.childObjects()?.apply {
            return size >= tupleSize
        }
        return false
    }
}
