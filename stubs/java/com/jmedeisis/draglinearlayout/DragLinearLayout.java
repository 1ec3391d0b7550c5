// Stand-in for DragLinearLayout (package com.jmedeisis.draglinearlayout), which is not served.
package com.jmedeisis.draglinearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the real library, which hides the dragged child and draws a bitmap copy of it with drop
 * shadows, this one moves the child itself by translationY and lifts it with translationZ.
 */
public class DragLinearLayout extends LinearLayout {
    private static final long SETTLE_DURATION_MS = 150;

    private final Map<View, View> dragHandles = new HashMap<>();
    private final int touchSlop;
    private final float dragElevation;
    private final float scrollEdge;
    private final int scrollStep;

    private ScrollView containerScrollView;
    private View candidate;
    private boolean dragging;
    private boolean movingChild;
    private float downY;
    private float startTop;
    private float desiredTop;

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragElevation = 8 * density;
        scrollEdge = 48 * density;
        scrollStep = (int) (8 * density);
    }

    public void addDragView(View child, View dragHandle) {
        addView(child);
        dragHandles.put(child, dragHandle);
    }

    public ScrollView getContainerScrollView() {
        return containerScrollView;
    }

    public void setContainerScrollView(ScrollView containerScrollView) {
        this.containerScrollView = containerScrollView;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (movingChild) {
            return;
        }
        dragHandles.remove(child);
        if (child == candidate) {
            candidate = null;
            dragging = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                candidate = findDraggableChild(event.getX(), event.getY());
                downY = event.getY();
                if (candidate != null && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (candidate != null && !dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    startDrag();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    candidate = null;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return candidate != null;
            case MotionEvent.ACTION_MOVE:
                if (candidate == null) {
                    return false;
                }
                if (!dragging) {
                    if (Math.abs(event.getY() - downY) <= touchSlop) {
                        return true;
                    }
                    startDrag();
                }
                drag(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (candidate == null) {
                    return false;
                }
                if (dragging) {
                    settle();
                }
                candidate = null;
                return true;
            default:
                return candidate != null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (dragging) {
            candidate.setTranslationY(desiredTop - candidate.getTop());
        }
    }

    private View findDraggableChild(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            View handle = dragHandles.get(child);
            if (handle != null && child.isEnabled() && handle.isEnabled() && contains(handle, x, y)) {
                return child;
            }
        }
        return null;
    }

    private boolean contains(View handle, float x, float y) {
        float left = 0;
        float top = 0;
        View view = handle;
        while (view != this) {
            left += view.getLeft() + view.getTranslationX();
            top += view.getTop() + view.getTranslationY();
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                return false;
            }
            view = (View) parent;
            if (view != this) {
                left -= view.getScrollX();
                top -= view.getScrollY();
            }
        }
        return x >= left && x < left + handle.getWidth() && y >= top && y < top + handle.getHeight();
    }

    private void startDrag() {
        dragging = true;
        candidate.animate().cancel();
        startTop = candidate.getTop();
        desiredTop = startTop;
        candidate.setTranslationZ(dragElevation);
    }

    private void drag(float y) {
        desiredTop = startTop + (y - downY);
        candidate.setTranslationY(desiredTop - candidate.getTop());

        float center = desiredTop + candidate.getHeight() / 2f;
        int index = indexOfChild(candidate);
        while (index < getChildCount() - 1 && center > centerOf(getChildAt(index + 1))) {
            moveChild(index + 1, index);
            index++;
        }
        while (index > 0 && center < centerOf(getChildAt(index - 1))) {
            moveChild(index - 1, index);
            index--;
        }

        scrollContainer(y);
    }

    private static float centerOf(View view) {
        return view.getTop() + view.getHeight() / 2f;
    }

    /**
     * Neighbours swap at once by removing the passed child and adding it back. The real library
     * animates the displaced view into its new slot and reports each swap to an
     * OnViewSwapListener; nothing is reported here.
     */
    private void moveChild(int from, int to) {
        View child = getChildAt(from);
        movingChild = true;
        removeViewAt(from);
        addView(child, to);
        movingChild = false;
    }

    private void scrollContainer(float y) {
        if (containerScrollView == null) {
            return;
        }
        int[] ownLocation = new int[2];
        int[] scrollLocation = new int[2];
        getLocationInWindow(ownLocation);
        containerScrollView.getLocationInWindow(scrollLocation);
        float fingerY = ownLocation[1] + y - scrollLocation[1];
        if (fingerY < scrollEdge && containerScrollView.canScrollVertically(-1)) {
            containerScrollView.scrollBy(0, -scrollStep);
        } else if (fingerY > containerScrollView.getHeight() - scrollEdge
                && containerScrollView.canScrollVertically(1)) {
            containerScrollView.scrollBy(0, scrollStep);
        }
    }

    private void settle() {
        dragging = false;
        candidate.animate()
                .translationY(0f)
                .translationZ(0f)
                .setDuration(SETTLE_DURATION_MS)
                .start();
    }
}
