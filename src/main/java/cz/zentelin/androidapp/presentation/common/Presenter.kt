/*
 * Minimal presenter contract: attach a view, then detach it.
 */
package cz.zentelin.androidapp.presentation.common

interface Presenter<in V> {
    fun setView(view: V)
    fun onDetach()
}
