/*
 * Builds one radio button per user type supplied by the host, reports the key of whichever button
 * becomes checked, and enables continue only once a type is chosen. Continue starts disabled when
 * the view is created. The subscription container is created in onStart only if none exists, and
 * it is cleared in onDestroyView, so the button subscriptions last as long as the view.
 */
package cz.zentelin.androidapp.presentation.auth.registration.steps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import butterknife.OnClick

import com.jakewharton.rxbinding.widget.RxCompoundButton

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.BaseFragment

import kotlinx.android.synthetic.main.fragment_user_type_registration.*

import rx.subscriptions.CompositeSubscription

class UserTypeRegistrationFragment : BaseFragment() {

    interface OnFragmentInteractionListener {
        fun userTypeChange(userType: String)
        fun secondNextClick()
    }

    private var listener: OnFragmentInteractionListener? = null

    private var comSub: CompositeSubscription? = null

    override fun getLayout() = R.layout.fragment_user_type_registration

    override fun onStart() {
        super.onStart()

        // The null check keeps one container across start/stop cycles, because the subscriptions
        // are cleared only in onDestroyView.
        if (comSub == null) comSub = CompositeSubscription()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showContinueEnabled(false)
    }

    override fun onDestroyView() {
        comSub?.clear()
        super.onDestroyView()
    }

    /**
     * Must run after onStart, because comSub is created in onStart. Keys go to the
     * listener and values become labels. Button order follows HashMap iteration, which is
     * unspecified.
     */
    fun showUserTypes(userTypes: HashMap<String, String>) {
        // Clears the buttons from any earlier call, so the selection shows only the current map.
        user_type_selection.removeAllViews()
        for ((key, value) in userTypes) {
            val choiceGroup = LayoutInflater.from(activity)
                    .inflate(R.layout.user_type_choice_layout, user_type_selection)

            // inflate with a root attaches the button and returns that root, so choiceGroup is
            // user_type_selection itself and the new button is its last child. Being inside a
            // RadioGroup keeps only one button checked.
            val userTypeChoice = (choiceGroup as RadioGroup).getChildAt(choiceGroup.childCount - 1) as RadioButton
            userTypeChoice.text = value
            userTypeChoice.tag = key

            // The filter drops false, including the initial unchecked state. For example,
            // switching from A to B makes A emit false, which is dropped, and B emit true, which
            // enables continue and sends B's key.
            comSub!!.add(RxCompoundButton.checkedChanges(userTypeChoice)
                    .filter { it }
                    .doOnNext { showContinueEnabled(it) }
                    .map { key }
                    .subscribe {
                        listener?.userTypeChange(it)
                    }
            )
        }
    }

    /**
     * Called with false when the view is created, and with true once a type is checked. Nothing
     * here disables it again.
     */
    fun showContinueEnabled(isEnabled: Boolean) {
        continue_btn.isEnabled = isEnabled
    }

    @OnClick(R.id.continue_btn)
    fun onCountinueClick(view: View) {
        listener?.secondNextClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroy() {
        super.onDestroy()

        ZentelinApplication.getRefWatcher(activity!!)!!.watch(this)
    }
}
