/*
 * Screen that shows a player's library as a grid and acts as the LibraryView for an injected
 * LibraryPresenter. onCreate inflates and binds the views, injects the presenter and wires
 * swipe-to-refresh to presenter.syncData. Each onStart attaches the view, creates a fresh
 * CloudViewsAnimHelper, reads the Player from the launching intent and asks the presenter to load.
 * onStop detaches the view and unbinds the helper. The presenter calls back to show the player,
 * the list, the empty hint and sync progress. Item clicks go to the presenter, which can call
 * startLibraryItem to open the exercise screen.
 */
package cz.zentelin.androidapp.presentation.home.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity;
import cz.zentelin.androidapp.presentation.common.BaseActivity;
import cz.zentelin.androidapp.presentation.common.UIUtils;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorActivity;
import cz.zentelin.androidapp.presentation.home.playlist.CloudViewsAnimHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LibraryActivity extends BaseActivity implements LibraryView, LibraryAdapter.OnLibraryItemClickListener {

    /**
     * Intent extra key for the Player. onStart throws when it is missing, so launch this screen
     * through getLibraryIntent.
     */
    private static final String ARG_PLAYER = "ARG_PLAYER";

    @Inject
    LibraryPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.player_label)
    TextView playerLabel;
    @BindView(R.id.library_list)
    RecyclerView libraryList;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_list_hint)
    TextView emptyListHint;

    /**
     * Created once in initList and kept for the activity's lifetime. showLibrary only swaps its
     * data.
     */
    private LibraryAdapter libraryAdapter;

    /**
     * Replaced on every onStart and unbound in onStop. The scroll listener dereferences it, so
     * scrolling relies on onStart having run.
     */
    private CloudViewsAnimHelper cloudViewsAnimHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        // Views must be bound before the toolbar, refresh layout and list are used below.
        ButterKnife.bind(this);

        // Fills the @Inject fields, including presenter, from the application's base component.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.getBaseComponent())
                .build()
                .inject(this);

        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //noinspection ConstantConditions
        getSupportActionBar().setHomeButtonEnabled(true);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle("");

        // The lambda reads presenter when a refresh happens. The spinner it starts is turned off
        // through showSyncProgress(false).
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.syncData());
        initList();
    }

    private void initList() {
        libraryList.setHasFixedSize(true);
        libraryAdapter = new LibraryAdapter(this);

        // The column count comes from the row_items_count resource, so it can differ between
        // resource configurations.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                this, getResources().getInteger(R.integer.row_items_count));
        libraryList.setLayoutManager(gridLayoutManager);
        libraryList.setAdapter(libraryAdapter);
        libraryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Passes every scroll delta and the default display to the animation helper.
                cloudViewsAnimHelper.onListScrolled(recyclerView, dx, dy, getWindowManager().getDefaultDisplay());
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view is attached before loadData so the presenter's callbacks have a target.
        presenter.setView(this);

        cloudViewsAnimHelper = new CloudViewsAnimHelper(findViewById(android.R.id.content).getRootView());

        // Fails fast, because the presenter cannot work without a player.
        if (!getIntent().hasExtra(ARG_PLAYER))
            throw new IllegalArgumentException("You need to provide ARG_PLAYER to show players library");
        // Reads the Player stored by getLibraryIntent.
        Player player = getIntent().getParcelableExtra(ARG_PLAYER);
        presenter.setPlayer(player);
        presenter.loadData();
    }

    @Override
    protected void onStop() {
        presenter.onDetach();
        cloudViewsAnimHelper.unbind();
        super.onStop();
    }

    @Override
    public void showAuthorizationExpired() {
        UIUtils.startActivityWithEmptyBackStack(this, WelcomeActivity.class);
    }

    /**
     * Builds the only intent shape onStart accepts: this activity plus the Player under
     * ARG_PLAYER.
     */
    public static Intent getLibraryIntent(Activity activity, Player player) {
        Intent i = new Intent(activity, LibraryActivity.class);
        i.putExtra(ARG_PLAYER, player);
        return i;
    }

    @Override
    public void showPlayer(Player player) {
        playerLabel.setText(player.name());
    }

    @Override
    public void showLibrary(List<LibraryItemViewModel> libraryItems) {
        // A null or empty list clears the adapter and reveals the hint.
        if (libraryItems != null && libraryItems.size() > 0) {
            libraryAdapter.updateData(libraryItems);
            emptyListHint.setVisibility(View.GONE);
        } else {
            libraryAdapter.updateData(new ArrayList<>());
            emptyListHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLibraryItemClick(long libraryItemId) {
        presenter.onLibraryItemSelected(libraryItemId);
    }

    @Override
    public void startLibraryItem(Player player, PlayerLibraryItemDetail libraryItemDetail) {
        startActivity(ExerciseDecorActivity.Companion.newLibraryIntent(this, player, libraryItemDetail));
    }

    @Override
    public void showEmptyState() {
        // Only reveals the hint and leaves the adapter's current rows untouched, unlike
        // showLibrary.
        emptyListHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSyncProgress(boolean isActive) {
        // Passing false stops the spinner that a swipe started.
        swipeRefreshLayout.setRefreshing(isActive);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.library_screen);
    }
}
