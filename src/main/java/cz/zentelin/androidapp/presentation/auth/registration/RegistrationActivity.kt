/*
 * Runs the multi-step sign-up screen. A pager that cannot be swiped holds the step fragments. The
 * activity passes each fragment callback to the injected presenter. The presenter answers through
 * the RegistrationView methods, which the activity sends to the matching page of whichever adapter
 * is current. The presenter is attached in onStart and detached in onStop, so its view calls are
 * expected only while the activity is started. A Google ID token in the launch intent goes to the
 * presenter before registration info is loaded.
 */
package cz.zentelin.androidapp.presentation.auth.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ContentLanguage
import cz.zentelin.androidapp.data.model.User
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.auth.registration.steps.AgreementsRegistrationFragment
import cz.zentelin.androidapp.presentation.auth.registration.steps.PersonalInfoRegistrationFragment
import cz.zentelin.androidapp.presentation.auth.registration.steps.UserTypeRegistrationFragment
import cz.zentelin.androidapp.presentation.common.BaseActivity
import cz.zentelin.androidapp.presentation.common.NonSwipeableViewPager
import cz.zentelin.androidapp.presentation.common.UIUtils
import cz.zentelin.androidapp.presentation.common.setFullscreenForAndroid10
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class RegistrationActivity : BaseActivity(), RegistrationView,
    PersonalInfoRegistrationFragment.OnFragmentInteractionListener,
    UserTypeRegistrationFragment.OnFragmentInteractionListener,
    AgreementsRegistrationFragment.OnFragmentInteractionListener {

    /**
     * Filled by the Dagger inject call in onCreate, so nothing may use it before that call has
     * run.
     */
    @Inject
    lateinit var presenter: RegistrationPresenter

    /**
     * Starts as FullRegistrationPagerAdapter and is replaced by showGoogleRegistration. Every show
     * method asks whichever adapter is current for its page, so pages always come from the adapter
     * the pager is using.
     */
    private lateinit var stepsPageAdapter: StepsPagerAdapter

    override val screenName: String get() = getString(R.string.signup_screen)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        ButterKnife.bind(this)

        // Runs after the layout is set and bound, and before onStart, which is the first place the
        // presenter is used.
        DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent)
            .build().inject(this)

        stepsPageAdapter = FullRegistrationPagerAdapter(supportFragmentManager)

        // Keeps pages within three positions of the current one attached instead of destroyed.
        // Otherwise StepsPagerAdapter would drop them from its registered fragments while the user
        // is on a later step.
        findViewById<NonSwipeableViewPager>(R.id.pager_container)?.offscreenPageLimit = 3
        findViewById<NonSwipeableViewPager>(R.id.pager_container)?.adapter = stepsPageAdapter

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            // An empty title leaves only the up button visible in the toolbar.
            it.title = ""
        }

        setFullscreenForAndroid10()
    }

    override fun onStart() {
        super.onStart()
        // The view is set again on every start to pair with onDetach in onStop, so a restarted
        // activity gets presenter callbacks again.
        presenter.setView(this)

        // For Google Signup
        if (intent.hasExtra(ARG_GOOGLE_ACCOUNT_ID_TOKEN)) {
            val idTokenString = intent.getStringExtra(ARG_GOOGLE_ACCOUNT_ID_TOKEN)
            presenter.setGoogleAccountIdToken(idTokenString)
        }

        // Registration info is loaded only once per presenter, so returning from the background
        // does not reload it.
        if (!presenter.hasRegistrationInfo()) {
            presenter.loadRegistrationInfo()
        }
    }

    override fun onStop() {
        presenter.onDetach()
        super.onStop()
    }

    override fun showLanguages(languages: List<ContentLanguage>) {
        // With the Google adapter no language list is shown and position 0, the first language, is
        // picked at once. Otherwise the language names are listed on the personal info page in the
        // same order, so a picked position maps back to this list.
        if (stepsPageAdapter is GoogleRegistrationPagerAdapter) onLanguageSelected(0)
        else stepsPageAdapter.getPersonalInfoPage().showLanguageSelection(languages.map { it.name() })
    }

    override fun showUserTypes(userTypes: HashMap<String, String>) {
        stepsPageAdapter.getUserTypeRegistrationsPage().showUserTypes(userTypes)
    }

    override fun showTermLinks(termUrl: String, privacyUrl: String) {
        stepsPageAdapter.getAgreementsPage().showTermLinks(termUrl, privacyUrl)
    }

    override fun showRegistrationButton(realEnable: Boolean, visualEnable: Boolean) {
        stepsPageAdapter.getAgreementsPage().enableFinishButton(realEnable, visualEnable)
    }

    override fun showRegistrationSuccess(user: User) {
        UIUtils.startActivityWithInNewTask(this, DashboardActivity::class.java)
    }

    override fun showUsernameError(errorMsg: Int) {
        stepsPageAdapter.getPersonalInfoPage().showUsernameError(errorMsg)
    }

    override fun showPasswordError(errorMsg: Int) {
        stepsPageAdapter.getPersonalInfoPage().showPasswordError(errorMsg)
    }

    override fun showFirstnameError(errorMsg: Int) {
        stepsPageAdapter.getPersonalInfoPage().showFirstnameError(errorMsg)
    }

    override fun showLastnameError(errorMsg: Int) {
        stepsPageAdapter.getPersonalInfoPage().showLastnameError(errorMsg)
    }

    /**
     * Errors that have no field on a page are shown as short toasts.
     */
    override fun showUserTypeError(errorMsg: Int) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
    }

    override fun showTermsError(errorMsg: Int) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
    }

    override fun showRegistrationError(errorMsg: String) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
    }

    override fun showInternetRequired() {
        // Registration cannot go on offline, so the message is shown for a long time and the
        // activity closes.
        Toast.makeText(this, R.string.registration_internet_required, Toast.LENGTH_LONG).show()
        finish()
    }

    override fun showGoogleRegistration() {
        // Setting a new adapter makes the pager rebuild its pages from it. Later show calls then
        // reach the Google adapter's pages.
        stepsPageAdapter = GoogleRegistrationPagerAdapter(supportFragmentManager)
        findViewById<NonSwipeableViewPager>(R.id.pager_container)?.adapter = stepsPageAdapter
    }

    override fun showNextPage() {
        findViewById<NonSwipeableViewPager>(R.id.pager_container)?.let {
            // Reads the current page, or 0 if the pager is missing, and adds one, so page 0 moves
            // to page 1. ViewPager clamps a value past the last page to the last page.
            val currentItem = ((findViewById<NonSwipeableViewPager>(R.id.pager_container)?.currentItem ?: 0) + 1)
            it.currentItem = currentItem
        }
    }

    /**
     * Fragment callbacks pass unchanged to the presenter. The presenter validates and answers with
     * showNextPage or a field error.
     */
    override fun nextClick() {
        presenter.nextClick()
    }

    override fun firstnameChange(firstname: String) {
        presenter.setFirstname(firstname)
    }

    override fun lastnameChange(lastname: String) {
        presenter.setLastname(lastname)
    }

    override fun usernameChange(username: String) {
        presenter.setUsername(username)
    }

    override fun passwordChange(password: String) {
        presenter.setPassword(password)
    }

    /**
     * pos is the index in the language list given to showLanguages.
     */
    override fun onLanguageSelected(pos: Int) {
        presenter.setSelectedLanguageCodeByPosition(pos)
    }

    override fun secondNextClick() {
        presenter.secondNextClick()
    }

    override fun userTypeChange(userType: String) {
        presenter.setUserType(userType)
    }

    override fun finishClick() {
        // The outcome arrives later as showRegistrationSuccess or showRegistrationError.
        presenter.register()
    }

    override fun onFirstAgreementChanged(isChecked: Boolean) {
        presenter.onFirstAgreementChanged(isChecked)
    }

    override fun onSecondAgreementChanged(isChecked: Boolean) {
        presenter.onSecondAgreementChanged(isChecked)
    }

    override fun onThirdAgreementChanged(isChecked: Boolean) {
        presenter.onThirdAgreementChanged(isChecked)
    }

    companion object {
        const val ARG_GOOGLE_ACCOUNT_ID_TOKEN = "ARG_GOOGLE_ACCOUNT_ID_TOKEN"
        private val TAG = RegistrationActivity::class.java.simpleName

        @JvmStatic
        fun getGoogleRegistrationIntent(context: Context?, googleAccountIdToken: String?): Intent {
            val intent = Intent(context, RegistrationActivity::class.java)
            intent.putExtra(ARG_GOOGLE_ACCOUNT_ID_TOKEN, googleAccountIdToken)
            return intent
        }
    }
}
