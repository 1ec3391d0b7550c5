/*
 * View state subclass carrying a single integer countdown time value.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.memory

data class GridMemorizingCountdown(val countDownTime: Int) : MemoryViewState()
