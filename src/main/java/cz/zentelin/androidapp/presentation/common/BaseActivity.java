package cz.zentelin.androidapp.presentation.common;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements View {

    @Inject
    AuthRepository authRepository;

    @Inject
    FirebaseAnalytics firebaseAnalytics;


    /**
     * Zobrazí uživateli hlášku. Implementuje Android verzi zobrazení hlášky v UI.
     *
     * @param stringId id textového zdroje hlášky
     */
    @Override
    public void showMessage(int stringId) {
        // LENGTH_LONG keeps the message on screen longer than the short toast.
        Toast.makeText(this, stringId, Toast.LENGTH_LONG).show();
    }
}
