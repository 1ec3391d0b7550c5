/*
 * Collects three agreement checkbox states and a finish tap on a registration step and passes each
 * one to the hosting context, which must implement the nested listener interface. The checkbox
 * streams are created in onStart and cleared in onStop, so changes reach the host only while the
 * fragment is started. The host can replace the two link targets through showTermLinks, and it
 * drives the finish button through enableFinishButton, which sets clickability and appearance
 * separately.
 */
package cz.zentelin.androidapp.presentation.auth.registration.steps

import android.content.Context
import android.view.View

import butterknife.OnClick

import com.jakewharton.rxbinding.widget.RxCompoundButton

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.BaseFragment
import cz.zentelin.androidapp.presentation.common.UIUtils

import kotlinx.android.synthetic.main.fragment_agreements_registration.*

import rx.subscriptions.CompositeSubscription

class AgreementsRegistrationFragment : BaseFragment() {

    interface OnFragmentInteractionListener {
        fun onFirstAgreementChanged(isChecked: Boolean)
        fun onSecondAgreementChanged(isChecked: Boolean)
        fun onThirdAgreementChanged(isChecked: Boolean)
        fun finishClick()
    }

    /**
     * Set in onAttach and cleared in onDetach, so every ?. call below drops events outside that
     * window.
     */
    private var listener: OnFragmentInteractionListener? = null
    private var termUrl = "https://www.reading-app.example/podminky-pouziti-a-soukromi?locale=cs&frameMode=1"
    private var privacyUrl = "https://www.reading-app.example/gdpr?locale=cs&frameMode=1"

    private lateinit var comSub: CompositeSubscription

    override fun getLayout() = R.layout.fragment_agreements_registration

    override fun onStart() {
        super.onStart()

        comSub = CompositeSubscription()

        // RxBinding's checkedChanges emits the current state on subscribe, so each onStart also
        // reports all three states to the listener.
        comSub.add(
                RxCompoundButton.checkedChanges(firstAgreement)
                        .subscribe {
                            listener?.onFirstAgreementChanged(it)
                        }
        )
        comSub.add(
                RxCompoundButton.checkedChanges(secondAgreement)
                        .subscribe {
                            listener?.onSecondAgreementChanged(it)
                        }
        )
        comSub.add(
                RxCompoundButton.checkedChanges(thirdAgreement)
                        .subscribe {
                            listener?.onThirdAgreementChanged(it)
                        }
        )
    }

    override fun onStop() {
        // clear() unsubscribes and lets the same CompositeSubscription be reused, but onStart
        // replaces it with a new one anyway.
        comSub.clear()
        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the interface fails immediately instead of
        // silently dropping events.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() +
                    " must implement OnFragmentInteractionListener")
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

    /**
     * Only stores the URLs; they are read when a link is tapped, so a call before any tap decides
     * what opens.
     */
    fun showTermLinks(termUrl: String, privacyUrl: String) {
        this.termUrl = termUrl
        this.privacyUrl = privacyUrl
    }

    @OnClick(R.id.finishBtn)
    fun onFinishClick(view: View) {
        listener?.finishClick()
    }

    @OnClick(R.id.firstAgreementLink)
    fun onFirstAgreementLinkClicked() {
        UIUtils.openInBrowser(activity, termUrl)
    }

    @OnClick(R.id.secondAgreementLink)
    fun onSecondAgreementLinkClicked() {
        UIUtils.openInBrowser(activity, privacyUrl)
    }

    /**
     * Opens termUrl, the same target as the first link.
     */
    @OnClick(R.id.thirdAgreementLink)
    fun onThirdAgreementLinkClicked() {
        UIUtils.openInBrowser(activity, termUrl)
    }

    /**
     * The two flags are independent: realEnable true with visualEnable false gives a clickable
     * button with the disabled background.
     */
    fun enableFinishButton(realEnable: Boolean, visualEnable: Boolean) {
        finishBtn.isEnabled = realEnable

        if (visualEnable) {
            finishBtn.setBackgroundResource(R.drawable.btn_round_primary_bg)
        } else {
            finishBtn.setBackgroundResource(R.drawable.main_btn_bg_disabled)
        }
    }
}
