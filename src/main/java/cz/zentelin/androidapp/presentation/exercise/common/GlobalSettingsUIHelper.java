/*
 * Connects a settings panel of radio groups, switches and colour swatches to an
 * ExerciseGlobalSettings value in both directions. showGlobalSettings writes every field into the
 * widgets. While no live event subscription exists, it also wires events, so any switch or radio
 * change and any colour pick rebuilds a full settings object from the widgets and passes it to the
 * GlobalSettingsChangeListener. Colour choices come from a fixed palette built once in the
 * constructor. onDetach unbinds the views and drops the listener and fragment manager, so the
 * helper cannot be used after it.
 */
package cz.zentelin.androidapp.presentation.exercise.common;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.presentation.common.colorpicker.ColorPickerDialog;
import cz.zentelin.androidapp.presentation.common.colorpicker.ColorPickerSwatch;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class GlobalSettingsUIHelper implements GlobalSettingsView {

    /**
     * Handle returned by ButterKnife.bind, released in onDetach.
     */
    private final Unbinder unbinder;
    /**
     * Palette offered by all three colour pickers: black and white, then 19 resource colours, 21
     * entries in all.
     */
    private final int[] colorChoices;
    @BindView(R.id.font_size)
    RadioGroup fontGroup;
    @BindView(R.id.font_size_small)
    RadioButton fontSizeSmall;
    @BindView(R.id.font_size_medium)
    RadioButton fontSizeMedium;
    @BindView(R.id.font_size_big)
    RadioButton fontSizeBig;
    @BindView(R.id.font_size_huge)
    RadioButton fontSizeHuge;
    @BindView(R.id.typeface)
    RadioGroup typefaceGroup;
    @BindView(R.id.typeface_roboto)
    RadioButton typefaceRoboto;
    @BindView(R.id.typeface_times_new_roman)
    RadioButton typefaceTimesNewRoman;
    @BindView(R.id.typeface_christian_boer)
    RadioButton typefaceChristianBoer;
    @BindView(R.id.typeface_comenia_script)
    RadioButton typefaceComeniaScript;
    @BindView(R.id.capital_letters)
    SwitchCompat capitalLetters;

    @BindView(R.id.sounds_on_progress)
    SwitchCompat soundsOnProgress;

    @BindView(R.id.intro_countdown)
    SwitchCompat introCountdown;

    @BindView(R.id.instructions_skip)
    SwitchCompat instructionSkip;

    @BindView(R.id.current_text_color)
    ColorPickerSwatch currentTextColor;
    @BindView(R.id.select_text_color)
    ViewGroup selectTextColor;
    @BindView(R.id.current_highlight_color)
    ColorPickerSwatch currentHighlightColor;
    @BindView(R.id.select_highlight_color)
    ViewGroup selectHighlightColor;
    @BindView(R.id.current_background_color)
    ColorPickerSwatch currentBackgroundColor;
    @BindView(R.id.select_background_color)
    ViewGroup selectBackgroundColor;

    /**
     * Used to show the colour picker dialogs. It is nulled in onDetach, so pickers must not be
     * opened afterwards.
     */
    private FragmentManager fragmentManager;
    private GlobalSettingsChangeListener listener;

    /**
     * Subscription to the merged switch and radio events. Null or unsubscribed means events still
     * need binding.
     */
    private Subscription eventSub;

    public GlobalSettingsUIHelper(ViewGroup globalSettingsContainer,
                                  FragmentManager fragmentManager,
                                  Resources res) {

        this.fragmentManager = fragmentManager;
        //ButterKnife
        this.unbinder = ButterKnife.bind(this, globalSettingsContainer);
        colorChoices = new int[]{
                Color.BLACK,
                Color.WHITE,
                ResourcesCompat.getColor(res, R.color.red, null),
                ResourcesCompat.getColor(res, R.color.pink, null),
                ResourcesCompat.getColor(res, R.color.purple, null),
                ResourcesCompat.getColor(res, R.color.deep_purple, null),
                ResourcesCompat.getColor(res, R.color.indigo, null),
                ResourcesCompat.getColor(res, R.color.blue, null),
                ResourcesCompat.getColor(res, R.color.light_blue, null),
                ResourcesCompat.getColor(res, R.color.cyan, null),
                ResourcesCompat.getColor(res, R.color.teal, null),
                ResourcesCompat.getColor(res, R.color.green, null),
                ResourcesCompat.getColor(res, R.color.light_green, null),
                ResourcesCompat.getColor(res, R.color.lime, null),
                ResourcesCompat.getColor(res, R.color.yellow, null),
                ResourcesCompat.getColor(res, R.color.amber, null),
                ResourcesCompat.getColor(res, R.color.orange, null),
                ResourcesCompat.getColor(res, R.color.deep_orange, null),
                ResourcesCompat.getColor(res, R.color.brown, null),
                ResourcesCompat.getColor(res, R.color.grey, null),
                ResourcesCompat.getColor(res, R.color.blue_grey, null),
        };
    }

    public void onDetach() {

        if (unbinder != null) {
            unbinder.unbind();
        }
        if (eventSub != null) {
            eventSub.unsubscribe();
        }
        listener = null;
        fragmentManager = null;
    }

    /**
     * Fills widgets before binding events, so the first bound state matches globalSettings.
     * Calling this again while events are bound fires change events from setChecked for any value
     * that differs, and those reach the listener.
     */
    @Override
    public void showGlobalSettings(ExerciseGlobalSettings globalSettings, GlobalSettingsChangeListener listener) {

        //bind data to UI
        showFontSize(globalSettings.fontSize());
        showTypeface(globalSettings.typeface());
        showCapitalLetters(globalSettings.capitalLetters());
        showSoundsOnProgress(globalSettings.soundsOnProgress());
        showIntroCountdown(globalSettings.introCountdown());
        showInstructionSkip(globalSettings.instructionSkip());
        showTextColor(globalSettings.textColor());
        showHighlightColor(globalSettings.highlightColor());
        showBackgroundColor(globalSettings.backgroundColor());

        //bind events with observables
        if (this.eventSub == null || this.eventSub.isUnsubscribed()) {
            bindEvents(listener);
        }
    }

    /**
     * The colour callbacks capture the listener parameter, while the merged stream uses the field
     * assigned here.
     */
    private void bindEvents(GlobalSettingsChangeListener listener) {

        this.listener = listener;

        // A tap on the swatch is forwarded to its parent view, so it acts like a tap on the
        // surrounding row.
        currentTextColor.setOnClickListener((v) -> ((View) v.getParent()).performClick());
        selectTextColor.setOnClickListener(v -> {
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog();
            // Each picker opens with the swatch's current colour and the shared palette.
            colorPickerDialog.initialize(R.string.choose_color, colorChoices,
                    currentTextColor.getColor(), 6, colorChoices.length);
            colorPickerDialog.show(fragmentManager, "colorPickerText");
            colorPickerDialog.setOnColorSelectedListener(color -> {
                // The swatch is updated before assembleCurrentSettingsState reads it, so the
                // listener gets the new colour. This callback runs on the dialog's thread, unlike
                // the merged stream below.
                currentTextColor.setColor(color);
                listener.onGlobalSettingsChange(assembleCurrentSettingsState());
            });
        });

        currentHighlightColor.setOnClickListener((v) -> ((View) v.getParent()).performClick());
        selectHighlightColor.setOnClickListener(v -> {
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog();
            colorPickerDialog.initialize(R.string.choose_color, colorChoices,
                    currentHighlightColor.getColor(), 6, colorChoices.length);
            // Each colour picker uses its own fragment tag.
            colorPickerDialog.show(fragmentManager, "colorPickerHighlight");
            colorPickerDialog.setOnColorSelectedListener(color -> {
                currentHighlightColor.setColor(color);
                listener.onGlobalSettingsChange(assembleCurrentSettingsState());
            });
        });

        currentBackgroundColor.setOnClickListener((v) -> ((View) v.getParent()).performClick());
        selectBackgroundColor.setOnClickListener(v -> {
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog();
            colorPickerDialog.initialize(R.string.choose_color, colorChoices,
                    currentBackgroundColor.getColor(), 6, colorChoices.length);
            colorPickerDialog.show(fragmentManager, "colorPickerBackground");
            colorPickerDialog.setOnColorSelectedListener(color -> {
                currentBackgroundColor.setColor(color);
                listener.onGlobalSettingsChange(assembleCurrentSettingsState());
            });
        });

        // Radio emissions are mapped to true only to match the Boolean type of the switch streams.
        // The value is ignored because the whole state is rebuilt. RxBinding's checkedChanges
        // emits the current value on subscribe, so binding alone calls the listener.
        eventSub = Observable.merge(
                RxCompoundButton.checkedChanges(capitalLetters),
                RxCompoundButton.checkedChanges(soundsOnProgress),
                RxCompoundButton.checkedChanges(introCountdown),
                RxCompoundButton.checkedChanges(instructionSkip),
                RxRadioGroup.checkedChanges(fontGroup).map(v -> true),
                RxRadioGroup.checkedChanges(typefaceGroup).map(v -> true))
                .map((b) -> assembleCurrentSettingsState())
                .observeOn(Schedulers.newThread())
                .subscribe(this.listener::onGlobalSettingsChange, Utils::logThrowable);
    }

    /**
     * Snapshots every widget. The argument order must match ExerciseGlobalSettings.create.
     */
    private ExerciseGlobalSettings assembleCurrentSettingsState() {

        return ExerciseGlobalSettings.create(
                getSelectedFontSize(),
                getSelectedTypeface(),
                capitalLetters.isChecked(),
                soundsOnProgress.isChecked(),
                introCountdown.isChecked(),
                instructionSkip.isChecked(),
                currentTextColor.getColor(),
                currentHighlightColor.getColor(),
                currentBackgroundColor.getColor()
        );
    }

    /**
     * Throws IllegalStateException when no typeface button is checked. Inside the event stream,
     * that error ends eventSub.
     */
    private ExerciseGlobalSettings.TypefaceType getSelectedTypeface() {

        if (typefaceRoboto.isChecked()) {
            return ExerciseGlobalSettings.TypefaceType.ROBOTO;
        } else if (typefaceTimesNewRoman.isChecked()) {
            return ExerciseGlobalSettings.TypefaceType.TIMES_NEW_ROMAN;
        } else if (typefaceChristianBoer.isChecked()) {
            return ExerciseGlobalSettings.TypefaceType.CHRISTIAN_BOER;
        } else if (typefaceComeniaScript.isChecked()) {
            return ExerciseGlobalSettings.TypefaceType.COMENINA_SCRIPT;
        }

        throw new IllegalStateException("Undefined FontSize selected");
    }

    /**
     * Same rule as getSelectedTypeface: no checked size button throws.
     */
    private ExerciseGlobalSettings.FontSize getSelectedFontSize() {

        if (fontSizeSmall.isChecked()) {
            return ExerciseGlobalSettings.FontSize.SMALL;
        } else if (fontSizeMedium.isChecked()) {
            return ExerciseGlobalSettings.FontSize.MEDIUM;
        } else if (fontSizeBig.isChecked()) {
            return ExerciseGlobalSettings.FontSize.BIG;
        } else if (fontSizeHuge.isChecked()) {
            return ExerciseGlobalSettings.FontSize.HUGE;
        }

        throw new IllegalStateException("Undefined FontSize selected");
    }

    /**
     * Any other value, null included, throws UnsupportedOperationException. No enum value falls
     * through silently.
     */
    private void showFontSize(ExerciseGlobalSettings.FontSize fontSize) {

        if (fontSize == ExerciseGlobalSettings.FontSize.SMALL) {
            fontSizeSmall.setChecked(true);
        } else if (fontSize == ExerciseGlobalSettings.FontSize.MEDIUM) {
            fontSizeMedium.setChecked(true);
        } else if (fontSize == ExerciseGlobalSettings.FontSize.BIG) {
            fontSizeBig.setChecked(true);
        } else if (fontSize == ExerciseGlobalSettings.FontSize.HUGE) {
            fontSizeHuge.setChecked(true);
        } else {
            throw new UnsupportedOperationException("Unsupported fontSize");
        }
    }

    private void showTypeface(ExerciseGlobalSettings.TypefaceType typefaceType) {

        if (typefaceType == ExerciseGlobalSettings.TypefaceType.ROBOTO) {
            typefaceRoboto.setChecked(true);
        } else if (typefaceType == ExerciseGlobalSettings.TypefaceType.TIMES_NEW_ROMAN) {
            typefaceTimesNewRoman.setChecked(true);
        } else if (typefaceType == ExerciseGlobalSettings.TypefaceType.CHRISTIAN_BOER) {
            typefaceChristianBoer.setChecked(true);
        } else if (typefaceType == ExerciseGlobalSettings.TypefaceType.COMENINA_SCRIPT) {
            typefaceComeniaScript.setChecked(true);
        } else {
            throw new UnsupportedOperationException("Unsupported typeface");
        }
    }

    private void showCapitalLetters(boolean capitalLetters) {

        this.capitalLetters.setChecked(capitalLetters);
    }

    private void showSoundsOnProgress(boolean soundsOnProgress) {

        this.soundsOnProgress.setChecked(soundsOnProgress);
    }

    private void showIntroCountdown(boolean introCountdown) {

        this.introCountdown.setChecked(introCountdown);
    }

    private void showInstructionSkip(boolean instructionSkip) {

        this.instructionSkip.setChecked(instructionSkip);
    }

    /**
     * The swatch colours are what assembleCurrentSettingsState reads back, so these setters define
     * the reported colour state.
     */
    private void showTextColor(int textColor) {

        this.currentTextColor.setColor(textColor);
    }

    private void showHighlightColor(int highlightColor) {

        this.currentHighlightColor.setColor(highlightColor);
    }

    private void showBackgroundColor(int backgroundColor) {

        this.currentBackgroundColor.setColor(backgroundColor);
    }
}
