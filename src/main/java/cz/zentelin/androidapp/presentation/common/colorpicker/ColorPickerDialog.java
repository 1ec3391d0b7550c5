/*
 * Shows a dialog with a grid of round colour swatches built in code from values kept in the
 * fragment arguments. initialize must run before the dialog is created, because onCreateDialog
 * reads the title, colours, selected colour, column count and size back through requireArguments.
 * The listener is set separately and lives only in a field. onCreateDialog converts the dp
 * constants to pixels, fills a GridLayout, wraps it in a padded frame and gives that to an
 * AlertDialog.
 */
package cz.zentelin.androidapp.presentation.common.colorpicker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Offers a grid of colour swatches. Tapping one reports its colour to the listener and closes the
 * dialog. The swatch of the colour given as selected is marked.
 */
public class ColorPickerDialog extends DialogFragment {

    /**
     * Bundle keys written by initialize and read by onCreateDialog; both sides must use the same
     * key.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_COLORS = "colors";
    private static final String ARG_SELECTED_COLOR = "selected_color";
    private static final String ARG_COLUMNS = "columns";
    private static final String ARG_SIZE = "size";

    /**
     * Sizes in dp, converted to pixels with the display density; at density 2.0 a swatch is 80 px
     * with 8 px margins.
     */
    private static final int SWATCH_SIZE_DP = 40;
    private static final int SWATCH_MARGIN_DP = 4;

    /**
     * Kept only in this instance and not in the arguments. A dialog that the framework rebuilds
     * has no listener until setOnColorSelectedListener is called again.
     */
    private OnColorSelectedListener listener;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; the data then
     * comes back from the arguments bundle.
     */
    public ColorPickerDialog() {
    }

    /**
     * @param titleResId    dialog title
     * @param colors        colours offered, in display order
     * @param selectedColor colour marked as the current one
     * @param columns       swatches per row
     * @param size          how many of the colours are shown
     */
    public void initialize(@StringRes int titleResId, int[] colors, int selectedColor, int columns,
                           int size) {
        // Storing the values in arguments rather than fields lets them survive the fragment being
        // recreated.
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, titleResId);
        args.putIntArray(ARG_COLORS, colors);
        args.putInt(ARG_SELECTED_COLOR, selectedColor);
        args.putInt(ARG_COLUMNS, columns);
        args.putInt(ARG_SIZE, size);
        setArguments(args);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Throws IllegalStateException if initialize was never called. The stored colours array
        // must be non-null for the length check below.
        Bundle args = requireArguments();
        int[] colors = args.getIntArray(ARG_COLORS);
        int selectedColor = args.getInt(ARG_SELECTED_COLOR);
        // Never shows more than the colours supplied: size 20 with 16 colours draws 16 swatches,
        // size 5 draws the first 5, and zero or a negative size draws none.
        int count = Math.min(args.getInt(ARG_SIZE), colors.length);
        float density = getResources().getDisplayMetrics().density;
        int swatchSize = Math.round(SWATCH_SIZE_DP * density);
        int margin = Math.round(SWATCH_MARGIN_DP * density);

        GridLayout grid = new GridLayout(requireContext());
        // A column count of zero or below falls back to a single column.
        grid.setColumnCount(Math.max(1, args.getInt(ARG_COLUMNS)));
        for (int i = 0; i < count; i++) {
            // Copied into a final local so each swatch's click handler reports its own colour.
            final int color = colors[i];
            ColorPickerSwatch swatch = new ColorPickerSwatch(requireContext());
            swatch.setColor(color);
            // This is an exact int match including alpha; if the array holds the selected colour
            // twice, both swatches are marked.
            swatch.setSelected(color == selectedColor);
            swatch.setOnClickListener(v -> {
                // With no listener set, the tap still closes the dialog.
                if (listener != null) {
                    listener.onColorSelected(color);
                }
                dismiss();
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = swatchSize;
            params.height = swatchSize;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, params);
        }

        FrameLayout container = new FrameLayout(requireContext());
        // Adds 16 dp of padding around the grid, which is 32 px at density 2.0.
        int padding = Math.round(16 * density);
        container.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams gridParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        gridParams.gravity = Gravity.CENTER_HORIZONTAL;
        container.addView(grid, gridParams);

        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getInt(ARG_TITLE))
                .setView(container)
                .create();
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
