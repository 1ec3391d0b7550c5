/*
 * Runs a two-stage exercise screen whose presenter is injected and wired in onCreate, then given
 * this view in onResume. A fake-start delay follows, with a loading view shown and audio muted,
 * and only then does the presenter start sending tasks. Each task arrives through showExercise,
 * which fills a picture choice group and a hidden, disabled text choice group with the same
 * options in separate shuffled orders. Each card is tagged with its text object id. Picks go to
 * the presenter with a flag for the group they came from, and the presenter answers through
 * setOptionState, showTaskImage, showTextOptions and showTextDisplay.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.triplet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.domain.exercise.reading.TripletStreamUseCase;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioCardView;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.TextDisplayView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TripletFragment extends ExerciseFragment implements TripletView {

    @BindView(R.id.picture_choice_list)
    ContentChoiceGroup pictureChoiceList;

    @BindView(R.id.text_choice_list)
    ContentChoiceGroup textChoiceList;

    @BindView(R.id.text_display)
    TextDisplayView textDisplay;

    @BindView(R.id.scroll_content)
    ScrollView scrollLayout;

    @BindView(R.id.task_image)
    ImageView taskImage;

    @BindView(R.id.task_sound)
    ImageView taskSound;

    @BindView(R.id.loading_view)
    View loadingView;

    @Inject
    TripletPresenter presenter;

    /**
     * True until the fake-start callback runs; while it is set, playAudio drops every request.
     */
    private boolean isLoadingFakeStart = true;

    public static ExerciseFragment newInstance(ExerciseData exerciseData, long playerId) {
        return ExerciseFragment.withExerciseData(new TripletFragment(), exerciseData, playerId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.getBaseComponent())
                .build().inject(this);
        setBasePresenterData(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.setView(this);
        // The flag is cleared before startIfNotStarted so that audio requested by the starting
        // task passes the guard in playAudio; the loading view is hidden only after that.
        presenter.fakeStart(() -> {
            isLoadingFakeStart = false;
            presenter.startIfNotStarted();
            loadingView.setVisibility(View.GONE);
        });
    }

    @Override
    public void playAudio(long textObjectId) {
        if (!isLoadingFakeStart) {
            super.playAudio(textObjectId);
        }
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onContinueClick() {
        Toast.makeText(getActivity(), "CONTINUE TODO", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_triplet;
    }

    @Override
    public void showExercise(final TripletStreamUseCase.TripletExercise exercise) {
        // The speaker replays the correct option's audio, subject to the same fake-start guard.
        taskSound.setOnClickListener(v -> playAudio(exercise.correctOption.id()));
        // The task image starts as a placeholder drawable; showTaskImage replaces it with the
        // answer's picture after a correct picture pick.
        taskImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.empty_bee, null));

        textDisplay.setText(exercise.correctOption, true);

        // The choices are the wrong options plus the correct one, shuffled once for each group so
        // the picture and text lists get separate random orders.
        final List<TextObject> allOptions = exercise.wrongOptions;
        allOptions.add(exercise.correctOption);

        pictureChoiceList.removeAllViews();
        pictureChoiceList.setSelectMode(ContentChoiceGroup.SELECT_MODE_SINGLE);

        Collections.shuffle(allOptions);
        pictureChoiceList.setEnabled(true);
        for (TextObject to : allOptions) {
            addPictureOption(to);
        }
        // Each card's tag holds its text object id as a long, so the cast recovers the id; true
        // marks this as a picture pick.
        pictureChoiceList.setOnChoiceSelectedListener(cv -> presenter.optionSelected(
                (long) cv.getTag(), true));
        // Images are loaded only after every card exists, looked up by each card's tag id.
        pictureChoiceList.applyToChoices((contentRadioView, index) -> {
            final ContentRadioCardView choiceView = ((ContentRadioCardView) contentRadioView);
            setImage((long) choiceView.getTag(), choiceView.getContentDrawableImageView());
        });

        // The text group stays invisible and disabled until a correct picture pick calls
        // showTextOptions.
        textChoiceList.setVisibility(View.INVISIBLE);
        textChoiceList.removeAllViews();
        textChoiceList.setSelectMode(ContentChoiceGroup.SELECT_MODE_SINGLE);

        Collections.shuffle(allOptions);
        for (TextObject to : allOptions) {
            addTextOption(to);
        }
        textChoiceList.setEnabled(false);
        textChoiceList.setOnChoiceSelectedListener(cv ->
                presenter.optionSelected((long) cv.getTag(), false));

        getComponentManager().registerAllComponents(textDisplay);
    }

    @Override
    public void showTextOptions() {
        // Disabling the picture group stops the first answer from changing. The scroll is posted
        // so it runs after the newly visible text list has been laid out.
        pictureChoiceList.setEnabled(false);
        textChoiceList.setEnabled(true);
        textChoiceList.setVisibility(View.VISIBLE);
        scrollLayout.post(() -> scrollLayout.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public void setOptionState(boolean isCorrect, boolean isPicture) {
        // isPicture selects the group whose current selection is marked right or wrong.
        getGroup(isPicture).setSelectedAnswerResult(isCorrect);
    }

    private ContentChoiceGroup getGroup(boolean isPicture) {
        return isPicture ? pictureChoiceList : textChoiceList;
    }

    @Override
    public void showTaskImage(long textObjectId) {
        setImage(textObjectId, taskImage);
    }

    @Override
    public void showTextDisplay() {
        textDisplay.setNoInvisibleLetters();
    }

    /**
     * Text cards show only the word. Picture cards, built below, show only a drawable, which
     * showExercise loads afterwards.
     */
    private void addTextOption(final TextObject textObject) {
        final ContentRadioCardView v = (ContentRadioCardView) getComponentManager()
                .getContentRadioCardView(getContext());
        v.setTag(textObject.id());
        v.setContentText(textObject.text());
        v.setSmall(true);
        textChoiceList.addChoice(v);
        v.setContentDrawableVisibility(View.GONE);
    }

    private void addPictureOption(final TextObject textObject) {
        final ContentRadioCardView v = (ContentRadioCardView) getComponentManager()
                .getContentRadioCardView(getContext());
        v.setTag(textObject.id());
        v.setContentTextVisibility(View.GONE);
        v.setContentDrawableVisibility(View.VISIBLE);
        v.setSmall(true);
        pictureChoiceList.addChoice(v);
    }
}
