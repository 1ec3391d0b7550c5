/*
 * Login screen that forwards user input to LoginPresenter and carries out the presenter's
 * callbacks through the LoginView methods. onCreate sets the layout, injects the presenter via the
 * activity injector component, binds views with ButterKnife and sets up the toolbar. The presenter
 * receives this view in onStart and releases it in onStop, so its callbacks reach the screen while
 * it is started. Both the login button and the keyboard Done action on the password field call
 * onLogin. Results open the dashboard, show field errors or a toast, or open the reset or
 * registration screens.
 */
package cz.zentelin.androidapp.presentation.auth.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.User;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetActivity;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationActivity;
import cz.zentelin.androidapp.presentation.common.ActivityExtensions;
import cz.zentelin.androidapp.presentation.common.BaseActivity;
import cz.zentelin.androidapp.presentation.common.UIUtils;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.username_edit)
    EditText usernameEdit;

    @BindView(R.id.password_edit)
    EditText passwordEdit;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Injection has to happen before onStart uses the presenter. The bind call below must
        // follow setContentView so that the views already exist.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.getBaseComponent())
                .build()
                .inject(this);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // An empty title leaves only the navigation button visible in the toolbar.
        getSupportActionBar().setTitle("");

        passwordEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only Done starts a login. Returning true consumes the action; any other action
            // returns false so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onLogin();
                return true;
            }
            return false;
        });

        ActivityExtensions.setFullscreenForAndroid10(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaching in onStart pairs with detaching in onStop, so the view is attached again each
        // time the screen returns.
        presenter.setView(this);
    }

    @Override
    protected void onStop() {
        // The presenter's onDetach also calls unsubscribe on the login use case.
        presenter.onDetach();
        super.onStop();
    }

    @OnClick(R.id.login_btn)
    public void onLogin() {
        // Text is passed untrimmed; the presenter's checks decide what counts as blank or invalid.
        String username = usernameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        presenter.login(username, password);
    }

    @OnClick(R.id.password_reset_btn)
    public void onPasswordReset() {
        presenter.onPasswordReset();
    }

    @OnClick(R.id.register_btn)
    public void onRegister() {
        presenter.onRegister();
    }

    @Override
    public void showLoggedInSuccess(User user) {
        // The user argument is ignored; only navigation happens.
        UIUtils.startActivityWithInNewTask(this, DashboardActivity.class);
    }

    @Override
    public void showUsernameError(int errorMsg) {
        // errorMsg is a string resource id, resolved here with getString.
        usernameEdit.setError(getString(errorMsg));
    }

    @Override
    public void showPasswordError(int errorMsg) {
        passwordEdit.setError(getString(errorMsg));
    }

    @Override
    public void showLoginError(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPasswordReset() {
        // Opened with a plain startActivity, unlike registration and the dashboard, which go
        // through UIUtils helpers.
        startActivity(new Intent(this, PasswordResetActivity.class));
    }

    @Override
    public void showRegistration() {
        UIUtils.startActivityWithEmptyBackStack(this, RegistrationActivity.class);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.login_screen);
    }
}
