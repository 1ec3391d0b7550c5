/*
 * Enumerates three evaluation states: not yet, all correct, not all correct.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.memory

enum class EvalResult {

    NOT_YET,
    ALL_CORRECT,
    NO_ALL_CORRECT
}
