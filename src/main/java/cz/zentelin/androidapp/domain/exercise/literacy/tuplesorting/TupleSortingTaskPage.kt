/*
 * Holds one page of equal-size tuples, validated on construction. Given one item per column, it
 * reports which tuple each item sits in, and whether the items all share one tuple or all sit in
 * different ones.
 */
package cz.zentelin.androidapp.domain.exercise.literacy.tuplesorting

import cz.zentelin.androidapp.data.model.TextObject

data class TupleSortingTaskPage(val tuples: List<List<TextObject>>) {

    /**
     * Rejects a page with no tuples or an empty first tuple, and also mismatched sizes such as 3,
     * 3, 2.
     */
    init {
        val tupleListOrEmpty = tuples.firstOrNull()
        if (tupleListOrEmpty == null || tupleListOrEmpty.isEmpty()) {
            throw IllegalArgumentException("TupleSortingTask is empty")
        }

        val tupleSize = tupleListOrEmpty.size
        if (tuples.any { it.size != tupleSize }) {
            throw IllegalArgumentException("Every tuple in the task must be the same size: $tupleSize")
        }
    }

    /**
     * True when every item sits in a different tuple. Items not found give -1, so two missing
     * items count as sharing a tuple.
     */
    fun areNotNeighbours(items: List<TextObject>): Boolean =
        itemIndexesInTheirColumns(items).let { it.distinct().size == it.size }

    /**
     * True when all items sit in the same tuple, for example row indexes [2, 2, 2]. An empty list
     * gives false.
     */
    fun areAllNeighbours(items: List<TextObject>): Boolean =
        itemIndexesInTheirColumns(items).distinct().size == 1

    /**
     * Item i is looked up only in column i. This needs no more items than the tuple size, or
     * getColumn throws.
     */
    private fun itemIndexesInTheirColumns(items: List<TextObject>) =
        items.mapIndexed { index: Int, to: TextObject -> getColumn(index).indexOf(to) }

    private fun getColumn(index: Int) = tuples.map { it[index] }
}
