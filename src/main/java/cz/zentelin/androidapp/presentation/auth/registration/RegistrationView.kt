/*
 * Declares what the registration presenter can ask its screen to do. It reports field and step
 * errors as string resource ids, while the registration error arrives as text. It fills the steps
 * with languages, user types and term links, moves to the next step or into the Google flow, sets
 * the finish button state and reports success.
 */
package cz.zentelin.androidapp.presentation.auth.registration

import cz.zentelin.androidapp.data.model.ContentLanguage
import cz.zentelin.androidapp.data.model.User
import cz.zentelin.androidapp.presentation.common.View

interface RegistrationView : View {
    fun showUsernameError(errorMsg: Int)

    fun showPasswordError(errorMsg: Int)

    fun showFirstnameError(errorMsg: Int)

    fun showLastnameError(errorMsg: Int)

    fun showUserTypeError(errorMsg: Int)

    fun showTermsError(errorMsg: Int)

    fun showRegistrationError(errorMsg: String)

    fun showInternetRequired()

    fun showGoogleRegistration()

    fun showRegistrationSuccess(user: User)

    fun showRegistrationButton(
        realEnable: Boolean,
        visualEnable: Boolean
    )

    fun showLanguages(languages: List<ContentLanguage>)

    fun showUserTypes(userTypes: HashMap<String, String>)

    fun showTermLinks(termUrl: String, privacyUrl: String)

    fun showNextPage()
}
