/*
 * Two-page variant of the registration flow that skips personal info, with user type at position 0
 * and agreements at position 1.
 */
package cz.zentelin.androidapp.presentation.auth.registration

import androidx.fragment.app.FragmentManager
import cz.zentelin.androidapp.presentation.auth.registration.steps.AgreementsRegistrationFragment
import cz.zentelin.androidapp.presentation.auth.registration.steps.UserTypeRegistrationFragment
import cz.zentelin.androidapp.presentation.common.BaseFragment

class GoogleRegistrationPagerAdapter(fm: FragmentManager) : StepsPagerAdapter(fm) {
    companion object {
        const val STEP_ONE_POSITION = 0
        const val STEP_TWO_POSITION = 1
    }

    /**
     * Always throws, so shared code calling getPersonalInfoPage must know this adapter is in use.
     */
    override fun getPersonalInfoPage() = throw NoSuchElementException("GoogleRegistrationPagerAdapter has no PersonalInfoPage")

    /**
     * Positions are shifted by one compared to the full flow, where user type sits at 1.
     */
    override fun getUserTypeRegistrationsPage() = getRegisteredFragment(STEP_ONE_POSITION) as UserTypeRegistrationFragment

    override fun getAgreementsPage() = getRegisteredFragment(STEP_TWO_POSITION) as AgreementsRegistrationFragment

    override fun getCount() = 2

    /**
     * Any position other than 0 or 1 throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): BaseFragment = when (position) {
        STEP_ONE_POSITION -> UserTypeRegistrationFragment()
        STEP_TWO_POSITION -> AgreementsRegistrationFragment()
        else -> throw IndexOutOfBoundsException("There is no fragment for position $position max position is 1")
    }
}
