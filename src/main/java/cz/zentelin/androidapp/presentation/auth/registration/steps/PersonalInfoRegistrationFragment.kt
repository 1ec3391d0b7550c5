/*
 * Forwards the text of the first name, last name, username and password fields to the hosting
 * context on each edit, along with continue taps and language choices. Each onStart builds a new
 * CompositeSubscription and binds the four fields into it, and onStop clears it. The host sends
 * validation results back as string resource IDs through the show*Error methods, and it supplies
 * the language list.
 */
package cz.zentelin.androidapp.presentation.auth.registration.steps

import android.content.Context
import android.view.View
import android.widget.EditText

import butterknife.OnClick

import com.jakewharton.rxbinding.widget.RxTextView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.BaseFragment

import kotlinx.android.synthetic.main.fragment_personal_info_registration.*

import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class PersonalInfoRegistrationFragment : BaseFragment() {

    interface OnFragmentInteractionListener {
        fun firstnameChange(firstname: String)
        fun lastnameChange(lastname: String)
        fun usernameChange(username: String)
        fun passwordChange(password: String)
        fun nextClick()
        fun onLanguageSelected(pos: Int)
    }

    /**
     * Nullable, so subscribeEditTextChange adds nothing if it runs before onStart has created it.
     */
    private var comSub: CompositeSubscription? = null
    private var listener: OnFragmentInteractionListener? = null

    override fun onStart() {
        super.onStart()

        comSub = CompositeSubscription()

        bindUserEvents()
    }

    override fun onStop() {
        comSub?.clear()
        super.onStop()
    }

    override fun getLayout() = R.layout.fragment_personal_info_registration

    private fun bindUserEvents() {
        subscribeEditTextChange(first_name_edit, Action1 { listener?.firstnameChange(it) })
        subscribeEditTextChange(last_name_edit, Action1 { listener?.lastnameChange(it) })
        subscribeEditTextChange(username_edit, Action1 { listener?.usernameChange(it) })
        subscribeEditTextChange(password_edit, Action1 { listener?.passwordChange(it) })
    }

    /**
     * Turns each after-text-change event into the field's full current text, so the listener
     * always gets the whole value, not the change. The editText!! throws if a view reference is
     * null.
     */
    private fun subscribeEditTextChange(editText: EditText?, onNext: Action1<String>) {
        comSub?.add(
                RxTextView.afterTextChangeEvents(editText!!)
                        .map { it.editable() }
                        .map { it.toString() }
                        .subscribe(onNext)
        )
    }

    @OnClick(R.id.continue_btn)
    fun onNextClick(view: View) {
        listener?.nextClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // The host must implement the interface, because every field change and tap is sent
            // only to it.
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

        ZentelinApplication.getRefWatcher(activity!!)?.watch(this)
    }

    /**
     * errorMsg is a string resource ID. It is resolved here and shown as the field's error.
     */
    fun showUsernameError(errorMsg: Int) {
        username_edit.error = getString(errorMsg)
    }

    fun showLanguageSelection(languages: List<String>) {
        language_spinner.setItems(languages)

        // position is an index into the languages list just set. With ["cs", "en"], picking the
        // second item reports 1.
        language_spinner.setOnItemSelectedListener { view, position, id, item ->
            listener?.onLanguageSelected(position)
        }

        // Report the first language as the initial selection
        listener?.onLanguageSelected(0)
    }

    fun showPasswordError(errorMsg: Int) {
        password_edit.error = getString(errorMsg)
    }

    fun showFirstnameError(errorMsg: Int) {
        first_name_edit.error = getString(errorMsg)
    }

    fun showLastnameError(errorMsg: Int) {
        last_name_edit.error = getString(errorMsg)
    }
}
