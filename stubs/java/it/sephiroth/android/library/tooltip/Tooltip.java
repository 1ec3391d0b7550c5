// Stand-in for the 1.3 API of the target tooltip library (package it.sephiroth.android.library.tooltip), which is not served.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {
    private static final int DEFAULT_BACKGROUND = 0xEE333333;
    private static final int DEFAULT_TEXT_COLOUR = 0xFFFFFFFF;
    private static final SparseArray<PopupWindow> SHOWING = new SparseArray<>();

    private Tooltip() {
    }

    public static TooltipView make(Context context, Builder builder) {
        return new PopupTooltipView(context, builder);
    }

    public interface TooltipView {
        void show();
    }

    public enum Gravity {
        BOTTOM
    }

    public static class ClosePolicy {
        private boolean closeInside;
        private boolean consumeInside;
        private boolean closeOutside;
        private boolean consumeOutside;

        public ClosePolicy() {
        }

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            closeInside = close;
            consumeInside = consume;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            closeOutside = close;
            consumeOutside = consume;
            return this;
        }
    }

    public static class Builder {
        private final int id;
        private View anchor;
        private ClosePolicy closePolicy = new ClosePolicy();
        private long showDuration;
        private long activateDelay;
        private CharSequence text;
        private boolean arrow;
        private int styleId;

        public Builder(int id) {
            this.id = id;
        }

        /**
         * The gravity argument is ignored: the tooltip always drops below the anchor, as the real
         * one does only for BOTTOM.
         */
        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long showDuration) {
            this.closePolicy = policy;
            this.showDuration = showDuration;
            return this;
        }

        public Builder activateDelay(long delay) {
            this.activateDelay = delay;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        /**
         * The flag is dropped, so the animated overlay that the real tooltip draws over the anchor
         * never appears.
         */
        public Builder withOverlay(boolean overlay) {
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    private static final class PopupTooltipView implements TooltipView {
        private final Context context;
        private final Builder builder;
        private final Handler handler = new Handler(Looper.getMainLooper());

        PopupTooltipView(Context context, Builder builder) {
            this.context = context;
            this.builder = builder;
        }

        @Override
        public void show() {
            View anchor = builder.anchor;
            if (anchor == null || anchor.getWindowToken() == null) {
                return;
            }
            PopupWindow previous = SHOWING.get(builder.id);
            if (previous != null) {
                previous.dismiss();
            }

            // The style is applied as a plain TextView style, so the real library's own tooltip
            // attributes in it, such as background colour, corner radius and stroke, have no
            // effect.
            TextView textView = new TextView(context, null, 0, builder.styleId);
            textView.setText(builder.text);
            textView.setMaxWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            if (textView.getBackground() == null) {
                textView.setBackgroundColor(DEFAULT_BACKGROUND);
                textView.setTextColor(DEFAULT_TEXT_COLOUR);
                textView.setPadding(padding, padding, padding, padding);
            }

            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (builder.arrow) {
                Drawable background = textView.getBackground();
                int arrowColour = background instanceof ColorDrawable
                        ? ((ColorDrawable) background).getColor() : DEFAULT_BACKGROUND;
                LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(2 * padding, padding);
                arrowParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;
                content.addView(new ArrowView(context, arrowColour), arrowParams);
            }
            content.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            PopupWindow popup = new PopupWindow(content,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setBackgroundDrawable(new ColorDrawable(0));
            popup.setOutsideTouchable(true);
            if (builder.closePolicy.consumeOutside) {
                popup.setTouchModal(true);
            }

            long activeFrom = SystemClock.uptimeMillis() + builder.activateDelay;
            Runnable timeout = popup::dismiss;
            popup.setTouchInterceptor((view, event) -> {
                int action = event.getActionMasked();
                boolean outside = action == MotionEvent.ACTION_OUTSIDE
                        || (action == MotionEvent.ACTION_DOWN && (event.getX() < 0 || event.getY() < 0
                        || event.getX() >= view.getWidth() || event.getY() >= view.getHeight()));
                boolean active = SystemClock.uptimeMillis() >= activeFrom;
                if (outside) {
                    if (active && builder.closePolicy.closeOutside) {
                        popup.dismiss();
                    }
                    return true;
                }
                if (action == MotionEvent.ACTION_DOWN) {
                    if (active && builder.closePolicy.closeInside) {
                        popup.dismiss();
                    }
                    return builder.closePolicy.consumeInside;
                }
                return false;
            });
            popup.setOnDismissListener(() -> {
                handler.removeCallbacks(timeout);
                if (SHOWING.get(builder.id) == popup) {
                    SHOWING.remove(builder.id);
                }
            });

            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int xOffset = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
            popup.showAsDropDown(anchor, xOffset, 0);
            SHOWING.put(builder.id, popup);
            if (builder.showDuration > 0) {
                handler.postDelayed(timeout, builder.showDuration);
            }
        }
    }

    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowView(Context context, int colour) {
            super(context);
            paint.setColor(colour);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(0, getHeight());
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
