/*
 * Holds one page's columns, each with its items and item type.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting

data class TupleSortingViewModel(val sortableColumns: List<SortableColumn>)
