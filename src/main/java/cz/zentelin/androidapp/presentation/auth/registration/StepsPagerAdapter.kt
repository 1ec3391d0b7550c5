/*
 * Base pager adapter for the registration steps that keeps track of which fragment sits at each
 * position right now. instantiateItem records the fragment the superclass created or restored, and
 * destroyItem forgets it, so lookups see only pages the pager currently holds. Subclasses expose
 * the three step pages through the abstract getters.
 */
package cz.zentelin.androidapp.presentation.auth.registration

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import cz.zentelin.androidapp.presentation.auth.registration.steps.AgreementsRegistrationFragment
import cz.zentelin.androidapp.presentation.auth.registration.steps.PersonalInfoRegistrationFragment
import cz.zentelin.androidapp.presentation.auth.registration.steps.UserTypeRegistrationFragment

abstract class StepsPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {

    abstract fun getPersonalInfoPage(): PersonalInfoRegistrationFragment
    abstract fun getUserTypeRegistrationsPage(): UserTypeRegistrationFragment
    abstract fun getAgreementsPage(): AgreementsRegistrationFragment

    /**
     * Keyed by pager position and holds only positions that are currently instantiated.
     */
    private val registeredFragments = SparseArray<Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The entry is removed before the superclass destroys the fragment, so the map never
        // returns a fragment that has been torn down.
        registeredFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    internal fun getRegisteredFragment(position: Int): Fragment {
        // Valid only for a position that is currently instantiated, because SparseArray.get yields
        // null for a key it does not hold.
        return registeredFragments.get(position)
    }
}
