/*
 * Drives the welcome screen. It shows a ViewPager of tutorial pages with a parallax page
 * transformer, plus an auth button block that grows and slides up while the pager scrolls onto its
 * last page. Login and registration clicks go to WelcomePresenter, which calls back into showLogin
 * or showRegistration to start the matching activity. The presenter is handed this view in
 * onStart, and onDetach is called in onStop and onDestroy.
 */
package cz.zentelin.androidapp.presentation.auth.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pixelcan.inkpageindicator.InkPageIndicator;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.User;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.auth.login.LoginActivity;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetActivity;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationActivity;
import cz.zentelin.androidapp.presentation.common.ActivityExtensions;
import cz.zentelin.androidapp.presentation.common.BaseActivity;
import cz.zentelin.androidapp.presentation.common.UIUtils;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;

import javax.inject.Inject;

public class WelcomeActivity extends BaseActivity implements WelcomeView {

  private static final String TAG = "WelcomeActivity";

  @BindView(R.id.container)
  ViewPager viewPager;
  @BindView(R.id.auth_layout)
  ViewGroup authLayout;
  @BindView(R.id.root_layout)
  ViewGroup rootLayout;
  @BindView(R.id.page_indicator)
  InkPageIndicator inkPageIndicator;
  @BindView(R.id.reg_btn)
  Button regBtn;
  @BindView(R.id.reg_btn_full)
  Button regBtnFull;
  @BindView(R.id.login_btn)
  Button loginBtn;
  @BindView(R.id.login_btn_full)
  Button loginBtnFull;
  @BindView(R.id.sponsor_view)
  View sponsorView;

  @BindView(R.id.google_login_explanation)
  TextView googleLoginExplanation;

  @Inject
  WelcomePresenter presenter;

