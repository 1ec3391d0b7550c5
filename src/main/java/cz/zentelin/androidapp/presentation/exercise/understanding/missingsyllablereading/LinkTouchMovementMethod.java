/*
 * Highlights a TouchableSpan when a finger goes down on it and clears the highlight two seconds
 * later. onTouchEvent maps the touch to a span through getPressedSpan, marks it pressed and
 * selects its text range, then posts a delayed task that undoes both. Every touch event is
 * consumed.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LinkTouchMovementMethod extends LinkMovementMethod {

    /**
     * Receives the result of each down event, including null when no span was hit; this class only
     * appends to it.
     */
    private List<TouchableSpan> pressedSpanList = new ArrayList<>();


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // getPressedSpan may return null, and that null is still appended, which is why the
            // last element is read back and checked below.
            pressedSpanList.add  ( getPressedSpan(widget, buffer, event) );

            TouchableSpan touchedSpan = pressedSpanList.get( pressedSpanList.size() - 1 );

            if (touchedSpan != null) {

                touchedSpan.setPressed(true);
                Selection.setSelection(buffer,
                        buffer.getSpanStart(touchedSpan),
                        buffer.getSpanEnd(touchedSpan));

                // release the highlight after a delay
                new Handler().postDelayed(() -> {
                    // touchedSpan is captured from the outer block, where it was already checked
                    // non-null.
                    if (touchedSpan != null) {
                        touchedSpan.setPressed(false);
                        Selection.removeSelection(buffer);
                    }
                }, 2000 );
            }

        }

        // Returning true for all actions consumes every touch, so LinkMovementMethod's own
        // handling is never called.
        return true;
    }


    private TouchableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts view coordinates to layout coordinates: subtract padding, then add scroll.
        // Example: touch x 120 with left padding 20 and scrollX 30 gives layout x 130.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // A zero-length range at off returns spans covering that offset; if several overlap, only
        // the first returned is used.
        TouchableSpan[] link = spannable.getSpans(off, off, TouchableSpan.class);
        TouchableSpan touchedSpan = null;
        if (link.length > 0) {
            touchedSpan = link[0];
        }
        return touchedSpan;
    }
}
