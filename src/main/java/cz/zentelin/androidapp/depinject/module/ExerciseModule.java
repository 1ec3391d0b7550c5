/*
 * Binds the exercise use cases and the player global settings repository. Most use cases are built
 * with no-argument constructors and need nothing from the graph. Two are wired to other bindings:
 * GetGlobalSettingsUseCase takes the settings repository provided at the end of this module plus
 * the thread executor and post-execution thread, and PostExerciseResultUseCase takes repositories,
 * the remote service, a response parser, an access-token use case and the same two threading
 * bindings. Every method is marked ApplicationScope.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.data.pref.PrefPlayerGlobalSettingsRepository;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.depinject.scope.ApplicationScope;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.PlayerGlobalSettingsRepository;
import cz.zentelin.androidapp.domain.exercise.PostExerciseResultUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GetUsingAdjectivesUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.GetLanguageSensitivityUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.memory.GetMemoryUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.tuplesorting.GetTupleSortingUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetAuditoryDifferentiationUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetWordToSchemaUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetDeterminingFirstLastStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetMissingSyllableReadingUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetMissingWordsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetPictureArticleUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetPyramidTextStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetRedundantWordsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetRhymeTaskStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetSentenceOrderingUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextWithImageStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.TripletStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.UnderstandingUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.Module;
import dagger.Provides;

/**
 * The provider methods are package-private, so the component and factories that call them must sit
 * in this same package.
 */
@Module
public class ExerciseModule {

    /**
     * The phonology use cases take no constructor arguments, so they depend on nothing else in the
     * graph.
     */
    @ApplicationScope
    @Provides
    GetWordToSchemaUseCase providesGetWordToSchemaUseCase(){
        return new GetWordToSchemaUseCase();
    }

    @ApplicationScope
    @Provides
    GetAuditoryDifferentiationUseCase providesGetAuditoryDifferentiationUseCase(){
        return new GetAuditoryDifferentiationUseCase();
    }

    /**
     * The reading-exercise use cases from here through providesGetRhymeTaskStreamUseCase are all
     * constructed without arguments, so each binding stands alone, and adding another needs only
     * one more method of this shape.
     */
    @ApplicationScope
    @Provides
    GetMissingWordsUseCase providesGetMissingWordsUseCase(){
        return new GetMissingWordsUseCase();
    }

    @ApplicationScope
    @Provides
    GetRedundantWordsUseCase providesGetRedundantWordsUseCase(){
        return new GetRedundantWordsUseCase();
    }

    @ApplicationScope
    @Provides
    UnderstandingUseCase providesUnderstandingUseCase(){
        return new UnderstandingUseCase();
    }

    @ApplicationScope
    @Provides
    GetTextWithImageStreamUseCase providesGetTextWithImageStreamUseCase(){
        return new GetTextWithImageStreamUseCase();
    }

    @ApplicationScope
    @Provides
    GetSentenceOrderingUseCase providesGetSentenceOrderingUseCase(){
        return  new GetSentenceOrderingUseCase();
    }

    @ApplicationScope
    @Provides
    GetMissingSyllableReadingUseCase providesGetMissingSyllableReadingUseCase(){
        return new GetMissingSyllableReadingUseCase();
    }

    @ApplicationScope
    @Provides
    TripletStreamUseCase providesTripletStreamUseCase() {
        return new TripletStreamUseCase();
    }

    @ApplicationScope
    @Provides
    GetDeterminingFirstLastStreamUseCase providesGetDeterminingFirstLastStreamUseCase() {
        return new GetDeterminingFirstLastStreamUseCase();
    }

    /**
     * These method names drop the UseCase suffix, unlike the others; Dagger binds by return type
     * and ignores the method name, so this has no effect on injection.
     */
    @ApplicationScope
    @Provides
    GetPictureArticleUseCase providesGetPictureArticle() {
        return new GetPictureArticleUseCase();
    }

    @ApplicationScope
    @Provides
    GetTextStreamUseCase providesGetTextStream() {
        return new GetTextStreamUseCase();
    }

    @ApplicationScope
    @Provides
    GetPyramidTextStreamUseCase providesGetPyramidTextStream() {
        return new GetPyramidTextStreamUseCase();
    }

    @ApplicationScope
    @Provides
    GetRhymeTaskStreamUseCase providesGetRhymeTaskStreamUseCase() {
        return new GetRhymeTaskStreamUseCase();
    }

    /**
     * The ThreadExecutor passed in yields Schedulers.newThread() and the PostExecutionThread
     * yields the Android main-thread scheduler, as bound in ExecutionModule.
     */
    @ApplicationScope
    @Provides
    GetGlobalSettingsUseCase providesGetGlobalSettingsUseCase(PlayerGlobalSettingsRepository playerGlobalSettingsRepository,
                                                              ThreadExecutor threadExecutor,
                                                              PostExecutionThread postExecutionThread) {
        // The first argument comes from providesPlayerGlobalSettingsRepository below, which in
        // turn needs MyPrefser from CommonModule.providesPrefser, so both modules must be
        // installed in the same component for this binding to resolve.
        return new GetGlobalSettingsUseCase(playerGlobalSettingsRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Each of these seven parameters must be bound somewhere in the component, or the graph cannot
     * be built. The AuthRepository, ExerciseRepository, ZentelinService, ApiResponseParser and
     * GetAccessTokenUseCase bindings come from outside this module.
     */
    @ApplicationScope
    @Provides
    PostExerciseResultUseCase providesPostExerciseResultUseCase(ExerciseRepository repository,
                                                                GetAccessTokenUseCase getAccessTokenUseCase,
                                                                AuthRepository authRepository,
                                                                ZentelinService service,
                                                                ApiResponseParser responseParser,
                                                                ThreadExecutor threadExecutor,
                                                                PostExecutionThread postExecutionThread) {
        // Arguments are passed in the order they are declared; each has a distinct type, so a
        // reordering mistake shows up as a compile error.
        return new PostExerciseResultUseCase(repository,
                getAccessTokenUseCase,
                authRepository,
                service,
                responseParser,
                threadExecutor,
                postExecutionThread);
    }

    /**
     * The literacy use cases below are likewise built without arguments and have no injected
     * collaborators.
     */
    @ApplicationScope
    @Provides
    GetLanguageSensitivityUseCase providesGetLanguageSensitivityUseCase() {
        return new GetLanguageSensitivityUseCase();
    }

    @ApplicationScope
    @Provides
    GetUsingAdjectivesUseCase providesGetUsingAdjectivesUseCase() {
        return new GetUsingAdjectivesUseCase();
    }

    @ApplicationScope
    @Provides
    GetTupleSortingUseCase providesGetTupleSortingUseCase() {
        return new GetTupleSortingUseCase();
    }

    @ApplicationScope
    @Provides
    GetMemoryUseCase providesGetMemoryUseCase() {
        return new GetMemoryUseCase();
    }

    @ApplicationScope
    @Provides
    PlayerGlobalSettingsRepository providesPlayerGlobalSettingsRepository(MyPrefser prefser) {
        // Binds the PlayerGlobalSettingsRepository interface to the preference-backed
        // PrefPlayerGlobalSettingsRepository; GetGlobalSettingsUseCase is given the interface
        // type, so changing the storage means changing only this line.
        return new PrefPlayerGlobalSettingsRepository(prefser);
    }

}
