/*
 * Static helpers that act like a finger on one sorting column. `drag` sends a down, three moves
 * and an up to the column's `dispatchTouchEvent`, running the main looper after each event.
 * `rowOf` and `item` read rows through the text object held in each card's tag.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cz.zentelin.androidapp.data.model.TextObject;

/** A player's hand on the sorting columns. */
final class Columns {

    private Columns() {
    }

    /** Drags a column's card by its handle (the card itself) from one row to another and lets go. */
    static void drag(ViewGroup column, int from, int to) {
        View card = column.getChildAt(from);
        View target = column.getChildAt(to);
        float x = card.getLeft() + card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        // This is the distance from the card's centre to the target's centre, plus a quarter of
        // the target's height in the direction of travel, so the release lands past the target's
        // middle. Example: with 100-pixel cards at tops 0, 100 and 200, dragging from row 0 to row
        // 2 gives y = 50 and distance = 250 − 50 + 25 = 225.
        float distance = target.getTop() + target.getHeight() / 2f - y + Math.signum(to - from) * target.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        touch(column, down, MotionEvent.ACTION_DOWN, x, y);
        // A short first step in the drag's direction comes before the half-way and full moves.
        touch(column, down, MotionEvent.ACTION_MOVE, x, y + Math.signum(distance) * card.getHeight() / 4f);
        touch(column, down, MotionEvent.ACTION_MOVE, x, y + distance / 2);
        touch(column, down, MotionEvent.ACTION_MOVE, x, y + distance);
        touch(column, down, MotionEvent.ACTION_UP, x, y + distance);
    }

    /** The row of the column whose card shows the given text object. */
    static int rowOf(ViewGroup column, TextObject item) {
        for (int i = 0; i < column.getChildCount(); i++) {
            // A card with a null tag would throw a NullPointerException here.
            if (column.getChildAt(i).getTag().equals(item)) return i;
        }
        throw new AssertionError("no card for " + item.text());
    }

    static TextObject item(ViewGroup column, int row) {
        return (TextObject) column.getChildAt(row).getTag();
    }

    private static void touch(ViewGroup column, long down, int action, float x, float y) {
        // Every event shares the same down time, so the column sees them as a single gesture.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        column.dispatchTouchEvent(event);
        event.recycle();
        // Running the main looper lets work posted by the column finish before the next event.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
