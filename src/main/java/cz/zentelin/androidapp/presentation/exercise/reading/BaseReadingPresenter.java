/*
 * Runs a reading exercise in which each step shows one TextObject, building on
 * StepExercisePresenter, which hands tasks to onNewTask and advances through nextTask. onNewTask
 * shows the text and sets the continue button. Depending on the settings it then waits for the
 * user, or schedules audio and the next task. nextClick serves the button in manual mode, using
 * currentTextObject and soundManuallyPlayed, which onNewTask sets, to decide between playing audio
 * and advancing.
 */
package cz.zentelin.androidapp.presentation.exercise.reading;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseSettings;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseCommonView;
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter;

public abstract class BaseReadingPresenter<V extends BaseReadingView> extends
	StepExercisePresenter<TextObject, V> {

	private TextObject currentTextObject;
	private boolean soundManuallyPlayed;
	
	/**
	 * Constructor for new presenter.
	 *
	 * @param getGlobalSettingsUseCase Use case for retrieving global settings.
	 * @param playerRepository         Repository from which are retrieved information about current
	 *                                 player.
	 */
	public BaseReadingPresenter(GetGlobalSettingsUseCase getGlobalSettingsUseCase,
		PlayerRepository playerRepository) {
		super(getGlobalSettingsUseCase, playerRepository);
	}

	@Override
	protected void onNewTask(TextObject textObject) {
		BaseReadingView view = getView();
		ExerciseSettings settings = getExerciseSettings();
		
		Utils.notNull(view, "View == null");
		Utils.notNull(settings, "ExerciseSettings == null");

		// On the first task nothing is shown yet: the same call is rescheduled through
		// afterMomentState with 1 as its argument.
		if (getCurrentTaskIndex() == 0) {
			afterMomentState(() -> onNewTask(textObject), 1);
			return;
		}
		currentTextObject = textObject;

		view.showNextText(textObject);
		// Reset for every new text so the next manual click in separate-step mode plays this
		// text's audio before advancing.
		soundManuallyPlayed = false;

		mapToView(ExerciseCommonView::showContinueBtn);
		if (settings.manual()) {
			setContinueBtnTextContinue();
		} else {
			view.showContinueBtnText(R.string.btn_automatic);
		}

		// Manual mode with sound and no separate step plays at once. Automatic separate-step mode
		// waits pause_length, plays, then advances when playback ends. Other automatic sound modes
		// play first and then wait before advancing. Silent automatic mode just waits. Manual
		// silent or manual separate-step modes schedule nothing, leaving nextClick to act.
		if (settings.sound_on() && !settings.read_in_separate_step() && settings.manual()) {
			view.playAudio(textObject.id());
		} else if (settings.sound_on() && settings.read_in_separate_step() && !settings.manual()) {
			afterMomentState(() -> view.playAudio(textObject.id(), player -> nextTask()),
				settings.pause_length());
		} else if (settings.sound_on() && !settings.manual()) {
			view.playAudio(textObject.id(), player -> afterMomentState(this::nextTask, settings.pause_length()));
		} else if (!settings.sound_on() && !settings.manual()) {
			afterMomentState(this::nextTask, settings.pause_length());
		}
	}

	public void nextClick() {
		// Automatic mode ignores clicks, since onNewTask already schedules advancing.
		if (!getExerciseSettings().manual()) {
			return;
		}
		
		// In separate-step mode with sound on the first click plays audio and the second advances.
		// Before any text is shown, a click just advances.
		if (getExerciseData().settings().read_in_separate_step() && getExerciseSettings().sound_on()
			&& !soundManuallyPlayed && currentTextObject != null) {
			mapToView(view -> view.playAudio(currentTextObject.id()));
			soundManuallyPlayed = true;
		} else {
			nextTask();
		}
	}

	@Override
	protected void onEnd() {
		getView().showPartialResult(-1);
	}
}
