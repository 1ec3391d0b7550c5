/*
 * Drives a multi-step account registration screen by collecting form input into private fields,
 * validating it and handing it to use cases that report back through observers. Registration info
 * (user types, languages, term links) is loaded first through loadRegistrationInfo and reloaded
 * whenever another language is picked. nextClick checks the email with the server before the next
 * page is shown, and register chooses the Google branch or the email and password branch by
 * whether a Google ID token was stored. The view must be attached for most calls, and onDetach
 * cancels every use case.
 */
package cz.zentelin.androidapp.presentation.auth.registration

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ContentLanguage
import cz.zentelin.androidapp.data.model.User
import cz.zentelin.androidapp.data.remote.response.APIException
import cz.zentelin.androidapp.data.remote.response.RegistrationInfoResponse
import cz.zentelin.androidapp.domain.auth.registration.CheckEmailUseCase
import cz.zentelin.androidapp.domain.auth.registration.GoogleRegisterUseCase
import cz.zentelin.androidapp.domain.auth.registration.RegisterUseCase
import cz.zentelin.androidapp.domain.auth.registration.RegistrationInfoUseCase
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter
import cz.zentelin.androidapp.presentation.common.BasePresenter
import cz.zentelin.androidapp.presentation.common.RemoteResponseObserver
import cz.zentelin.androidapp.presentation.common.View
import java.net.UnknownHostException
import javax.inject.Inject

