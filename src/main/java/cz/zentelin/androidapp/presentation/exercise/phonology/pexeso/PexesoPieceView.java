/*
 * A card view that inflates its layout, binds text, image and sound children plus face-down and
 * face-up containers, and shows one child according to the display type. setDisplayType and
 * setContent each rerun updateView, which hides the two unselected children and fills the selected
 * one. faceUp and faceDown run one ValueAnimator forward or in reverse, and its FlipListener
 * rotates and scales the faces and swaps their visibility at the midpoint. Clicks are disabled
 * while the card is face up.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.pexeso;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.presentation.common.UIUtils;

public class PexesoPieceView extends FrameLayout {

    @BindView(butterknife.R.id.text)
    TextView textView;

    @BindView(R.id.image)
    ImageView imageView;

    @BindView(R.id.sound)
    ImageView soundView;

    /**
     * Stays null until setDisplayType is called, in which case updateView hides all three
     * children.
     */
    private PexesoPresenter.PexesoPiece.DisplayType displayType;
    private TextObject content;
    private long subjectId;

    private ValueAnimator flipAnimator;

    @BindView(R.id.face_down_view)
    View faceDownView;

    @BindView(R.id.face_up_view)
    View faceUpView;

    /**
     * Cards start face down and clickable.
     */
    private boolean isFaceDown = true;

    public PexesoPieceView(Context context) {
        super(context);
        init();
    }

    public PexesoPieceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PexesoPieceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.pexeso_piece_view, this, true);
        ButterKnife.bind(this);

        // Runs from 0 to 1 over 800 ms; the listener works from the animated fraction, so the same
        // animator serves both directions.
        flipAnimator = ValueAnimator.ofFloat(0f, 1f);
        // The face-down view is passed as the front and the face-up view as the back, so at
        // fraction 0 the face-down side shows.
        flipAnimator.addUpdateListener(new FlipListener(faceDownView, faceUpView));
        flipAnimator.setDuration(800);

        // Runs before any display type is set, so all three children start hidden and content is
        // not read.
        updateView();
    }

    /**
     * For TEXT or IMAGE, content must already be set, since it is dereferenced; set content before
     * choosing those display types.
     */
    private void updateView() {
        if (displayType == PexesoPresenter.PexesoPiece.DisplayType.TEXT) {
            textView.setText(content.text());
            textView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(GONE);
        }

        if (displayType == PexesoPresenter.PexesoPiece.DisplayType.SOUND) {
            soundView.setVisibility(VISIBLE);
        } else {
            soundView.setVisibility(GONE);
        }

        if (displayType == PexesoPresenter.PexesoPiece.DisplayType.IMAGE) {
            imageView.setVisibility(VISIBLE);
            // The image is looked up by the subject id and the content's id, both taken from the
            // last setContent call.
            UIUtils.setRemoteSvgImage(getContext(), subjectId, content.id(), imageView);
        } else {
            imageView.setVisibility(GONE);
        }
    }

    public void faceUp() {
        isFaceDown = false;
        // A face-up card ignores taps until faceDown makes it clickable again.
        setClickable(false);
        flipAnimator.start();
    }

    public void faceDown() {
        isFaceDown = true;
        setClickable(true);
        // reverse plays from the current fraction back to 0, so calling faceDown mid-flip turns
        // the card back from where it is.
        flipAnimator.reverse();
    }

    public PexesoPresenter.PexesoPiece.DisplayType getDisplayType() {
        return displayType;
    }

    public void setDisplayType(PexesoPresenter.PexesoPiece.DisplayType displayType) {
        this.displayType = displayType;
        updateView();
    }

    public TextObject getContent() {
        return content;
    }

    public void setContent(long subjectId, TextObject content) {
        this.subjectId = subjectId;
        this.content = content;
        updateView();
    }

    public boolean isFaceUp() {
        return !isFaceDown;
    }

    public class FlipListener implements ValueAnimator.AnimatorUpdateListener {
        private final View mFrontView;
        private final View mBackView;
        private boolean mFlipped;

        public FlipListener(View front, View back) {
            this.mFrontView = front;
            this.mBackView = back;

            // The back starts hidden so only the front shows before the first flip.
            mBackView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {
            float value = animation.getAnimatedFraction();

            // Parabola with its minimum at the midpoint: at 0.5 it gives 0.625, at 0.75 it gives
            // 0.0625 × 1.5 + 0.625 = 0.71875, and at 1 it gives 1.0.
            float scale = (value - 0.5f) * (value - 0.5f) * 1.5f + 0.625f;

            if (value <= 0.5f) {
                // In the first half the front turns from 0 to 90 degrees, edge-on at 0.5.
                mFrontView.setRotationY(180 * value);
                // The mFlipped guard toggles visibility only when the midpoint is crossed, not on
                // every frame; in reverse, dropping below 0.5 brings the front back.
                if (mFlipped) {
                    setStateFlipped(false);
                }
            } else {
                // In the second half the back turns from −90 to 0 degrees; at 0.75 that is −180 ×
                // 0.25 = −45, while it grows from 0.625 to full size.
                mBackView.setRotationY(-180 * (1 - value));
                mBackView.setScaleX(scale);
                mBackView.setScaleY(scale);
                if (!mFlipped) {
                    setStateFlipped(true);
                }
            }
        }

        private void setStateFlipped(boolean flipped) {
            mFlipped = flipped;
            mFrontView.setVisibility(flipped ? View.GONE : View.VISIBLE);
            mBackView.setVisibility(flipped ? View.VISIBLE : View.GONE);
        }
    }

    public void setForceCapitalText(boolean isCapital) {
        textView.setAllCaps(isCapital);
    }
}
