/*
 * Screen that takes an email address and asks a presenter to start a password reset for it.
 * onCreate injects the presenter, binds the views, sets up the toolbar and shows the explanation
 * note only when the launching intent carries WITH_EXPLANATION set to true. Between onStart and
 * onStop the presenter is attached and each edit of the email field is pushed into it, so it holds
 * the latest typed text when the reset button calls resetPassword. The presenter answers through
 * the PasswordResetView methods: a field error, a not-found toast, or a success toast that closes
 * the screen.
 */
package cz.zentelin.androidapp.presentation.auth.passwordreset;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.common.ActivityExtensions;
import cz.zentelin.androidapp.presentation.common.BaseActivity;

import javax.inject.Inject;

import rx.Subscription;

public class PasswordResetActivity extends BaseActivity implements PasswordResetView {

    /**
     * Intent extra key read in onCreate; when the extra is absent the default false hides the
     * note.
     */
    public static final String WITH_EXPLANATION = "WITH_EXPLANATION";

    private Subscription emailSub;

    @Inject
    PasswordResetPresenter presenter;

    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.google_login_explanation_note)
    TextView googleLoginExplanationNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_reset);

        // Injection runs before any lifecycle step that uses the presenter, which is first touched
        // in onStart.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.getBaseComponent())
                .build()
                .inject(this);
        ButterKnife.bind(this);

        if (getIntent().getBooleanExtra(WITH_EXPLANATION, false)){
            googleLoginExplanationNote.setVisibility(View.VISIBLE);
        } else {
            googleLoginExplanationNote.setVisibility(View.GONE);
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        ActivityExtensions.setFullscreenForAndroid10(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The view is attached before the text subscription starts, so every setEmail call happens
        // while the presenter has a view.
        presenter.setView(this);

        // Each afterTextChanged event is reduced to its current text and stored; nothing is
        // validated here, only when reset is clicked.
        emailSub = RxTextView.afterTextChangeEvents(emailEdit)
                .map(TextViewAfterTextChangeEvent::editable)
                .map(CharSequence::toString)
                .subscribe(presenter::setEmail);
    }

    @Override
    protected void onStop() {
        // Unsubscribing first stops text events before the presenter detaches; onStart creates a
        // fresh subscription each time.
        emailSub.unsubscribe();
        presenter.onDetach();
        super.onStop();
    }

    @OnClick(R.id.reset_btn)
    void onResetClick() {
        presenter.resetPassword();
    }

    @Override
    public void showEmailError(@StringRes int msg) {
        // The resource id is turned into text and shown as the field's inline error.
        emailEdit.setError(getString(msg));
    }

    @Override
    public void showSuccess() {
        Toast.makeText(this, R.string.check_your_email_for_new_passworde, Toast.LENGTH_LONG).show();
        // Closes the screen after success; the long toast stays visible after the activity
        // finishes.
        finish();
    }

    @Override
    public void showNonExistingEmail() {
        Toast.makeText(this, R.string.email_does_not_exist, Toast.LENGTH_LONG).show();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.password_reset_screen);
    }
}
