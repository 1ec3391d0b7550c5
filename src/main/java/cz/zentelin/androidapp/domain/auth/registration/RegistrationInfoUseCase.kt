/*
 * Fetches registration info from the server for the device's country and an ordered list of
 * language codes. registrationInfo builds that list from the system locales and moves an optional
 * preferred language to the front. It sends the list with the two securityUtils values and hands
 * the parsed response to the observer through the inherited subscribe.
 */
package cz.zentelin.androidapp.domain.auth.registration

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import cz.zentelin.androidapp.data.remote.ApiResponseParser
import cz.zentelin.androidapp.data.remote.SecurityUtils
import cz.zentelin.androidapp.data.remote.ZentelinService
import cz.zentelin.androidapp.data.remote.response.RegistrationInfoResponse
import cz.zentelin.androidapp.domain.auth.AuthRepository
import cz.zentelin.androidapp.domain.common.RemoteUseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.common.toList
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase
import java.util.Locale
import javax.inject.Inject
import rx.Observer

class RegistrationInfoUseCase @Inject
constructor(getAccessTokenUseCase: GetAccessTokenUseCase,
            authRepository: AuthRepository,
            apiService: ZentelinService,
            apiResponseParser: ApiResponseParser,
            private val securityUtils: SecurityUtils,
            threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread) : RemoteUseCase<RegistrationInfoResponse>(getAccessTokenUseCase, authRepository, apiService, apiResponseParser, threadExecutor, postExecutionThread) {

    fun registrationInfo(subscriber: Observer<RegistrationInfoResponse>, preferredLang: String? = null) {

        // Resources.getSystem() supplies the device-wide locale list rather than any app-level
        // configuration. Only the language part of each locale is kept, so en-US and en-GB both
        // become en and that code appears twice.
        val systemLangList: MutableList<String> = ConfigurationCompat.getLocales(Resources.getSystem().configuration).toList().map { it.language }.toMutableList()

        // Preferred language goes first, followed by the remaining system languages
        val langList = if (preferredLang != null) {
            // For system languages [cs, en, de] and preferredLang "en" this gives [en, cs, de];
            // with "sk" it gives [sk, cs, en, de].
            mutableListOf(preferredLang) + systemLangList.filter { it != preferredLang }
        } else {
            systemLangList
        }

        subscribe(
                zentelinService.registrationInfo(Locale.getDefault().country, langList, securityUtils.dasSdasWsdasS(), securityUtils.sdasdWasdSADSDsd()).map { response -> apiResponseParser.handleResponse(response) },
                subscriber
        )
    }

}
