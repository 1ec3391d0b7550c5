/*
 * Reads the exercise data of one playlist item for one player from ExerciseRepository.
 */
package cz.zentelin.androidapp.domain.exercise;

import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.domain.common.UseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class GetExerciseDataUseCase extends UseCase<ExerciseData> {

    private ExerciseRepository exerciseRepository;

    @Inject
    public GetExerciseDataUseCase(ExerciseRepository exerciseRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.exerciseRepository = exerciseRepository;
    }

    /**
     * Returns the repository's Observable unchanged instead of going through the inherited
     * subscribe. This method does not apply the executor and post-execution thread given to the
     * constructor, so the caller subscribes and chooses threads itself.
     */
    public Observable<ExerciseData> getData(long playerId, long playlistItemId) {
        return exerciseRepository.getExerciseData(playerId, playlistItemId);
    }

}
