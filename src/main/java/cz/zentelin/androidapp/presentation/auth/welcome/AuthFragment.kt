/*
 * Last welcome page: a BaseFragment that only supplies the fragment_auth layout and a no-argument
 * factory.
 */
package cz.zentelin.androidapp.presentation.auth.welcome

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.presentation.common.BaseFragment

class AuthFragment : BaseFragment() {

    override fun getLayout() = R.layout.fragment_auth

    companion object {

        fun newInstance(): AuthFragment {
            return AuthFragment()
        }
    }

}
