/*
 * Feeds the welcome pager four pages: three tutorial pages, each built from a text and an image
 * resource, then the auth page. Being a FragmentStatePagerAdapter, it creates and tears down pages
 * as the pager moves, and it mirrors that in a position-keyed map that getRegisteredFragment
 * reads.
 */
package cz.zentelin.androidapp.presentation.auth.welcome

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.presentation.common.BaseFragment

class WelcomePageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Filled by instantiateItem and emptied by destroyItem, so it holds only pages that currently
     * exist.
     */
    private var registeredFragments = SparseArray<Fragment>()

    override fun getItem(position: Int): BaseFragment {
        return when (position) {
            0 -> TutorialFragment.newInstance(R.string.tutorial_about_bee, R.drawable.tutorial_bee)
            1 -> TutorialFragment.newInstance(R.string.tutorial_about_playlist, R.drawable.tutorial_playlist)
            2 -> TutorialFragment.newInstance(R.string.tutorial_about_settings, R.drawable.tutorial_settings)
            else -> AuthFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return (super.instantiateItem(container, position) as Fragment).also {
            registeredFragments.put(position, it)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * Only positions between instantiateItem and destroyItem are present; any other position finds
     * no entry here.
     */
    fun getRegisteredFragment(position: Int): Fragment {
        return registeredFragments.get(position)
    }

    override fun getCount(): Int {
        return NUMBER_OF_STEPS
    }

    companion object {

        const val NUMBER_OF_STEPS = 4
    }
}
