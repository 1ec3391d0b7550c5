/*
 * Screen contract: an optional analytics name for presenters to report, plus showMessage.
 */
package cz.zentelin.androidapp.presentation.common

interface View {

    val screenName: String?

    fun showMessage(msg: Int)
}
