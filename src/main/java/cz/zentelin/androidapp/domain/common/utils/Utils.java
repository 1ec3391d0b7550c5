/*
 * Static helpers shared across the app: argument checks, an email pattern, random picks, dates
 * formatted and parsed in the Europe/Prague zone, and licence expiry checks and shifts from server
 * time to device time. They also cover media file naming and lookup, Firebase-backed logging,
 * connectivity checks and immersive UI flags. The licence path runs from
 * shiftAllLicencesExpirationFromServerTimeToDeviceTime through the private per-licence shift into
 * shiftLicenceTimeBy, and isLicenceValid then compares the shifted expirations with a calendar.
 * Parse failures along that path go to logThrowable and become false or null instead of
 * exceptions. The only mutable static state is the Random used by randInt and randBool.
 */
package cz.zentelin.androidapp.domain.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.LicenceResponse;
import cz.zentelin.androidapp.data.model.ReaderSubjectLicences;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.data.remote.response.SubjectLicence;
import cz.zentelin.androidapp.presentation.common.ISO8601;
import cz.zentelin.androidapp.presentation.common.StreamRecorder;
import cz.zentelin.androidapp.presentation.exercise.reading.BaseReadingView;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class Utils {

  private static final String TAG = Utils.class.getSimpleName();

  private static final String TIMEZONE_EUROPE_PRAGUE = "Europe/Prague";
  /**
   * The Z pattern letter makes SimpleDateFormat write the offset without a colon, for example
   * +0100.
   */
  private static final String ISO_8601_WITH_SECONDS_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZ";
  /**
   * Same layout as the seconds format but stops at minutes, so strings built with it cannot be
   * read back by parseDateString.
   */
  private static final String ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mmZ";
  /**
   * Package-visible and non-final, so code in the same package can replace it, for example with a
   * seeded Random to make randInt and randBool repeatable.
   */
  static Random rand = new Random();

  private Utils() {
    //prevents instantiation
  }


  /**
   * Delegates to Objects.requireNonNull, so a null argument fails with a NullPointerException
   * carrying the given message.
   */
  public static void notNull(final Object object, final String message) {
    Objects.requireNonNull(object, message);
  }

  /**
   * A null string fails with NullPointerException, an empty one with IllegalArgumentException
   * using the same message; a whitespace-only string passes.
   */
  public static void notEmpty(final String string, final String message) {
    notNull(string, message);
    if (string.length() == 0) throw new IllegalArgumentException(message);
  }

  public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
          "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                  "\\@" +
                  "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                  "(" +
                  "\\." +
                  "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                  ")+"
  );

  public static boolean isEmail(String login) {
    // matches() requires the whole string to fit the pattern, and null returns false instead of
    // throwing.
    return login != null && EMAIL_ADDRESS_PATTERN.matcher(login).matches();
  }

  /**
   * Both bounds are inclusive. For randInt(1, 3), nextInt(3) gives 0 to 2 and adding 1 gives 1 to
   * 3. With max equal to min the result is always min. With max below min the bound is zero or
   * negative and nextInt throws IllegalArgumentException.
   */
  public static int randInt(int min, int max) {

    // nextInt is normally exclusive of the top value,
    // so add 1 to make it inclusive
    int randomNum = rand.nextInt((max - min) + 1) + min;

    return randomNum;
  }

  public static boolean randBool() {
    return rand.nextBoolean();
  }

  public static String getCurrentDateInISO8601withSeconds() {

    // The Prague zone is used whatever the device zone is, so the offset is +0100 or +0200
    // depending on daylight saving time.
    final TimeZone z = TimeZone.getTimeZone(TIMEZONE_EUROPE_PRAGUE);
    // A new formatter on each call means no SimpleDateFormat instance is shared between threads.
    final DateFormat df = new SimpleDateFormat(ISO_8601_WITH_SECONDS_FORMAT);
    df.setTimeZone(z);

    String timeString = df.format(new Date());

    return timeString;
  }

  public static String getCurrentDateInISO8601() {

    final TimeZone z = TimeZone.getTimeZone(TIMEZONE_EUROPE_PRAGUE);
    final DateFormat df = new SimpleDateFormat(ISO_8601_FORMAT);
    df.setTimeZone(z);

    String timeString = df.format(new Date());

    return timeString;
  }

  /**
   * Same output format as getCurrentDateInISO8601, but for a given epoch time in milliseconds.
   */
  public static String timestampToDateInISO8601(long timeMs) {
    final TimeZone z = TimeZone.getTimeZone(TIMEZONE_EUROPE_PRAGUE);
    final DateFormat df = new SimpleDateFormat(ISO_8601_FORMAT);
    df.setTimeZone(z);

    String timeString = df.format(new Date(timeMs));
    return timeString;
  }

  public static Date parseDateString(String dateRep) {
    final TimeZone z = TimeZone.getTimeZone(TIMEZONE_EUROPE_PRAGUE);
    // Only the seconds-and-offset format is accepted.
    final SimpleDateFormat df = new SimpleDateFormat(ISO_8601_WITH_SECONDS_FORMAT);
    df.setTimeZone(z);

    Date date = null;
    try {
      date = df.parse(dateRep);
    } catch (ParseException e) {
      // On a parse error the stack trace is printed and null is returned, so callers must check
      // for null.
      e.printStackTrace();
    }
    return date;
  }

  /**
   * Returns false if any part is missing or if neither validity flag is set. Once either flag is
   * set, only the expirations decide: the multilicence is checked first and then the licence.
   */
  public static boolean isLicenceValid(final SubjectLicence licence, final Calendar calendar) {
    if (licence == null || licence.licence() == null || licence.multilicence() == null) return false;
    if (!(licence.licence().isValid()) && !(licence.multilicence().isValid())) return false;

    try {

      // A multilicence expiring after the given calendar is enough, even when the licence itself
      // has expired.
      if (licence.multilicence().expiration() != null
              && calendar.before(ISO8601.toCalendar(licence.multilicence().expiration()))) {
        return true;
      }

      if (licence.licence().expiration() != null) {
        return calendar.before(ISO8601.toCalendar(licence.licence().expiration()));
      } else {
        // If the multilicence check did not succeed and the licence has no expiration, the licence
        // counts as invalid.
        return false;
      }
    } catch (ParseException e) {
      // An expiration string that cannot be parsed is logged and treated as invalid.
      Utils.logThrowable(e);
    }
    return false;
  }

  /**
   * Rebuilds the response with each subject licence shifted by device time minus server time, and
   * keeps the reader ids and the original serverTime. Example: server at 10:00 and device at 10:05
   * give +5 minutes, so an expiration of 12:00 becomes 12:05. A subject whose shift fails stays in
   * the list as a null entry.
   */
  public static LicenceResponse shiftAllLicencesExpirationFromServerTimeToDeviceTime(LicenceResponse original, long deviceTimeInMillis) {
    List<ReaderSubjectLicences> newLicences = new ArrayList<>();
    for (ReaderSubjectLicences normalLicence : original.readers()) {
      List<SubjectLicence> newSubjectLicences = new ArrayList<>();
      for (SubjectLicence subjectLicence : normalLicence.subjects()) {
        SubjectLicence shiftedLicence = shiftLicenceExpirationFromServerTimeToDeviceTime(subjectLicence, original.serverTime(), deviceTimeInMillis);
        newSubjectLicences.add(shiftedLicence);
      }
      newLicences.add(ReaderSubjectLicences.create(normalLicence.id(), newSubjectLicences));
    }
    return LicenceResponse.create(newLicences, original.serverTime());
  }

  private static SubjectLicence shiftLicenceExpirationFromServerTimeToDeviceTime(SubjectLicence original, String serverTime, long deviceTimeInMillis) {

    // A missing licence part or a null or empty server time yields null instead of a shifted
    // licence.
    if (original == null || original.licence() == null || original.multilicence() == null || serverTime == null || serverTime.equals("")) {
      return null;
    }

    try {
      Calendar serverCal = ISO8601.toCalendar(serverTime);
      long timePassedServerTime = serverCal.getTimeInMillis();

      // The difference is positive when the device clock is ahead of the server, which pushes
      // expirations later.
      long difference = deviceTimeInMillis - timePassedServerTime;
      return shiftLicenceTimeBy(original, difference);

    } catch (ParseException e) {
      Utils.logThrowable(e);
    }
    return null;
  }

  /**
   * Moves both expiration strings by the same offset through ISO8601.shiftISO and keeps the id.
   * Returns null if a part is missing or an expiration cannot be parsed.
   */
  public static SubjectLicence shiftLicenceTimeBy(final SubjectLicence original, final long timeInMillis) {
    if (original == null || original.licence() == null || original.multilicence() == null) return null;


    try {
      String origLicenceExp = original.licence().expiration();

      String newLicenceExpiration = ISO8601.shiftISO(original.licence().expiration(), timeInMillis);
      String newMultilicenceExpiration = ISO8601.shiftISO(original.multilicence().expiration(), timeInMillis);

      // Logs the licence expiration before and after the shift, together with the offset used.
      Log.i(TAG, origLicenceExp + " => " + newLicenceExpiration + " by " + timeInMillis);

      SubjectLicence shiftedLicence = SubjectLicence.create(
              original.id(),
              original.licence().withExpiration(newLicenceExpiration),
              original.multilicence().withExpiration(newMultilicenceExpiration));
      return shiftedLicence;

    } catch (ParseException e) {
      Utils.logThrowable(e);
    }
    return null;
  }

  /**
   * Wall-clock time minus time since boot gives the wall-clock time at boot. Example: current
   * 1,000,000 ms and elapsed 400,000 ms give 600,000. The value stays steady unless the device
   * clock is changed.
   */
  public static long getCurrentDifference() {
    long elapsedTime = SystemClock.elapsedRealtime();
    long deviceTimeInMillis = System.currentTimeMillis();
    return deviceTimeInMillis - elapsedTime;
  }

  public static int getRandomPraiseSoundResId() {
    // Arrays.asList returns a fixed-size list that still allows shuffle, which only swaps
    // elements; taking the first element after shuffling picks one of the seven sounds uniformly.
    List<Integer> resIds = Arrays.asList(R.raw.praise_1, R.raw.praise_2, R.raw.praise_3, R.raw.praise_4, R.raw.praise_5, R.raw.praise_6, R.raw.praise_7);
    Collections.shuffle(resIds);
    int random = resIds.get(0);
    return random;
  }

  public static File getRandomCountingSoundFile(long subjectId, File searchFolder) {
    if (!searchFolder.exists() || !searchFolder.isDirectory()) {
      throw new NoSuchElementException("There are no countdown files for subjectId: " + subjectId);
    }

    // Matches names such as subject-5-file-countdown-1.mp3 for subjectId 5; the whole name must
    // match.
    Pattern countDownNamePatten = Pattern.compile("subject-" + subjectId + "-file-countdown.*");
    File[] countdownFiles = searchFolder.listFiles(file -> countDownNamePatten.matcher(file.getName()).matches());
    // If listFiles returns null despite the directory check, requireNonNull throws
    // NullPointerException.
    List<File> files = Arrays.asList(Objects.requireNonNull(countdownFiles));
    Collections.shuffle(files);
    if (files.size() > 0) {
      File randomFile = files.get(0);
      return randomFile;
    } else {
      throw new NoSuchElementException("There are no countdown files for subjectId: " + subjectId);
    }
  }

  public static <E> List<E> shuffle(List<E> input) {
    // Shuffles a copy, so the caller's list keeps its order.
    List<E> newList = new ArrayList<>(input);
    Collections.shuffle(newList);
    return newList;
  }

  /**
   * Removes duplicate entities in the list based on equals() method.
   */
  public static <E> List<E> distinct(List<E> input) {
    // Relies on equals and hashCode. The result order follows HashSet iteration, not the input, so
    // [b, a, b] gives two elements in any order.
    Set<E> set = new HashSet<>();
    set.addAll(input);
    List<E> list = new ArrayList<>();
    list.addAll(set);
    return list;
  }

  public static String clearHtml(String html) {
    // The non-greedy match removes each span from "<" to the nearest ">", so "<b>Hi</b>" becomes
    // "Hi". HTML entities are left as they are.
    return html.replaceAll("\\<.*?>", "");
  }

  public static String clearBreakLines(String html) {
    // Line breaks are removed without adding a space, so "a\r\nb" becomes "ab".
    String temp = html.replace("\n", "");
    return temp.replace("\r", "");
  }

  /**
   * Method to simplify  e.printStackTrace(); + log to Crashlytics
   */
  public static void logThrowable(final Throwable t) {
    // The catch keeps a Crashlytics failure, such as an uninitialised Firebase instance, from
    // reaching the caller.
    try {
      t.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(t);
    } catch (Exception e) {
      //do not print anything
    }
  }

  public static void logDebug(final Context context, final String event) {
    try {
      // The same text is added to the Crashlytics log and sent as an Analytics event; any
      // Exception from either is swallowed.
      FirebaseCrashlytics.getInstance().log(event);

      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
      // The text is sent as a parameter of a fixed event name.
      Bundle params = new Bundle();
      params.putString("message", event);
      firebaseAnalytics.logEvent("log_debug", params);

    } catch (Exception e) {
      //do not print anything
    }
  }

  /**
   * Checks if phone is online
   */
  public static boolean isOnline(final Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // Also true while a connection is only being set up, so a request may still fail right after
    // this check.
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
  }

  public static boolean fileExists(final Context context, final long subjectId, final long textId) {
    // Checks the app's files directory for a name such as subject-3-file-42.svg for subjectId 3
    // and textId 42.
    File file = new File(context.getFilesDir(), getSubjectMediaFileName(subjectId, textId, "svg"));
    return file.exists();
  }

  public static File getFile(final Context context, final String fileName) {
    // Only builds the path inside the app's files directory; it does not check that the file
    // exists.
    File file = new File(context.getFilesDir(), fileName);
    return file;
  }

  public static void playRecapAndRecord(final BaseReadingView view, final TextObject currentTask, final StreamRecorder streamRecorder) {
    view.playAudio(currentTask.id(), (player) -> {
      // new Handler() binds to the Looper of the thread that runs the playback callback, and
      // recording playback starts 500 ms after it; with a null recorder only the audio plays.
      new Handler().postDelayed(() -> {
        if (streamRecorder != null) {
          streamRecorder.startPlaying();
        }
      }, 500);
    });
  }

  public static String getTextFromTextObject(TextObject textObject, boolean highlightSyllables) {
    Utils.notNull(textObject, "textObject != null");
    String textContent = textObject.text();

    int numberOfSyllables = 0;
    // A null syllable list counts as zero syllables, so the plain text is returned.
    if (textObject.syllables() != null) {
      numberOfSyllables = textObject.syllables().size();
    }

    if (highlightSyllables && numberOfSyllables > 0) {
      return TextObjectUtils.highlightSyllablesInString(textObject);
    } else {
      return textContent;
    }
  }

  public static String replaceParamValue(final String url, final String param, final String newValue) {
    // Replaces each "param=value" up to the next "&". For example, replaceParamValue("a?x=1&y=2",
    // "x", "9") gives "a?x=9&y=2". If the parameter is absent, the URL is returned unchanged.
    return url.replaceAll(param + "=[^&]*", param + "=" + newValue);
  }

  public static String getSubjectMediaFileName(final long subjectId, final String remoteFileName) {
    // For example, (7, "intro.mp3") gives "subject-7-file-intro.mp3".
    return "subject-" + subjectId + "-file-" + remoteFileName;
  }

  private static String getSubjectMediaFileName(final long subjectId, final String remoteFileName, final String ext) {
    // Appends the extension with a dot, which is how fileExists builds its .svg name.
    return "subject-" + subjectId + "-file-" + remoteFileName + "." + ext;
  }

  public static String getSubjectMediaFileName(final long subjectId, final long textId) {
    // The text id is turned into a string with no extension, so (7, 42) gives "subject-7-file-42".
    return getSubjectMediaFileName(subjectId, "" + textId);
  }

  public static String getSubjectMediaFileName(final long subjectId, final long textId, final String ext) {
    return getSubjectMediaFileName(subjectId, "" + textId, ext);
  }

  public static int getImmersiveModeFlags() {
    // A bitmask for View.setSystemUiVisibility that hides the status and navigation bars. The
    // sticky flag lets the bars reappear briefly on swipe, and the layout flags keep content laid
    // out as if the bars were absent.
    return
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
  }
}
