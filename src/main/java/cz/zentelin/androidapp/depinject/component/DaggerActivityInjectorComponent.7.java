package cz.zentelin.androidapp.depinject.component;
import cz.zentelin.androidapp.domain.diagnostic.AddPlayerInfoUseCase;
import cz.zentelin.androidapp.domain.diagnostic.GetTestQuestionsUseCase;
import cz.zentelin.androidapp.domain.diagnostic.GetTestTextUseCase;
import cz.zentelin.androidapp.domain.diagnostic.SaveDiagnosticUseCase;
import cz.zentelin.androidapp.domain.exercise.PlayerGlobalSettingsRepository;
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GetUsingAdjectivesUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.GetLanguageSensitivityUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.memory.GetMemoryUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.tuplesorting.GetTupleSortingUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetAuditoryDifferentiationUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetWordToSchemaUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetRhymeTaskStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextWithImageStreamUseCase;
import cz.zentelin.androidapp.domain.home.generalmedia.DownloadGeneralMediaUseCase;
import cz.zentelin.androidapp.domain.home.playlist.DownloadAndDeleteMediaUseCase;
import cz.zentelin.androidapp.domain.home.playlist.GetObjectsForFileDownloadAndDeleteUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.GetSelectedPlaylistsUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.UseSelectedPlaylistUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerLicenceListJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerLicenceListJob_MembersInjector;
import cz.zentelin.androidapp.presentation.common.WebViewActivity;
import cz.zentelin.androidapp.presentation.common.WebViewActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.literacy.adjectives.UsingAdjectivesFragment;
import cz.zentelin.androidapp.presentation.exercise.literacy.adjectives.UsingAdjectivesFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.literacy.adjectives.UsingAdjectivesPresenter;
import cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity.LanguageSensitivityFragment;
import cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity.LanguageSensitivityFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity.LanguageSensitivityPresenter;
import cz.zentelin.androidapp.presentation.exercise.literacy.memory.MemoryFragment;
import cz.zentelin.androidapp.presentation.exercise.literacy.memory.MemoryFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.literacy.memory.MemoryPresenter;
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingFragment;
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.BaseFillingMissingPartFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.assimilation.AssimilationFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingletter.MissingLetterFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingsubstring.MissingSubstringFragment;
import cz.zentelin.androidapp.presentation.home.about.AboutActivity;
import cz.zentelin.androidapp.presentation.home.about.AboutActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.testimgs.DebugImagesActivity;
import cz.zentelin.androidapp.presentation.home.testimgs.DebugImagesActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.sync.BootReceiver;
import cz.zentelin.androidapp.presentation.sync.BootReceiver_MembersInjector;
import cz.zentelin.androidapp.presentation.sync.TimeChangedReceiver;
import cz.zentelin.androidapp.presentation.sync.TimeChangedReceiver_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects the activities, fragments, receivers and licence job listed here. Most dependencies are
 * read from baseComponent at injection time and passed through Preconditions.checkNotNull. A null
 * from the base component therefore stops injection with a NullPointerException carrying the
 * message below, instead of leaving a field silently unset.
 */
public final class DaggerActivityInjectorComponent implements ActivityInjectorComponent {

    /**
     * Presenter providers for the exercise fragments. get() is called once per injected fragment,
     * so whether two fragments share a presenter depends on how each provider scopes its result.
     */
    private Provider<LanguageSensitivityPresenter> providesLanguageSensitivityPresenterProvider;

    private Provider<MemoryPresenter> providesMemoryPresenterProvider;

    private Provider<TupleSortingPresenter> providesTupleSortingPresenterProvider;

    private Provider<UsingAdjectivesPresenter> providesUsingAdjectivesPresenterProvider;

    /**
     * Source of the repositories and use cases. Every getter used on it is called again on each
     * injection rather than stored in this class, so instance reuse is decided by the base
     * component.
     */
    private BaseComponent baseComponent;

