/*
 * A column of TextObject items for one page, tagged with its ColumnItemType.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting

import cz.zentelin.androidapp.data.model.TextObject

data class SortableColumn(val items: List<TextObject>, val itemType: ColumnItemType)
