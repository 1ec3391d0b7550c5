/*
 * Kinds of content a sortable column holds: text, sound or image.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting

enum class ColumnItemType { TEXT, SOUND, IMG }
