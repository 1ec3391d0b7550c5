/*
 * Static Android UI helpers for the presentation layer. They cover dp and text sizing, summing
 * view coordinates up the view tree, mapping section enums to color and drawable resource ids,
 * finding local images, styled snackbars, notification setup and activity navigation. The methods
 * keep no shared state except the fixed notification channel id. Overloads only convert their
 * arguments (a string resource id, an activity class or a Context) and delegate to the full
 * version. View helpers expect views already attached to a hierarchy.
 */
package cz.zentelin.androidapp.presentation.common;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.snackbar.Snackbar;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.SectionColor;
import cz.zentelin.androidapp.domain.exercise.SectionIcon;
import cz.zentelin.androidapp.presentation.common.svg.SvgGlide;

import java.io.File;

import org.apmem.tools.layouts.FlowLayout;

import rx.functions.Action1;
import rx.functions.Func1;

public class UIUtils {

    /**
     * Starts the app's own WebViewActivity with the url, not an external app.
     */
    public static void openInBrowser(Activity activity, String url) {
        activity.startActivity(WebViewActivity.Companion.newIntent(activity, url));
    }

    /**
     * Example: a view at x=10 inside a parent at x=30, whose parent has targetParentId, gives 40.
     */
    public static float getRelativeXToTargetParent(View source, int targetParentId) {
        return getRelativeDimenToTargetParent(source, targetParentId, View::getX);
    }

    public static float getRelativeYToTargetParent(View source, int targetParentId) {
        return getRelativeDimenToTargetParent(source, targetParentId, View::getY);
    }

    // Sums the given coordinate up the parent chain until the parent with targetParentId is reached
    private static float getRelativeDimenToTargetParent(View source, int targetParentId, Func1<View, Float> action) {
        float x = 0;
        // Recursion stops once the direct parent carries the target id, so the target's own
        // coordinate is never added. The target must be an ancestor reachable through View
        // parents.
        if (((View) source.getParent()).getId() == targetParentId) {
            x = action.call(source);
        } else {
            x = action.call(source) + getRelativeDimenToTargetParent((View) source.getParent(), targetParentId, action);
        }
        return x;
    }

    public static int dpToPx(int dp, Resources resources) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Scales by the logical density bucket over 160. On a 320 dpi bucket, 8 dp gives 16 px.
        return Math.round(dp * ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static int dpToPx(int dp, Context context) {
        return dpToPx(dp, context.getResources());
    }

    public static void smallerTextToFitBounds(TextView textView, float maxHeight, Resources resources) {
        Log.d("Utils", "smallerTextToFitBounds() called with: textView = [" + textView + "]");
        // A null argument or a zero height returns without touching the text view.
        if (textView == null || maxHeight == 0 || resources == null) {
            return;
        }
        // maxHeight is in pixels and is divided by scaledDensity to get sp. For example, 96 px at
        // scaledDensity 2.0 gives 48 sp, so the text auto-sizes between 8 and 48 in steps of 2.
        float maxSpSize = maxHeight / resources.getDisplayMetrics().scaledDensity;
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView,
                8, Math.round(maxSpSize), 2, 2);
    }

    /**
     * Hands loading and display to SvgGlide, keyed by the subject and text object ids.
     */
    public static void setRemoteSvgImage(Context context, long subjectId, long textObjectId, ImageView imageView) {
        SvgGlide.showWithId(context, subjectId, textObjectId, imageView);
    }

    public static void setRemoteSvgImage(Context context, long subjectId, long textObjectId, ImageView imageView, Action1<Drawable> onDrawableLoadedAction) {
        SvgGlide.showWithId(context, subjectId, textObjectId, imageView, onDrawableLoadedAction);
    }

    /**
     * Returns a color resource id that callers still have to resolve. A null or unlisted value
     * falls through to the unsupported color.
     */
    public static int getSectionColor(SectionColor color) {
        if (color == SectionColor.GREEN) {
            return R.color.exercise_section_phonology;
        } else if (color == SectionColor.PURPLE) {
            return R.color.exercise_section_understanding;
        } else if (color == SectionColor.RED) {
            return R.color.exercise_section_writing;
        } else if (color == SectionColor.YELLOW) {
            return R.color.exercise_section_games;
        } else if (color == SectionColor.BLUE) {
            return R.color.exercise_section_reading;
        } else if (color == SectionColor.BLACK) {
            return R.color.exercise_section_custom;
        } else if (color == SectionColor.DEFAULT) {
            return R.color.exercise_section_default;
        } else {
            return R.color.exercise_section_unsupported;
        }
    }

    /**
     * Both lookups use the app's private files directory. A PNG wins when both formats exist, and
     * the SVG is checked only when there is no PNG.
     */
    public static ImgFileWithAvailability checkImgResAvailability(Context context, long subjectId, long textObjectId) {
        File imagePng = new File(context.getFilesDir(), Utils.getSubjectMediaFileName(subjectId, textObjectId,"png"));
        if (imagePng.exists()) {
            return new ImgFileWithAvailability(ImgResAvailability.PNG, imagePng);
        }
        File imageSvg = new File(context.getFilesDir(), Utils.getSubjectMediaFileName(subjectId, textObjectId, "svg"));
        if (imageSvg.exists()) {
            return new ImgFileWithAvailability(ImgResAvailability.SVG, imageSvg);
        }
        return new ImgFileWithAvailability(ImgResAvailability.NO_RESOURCE, null);
    }

