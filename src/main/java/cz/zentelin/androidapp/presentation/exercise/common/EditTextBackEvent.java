/*
 * Keeps one replaceable listener, which onKeyPreIme notifies before the input method handles the
 * key.
 */
package cz.zentelin.androidapp.presentation.exercise.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports the back key pressed while the soft keyboard is shown, together with the
 * current text.
 */
public class EditTextBackEvent extends AppCompatEditText {

    private EditTextImeBackListener onImeBackListener;

    public EditTextBackEvent(Context context) {
        super(context);
    }

    public EditTextBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextBackEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP matches, so one press notifies once instead of on both down and up. If no
        // listener is set, nothing is reported.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onImeBackListener != null) {
            // String.valueOf turns a null text into the string "null".
            onImeBackListener.onImeBack(this, String.valueOf(getText()));
        }
        // The key is always passed on to the superclass, and its result is returned, so default
        // back handling still runs after the listener.
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnEditTextImeBackListener(EditTextImeBackListener listener) {
        onImeBackListener = listener;
    }

    public interface EditTextImeBackListener {
        void onImeBack(EditTextBackEvent ctrl, String text);
    }
}
