/*
 * Loads a player's global exercise settings from PlayerGlobalSettingsRepository and delivers them
 * to the caller's callbacks through the base class's subscribe.
 */
package cz.zentelin.androidapp.domain.exercise;

import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings;
import cz.zentelin.androidapp.domain.common.UseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;

import javax.inject.Inject;

import rx.functions.Action1;

public class GetGlobalSettingsUseCase extends UseCase<ExerciseGlobalSettings> {

    private final PlayerGlobalSettingsRepository playerGlobalSettingsRepository;

    @Inject
    public GetGlobalSettingsUseCase(PlayerGlobalSettingsRepository playerGlobalSettingsRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.playerGlobalSettingsRepository = playerGlobalSettingsRepository;
    }

    /**
     * Unlike GetExerciseDataUseCase, this method returns no Observable. Results and errors reach
     * only onNext and onError, under whatever scheduling the inherited subscribe applies.
     */
    public void getGlobalSettings(long playerId, final Action1<ExerciseGlobalSettings> onNext, final Action1<Throwable> onError) {
        subscribe(playerGlobalSettingsRepository.getGlobalSettings(playerId), onNext, onError);
    }
}
