/*
 * Shows the intro screen before an exercise. It reads a player and a playlist item from the
 * launching intent, hands them to the injected presenter, and renders whatever the presenter
 * pushes back through the view methods. The presenter is attached and asked to load instructions
 * in each onStart and detached in onStop, so loading repeats every time the screen comes back to
 * the foreground. Continuing, whether from the button or from the presenter itself, launches the
 * decorated exercise screen. An immersive-mode helper is reapplied on focus, menu and key events.
 */
package cz.zentelin.androidapp.presentation.exercise.intro;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.PlaylistItem;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.common.BaseActivity;
import cz.zentelin.androidapp.presentation.common.UIUtils;
import cz.zentelin.androidapp.presentation.exercise.common.ImmersiveModeHelper;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorActivity;

import javax.inject.Inject;

public class ExerciseIntroActivity extends BaseActivity implements ExerciseIntroView {

    /**
     * Extra keys shared by newIntent, which writes them, and handleIntentArgs, which requires
     * both.
     */
    private static final String ARG_PLAYER = "ARG_PLAYER";
    private static final String ARG_PLAYLIST_ITEM = "ARG_PLAYLIST_ITEM";

    @BindView(R.id.instructions_details)
    TextView instructionsDetailsView;
    /**
     * Package-visible rather than private so the members injector in this package can assign it.
     */
    @Inject
    ExerciseIntroPresenter presenter;
    @BindView(R.id.show_detail_btn)
    Button showDetailBtn;
    private MediaPlayer mediaPlayer;
    private ImmersiveModeHelper immersiveModeHelper;

    @BindView(R.id.instructions)
    TextView instructionsView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.username)
    TextView usernameLabel;
    @BindView(R.id.instruction_sound)
    ImageView instructionSoundBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_intro);
        // Views must be bound first because the toolbar set up below comes from this binding.
        ButterKnife.bind(this);

        // Injection has to come before handleIntentArgs, which calls into the presenter; otherwise
        // presenter would still be null there.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.getBaseComponent())
                .build()
                .inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_red_24dp);

        handleIntentArgs(getIntent());

        immersiveModeHelper = new ImmersiveModeHelper(getWindow());
        immersiveModeHelper.setImmersiveMode(getWindow());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        immersiveModeHelper.setDelayedImmersiveMode(getWindow());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are passed to the helper first, and the event still goes to the superclass
        // so its normal handling continues.
        immersiveModeHelper.handleVolumeButtons(getWindow(), keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is requested again only when focus is gained, not when it is lost.
        if (hasFocus) {
            immersiveModeHelper.setDelayedImmersiveMode(getWindow());
        }
    }

    private void handleIntentArgs(Intent intent) {
        // Missing keys mean the caller bypassed newIntent, so this throws; a key that is present
        // but holds null takes the softer path below instead.
        if (!intent.hasExtra(ARG_PLAYLIST_ITEM) || !intent.hasExtra(ARG_PLAYER)) {
            throw new IllegalArgumentException("Intent must specify ARG_PLAYER and ARG_PLAYLIST_ITEM_ID");
        }

        Player player = intent.getParcelableExtra(ARG_PLAYER);
        PlaylistItem playlistItem = intent.getParcelableExtra(ARG_PLAYLIST_ITEM);

        // Null data shows a toast, logs the problem and closes the screen; the return keeps nulls
        // away from the presenter setters, which would reject them with an exception.
        if (player == null || playlistItem == null) {
            Toast.makeText(this, R.string.no_player_playlist_item_data, Toast.LENGTH_LONG).show();
            Utils.logThrowable(new IllegalArgumentException("Player or playlist item is null"));
            finish();
            return;
        }

        presenter.setPlayer(player);
        presenter.setPlaylistItem(playlistItem);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view is attached before loading so that results have a target; this pair runs on
        // every start and is matched by onDetach in onStop.
        presenter.setView(this);
        presenter.loadInstructions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button, shown with a close icon, behaves like back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        // Detaching first keeps a pending exercise-data load from reaching this activity after it
        // stops.
        presenter.onDetach();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        super.onStop();
    }

    @Override
    public void showInstructions(String instructions, String detailedInstructions) {
        // Both texts are parsed as HTML, so tags such as <b> render as formatting; the sound
        // button is hidden whenever instructions are shown.
        instructionsView.setText(Html.fromHtml(instructions));
        instructionsDetailsView.setText(Html.fromHtml(detailedInstructions));
        instructionSoundBtn.setVisibility(View.GONE);
    }

    @Override
    public void startExercise(Player player, PlaylistItem playlistItem, ExerciseData exerciseData) {
        // Passes the player, playlist item and loaded exercise data to the decorated exercise
        // screen's intent factory and starts that intent through
        // UIUtils.startActivityWithEmptyBackStack.
        UIUtils.startActivityWithEmptyBackStack(this, ExerciseDecorActivity.Companion.newExerciseIntent(
                ExerciseIntroActivity.this,
                player,
                playlistItem,
                exerciseData)
        );
    }

    @Override
    public void setPlayerName(String name) {
        usernameLabel.setText(name);
    }

    @Override
    public void showNoInstructionsLayout() {
        // Used when the exercise has no instruction text: the detail toggle is hidden and the
        // title becomes a readiness prompt.
        showDetailBtn.setVisibility(View.GONE);
        titleView.setText(R.string.are_you_ready);
    }

    @OnClick(R.id.continuebtn)
    public void onContinueClick() {
        presenter.onContinue();
    }

    @OnClick(R.id.show_detail_btn)
    public void onShowDetailClick() {
        // Toggles the details: GONE becomes VISIBLE, and any other state, VISIBLE or INVISIBLE,
        // becomes GONE.
        if (instructionsDetailsView.getVisibility() == View.GONE) {
            instructionsDetailsView.setVisibility(View.VISIBLE);
        } else {
            instructionsDetailsView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Builds the only intent shape that handleIntentArgs accepts; both objects travel as extras
     * and are read back with getParcelableExtra.
     */
    public static Intent newIntent(Context context, Player player, PlaylistItem playlistItem) {
        Intent intent = new Intent(context, ExerciseIntroActivity.class);
        intent.putExtra(ARG_PLAYER, player);
        intent.putExtra(ARG_PLAYLIST_ITEM, playlistItem);

        return intent;
    }
}
