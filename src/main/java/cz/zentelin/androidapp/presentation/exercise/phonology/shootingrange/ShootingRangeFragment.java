/*
 * Fragment for the shooting-range exercise, driven by an injected ShootingRangePresenter. In
 * picture mode, prepareData must run before showExercise. It loads each item's image into a
 * placeholder view one after another, stores the bitmaps by item id and then calls the presenter's
 * onDataPrepared. showExercise fills the game view with image or text targets and starts it. Hits
 * go to the presenter, and any replacement item it returns is put into the hit slot.
 * showExerciseTask shows the current task either as text or as a sound button that plays the
 * item's audio.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.common.ImageUtils;
import cz.zentelin.androidapp.presentation.common.svg.SvgGlide;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShootingRangeFragment extends ExerciseFragment implements ShootingRangeView {

    private static final String TAG = ShootingRangeFragment.class.getSimpleName();


    @BindView(R.id.spin_view)
    GameEngineView gameEngineView;

    /**
     * There are exactly 21 placeholder views and loadBitmapList uses one per item index, so at
     * most 21 items can be loaded.
     */
    @BindViews({R.id.placeholder_image_1, R.id.placeholder_image_2, R.id.placeholder_image_3,
            R.id.placeholder_image_4, R.id.placeholder_image_5, R.id.placeholder_image_6,
            R.id.placeholder_image_7, R.id.placeholder_image_8, R.id.placeholder_image_9,
            R.id.placeholder_image_10, R.id.placeholder_image_11, R.id.placeholder_image_12,
            R.id.placeholder_image_13, R.id.placeholder_image_14, R.id.placeholder_image_15,
            R.id.placeholder_image_16, R.id.placeholder_image_17, R.id.placeholder_image_18,
            R.id.placeholder_image_19, R.id.placeholder_image_20, R.id.placeholder_image_21,})
    List<ImageView> placeholderImageList;

    @BindView(R.id.task_text)
    TextView taskText;

    @BindView(R.id.task_sound)
    ImageView taskSound;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    ShootingRangePresenter presenter;

    /**
     * Bitmaps keyed by item id, filled by loadBitmapList and read when image targets are built;
     * the map stays null until prepareData runs.
     */
    private Map<Long, Bitmap> shownBitmaps;

    public static ExerciseFragment newInstance(ExerciseData exerciseData, long playerId) {
        return withExerciseData(new ShootingRangeFragment(), exerciseData, playerId);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shooting_range;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setBasePresenterData, which receives the injected presenter.
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.getBaseComponent()).build()
                .inject(this);
        setBasePresenterData(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is attached before startIfNotStarted so the presenter can call back into this
        // fragment.
        presenter.setView(this);
        presenter.startIfNotStarted();
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onContinueClick() {
        throw new IllegalAccessError("onContinueClick not implemented");
    }

    @Override
    public void showExercise(List<TextObject> exerciseItems, boolean isSlowSpeed, boolean pictureOnly) {
        // Text mode needs no bitmaps, so only picture mode requires prepareData to have run first.
        if (shownBitmaps == null && pictureOnly) {
            throw new IllegalStateException("You cannot showExercise without prior prepareData(List<TextObject> tasks) call in case of image content");
        }

        gameEngineView.setHitListener((hitPosition, gameItem) -> {
            // A non-null result is the content for the hit slot. Passing true for isMiss makes the
            // engine hand it to the existing target instead of building a new one.
            TextObject hitInfo = presenter.onShootPicture(gameItem);
            if (hitInfo != null) {
                if (pictureOnly) {
                    Bitmap newTargetBitmap = shownBitmaps.get(hitInfo.id());
                    // Without a bitmap for the new item, the old target stays in place and a toast
                    // is shown.
                    if (newTargetBitmap != null) {
                        gameEngineView.setImageTarget(hitPosition, hitInfo, newTargetBitmap, true);
                    } else {
                        Toast.makeText(getContext(), R.string.fail_in_loading_image, Toast.LENGTH_LONG).show();
                    }
                } else {
                    gameEngineView.setTextTarget(hitPosition, hitInfo, true);
                }
            }
        });

        // Slots must exist before they are filled, and all of them are filled before start begins
        // moving them.
        gameEngineView.setTargetCount(exerciseItems.size());

        for (int i = 0; i < exerciseItems.size(); i++) {
            TextObject gameItem = exerciseItems.get(i);
            if (pictureOnly) {
                Bitmap bitmap = shownBitmaps.get(gameItem.id());
                gameEngineView.setImageTarget(i, gameItem, bitmap);
            } else {
                gameEngineView.setTextTarget(i, gameItem);
            }
        }
        progressBar.setVisibility(View.GONE);
        // start the engine view
        gameEngineView.start(pictureOnly);
        // Registered only after start, because the engine forwards settings updates to the
        // renderer that start installs.
        getComponentManager().addSettingsListener(gameEngineView.gameEngine);
    }

    @Override
    public void showExerciseTask(TextObject task, boolean isTypeImage) {
        if (!isTypeImage) {
            taskText.setVisibility(View.VISIBLE);
            taskSound.setVisibility(View.GONE);
            taskText.setText(task.text());
        } else {
            taskText.setVisibility(View.GONE);
            taskSound.setVisibility(View.VISIBLE);
            // In image mode the task audio plays once right away and again on each tap.
            taskSound.setOnClickListener(v -> playAudio(task.id()));
            playAudio(task.id());
        }
    }

    @Override
    public void prepareData(List<TextObject> tasks) {
        shownBitmaps = new HashMap<>();
        progressBar.setVisibility(View.VISIBLE);
        loadBitmapList(0, tasks);
    }

    private void loadBitmapList(final int index, List<TextObject> exerciseItems) {
        // Recursion advances only from the image-loaded callback, so images load one at a time and
        // in order. With three items the calls go 0, 1, 2, and then index 3 equals the size and
        // the presenter is told the data is ready.
        if (exerciseItems.size() == index) {
            Log.d(TAG, "End!");
            presenter.onDataPrepared();
        } else {
            final TextObject gameItem = exerciseItems.get(index);
            final ImageView placeholderImage = placeholderImageList.get(index);
            SvgGlide.showWithId(getContext(), getSelectedSubjectId(), gameItem.id(), placeholderImage, resolvedDrawable -> {
                // If the fragment has lost its context or the image did not resolve, the chain
                // stops here and onDataPrepared is not called.
                if (getContext() != null && resolvedDrawable != null) {
                    Bitmap bitmap = ImageUtils.drawableToBitmap(getContext(), resolvedDrawable);
                    shownBitmaps.put(gameItem.id(), bitmap);
                    loadBitmapList(index + 1, exerciseItems);
                }
            });
        }
    }
}
