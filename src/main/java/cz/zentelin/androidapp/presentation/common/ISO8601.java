/*
 * Parses ISO-8601 date-time strings that carry a zone into Calendars and writes them back, so a
 * time can be shifted by milliseconds while keeping the offset it was written in. toCalendar
 * checks the text against one pattern and parses the date, hours, minutes and seconds with a
 * strict SimpleDateFormat in the string's own zone. It then adds the fraction as milliseconds.
 * shiftISO moves that instant, and fromCalendar formats it again with millisecond precision and a
 * Z or ±hh:mm suffix.
 */
package cz.zentelin.androidapp.presentation.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ISO-8601 date-times with a zone designator, e.g. "2021-03-05T14:07:09Z",
 * "2021-03-05T14:07:09.250+01:00" or "2021-03-05T14:07+0100".
 */
public final class ISO8601 {

    /**
     * Group 1 is the date with hours and minutes, group 2 the optional ":ss", group 3 the fraction
     * digits after a dot or comma, and group 4 the zone as Z, ±hh, ±hhmm or ±hh:mm. The whole
     * string must match.
     */
    private static final Pattern ISO_DATE_TIME = Pattern.compile(
            "(\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2})(:\\d{2})?(?:[.,](\\d+))?(Z|[+-]\\d{2}(?::?\\d{2})?)");

    private ISO8601() {
    }

    public static Calendar toCalendar(final String iso8601) throws ParseException {
        // Surrounding whitespace is dropped before matching. A null argument fails here with a
        // NullPointerException, unlike shiftISO, which returns null first.
        Matcher matcher = ISO_DATE_TIME.matcher(iso8601.trim());
        if (!matcher.matches()) {
            throw new ParseException("Not an ISO-8601 date-time: " + iso8601, 0);
        }
        // Minutes-only input such as "T14:07+0100" gets ":00", so one format string covers both
        // forms.
        String seconds = matcher.group(2) == null ? ":00" : matcher.group(2);
        // A numeric offset becomes a custom id such as "GMT+0100" or "GMT-03:30", which TimeZone
        // accepts in each offset form the pattern allows.
        TimeZone zone = "Z".equals(matcher.group(4))
                ? TimeZone.getTimeZone("UTC")
                : TimeZone.getTimeZone("GMT" + matcher.group(4));

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        // With strict parsing, out-of-range fields such as month 13 or hour 25 throw
        // ParseException instead of rolling over.
        format.setLenient(false);
        format.setTimeZone(zone);
        // The fraction is added after parsing because the format reads whole seconds only; ".250"
        // adds 250 ms.
        long millis = format.parse(matcher.group(1) + seconds).getTime() + fractionToMillis(matcher.group(3));

        // The calendar keeps the parsed zone, which lets fromCalendar write the result in the same
        // offset.
        Calendar calendar = new GregorianCalendar(zone, Locale.US);
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * Returns the instant moved by millis, written in the offset of the given string; null stays null.
     */
    public static String shiftISO(final String iso8601, final long millis) throws ParseException {
        if (iso8601 == null) {
            return null;
        }
        Calendar calendar = toCalendar(iso8601);
        calendar.setTimeInMillis(calendar.getTimeInMillis() + millis);
        return fromCalendar(calendar);
    }

    private static String fromCalendar(final Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        // A fixed offset of +01:00 gives 60 and one of -03:30 gives -210. Zero prints "Z", so
        // "+00:00" input comes back as "Z".
        int offsetMinutes = calendar.getTimeZone().getOffset(calendar.getTimeInMillis()) / 60000;
        if (offsetMinutes == 0) {
            return format.format(calendar.getTime()) + "Z";
        }
        int absMinutes = Math.abs(offsetMinutes);
        // An offset of -210 is written as "-03:30": the sign comes from the offset, then 210 / 60
        // = 3 hours and 210 % 60 = 30 minutes.
        return format.format(calendar.getTime())
                + String.format(Locale.US, "%s%02d:%02d", offsetMinutes < 0 ? "-" : "+", absMinutes / 60, absMinutes % 60);
    }

    private static long fractionToMillis(final String fraction) {
        if (fraction == null) {
            return 0;
        }
        // Pads or cuts the digits to exactly three: "5" becomes 500, "25" becomes 250, and
        // "123456" becomes 123, dropping anything below a millisecond.
        String millis = (fraction + "00").substring(0, 3);
        return Long.parseLong(millis);
    }
}
