/*
 * Collects one report per archive id about downloading and extracting. It keeps a mutable
 * ArchiveReport.Builder per id, so later calls for the same archive add to or overwrite the
 * earlier record. Each report method fetches or creates a builder, sets the id, state and a
 * duration, and for errors a dump, then stores the builder back. getReports builds snapshots and
 * leaves the map intact. getEncodedReports flattens every pending report into indexed form fields
 * and empties the map.
 */
package cz.zentelin.androidapp.domain.sync.media;

import cz.zentelin.androidapp.data.model.ArchiveReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MediaDownloadReporter {
    /**
     * Holds at most one builder per archive id. HashMap iteration order is unspecified, so reports
     * do not come out in the order they were recorded.
     */
    private final HashMap<Long, ArchiveReport.Builder> archiveReports = new HashMap<>();

    public List<ArchiveReport> getReports() {
        List<ArchiveReport> archiveReportList = new ArrayList<>();
        for (ArchiveReport.Builder report : archiveReports.values()) {
            // Builders stay in the map, so repeated calls return the same reports plus any later
            // updates.
            archiveReportList.add(report.build());
        }
        return archiveReportList;
    }

    /**
     * Returns serialized archive reports and removes them from the pending reports.
     */
    public Map<String, String> getEncodedReports() {
        Map<String, String> encodedReports = new HashMap<>();
        Iterator<Map.Entry<Long, ArchiveReport.Builder>> iterator = archiveReports.entrySet().iterator();
        // i is the position within this call's output, not the archive id. Example: with ids 42
        // and 7, the keys might be archives[0][id]=42 and archives[1][id]=7, in whatever order the
        // iterator yields them.
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry<Long, ArchiveReport.Builder> pair = iterator.next();
            long archiveId = pair.getKey();
            ArchiveReport archiveReport = pair.getValue().build();
            encodedReports.put("archives[" + i + "][id]", "" + archiveId);
            // Concatenating with an empty string turns each value into text. The dump key is added
            // only when a dump is present.
            encodedReports.put("archives[" + i + "][state]", "" + archiveReport.state());
            encodedReports.put("archives[" + i + "][downloadDuration]", "" + archiveReport.downloadDuration());
            encodedReports.put("archives[" + i + "][extractionDuration]", "" + archiveReport.extractionDuration());
            if (archiveReport.dump() != null) {
                encodedReports.put("archives[" + i + "][dump]", archiveReport.dump());
            }
            // Removing through the iterator drops entries during the loop without a
            // ConcurrentModificationException. Once the loop ends the map is empty, so an
            // immediate second call returns an empty map.
            iterator.remove();
            i++;
        }
        return encodedReports;
    }

    public void reportDownloadingError(long archiveId, boolean serverState, int timeDiff, String message) {
        ArchiveReport.Builder report = getReportBuilder(archiveId);
        // serverState selects the server or client error label. Only downloadDuration changes, so
        // extraction data already on this builder is kept.
        report.id(archiveId)
                .state(serverState ? "error_downloading_server" : "error_downloading_client")
                .downloadDuration(timeDiff)
                .dump(message);
        // The put is needed when the builder is new; for an existing builder it simply stores the
        // same object again.
        archiveReports.put(archiveId, report);
    }

    public void reportDownloadingSuccess(long archiveId, int timeDiff) {
        ArchiveReport.Builder report = getReportBuilder(archiveId);
        report.id(archiveId).state("success").downloadDuration(timeDiff);
        archiveReports.put(archiveId, report);
    }

    public void reportExtractingError(long archiveId, boolean serverState, int timeDiff, String message) {
        ArchiveReport.Builder report = getReportBuilder(archiveId);
        report.id(archiveId)
                .state(serverState ? "error_extracting_server" : "error_extracting_client")
                .extractionDuration(timeDiff)
                .dump(message);
        archiveReports.put(archiveId, report);
    }

    public void reportExtractingSuccess(long archiveId, int timeDiff) {
        ArchiveReport.Builder report = getReportBuilder(archiveId);
        // The state is overwritten with success, but any dump left by an earlier error stays.
        // Example: reportDownloadingError(5, true, 90, "x") followed by reportExtractingSuccess(5,
        // 30) gives state success, download 90, extraction 30, dump "x".
        report.id(archiveId).state("success").extractionDuration(timeDiff);
        archiveReports.put(archiveId, report);
    }

    private ArchiveReport.Builder getReportBuilder(long archiveId) {
        // An existing builder is reused so its earlier fields persist. A fresh builder is not
        // stored here; the calling method puts it into the map.
        return archiveReports.containsKey(archiveId) ?
                archiveReports.get(archiveId) :
                ArchiveReport.builder();
    }
}
