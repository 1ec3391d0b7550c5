/*
 * Runs a two-step wizard for creating a player. A non-swipeable pager shows a name step and then
 * an avatar step, and each step's fragment reports back through the listener methods. The name and
 * avatar choices go to the injected presenter, which the activity attaches in onStart and detaches
 * in onStop. The presenter answers through the view methods: it fills the avatar page, shows
 * toasts, closes the wizard or opens the dashboard. Picking an avatar reveals an animated bottom
 * bar. Its continue button waits one second, reports the step and asks the presenter to submit the
 * player.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Avatar;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity;
import cz.zentelin.androidapp.presentation.common.BaseActivity;
import cz.zentelin.androidapp.presentation.common.NonSwipeableViewPager;
import cz.zentelin.androidapp.presentation.common.StepperLayout;
import cz.zentelin.androidapp.presentation.common.UIUtils;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter's view and both fragment listener interfaces, so one object receives
 * the presenter's callbacks and the callbacks from both steps.
 */
public class AddPlayerActivity extends BaseActivity
        implements AddPlayerView, PlayerNameFragment.OnFragmentInteractionListener, PlayerAvatarFragment.OnFragmentInteractionListener {

    @BindView(R.id.container)
    NonSwipeableViewPager viewPager;

    @BindView(R.id.steppers)
    StepperLayout stepperLayout;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.continue_btn)
    Button continueBtn;

    @BindView(R.id.bottom_continue_layout)
    View bottomContinueLayout;

    /**
     * Filled by the Dagger component in onCreate, so it is set before onStart first uses it.
     */
    @Inject
    AddPlayerPresenter presenter;

    /**
     * Kept as a field so showAvatars can reach the live avatar fragment through its registry.
     */
    private StepsPagerAdapter stepsPageAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_player);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.getBaseComponent()).build().inject(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        stepsPageAdapter = new StepsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(stepsPageAdapter);
        // The limit of 3 is larger than the two pages, so both fragments stay instantiated and
        // registered. Because of this, showAvatars can find the avatar fragment even while the
        // name page is on screen.
        viewPager.setOffscreenPageLimit(3);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                stepperLayout.setSelectedItem(position);

                // After the user leaves page 0, the collapsing toolbar's flags are replaced with
                // SCROLL only. Returning to page 0 does not restore the flags from the layout.
                AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                if (position > 0) {
                    toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                    collapsingToolbarLayout.setLayoutParams(toolbarParams);
                }

                // The keyboard used for typing the name is closed on the avatar page.
                if (position == StepsPagerAdapter.PLAYER_AVATAR_POS) {
                    hideKeyboard();
                }
            }
        });
        // The bar starts hidden. Only avatarChange shows it again.
        hideBottomContinueBar();

        // The click expands the app bar and hides the bar. After 1000 ms it moves the pager and
        // reports the avatar step to analytics, and only then calls addPlayer, which validates and
        // submits.
        continueBtn.setOnClickListener(clickedView -> {
            appBarLayout.setExpanded(true, true);
            // Created without a looper argument, the Handler binds to the current thread's looper.
            // Here that is the main thread, so the delayed block runs on the UI thread.
            Handler handler = new Handler();
            hideBottomContinueBar();

            handler.postDelayed(() -> {
                viewPager.setCurrentItem(2);
                presenter.onAvatarSelectionComplete();
                presenter.addPlayer();
            }, 1000);
        });
    }

    private void hideKeyboard() {
        // The keyboard is hidden through the focused view's window token. If no view has focus,
        // nothing is done.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void hideBottomContinueBar() {
        bottomContinueLayout.setVisibility(View.GONE);
    }

    private void showBottomContinueBar() {
        // The guard stops repeated avatar changes from restarting the animation. The bar starts
        // transparent and 100 px lower, then slides up and fades to 0.97 alpha over 900 ms.
        if (bottomContinueLayout.getVisibility() != View.VISIBLE) {
            bottomContinueLayout.setVisibility(View.VISIBLE);
            bottomContinueLayout.setAlpha(0F);
            bottomContinueLayout.setTranslationY(100);

            bottomContinueLayout
                    .animate()
                    .translationY(0)
                    .setDuration(900L)
                    .alpha(0.97F)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .start();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view must be attached before loadAvatars, which checks that getView() is not null.
        presenter.setView(this);
        presenter.loadAvatars();
    }

    @Override
    protected void onStop() {
        // The presenter is detached before super.onStop, which unsubscribes the pending avatar and
        // add-player requests.
        presenter.onDetach();
        super.onStop();
    }

    @Override
    public void showAvatars(List<Avatar> avatarList) {
        // The lookup returns null when the avatar page is not instantiated. In that case the list
        // is not shown here, though the presenter has already stored it for validation.
        PlayerAvatarFragment fragment = (PlayerAvatarFragment) stepsPageAdapter.getRegisteredFragment(StepsPagerAdapter.PLAYER_AVATAR_POS);
        if (fragment != null) {
            fragment.setAvatars(avatarList);
        }
    }

    @Override
    public void showNameError(int errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAvatarError(int errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAddReaderError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSkipDiagnostic() {
        this.finish();
    }

    /**
     * A connection failure shows a long toast and closes the wizard.
     */
    @Override
    public void showInternetRequired() {
        Toast.makeText(this, R.string.player_add_internet_required, Toast.LENGTH_LONG).show();
        this.finish();
    }

    @Override
    public void goToDashboardWithPlayerId(long playerId) {
        // The new player's id is passed under DashboardActivity.NEWLY_ADDED_PLAYER_ID and started
        // through UIUtils.startActivityWithEmptyBackStack.
        final Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra(DashboardActivity.NEWLY_ADDED_PLAYER_ID, playerId);
        UIUtils.startActivityWithEmptyBackStack(this, intent);
    }

    @Override
    public String getBasicInfoScreenName() {
        return this.getString(R.string.reader_info_screen);
    }

    @Override
    public String getAvatarScreenName() {
        return this.getString(R.string.avatar_select_screen);
    }

    @Override
    public String getPlaylistSelectScreenName() {
        return this.getString(R.string.playlist_select_screen);
    }

    @Override
    public void showAuthorizationExpired() {
        UIUtils.startActivityWithEmptyBackStack(this, WelcomeActivity.class);
    }

    @Override
    public String getScreenName() {
        // Returns null. AddPlayerPresenter.onAuthorizationConfirmed checks this value and reports
        // the basic-info screen only when it is not null.
        return null;
    }

    // PlayerNameFragment
    @Override
    public void nameChange(String name) {
        // The presenter only stores the latest name. It is validated later, in addPlayer.
        presenter.setName(name);
    }

    @Override
    public void onNameComplete(View view) {
        // The pager moves to the avatar page before the presenter reports that screen.
        viewPager.setCurrentItem(StepsPagerAdapter.PLAYER_AVATAR_POS);
        presenter.onNameComplete();
    }

    // PlayerAvatarFragment
    @Override
    public void avatarChange(Avatar avatar) {
        // The id is checked against the loaded avatar list only when the player is submitted.
        // Calling showBottomContinueBar on every change only animates the first time, because of
        // its visibility guard.
        presenter.setAvatarId(avatar.id());
        showBottomContinueBar();
    }


    /**
     * Inner pager adapter with exactly two steps. FragmentStatePagerAdapter can destroy and
     * recreate fragments, so live instances are tracked by position.
     */
    public class StepsPagerAdapter extends FragmentStatePagerAdapter {

        public static final int PLAYER_NAME_POS = 0;
        public static final int PLAYER_AVATAR_POS = 1;

        /**
         * Filled in instantiateItem and cleared in destroyItem, so it holds only the fragments
         * currently attached.
         */
        SparseArray<Fragment> registeredFragments = new SparseArray<>();

        public StepsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case PLAYER_NAME_POS:
                    return new PlayerNameFragment();
                case PLAYER_AVATAR_POS:
                    return new PlayerAvatarFragment();
                default:
                    // Any position other than 0 or 1 throws. getCount returns 2, so the pager
                    // itself only asks for those two.
                    throw new IndexOutOfBoundsException("Position: " + position + " is bigger than available steps");
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns either a fragment restored from saved state or a new one from getItem.
            // Recording it here covers both cases, while getItem alone would miss restored
            // fragments.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The entry is removed before the fragment is torn down, so getRegisteredFragment
            // never returns it afterwards.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

}
