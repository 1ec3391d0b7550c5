/*
 * Holds a filename prefix for temporary media archives and a media readiness check that returns
 * false for any context.
 */
package cz.zentelin.androidapp.domain.common.utils;

import android.content.Context;

public class MediaUtils {

  public static boolean areMediaReady(Context context) {
    return false;
  }

  public static final String FILENAME_TEMP_ZENTELIN_MEDIA_ARCHIVE_PREFIX = "vcelkamedia_";
}
