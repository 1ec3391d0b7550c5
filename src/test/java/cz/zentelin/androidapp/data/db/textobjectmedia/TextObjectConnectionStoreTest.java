/*
 * One test subscribes to the subject-1 query before anything is saved, saves two connections on
 * the io scheduler, then waits for the query to emit again. Only the first connection must come
 * back, carrying the first id that saveAll returned.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cz.zentelin.androidapp.presentation.ZentelinApplication;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

/** Text object connections in the app's Room database, read through the open per-subject query the sync relies on. */
@RunWith(RobolectricTestRunner.class)
public class TextObjectConnectionStoreTest {

    @Test
    public void savedConnectionsReachTheOpenQueryOfTheirSubjectOnly() throws Exception {
        TextObjectConnectionRepository repository = ZentelinApplication.getBaseComponent().getTextObjectConnectionRepository();
        TestSubscriber<List<TextObjectConnectionDbObject>> subject1 = repository.loadAllForSubject(1).test();
        // Waiting for the first, empty emission makes the save below show up as a new emission
        // rather than as the initial state.
        subject1.awaitCount(1);
        assertEquals(emptyList(), subject1.values().get(0));

        TextObjectConnectionDbObject withImage = new TextObjectConnectionDbObject(1, 101, 201L, 301L);
        List<Long> ids = repository.saveAll(withImage, new TextObjectConnectionDbObject(2, 102, null, 302L))
                .subscribeOn(Schedulers.io()).blockingGet();

        subject1.awaitCount(2);
        // The last emission is used because the query may emit more than twice.
        List<TextObjectConnectionDbObject> latest = subject1.values().get(subject1.values().size() - 1);
        assertEquals(singletonList(withImage), latest);
        assertEquals(ids.get(0), latest.get(0).getId());
        subject1.dispose();
    }
}