class RegistrationPresenter @Inject constructor(
    private val registerUseCase: RegisterUseCase,
    private val googleRegisterUseCase: GoogleRegisterUseCase,
    private val registrationInfoUseCase: RegistrationInfoUseCase,
    private val checkEmailUseCase: CheckEmailUseCase,
    analyticsScreenReporter: AnalyticsScreenReporter
) : BasePresenter<RegistrationView>(analyticsScreenReporter) {

    /**
     * Form state written by the setters and the agreement callbacks and read only when register or
     * nextClick runs; empty strings and false are the values before any input.
     */
    private var username: String= ""
    private var password: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private var selectedLanguageCode: String = ""
    private var userType: String = ""
    private var termsAgreement: Boolean = false
    private var privacyAgreement: Boolean = false
    private var newsletterAgreement: Boolean = false
    /**
     * When non-null, register takes the Google branch, which skips the username, password and name
     * checks.
     */
    private var googleAccountIdToken: String? = null

    /**
     * Holds the user types from the latest info response; only its keys are compared in
     * verifyUserType, while the whole map is passed to showUserTypes.
     */
    var userTypeList: HashMap<String, String> = HashMap()
    /**
     * Filled once from the first info response and kept across later reloads, so list positions
     * used by setSelectedLanguageCodeByPosition keep pointing at the same entries.
     */
    var languages: List<ContentLanguage> = emptyList()

    fun loadRegistrationInfo() {
        Utils.notNull(view, "View == null")
        // The observer stores user types, languages and term links when the response arrives;
        // view!! throws if the view is detached.
        registrationInfoUseCase.registrationInfo(RegistrationInfoObserver(view!!))
    }

    fun setRegistrationInfo(userTypeList: HashMap<String, String>) {
        this.userTypeList = userTypeList
    }

    fun setTermsAgreement(newTermsAgreement: Boolean) {
    }

    fun register() {
        Utils.notNull(view, "View == null")
        if (googleAccountIdToken != null) {
            // Uses non-short-circuit and, so every validator runs and shows its error at once
            // instead of stopping at the first failure.
            if (verifyUserType(userType) and verifyTerms(termsAgreement) and verifyPrivacy(privacyAgreement)
            ) {
                // The two true arguments sit in the places where the email branch also passes
                // true, after the user type and before the newsletter flag.
                googleRegisterUseCase.googleRegister(
                    googleAccountIdToken!!, selectedLanguageCode, userType, true, true,
                    newsletterAgreement, RegistrationObserver(view!!)
                )
            }
        } else {
            if (verifyUsername(username) and verifyPassword(password) and verifyFirstname(firstName) and verifyLastname(lastName)
                and verifyUserType(userType) and verifyTerms(termsAgreement) and verifyPrivacy(privacyAgreement)
            ) {
                registerUseCase.register(
                    username,
                    password,
                    firstName,
                    lastName,
                    selectedLanguageCode,
                    userType,
                    true,
                    true,
                    newsletterAgreement,
                    RegistrationObserver(view!!)
                )
            }
        }
    }

    fun setSelectedLanguageCodeByPosition(position: Int) {
        // Throws IndexOutOfBoundsException when languages has not been loaded yet or the position
        // is out of range.
        val newLanguageCode = languages[position].code()
        // Picking the language that is already selected sends no request; for example switching
        // from code a to code b reloads the info for b, and picking b again does nothing.
        if (selectedLanguageCode != newLanguageCode) {
            selectedLanguageCode = newLanguageCode
            registrationInfoUseCase.registrationInfo(RegistrationInfoObserver(view!!), selectedLanguageCode)
        }
    }

    fun setUsername(newUsername: String) {
        username = newUsername
    }

    fun setPassword(newPassword: String) {
        password = newPassword
    }

    fun setUserType(newUserType: String) {
        userType = newUserType
    }

    fun setFirstname(newFirstName: String) {
        firstName = newFirstName
    }

    fun setLastname(newLastName: String) {
        lastName = newLastName
    }

    private fun verifyPassword(password: String?): Boolean {
        // A minimum of 5 characters: abcd fails and shows the error, abcde passes.
        if (password == null || password.length < 5) {
            onView { it.showPasswordError(R.string.password_missing_error) }
            return false
        }
        return true
    }

    private fun verifyUsername(username: String?): Boolean {
        if (!Utils.isEmail(username)) {
            onView { it.showUsernameError(R.string.username_invalid_error) }
            return false
        }
        return true
    }

    private fun verifyFirstname(firstname: String?): Boolean {
        if (null == firstname || firstname.isEmpty()) {
            onView { it.showFirstnameError(R.string.first_name_missing_error) }
            return false
        }
        return true
    }

    private fun verifyLastname(lastname: String?): Boolean {
        if (null == lastname || lastname.isEmpty()) {
            onView { it.showLastnameError(R.string.last_name_missing_error) }
            return false
        }
        return true
    }

    private fun verifyUserType(userType: String?): Boolean {
        // An empty map means the info has not loaded or has no types, so any choice is rejected.
        if (userTypeList.isEmpty()) {
            onView { it.showUserTypeError(R.string.user_type_missing_error) }
            return false
        }

        var found = false
        // A null or initial empty userType matches only if the map has that exact key.
        for (s in userTypeList.keys) {
            if (s == userType) {
                found = true
                break
            }
        }

        if (!found) {
            onView { it.showUserTypeError(R.string.user_type_missing_error) }
            return false
        }
        return true
    }

    private fun verifyTerms(termsAgreement: Boolean): Boolean {
        if (!termsAgreement) {
            onView { it.showTermsError(R.string.tems_missing_error) }
            return false
        }
        return true
    }

    private fun verifyPrivacy(privacyAgreement: Boolean): Boolean {
        if (!privacyAgreement) {
            onView { it.showTermsError(R.string.gdp_missing_error) }
            return false
        }
        return true
    }

    override fun onDetach() {
        // Unsubscribes before the base detach so pending register, email check or info responses are dropped.
        registerUseCase.unsubscribe()
        googleRegisterUseCase.unsubscribe()
        registrationInfoUseCase.unsubscribe()
        checkEmailUseCase.unsubscribe()
        super.onDetach()
    }

    fun setGoogleAccountIdToken(googleAccountIdToken: String?) {
        // The token is stored before the view check, so it stays set even when the exception is
        // thrown.
        this.googleAccountIdToken = googleAccountIdToken
        if (view != null) {
            (view as RegistrationView).showGoogleRegistration()
        } else {
            throw IllegalStateException("Cannot prepare google registration when view == null")
        }
    }

    fun nextClick() {
        // Only the first-page fields are checked here; user type and agreements are checked later
        // in register.
        if (verifyUsername(username) and verifyPassword(password) and verifyFirstname(firstName) and verifyLastname(lastName)) {
            checkEmailUseCase.check(username, object: RemoteResponseObserver<Boolean>(view!!) {

                override fun onNext(response: Boolean) {
                    // True means the address is free to use; false and API errors both show the
                    // same availability message.
                    if (response) {
                        onView { it.showNextPage() }
                    } else {
                        onView { it.showMessage(R.string.email_availability_error) }
                    }
                }

                override fun onApiError(apiException: APIException) {
                    onView { it.showMessage(R.string.email_availability_error) }
                }
            })
        }
    }

    /**
     * Goes forward without validation or a server call.
     */
    fun secondNextClick() {
        onView { it.showNextPage() }
    }

    fun onFirstAgreementChanged(isChecked: Boolean) {
        this.termsAgreement = isChecked
        // Each agreement change recomputes both button flags from all three stored agreements.
        updateRegistrationButton()
    }

    fun onSecondAgreementChanged(isChecked: Boolean) {
        this.privacyAgreement = isChecked
        updateRegistrationButton()
    }

    fun onThirdAgreementChanged(isChecked: Boolean) {
        this.newsletterAgreement = isChecked
        updateRegistrationButton()
    }

    private fun updateRegistrationButton() {
        // The first flag is true when terms and privacy are both accepted, the second only when
        // the newsletter is accepted as well; for example terms and privacy checked without
        // newsletter gives true and false.
        onView { it.showRegistrationButton(
            termsAgreement && privacyAgreement,
            termsAgreement && privacyAgreement && newsletterAgreement) }
    }

    fun hasRegistrationInfo(): Boolean {
        // Becomes true after the first successful info response that carries at least one
        // language.
        return languages.isNotEmpty()
    }

    /**
     * Shared by both registration branches; a success shows the returned user, an API error shows
     * its message or an empty string when it has none.
     */
    inner class RegistrationObserver(view: View) :
        RemoteResponseObserver<User>(view) {

        override fun onNext(user: User) {
            onView { it.showRegistrationSuccess(user) }
        }

        override fun onApiError(ae: APIException) {
            onView { it.showRegistrationError(ae.message ?: "") }
        }
    }

    inner class RegistrationInfoObserver(view: View) :
        RemoteResponseObserver<RegistrationInfoResponse>(view) {

        override fun onNext(registrationInfoResponse: RegistrationInfoResponse) {
            // User types and term links are replaced on every response, since they depend on the
            // requested language.
            setRegistrationInfo(registrationInfoResponse.userTypes())

            // Only the first response sets and shows the language list; later per-language reloads
            // leave it unchanged.
            if (languages.isEmpty()) {
                languages = registrationInfoResponse.languages()

                onView { it.showLanguages(languages) }
            }

            onView {
                it.showUserTypes(userTypeList)
                val termsUrl = registrationInfoResponse.termsUrl()
                val privacyUrl = registrationInfoResponse.privacyUrl()
                it.showTermLinks(termsUrl, privacyUrl)
            }
        }

        override fun onApiError(ae: APIException) {
            onView { it.showRegistrationError(ae.message ?: "") }
        }

        /**
         * An unresolved host is reported as missing internet rather than as a registration error.
         */
        override fun onConnectionError(connectionException: UnknownHostException) {
            onView { it.showInternetRequired() }
        }
    }
}
