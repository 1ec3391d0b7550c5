/*
 * Name-entry step of adding a player. It watches the name field, enables the continue button only
 * for non-empty text, flags an empty name after the first check, and passes each text change and
 * the continue click to the host Context, which must implement OnFragmentInteractionListener. The
 * listener is set in onAttach and dropped in onDetach; text events are subscribed in onStart and
 * cleared in onStop, and the fragment goes to LeakCanary's RefWatcher when destroyed.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.squareup.leakcanary.RefWatcher;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.common.BaseFragment;

import rx.subscriptions.CompositeSubscription;

public class PlayerNameFragment extends BaseFragment {

    @BindView(R.id.name_edit)
    EditText nameEdit;

    @BindView(R.id.continue_btn)
    Button continueBtn;

    /**
     * Lets the first checked text through without an error, so an empty field is not flagged
     * before the user has typed.
     */
    private boolean isFirstVerification = true;

    private OnFragmentInteractionListener listener;
    private CompositeSubscription comSub;

    @Override
    protected int getLayout() {
        return R.layout.fragment_player_name;
    }

    @Override
    protected void onViewBinded(View view) {
        // The method reference captures the listener at this moment, so onAttach must already have
        // set it.
        continueBtn.setOnClickListener(listener::onNameComplete);
        // Starts disabled; verify turns it on once the name is non-empty.
        continueBtn.setEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A fresh CompositeSubscription on each start, cleared in onStop, so text events are
        // observed only between onStart and onStop.
        comSub = new CompositeSubscription();
        bindUserEvents();
    }

    @Override
    public void onStop() {
        comSub.clear();
        super.onStop();
    }

    private void bindUserEvents() {
        // Each text change becomes a String, is checked by verify, and then goes to the listener's
        // nameChange.
        comSub.add(
                RxTextView.afterTextChangeEvents(nameEdit)
                        .map(TextViewAfterTextChangeEvent::editable)
                        .map(CharSequence::toString)
                        .doOnNext(this::verify)
                        .subscribe(listener::nameChange)
        );
    }

    private void verify(String text) {
        continueBtn.setEnabled(text.length() > 0);

        // Example: the first call with an empty string clears the error and resets the flag; a
        // later empty string shows name_missing_error; any non-empty text clears it.
        if (isFirstVerification || text.length() != 0) {
            nameEdit.setError(null);
            isFirstVerification = false;
        } else {
            nameEdit.setError(getString(R.string.name_missing_error));
        }
    }

    @SuppressWarnings("deprecation")
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here, at attach time, rather than
        // later on a click or text change.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the detached fragment keeps no reference to its former host.
        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes this fragment to the RefWatcher from ZentelinApplication, so a leak is reported
        // if the fragment is not collected.
        RefWatcher refWatcher = ZentelinApplication.Companion.getRefWatcher(getActivity());
        refWatcher.watch(this);
    }

    public interface OnFragmentInteractionListener {

        void nameChange(String text);

        void onNameComplete(View view);
    }
}
