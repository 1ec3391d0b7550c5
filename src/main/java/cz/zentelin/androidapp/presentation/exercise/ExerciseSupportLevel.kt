/*
 * Support levels that decide whether an exercise is enabled and natively built.
 */
package cz.zentelin.androidapp.presentation.exercise

enum class ExerciseSupportLevel {
    STABLE,
    BETA,
    UNSTABLE,
    UNSUPPORTED,
    WEB_VIEW_SUPPORT
}
