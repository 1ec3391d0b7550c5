/*
 * Shows one step of a stepper: a circle holding either the step number or a done icon, with a
 * label beside it. Its layout is inflated into the view itself, and the child views are bound
 * before any state is applied, since setState, setOrderNumber and setLabelText write to them. The
 * step number and label come from the stepperNumber and stepperLabel XML attributes. Every new
 * view starts UNSELECTED.
 */
package cz.zentelin.androidapp.presentation.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.zentelin.androidapp.R;

public class StepperItemView extends FrameLayout {

    public enum StepperItemState {
        DONE,
        SELECTED,
        UNSELECTED
    }

    @BindView(R.id.circle)
    FrameLayout circleView;
    @BindView(R.id.circle_icon)
    ImageView circleIconView;
    @BindView(R.id.circle_text)
    TextView circleTextView;
    @BindView(R.id.label)
    TextView labelView;

    private StepperItemState state;

    private String labelText;

    private int orderNumber;

    public StepperItemView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public StepperItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StepperItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.stepper_item_layout, this);
        ButterKnife.bind(this);
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.StepperItemView, defStyle, 0
        );

        // Defaults to 0 when the attribute is absent. A missing label gives null, which
        // setLabelText shows as empty text.
        int orderNumber = a.getInt(R.styleable.StepperItemView_stepperNumber, 0);
        String labelText = a.getString(R.styleable.StepperItemView_stepperLabel);

        a.recycle();

        setState(StepperItemState.UNSELECTED);
        setOrderNumber(orderNumber);
        setLabelText(labelText);
    }

    public StepperItemState getState() {
        return state;
    }

    /**
     * Each state sets the circle background, which circle child is visible, and the typefaces. A
     * null state matches no branch, so it leaves the views as they were but is still stored.
     */
    public void setState(StepperItemState state) {
        this.state = state;

        // Update UI
        if (state == StepperItemState.UNSELECTED) {
            circleView.setBackgroundResource(R.drawable.stepper_default_bg);
            circleIconView.setVisibility(GONE);
            circleTextView.setVisibility(VISIBLE);
            circleTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null));
            circleTextView.setTypeface(Typeface.DEFAULT);
            labelView.setTypeface(Typeface.DEFAULT);
        } else if (state == StepperItemState.SELECTED) {
            circleView.setBackgroundResource(R.drawable.stepper_active_bg);
            circleIconView.setVisibility(GONE);
            circleTextView.setVisibility(VISIBLE);
            circleTextView.setTextColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));
            circleTextView.setTypeface(Typeface.DEFAULT_BOLD);
            labelView.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (state == StepperItemState.DONE) {
            // DONE hides the number, so the number's colour and typeface are left as the previous
            // state set them.
            circleView.setBackgroundResource(R.drawable.stepper_active_bg);
            circleIconView.setVisibility(VISIBLE);
            circleTextView.setVisibility(GONE);
            labelView.setTypeface(Typeface.DEFAULT);
        }
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        // The field keeps null while the TextView gets an empty string, so getLabelText can return
        // null.
        this.labelView.setText(labelText == null ? "" : labelText);
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
        // Shown as a plain decimal string; for example, 3 becomes "3".
        circleTextView.setText("" + orderNumber);
    }
}