    /**
     * Sets the three repository fields of a time-change receiver and returns the same instance it
     * was given.
     */
    private TimeChangedReceiver injectTimeChangedReceiver(
            TimeChangedReceiver instance) {
        // Each value is checked just before its own field is set. If a later getter returns null,
        // the fields set before it stay set and the rest stay untouched.
        TimeChangedReceiver_MembersInjector.injectAuthRepository(instance,
                Preconditions.checkNotNull(baseComponent.getAuthRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        TimeChangedReceiver_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        // The player metadata field is filled from the base component's licence repository. The
        // two types must stay assignable, and swapping either getter changes what this receiver
        // works with.
        TimeChangedReceiver_MembersInjector.injectPlayerMetadataRepository(instance,
                Preconditions.checkNotNull(baseComponent.getLicenceRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The boot receiver gets only the auth repository.
     */
    private BootReceiver injectBootReceiver(
            BootReceiver instance) {
        BootReceiver_MembersInjector.injectAuthRepository(instance,
                Preconditions.checkNotNull(baseComponent.getAuthRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The about screen gets the analytics reporter and the player repository. Neither call depends
     * on the other, so their order carries no meaning.
     */
    private AboutActivity injectAboutActivity(
            AboutActivity instance) {
        AboutActivity_MembersInjector.injectAnalyticsScreenReporter(instance,
                Preconditions.checkNotNull(baseComponent.getAnalyticsScreenReporter(),
                        "Cannot return null from a non-@Nullable component method"));
        AboutActivity_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The shared exercise-fragment field, the player repository, is set before the fragment's own
     * presenter. Every exercise fragment below repeats this pair in the same order.
     */
    private LanguageSensitivityFragment injectLanguageSensitivityFragment(
            LanguageSensitivityFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        // A presenter is taken from the provider for each fragment instance passed in, not once
        // per component.
        LanguageSensitivityFragment_MembersInjector.injectPresenter(instance,
                providesLanguageSensitivityPresenterProvider.get());
        return instance;
    }

    /**
     * All three filling-missing-part fragments use one shared presenter injector. Each one still
     * gets its presenter from its own getter here, so the presenter is chosen per fragment, not by
     * the shared base.
     */
    private AssimilationFragment injectAssimilationFragment(
            AssimilationFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFillingMissingPartFragment_MembersInjector.injectPresenter(instance,
                getAssimilationPresenter());
        return instance;
    }

    private MissingLetterFragment injectMissingLetterFragment(
            MissingLetterFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFillingMissingPartFragment_MembersInjector.injectPresenter(instance,
                getMissingLetterPresenter());
        return instance;
    }

    private MissingSubstringFragment injectMissingSubstringFragment(
            MissingSubstringFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFillingMissingPartFragment_MembersInjector.injectPresenter(instance,
                getMissingSubstringPresenter());
        return instance;
    }

    private UsingAdjectivesFragment injectUsingAdjectivesFragment(
            UsingAdjectivesFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        UsingAdjectivesFragment_MembersInjector.injectPresenter(instance,
                providesUsingAdjectivesPresenterProvider.get());
        return instance;
    }

    private TupleSortingFragment injectTupleSortingFragment(
            TupleSortingFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        TupleSortingFragment_MembersInjector.injectPresenter(instance,
                providesTupleSortingPresenterProvider.get());
        return instance;
    }

    private MemoryFragment injectMemoryFragment(
            MemoryFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        MemoryFragment_MembersInjector.injectPresenter(instance,
                providesMemoryPresenterProvider.get());
        return instance;
    }

    /**
     * The job receives four collaborators. The licence sync use case and the job manager come from
     * baseComponent and are null-checked. The data-empty use case and the sync helper come from
     * getters in this class and are passed on as returned, without that check.
     */
    private PlayerLicenceListJob injectPlayerLicenceListJob(
            PlayerLicenceListJob instance) {
        PlayerLicenceListJob_MembersInjector.injectSyncPlayerLicenceList(instance,
                Preconditions.checkNotNull(baseComponent.getSyncPlayerLicenceUseCase(),
                        "Cannot return null from a non-@Nullable component method"));
        PlayerLicenceListJob_MembersInjector.injectIsDataEmptyForPlayerUseCase(instance,
                getIsDataEmptyForPlayerUseCase());
        // This is the same queue job manager getter the web view activity uses. Both receive
        // whatever instance the base component hands out on each call.
        PlayerLicenceListJob_MembersInjector.injectJobManager(instance,
                Preconditions.checkNotNull(baseComponent.getQueueJobManager(),
                        "Cannot return null from a non-@Nullable component method"));
        PlayerLicenceListJob_MembersInjector.injectSyncJobHelper(instance,
                getSyncJobHelper());
        return instance;
    }

    /**
     * The debug images screen gets only the player repository.
     */
    private DebugImagesActivity injectDebugImagesActivity(
            DebugImagesActivity instance) {
        DebugImagesActivity_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The web view activity gets only the job manager.
     */
    private WebViewActivity injectWebViewActivity(
            WebViewActivity instance) {
        WebViewActivity_MembersInjector.injectJobManager(instance,
                Preconditions.checkNotNull(baseComponent.getQueueJobManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(DownloadGeneralMediaUseCase downloadGeneralMediaUseCase) {

    }

    @Override
    public void inject(GetObjectsForFileDownloadAndDeleteUseCase getObjectsForFileDownloadAndDeleteUseCase) {

    }

    @Override
    public void inject(DownloadAndDeleteMediaUseCase downloadAndDeleteMediaUseCase) {

    }

    /**
     * Adapts one base component getter to a Provider, and the classes below follow the same
     * pattern. Nothing is cached. Each get() calls the base component again and repeats the null
     * check, so repeated calls return a shared instance only if the base component does.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestQuestionsUseCase
            implements Provider<GetTestQuestionsUseCase> {

        /**
         * Fixed at construction and used on every get().
         */
        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestQuestionsUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetTestQuestionsUseCase get() {
            // checkNotNull returns its argument unchanged when it is not null. On null it throws
            // with this message, so callers of get() never see a null.
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetTestQuestionsUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTupleSortingUseCase
            implements Provider<GetTupleSortingUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTupleSortingUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetTupleSortingUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetTupleSortingUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetMemoryUseCase
            implements Provider<GetMemoryUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetMemoryUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetMemoryUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetMemoryUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetUsingAdjectivesUseCase
            implements Provider<GetUsingAdjectivesUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetUsingAdjectivesUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetUsingAdjectivesUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetUsingAdjectivesUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetLanguageSensitivityUseCase
            implements Provider<GetLanguageSensitivityUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetLanguageSensitivityUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetLanguageSensitivityUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetLanguageSensitivityUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getUseSelectedPlaylistUseCase
            implements Provider<UseSelectedPlaylistUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getUseSelectedPlaylistUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public UseSelectedPlaylistUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getUseSelectedPlaylistUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The class name follows the base component getter getSelectedPlaylists, while the provided
     * type is GetSelectedPlaylistsUseCase. Search by the getter name, not the type.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSelectedPlaylists
            implements Provider<GetSelectedPlaylistsUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getSelectedPlaylists(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetSelectedPlaylistsUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getSelectedPlaylists(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAuditoryDifferentiationUseCase
            implements Provider<GetAuditoryDifferentiationUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAuditoryDifferentiationUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetAuditoryDifferentiationUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetAuditoryDifferentiationUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetWordToSchemaUseCase
            implements Provider<GetWordToSchemaUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetWordToSchemaUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetWordToSchemaUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetWordToSchemaUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The getter getTextWithImageStreamUseCase has no doubled Get prefix, unlike its neighbours.
     * The class name mirrors the getter exactly.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getTextWithImageStreamUseCase
            implements Provider<GetTextWithImageStreamUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getTextWithImageStreamUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetTextWithImageStreamUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getTextWithImageStreamUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetRhymeTaskStreamUseCase
            implements Provider<GetRhymeTaskStreamUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetRhymeTaskStreamUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetRhymeTaskStreamUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetRhymeTaskStreamUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTextStreamUseCase
            implements Provider<GetTextStreamUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTextStreamUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetTextStreamUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetTextStreamUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies a repository rather than a use case, through the same per-call lookup and null
     * check.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerGlobalSettingsRepository
            implements Provider<PlayerGlobalSettingsRepository> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerGlobalSettingsRepository(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public PlayerGlobalSettingsRepository get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getPlayerGlobalSettingsRepository(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSaveDiagnosticUseCase
            implements Provider<SaveDiagnosticUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getSaveDiagnosticUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public SaveDiagnosticUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getSaveDiagnosticUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Named after getGetTestUseCase, yet the provided type is GetTestTextUseCase. The name tracks
     * the getter, not the type it returns.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestUseCase
            implements Provider<GetTestTextUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetTestTextUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetTestUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerInfoUseCase
            implements Provider<AddPlayerInfoUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerInfoUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public AddPlayerInfoUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getAddPlayerInfoUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

}
