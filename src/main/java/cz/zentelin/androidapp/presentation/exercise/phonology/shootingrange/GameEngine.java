/*
 * Holds the moving targets of the shooting-range exercise and the rules for moving, drawing and
 * hit-testing them. A view sets the target count, fills each slot with an image or text target,
 * picks a content renderer and calls start. A paint thread then calls update and draw repeatedly,
 * and touch handling calls shootOn. Targets scroll left at a fixed dp speed and wrap back to the
 * right. The engine implements ContentRenderer itself and forwards drawing and setting updates to
 * the chosen renderer, so it can be registered as a settings listener without exposing that
 * renderer.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.Pair;

public class GameEngine implements ContentRenderer {

    /**
     * Speeds are in dp per update and are converted to pixels in start, with images moving faster
     * than text.
     */
    private static final int MOVE_PER_UPDATE_SPEED_IMAGES = 3;
    private static final int MOVE_PER_UPDATE_SPEED_TEXT = 2;
    private static final String TAG = "GameEngine";

    private final Resources resources;
    private int imageSize;
    private int textWidth;
    private int surfaceWidth;
    /**
     * Vertical centre of text targets in pixels, read only by the text hit test.
     */
    private float yPos;
    private float movePerUpdatePx;
    private boolean isStarted;

    /**
     * Holds one slot per exercise item, and the array index is the position reported on a hit.
     */
    TargetItem[] targets;

    private ContentRenderer contentRenderer;


    GameEngine(Resources resources) {
        this.resources = resources;
        isStarted = false;
    }

    public void setContentRenderer(ContentRenderer contentRenderer) {
        this.contentRenderer = contentRenderer;
    }

    public void draw(Canvas c) {
        if (isStarted && targets != null) {
            for (TargetItem ti : targets) {
                contentRenderer.drawContent(c, ti);
            }
        }
    }

    @Override
    public void drawContent(Canvas c, TargetItem targetImage) {
        contentRenderer.drawContent(c, targetImage);
    }

    @Override
    public void onSettingsUpdated(boolean isCapitalLetters, float textSize, int textColor, int highlightImageSelection, Typeface textTypeface) {
        contentRenderer.onSettingsUpdated(isCapitalLetters, textSize, textColor, highlightImageSelection, textTypeface);
    }

    public void update() {
        if (isStarted) {
            for (TargetItem ti : targets) {
                // Wrap-around: once a target is fully past the left edge it jumps beyond the right
                // edge. For example, with imageSize 100 and surfaceWidth 1000, an item at -101
                // moves to 1100; otherwise it moves left by movePerUpdatePx.
                if (ti.xPos < 0 - imageSize) {
                    ti.xPos = surfaceWidth + imageSize;
                } else {
                    ti.xPos -= movePerUpdatePx;
                }
                if (ti.isFading()) {
                    ti.fade();
                }
            }
        }
    }

    public void init(Resources resources) {
        // getDimension returns pixels as a float, and the int cast truncates them.
        imageSize = (int) resources.getDimension(R.dimen.shoot_image_size);
        textWidth = (int) resources.getDimension(R.dimen.shoot_text_size);
        surfaceWidth = (int) resources.getDimension(R.dimen.shooting_range_width);
        yPos = resources.getDimension(R.dimen.shoot_target_y_pos);
    }

    public void setTargetCount(int size) {
        // Leaves every slot null, so the set*Target calls must fill each position before start,
        // because update and shootOn read every slot.
        targets = new TargetItem[size];
    }

    public void setImageTarget(int position, TextObject textObject, Bitmap newTargetBitmap, boolean isMiss) {
        // A new target starts off-screen to the right, staggered by its position: surfaceWidth
        // 1000, imageSize 100 and position 2 give 1200. An existing target keeps its current x, so
        // a swap does not make it jump.
        int xPos = surfaceWidth + imageSize * position;
        if(targets[position] != null)  {
            xPos = targets[position].xPos;
        }
        // When isMiss is true the slot must already hold a TargetImage; the new content goes to
        // its setFadeoutFuture rather than to a new item.
        if (isMiss) {
            ((TargetImage) targets[position]).setFadeoutFuture(newTargetBitmap, textObject);
        } else {
            targets[position] = new TargetImage(newTargetBitmap, textObject, xPos);
        }
    }

    public void setTextTarget(int position, TextObject textObject, boolean isMiss) {
        // Text targets use the same image-size spacing for their starting x.
        int xPos = surfaceWidth + imageSize * position;
        if(targets[position] != null) {
            xPos = targets[position].xPos;
        }
        if (isMiss) {
            targets[position].setFadeoutFuture(textObject);
        } else {
            targets[position] = new TargetText(textObject, xPos);
        }
    }

    //return position of hit in targets, or null if not hit anything
    public Pair<Integer, TextObject> shootOn(float x, float y) {
        // Image mode tests only x against the range xPos to xPos + imageSize, ignoring y, and the
        // lowest matching index wins.
        if (contentRenderer != null && contentRenderer instanceof ImageContentRenderer) {
            for (int i = 0; i < targets.length; i++) {
                TargetItem target = targets[i];
                if (x >= target.xPos && x <= target.xPos + imageSize) {
                    return Pair.of(i, target.content);
                }
            }
            return null;
        } else if (contentRenderer != null && contentRenderer instanceof TextContentRenderer) {
            // The hit box is centred on xPos and yPos: textWidth 90 gives x from xPos-45 to
            // xPos+45 and y from yPos-30 to yPos+30.
            int widthForCentering = textWidth / 2;
            int heightForCentering = textWidth / 3;
            for (int i = 0; i < targets.length; i++) {
                TargetItem target = targets[i];
                if (x >= target.xPos - widthForCentering &&
                        x <= target.xPos + widthForCentering &&
                        y >= yPos - heightForCentering &&
                        y <= yPos + heightForCentering) {
                    return Pair.of(i, target.content);
                }
            }
            return null;
        }
        return null;
    }

    public void start(boolean isImageContentRenderer) {
        if (contentRenderer == null) {
            throw new IllegalStateException("Can't start without contentRenderer");
        }
        Log.d(TAG, "start() called with: ");
        // applyDimension converts dp to pixels for this display, so 3 dp at density 2.0 gives 6 px
        // per update.
        movePerUpdatePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, isImageContentRenderer
                ? MOVE_PER_UPDATE_SPEED_IMAGES
                : MOVE_PER_UPDATE_SPEED_TEXT,
                resources.getDisplayMetrics());
        isStarted = true;
    }

    public void stop() {
        isStarted = false;
    }
}
