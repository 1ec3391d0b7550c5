/*
 * Supplies the three pages of the full registration flow: personal info, then user type, then
 * agreements. getItem creates a new fragment for each position. The page getters instead fetch the
 * instance stored for that position through getRegisteredFragment and cast it. The companion
 * positions, getItem's branches and getCount must therefore stay in step.
 */
package cz.zentelin.androidapp.presentation.auth.registration

import androidx.fragment.app.FragmentManager
import cz.zentelin.androidapp.presentation.auth.registration.steps.AgreementsRegistrationFragment
import cz.zentelin.androidapp.presentation.auth.registration.steps.PersonalInfoRegistrationFragment
import cz.zentelin.androidapp.presentation.auth.registration.steps.UserTypeRegistrationFragment
import cz.zentelin.androidapp.presentation.common.BaseFragment

class FullRegistrationPagerAdapter(fm: FragmentManager) : StepsPagerAdapter(fm) {

    companion object {
        const val STEP_ONE_POSITION = 0
        const val STEP_TWO_POSITION = 1
        const val STEP_THREE_POSITION = 2
    }

    /**
     * The unchecked cast throws if position 0 holds another fragment type, for example after
     * reordering getItem without updating these constants.
     */
    override fun getPersonalInfoPage(): PersonalInfoRegistrationFragment =
            getRegisteredFragment(STEP_ONE_POSITION) as PersonalInfoRegistrationFragment

    override fun getUserTypeRegistrationsPage(): UserTypeRegistrationFragment =
            getRegisteredFragment(STEP_TWO_POSITION) as UserTypeRegistrationFragment

    override fun getAgreementsPage(): AgreementsRegistrationFragment =
            getRegisteredFragment(STEP_THREE_POSITION) as AgreementsRegistrationFragment

    /**
     * Must equal the number of branches in getItem. A count of 4 would make the pager request
     * position 3, and that throws.
     */
    override fun getCount(): Int = 3

    /**
     * Returns a fresh fragment on every call. Any stored instance comes from
     * getRegisteredFragment, not from here.
     */
    override fun getItem(position: Int): BaseFragment = when (position) {
        STEP_ONE_POSITION -> PersonalInfoRegistrationFragment()
        STEP_TWO_POSITION -> UserTypeRegistrationFragment()
        STEP_THREE_POSITION -> AgreementsRegistrationFragment()
        else -> throw IndexOutOfBoundsException("There is no fragment for position $position max position is 2")
    }
}
