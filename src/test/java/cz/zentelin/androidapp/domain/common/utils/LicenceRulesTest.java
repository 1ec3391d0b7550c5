/*
 * Exercises the licence helpers in Utils with fixed ISO 8601 instants. isLicenceValid is checked
 * against a fixed "now" over combinations of player-licence and multilicence flags and
 * expirations, plus null and the refused placeholder. The expiration shift is checked with a
 * device clock five minutes ahead of the response's server time, and with a response that carries
 * no server time.
 */
package cz.zentelin.androidapp.domain.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cz.zentelin.androidapp.data.model.LicenceResponse;
import cz.zentelin.androidapp.data.model.Multilicence;
import cz.zentelin.androidapp.data.model.PlayerLicence;
import cz.zentelin.androidapp.data.model.ReaderSubjectLicences;
import cz.zentelin.androidapp.data.remote.response.SubjectLicence;
import cz.zentelin.androidapp.presentation.common.ISO8601;

/** The licence rules that decide whether a reader may play: validity flags, expirations and the server clock. */
@RunWith(RobolectricTestRunner.class)
public class LicenceRulesTest {

    /**
     * Three instants exactly one day apart, all at the +01:00 offset; NOW is the reference and the
     * others fall on either side of it.
     */
    private static final String DAY_BEFORE = "2026-12-16T10:00:00+01:00";
    private static final String NOW = "2026-12-17T10:00:00+01:00";
    private static final String DAY_AFTER = "2026-12-18T10:00:00+01:00";

    /**
     * Subject 7 with a player licence (flag, empty string, expiration) and a multilicence (flag,
     * fixed 1, expiration), so each case varies only the two flags and two dates.
     */
    private static SubjectLicence licence(boolean valid, String expiration, boolean multiValid, String multiExpiration) {
        return SubjectLicence.create(7, PlayerLicence.create(valid, "", expiration), Multilicence.create(multiValid, 1, multiExpiration));
    }

    @Test
    public void aLicenceHoldsOnlyWhileFlaggedValidAndBeforeItsExpiration() throws Exception {
        Calendar now = ISO8601.toCalendar(NOW);

        assertTrue(Utils.isLicenceValid(licence(true, DAY_AFTER, false, DAY_BEFORE), now));
        assertFalse("expired", Utils.isLicenceValid(licence(true, DAY_BEFORE, false, DAY_BEFORE), now));
        // Both expirations are in the future, yet with both flags false the licence fails: a date
        // alone never makes it valid.
        assertFalse("neither flag set", Utils.isLicenceValid(licence(false, DAY_AFTER, false, DAY_AFTER), now));
        // The player licence expired yesterday, but a valid multilicence running until tomorrow is
        // enough.
        assertTrue("a later multilicence wins over an expired licence", Utils.isLicenceValid(licence(true, DAY_BEFORE, true, DAY_AFTER), now));
        assertFalse("missing licence", Utils.isLicenceValid(null, now));
        assertFalse("the refused placeholder", Utils.isLicenceValid(SubjectLicence.invalid(), now));
    }

    @Test
    public void expirationsMoveByTheDifferenceBetweenDeviceAndServerClocks() throws Exception {
        long fiveMinutes = 5 * 60 * 1000;
        // The device clock reads NOW plus five minutes, while the response below reports NOW as
        // server time, so the offset is +5 minutes.
        long device = ISO8601.toCalendar(NOW).getTimeInMillis() + fiveMinutes;
        LicenceResponse response = LicenceResponse.create(Collections.singletonList(
                ReaderSubjectLicences.create(3, Collections.singletonList(licence(true, DAY_AFTER, true, DAY_AFTER)))), NOW);

        // Every licence and multilicence expiration in the response is moved by device time minus
        // server time.
        SubjectLicence shifted = Utils.shiftAllLicencesExpirationFromServerTimeToDeviceTime(response, device).readers().get(0).subjects().get(0);

        // DAY_AFTER plus 300000 ms: one day and five minutes after the server's NOW.
        assertEquals(ISO8601.toCalendar(DAY_AFTER).getTimeInMillis() + fiveMinutes,
                ISO8601.toCalendar(shifted.licence().expiration()).getTimeInMillis());
        assertEquals(ISO8601.toCalendar(DAY_AFTER).getTimeInMillis() + fiveMinutes,
                ISO8601.toCalendar(shifted.multilicence().expiration()).getTimeInMillis());

        // With an empty server time no offset can be worked out, and the subject entry comes back
        // as null rather than unshifted.
        LicenceResponse noServerTime = LicenceResponse.create(response.readers(), "");
        assertNull(Utils.shiftAllLicencesExpirationFromServerTimeToDeviceTime(noServerTime, device).readers().get(0).subjects().get(0));
    }
}
