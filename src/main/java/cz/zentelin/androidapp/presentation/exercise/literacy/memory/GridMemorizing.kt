/*
 * View state subclass holding a nested list of Long grid objects.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.memory

data class GridMemorizing(val gridObjects: List<List<Long>>) : MemoryViewState()
