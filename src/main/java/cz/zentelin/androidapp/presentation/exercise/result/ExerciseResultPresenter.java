/*
 * Drives the exercise result screen from an ExerciseResult and a Player supplied by the activity.
 * init pushes the player name, star count, points (stars times 10) and percent to the attached
 * view. When a feeling is reported, it stores it on the result and posts the result. A successful
 * response may set the rate-dialog flag and show bonus rows, then either finishes or runs the
 * extra-points reveal. Every error path finishes the screen. onDetach cancels the post.
 */
package cz.zentelin.androidapp.presentation.exercise.result;

import cz.zentelin.androidapp.data.model.ExerciseResult;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.remote.response.APIException;
import cz.zentelin.androidapp.data.remote.response.SubmitResultsResponse;
import cz.zentelin.androidapp.domain.exercise.PostExerciseResultUseCase;
import cz.zentelin.androidapp.domain.home.PromptRepository;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.common.BasePresenter;
import cz.zentelin.androidapp.presentation.common.RemoteResponseObserver;

import java.net.UnknownHostException;

import javax.inject.Inject;

public class ExerciseResultPresenter extends BasePresenter<ExerciseResultView> {

	/**
	 * Replaced by onFeelingReported with a copy carrying the feeling, so later reads see that
	 * copy.
	 */
	private ExerciseResult exerciseResult;
	private Player player;
	private PostExerciseResultUseCase postExerciseResultUseCase;
	private PromptRepository promptRepository;

	@Inject
	public ExerciseResultPresenter(PostExerciseResultUseCase postExerciseResultUseCase,
	                               PromptRepository promptRepository,
	                               AnalyticsScreenReporter analyticsScreenReporter) {
		super(analyticsScreenReporter);

		this.postExerciseResultUseCase = postExerciseResultUseCase;
		this.promptRepository = promptRepository;
	}

	public void setExerciseResult(ExerciseResult exerciseResult) {
		this.exerciseResult = exerciseResult;
	}

	/**
	 * Precondition: setPlayer and setExerciseResult have run; otherwise player.name() or
	 * exerciseResult dereferences null.
	 */
	public void init() {
		mapToView(view -> view.showPlayerName(player.name()));
		mapToView(view -> view.showStarCount(exerciseResult.numberOfStars()));
		// Points are derived from stars: 2 stars gives showPoints(20), 3 gives 30.
		mapToView(view -> view.showPoints(exerciseResult.numberOfStars() * 10));
		mapToView(view -> view.showPercentCount(exerciseResult.percent()));
	}

	public void onFeelingReported(String feeling) {

		// withFeeling's result is assigned back, so both the posted result and the star check in
		// onNext use the updated one.
		exerciseResult = exerciseResult.withFeeling(feeling);

		postExerciseResultUseCase.postResult(exerciseResult, new RemoteResponseObserver<SubmitResultsResponse>
				(getView()) {

			@Override
			public void onNext(SubmitResultsResponse basicResponse) {

				// Only a 3-star result marks the rate dialog to be shown.
				if (exerciseResult.numberOfStars() == 3) {
					promptRepository.setShouldShowRateDialog(true);
				}

				if (basicResponse.randomRewardPoints() > 0) {
					mapToView(view -> view.showRandomRewardPoints(basicResponse.randomRewardPoints()));
				}

				if (basicResponse.dailyStreakPoints() > 0) {
					mapToView(view -> view.showDailyStreakPoints(basicResponse.dailyStreakPoints()));
				}

				// For example, random 5 and streak 0 fills only the random row, and the extra
				// layout is then revealed. With both at 0 no row is filled and the screen
				// finishes.
				if ((basicResponse.randomRewardPoints() + basicResponse.dailyStreakPoints()) == 0) {
					mapToView(ExerciseResultView::showFinish);
				} else {
					mapToView(ExerciseResultView::showExtraPointsLayout);
				}
			}

			// A connection error only finishes the screen; unlike the other two error handlers it
			// does not call the superclass handler.
			@Override
			protected void onConnectionError(UnknownHostException connectionException) {
				mapToView(ExerciseResultView::showFinish);
			}

			@Override
			protected void onApiError(APIException apiException) {
				super.onApiError(apiException);
				mapToView(ExerciseResultView::showFinish);
			}

			@Override
			protected void onUnknownError(Throwable unknownThrowable) {
				super.onUnknownError(unknownThrowable);
				mapToView(ExerciseResultView::showFinish);
			}
		});
	}

	@Override
	public void onDetach() {
		// Cancels an in-flight post first, so its callbacks cannot reach a view that is being
		// detached.
		postExerciseResultUseCase.unsubscribe();
		super.onDetach();
	}

	public void setPlayer(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
