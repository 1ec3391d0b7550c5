/*
 * Builds the CheckEmail, RefreshToken, PasswordReset, Logout, AuthState, Login, Register,
 * GoogleRegister and RegistrationInfo use cases from the injected service, response parser,
 * repositories and thread objects. AuthRepository is bound to a PrefAuthRepository over MyPrefser,
 * and SecurityUtils to a plain new instance. All use-case providers except AuthState take both of
 * these bindings as inputs. RefreshTokenUseCase depends on LogoutUseCase, so building it also
 * requires the logout dependencies: the media, player and exercise repositories and the refresh
 * scheduler. Every provider carries @ApplicationScope.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.data.pref.PrefAuthRepository;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.depinject.scope.ApplicationScope;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.auth.login.LoginUseCase;
import cz.zentelin.androidapp.domain.auth.registration.CheckEmailUseCase;
import cz.zentelin.androidapp.domain.auth.registration.GoogleRegisterUseCase;
import cz.zentelin.androidapp.domain.auth.registration.RegisterUseCase;
import cz.zentelin.androidapp.domain.auth.registration.RegistrationInfoUseCase;
import cz.zentelin.androidapp.domain.auth.resetpassword.PasswordResetUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.media.MediaRepository;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.RefreshTokenUseCase;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshScheduler;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthModule {

    @ApplicationScope
    @Provides
    CheckEmailUseCase providesCheckEmailUseCase(GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository,
                                                ZentelinService service, ApiResponseParser responseParser, SecurityUtils securityUtils,
                                                ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        // Arguments follow CheckEmailUseCase's constructor order, which puts securityUtils last,
        // after the two thread objects, unlike this method's parameter list.
        return new CheckEmailUseCase(getAccessTokenUseCase, authRepository, service, responseParser, threadExecutor, postExecutionThread, securityUtils);
    }

    @ApplicationScope
    @Provides
    RefreshTokenUseCase providesRefreshTokenUseCase(ZentelinService service, LogoutUseCase logoutUseCase, ApiResponseParser responseParser,
                                                    AuthRepository authRepository, SecurityUtils securityUtils,
                                                    ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        // The LogoutUseCase passed in comes from providesLogoutUseCase, so this provider also
        // pulls in all of that method's inputs.
        return new RefreshTokenUseCase(service, logoutUseCase, responseParser, authRepository, securityUtils);
    }

    @ApplicationScope
    @Provides
    PasswordResetUseCase providesResetPasswordUseCase(GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository,
                                                      ZentelinService service, ApiResponseParser responseParser, SecurityUtils securityUtils,
                                                      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        // PasswordResetUseCase takes securityUtils third, between the repository and the service,
        // so its order differs from the other providers here.
        return new PasswordResetUseCase(getAccessTokenUseCase, authRepository, securityUtils, service, responseParser, threadExecutor, postExecutionThread);
    }

    @ApplicationScope
    @Provides
    LogoutUseCase providesLogoutUseCase(SecurityUtils securityUtils, ZentelinService service, ApiResponseParser responseParser,
                                        MediaRepository mediaRepository, MyPrefser myPrefser, PlayerRepository playerRepository,
                                        AuthRepository authRepository, ExerciseRepository exerciseRepository, PeriodicRefreshScheduler refreshScheduler,
                                        ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        // Eleven collaborators are passed in the constructor's order, with the auth repository and
        // refresh scheduler near the end. Any change to that constructor must be mirrored here.
        return new LogoutUseCase(securityUtils, service, responseParser, mediaRepository, myPrefser, playerRepository,
                authRepository, exerciseRepository, refreshScheduler, threadExecutor, postExecutionThread);
    }

    @ApplicationScope
    @Provides
    AuthStateUseCase providesUserStateUseCase(AuthRepository authRepository, ThreadExecutor threadExecutor,
                                                                 PostExecutionThread postExecutionThread) {

        // Uses neither the network service, the parser nor SecurityUtils: only the repository and
        // the two threads.
        return new AuthStateUseCase(authRepository, threadExecutor, postExecutionThread);
    }

    @ApplicationScope
    @Provides
    LoginUseCase providesLoginUseCase(GetAccessTokenUseCase getAccessTokenUseCase, ZentelinService service, ApiResponseParser responseParser,
                                      AuthRepository authRepository, SecurityUtils securityUtils,
                                      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        // Login, Register and GoogleRegister share one argument order: token use case, service,
        // parser, repository, security utils, then the two threads.
        return new LoginUseCase(getAccessTokenUseCase, service, responseParser, authRepository, securityUtils, threadExecutor, postExecutionThread);
    }

    @ApplicationScope
    @Provides
    RegisterUseCase providesRegisterUseCase(GetAccessTokenUseCase getAccessTokenUseCase, ZentelinService service, ApiResponseParser responseParser,
                                            AuthRepository authRepository, SecurityUtils securityUtils,
                                            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new RegisterUseCase(getAccessTokenUseCase, service, responseParser, authRepository, securityUtils, threadExecutor, postExecutionThread);
    }

    @ApplicationScope
    @Provides
    GoogleRegisterUseCase providesGoogleRegisterUseCase(GetAccessTokenUseCase getAccessTokenUseCase, ZentelinService service, ApiResponseParser responseParser,
                                                        AuthRepository authRepository, SecurityUtils securityUtils,
                                                        ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        return new GoogleRegisterUseCase(getAccessTokenUseCase, service, responseParser, authRepository, securityUtils, threadExecutor, postExecutionThread);
    }

    @ApplicationScope
    @Provides
    RegistrationInfoUseCase providesRegistrationInfoUseCase(GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository,
                                                            ZentelinService service, ApiResponseParser responseParser, SecurityUtils securityUtils,
                                                            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {

        // RegistrationInfoUseCase puts the repository before the service, unlike the Login-style
        // order above.
        return new RegistrationInfoUseCase(getAccessTokenUseCase, authRepository, service, responseParser, securityUtils, threadExecutor, postExecutionThread);
    }

    @ApplicationScope
    @Provides
    AuthRepository providesAuthRepository(MyPrefser prefser) {
        // Binds the AuthRepository interface to the preference-backed implementation; every
        // provider above that asks for AuthRepository receives this implementation.
        return new PrefAuthRepository(prefser);
    }

    @ApplicationScope
    @Provides
    SecurityUtils providesSecurityUtils() {
        // SecurityUtils needs no inputs. This binding feeds every provider above except
        // providesUserStateUseCase.
        return new SecurityUtils();
    }

}