  private WelcomePageAdapter welcomePageAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welcome);

    // Views are bound before the pager setup below, which reads the bound fields, and injection
    // finishes before onStart first uses presenter.
    ButterKnife.bind(this);

    DaggerActivityInjectorComponent.builder()
        .baseComponent(ZentelinApplication.getBaseComponent())
        .build()
        .inject(this);

    welcomePageAdapter = new WelcomePageAdapter(getSupportFragmentManager());
    viewPager.setAdapter(welcomePageAdapter);
    inkPageIndicator.setViewPager(viewPager);

    // Parallax effect for the tutorial image and clouds
    viewPager.setPageTransformer(false, (page, position) -> {
      final int width = page.getWidth();
      final View mainImage = page.findViewById(R.id.main_image);
      final View cloud1 = page.findViewById(R.id.cloud_1);
      final View cloud2 = page.findViewById(R.id.cloud_2);
      final View cloud3 = page.findViewById(R.id.cloud_3);
      final View cloud4 = page.findViewById(R.id.cloud_4);
      final View cloud5 = page.findViewById(R.id.cloud_5);

      // Pages without a main_image view get no parallax.
      if (mainImage == null) {
        return;
      }

      // Only pages at most one page width from the center are moved. Each layer shifts by its own
      // share of the width, with the integer division done before the multiply. For width 1080 and
      // position -0.5, the image moves -540, cloud1 moves 270 * -0.5 = -135, cloud2 -67.5, cloud3
      // and cloud5 -270, and cloud4 -180.
      if (position >= -1 && position <= 1) {
        mainImage.setTranslationX(width * position);
        cloud1.setTranslationX(width / 4 * position);
        cloud2.setTranslationX(width / 8 * position);
        cloud3.setTranslationX(width / 2 * position);
        cloud4.setTranslationX(width / 3 * position);
        cloud5.setTranslationX(width / 2 * position);
      }
    });

    // The listener reads dimensions from resources in its field initializers, so it can only be
    // built once the activity has resources, as here in onCreate.
    viewPager.addOnPageChangeListener(new TransitionToAuthPageListener());

    ActivityExtensions.setFullscreenForAndroid10(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    presenter.setView(this);
  }

  @Override
  protected void onStop() {
    presenter.onDetach();
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    presenter.onDetach();
    super.onDestroy();
  }

  @OnClick({R.id.login_btn, R.id.login_btn_full})
  public void onLogin(View v) {
    presenter.login();
  }

  @OnClick({R.id.reg_btn, R.id.reg_btn_full})
  public void onRegistration(View v) {
    presenter.registration();
  }

  /**
   * Opens PasswordResetActivity with WITH_EXPLANATION set to true, directly rather than through
   * the presenter.
   */
  @OnClick(R.id.google_login_explanation)
  public void googleLoginExplanation(View v){
    Intent intent = new Intent(this, PasswordResetActivity.class);
    intent.putExtra(PasswordResetActivity.WITH_EXPLANATION, true);
    startActivity(intent);
  }

  @Override
  public void showLogin() {
    Intent intent = new Intent(this, LoginActivity.class);
    startActivity(intent);
  }

  @Override
  public void showRegistration() {
    Intent intent = new Intent(this, RegistrationActivity.class);
    startActivity(intent);
  }

  /**
   * Starts the dashboard through UIUtils.startActivityWithInNewTask; the user argument is not
   * used.
   */
  @Override
  public void showLoggedInSuccess(User self) {
    UIUtils.startActivityWithInNewTask(this, DashboardActivity.class);
  }

  @Override
  public void showGoogleRegistration(String googleIdToken) {
    Intent intent = RegistrationActivity.getGoogleRegistrationIntent(this, googleIdToken);
    startActivity(intent);
  }

  @Override
  public String getScreenName() {
    return getString(R.string.login_select_screen);
  }

  /**
   * Interpolates the auth block between a start size and a final size by scroll progress. The
   * start size uses tutorial_bottom_auth_width and tutorial_btn_height; the final size uses
   * tutorial_btn_width and 2.2 times that height.
   */
  public class TransitionToAuthPageListener implements ViewPager.OnPageChangeListener {

    int authStartHeight = (int) getResources().getDimension(R.dimen.tutorial_btn_height);
    int authStartWidth = (int) getResources().getDimension(R.dimen.tutorial_bottom_auth_width);

    /**
     * The multiply happens in float before the int cast, so a height of 48.0 gives 105 rather than
     * 105.6.
     */
    int authFinalHeight = (int) (getResources().getDimension(R.dimen.tutorial_btn_height) * 2.2f);
    int authFinalWidth = (int) getResources().getDimension(R.dimen.tutorial_btn_width);

    TransitionToAuthPageListener() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      final int rootHeight = rootLayout.getHeight();
      // positionOffset runs from 0 to 1 while scrolling from index 2 to the next page. At offset
      // 0.5 with a 1920 px root, the block moves up 320 px and its height is the start plus half
      // the difference, truncated. The indicator alpha reaches 0 at offset 0.25, while the sponsor
      // view and explanation fade in linearly.
      if (position == 2) { // last page
        authLayout.setTranslationY(-rootHeight * positionOffset / 3);
        setAuthDimen(authStartHeight + (int) ((authFinalHeight - authStartHeight) * positionOffset),
            authStartWidth + (int) ((authFinalWidth - authStartWidth) * positionOffset));
        inkPageIndicator.setAlpha(1 - 4 * positionOffset);
        sponsorView.setAlpha(positionOffset);
        googleLoginExplanation.setAlpha(positionOffset);
        // Transition between two buttons. The button which will be shown fullscreen yet is on top of others
        // and with alpha equals to progress of transitioning to last page. Simply classic transitions
        // between two elements in viewpager
        updateButtonsFullness(positionOffset);
      } else if (position <= 2) {
        // For any index below 2, this restores the start size and position, shows the indicator
        // fully and hides the sponsor view and explanation. For an index above 2 neither branch
        // runs, so the views keep the values from the last scroll frame.
        setAuthDimen(authStartHeight, authStartWidth);
        authLayout.setTranslationY(0);
        inkPageIndicator.setAlpha(1f);
        sponsorView.setAlpha(0f);
        googleLoginExplanation.setAlpha(0);
      }
    }

    private void updateButtonsFullness(float positionOffset) {
      // The compact and full buttons cross-fade with alphas that always sum to 1.
      loginBtn.setAlpha(1 - positionOffset);
      loginBtnFull.setAlpha(positionOffset);
      regBtn.setAlpha(1 - positionOffset);
      regBtnFull.setAlpha(positionOffset);
    }

    private void setAuthDimen(int height, int width) {
      // The existing params are changed and set back so that the layout picks up the new size.
      final ViewGroup.LayoutParams layoutParams = authLayout.getLayoutParams();
      layoutParams.height = height;
      layoutParams.width = width;
      authLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
  }

}