    /**
     * GRADUATION_CAP, null and any unlisted value all map to the same default drawable.
     */
    public static int getSectionIcon(SectionIcon icon) {
        if (icon == SectionIcon.SPEAKER) {
            return R.drawable.ic_exercise_phonology;
        } else if (icon == SectionIcon.LIGHTBULB) {
            return R.drawable.ic_exercise_understanding;
        } else if (icon == SectionIcon.PENCIL) {
            return R.drawable.ic_exercise_writing;
        } else if (icon == SectionIcon.GAMEPAD) {
            return R.drawable.ic_exercise_game;
        } else if (icon == SectionIcon.BOOK) {
            return R.drawable.ic_exercise_reading;
        } else if (icon == SectionIcon.GRADUATION_CAP) {
            return R.drawable.ic_exercise_default;
        } else if (icon == SectionIcon.MAGIC_WAND) {
            return R.drawable.ic_exercise_custom;
        } else {
            return R.drawable.ic_exercise_default;
        }
    }

    public static void showStateSnackbar(View rootLayout, int textId, boolean positive, Resources resources) {
        showStateSnackbar(rootLayout, resources.getString(textId), positive, resources);
    }

    public static void showStateSnackbar(View rootLayout, String text, boolean positive, Resources resources) {
        Snackbar snackbar = Snackbar.make(rootLayout, text, Snackbar.LENGTH_SHORT);
        ViewGroup rootView = (ViewGroup) snackbar.getView();
        // Finds the message view inside the Material snackbar layout by its snackbar_text id so it
        // can be restyled.
        TextView textView = rootView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(20F);
        textView.setGravity(Gravity.CENTER);

        // Stretching the text view to full width makes the centered gravity center the message
        // across the whole snackbar.
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        textView.setLayoutParams(lp);

        // positive picks the positive_state background, and false picks negative_state.
        rootView.setBackgroundColor(ResourcesCompat.getColor(resources,
                positive ? R.color.positive_state : R.color.negative_state, null));
        snackbar.show();
    }

    /**
     * Pairs the found format with its file. file is null only for NO_RESOURCE.
     */
    public static class ImgFileWithAvailability {
        public final ImgResAvailability imgResAvailability;
        public final File file;
        ImgFileWithAvailability(ImgResAvailability imgResAvailability, File file) {
            this.imgResAvailability = imgResAvailability;
            this.file = file;
        }
    }

    public enum ImgResAvailability {
        PNG, SVG, NO_RESOURCE
    }

    /**
     * The builder is tied to this channel id, and the channel is registered under the same id.
     */
    private final static String CHANNEL_ID_MAIN = "channel_main";
    public static NotificationCompat.Builder postNotificationToMain(Context context, Resources res) {
        // Notification channels exist only from Android O, so older versions skip registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = res.getString(R.string.channel_main_name);
            String description = res.getString(R.string.channel_main_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_MAIN, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // This runs on every call and always registers under the same id, so repeated calls
            // target one channel.
            notificationManager.createNotificationChannel(channel);
        }

        // Only configures a builder, with no text and nothing posted. The caller adds content and
        // passes build() to a NotificationManager.
        return new NotificationCompat.Builder(context, CHANNEL_ID_MAIN)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ResourcesCompat.getColor(res, R.color.bee_yellow, null));
    }

    public static void addAuthorViewToFlowLayout(Context context, String authorName, FlowLayout flowLayout) {
        TextView textView = new TextView(context);
        textView.setText(authorName);
        // The 16 top padding is in raw pixels, not dp.
        textView.setPadding(0, 16, 0, 0);
        // The view is added first because FlowLayout supplies its layout params on addView. Before
        // that, the cast below would have no params to read.
        flowLayout.addView(textView);

        FlowLayout.LayoutParams lp = (FlowLayout.LayoutParams) textView.getLayoutParams();
        // A new line plus right gravity and weight put the author name on its own right-aligned
        // line.
        lp.setNewLine(true);
        lp.setGravity(Gravity.RIGHT);
        lp.setWeight(1f);
        textView.setLayoutParams(lp);
    }

    public static void startActivityWithEmptyBackStack(Activity baseActivity, Class<?> activityClass) {
        startActivityWithEmptyBackStack(baseActivity, new Intent(baseActivity, activityClass));
    }

    public static void startActivityWithEmptyBackStack(Activity baseActivity, Intent activityIntent) {
        // CLEAR_TOP removes activities above an existing instance of the target in this task.
        // Finishing the caller then also drops the starting screen.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        baseActivity.startActivity(activityIntent);
        baseActivity.finish();
    }

    public static void startActivityWithInNewTask(Activity baseActivity, Class<?> activityClass) {
        startActivityWithInNewTask(baseActivity, new Intent(baseActivity, activityClass));
    }

    public static void startActivityWithInNewTask(Activity baseActivity, Intent activityIntent) {
        // NEW_TASK with CLEAR_TASK clears the whole existing task before the target starts, so the
        // target becomes the task's only activity.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        baseActivity.startActivity(activityIntent);
        baseActivity.finish();
    }

    public static void sendFeedback(Activity context, String feedbackEmail) {
        // ACTION_SENDTO with a mailto uri limits the chooser to email apps. The chooser is given
        // an empty title.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", feedbackEmail, null));
        context.startActivity(Intent.createChooser(emailIntent, ""));
    }

    public static void setTextSizeForWidth(Paint paint, float desiredWidth, String text, float initTextSize) {

        // Measure the text at the initial size first.
        final float testTextSize = initTextSize;
        paint.setTextSize(testTextSize);

        // Get the bounds of the text, using our testTextSize.
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // Scales linearly from one measurement. For example, text measuring 100 px wide at size 20
        // with a desired width of 150 gets size 30.
        float calculatedSize = testTextSize * desiredWidth / bounds.width();
        paint.setTextSize(calculatedSize);
    }
}
