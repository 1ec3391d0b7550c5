package cz.zentelin.androidapp.presentation.exercise.phonology;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.shadows.util.DataSource;

/**
 * What the reader hears: the app plays a text object's sound from its open file subject-S-file-ID.mp3; this notes the
 * ID each time a media player takes such a file (Linux: the open file is found under /proc/self/fd).
 */
public final class HeardSounds {

    private static final Pattern SOUND = Pattern.compile("subject-\\d+-file-(\\d+)\\.mp3$");

    private final List<Long> heard = new ArrayList<>();

    private HeardSounds() {
    }

    public static HeardSounds listen() {
        HeardSounds sounds = new HeardSounds();
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            String file = openSoundFile();
            if (file != null) {
                Matcher matcher = SOUND.matcher(file);
                matcher.find();
                synchronized (sounds.heard) {
                    sounds.heard.add(Long.parseLong(matcher.group(1)));
                }
            }
            return file + "@" + offset;
        });
        return sounds;
    }

    public static void stop() {
        DataSource.reset();
    }

    /** The text objects heard so far, oldest first. */
    public List<Long> all() {
        synchronized (heard) {
            return new ArrayList<>(heard);
        }
    }

    /** The text object heard last, or null. */
    public Long last() {
        synchronized (heard) {
            return heard.isEmpty() ? null : heard.get(heard.size() - 1);
        }
    }

    public void clear() {
        synchronized (heard) {
            heard.clear();
        }
    }

    private static String openSoundFile() {
        String found = null;
        File[] fds = new File("/proc/self/fd").listFiles();
        for (File fd : fds == null ? new File[0] : fds) {
            try {
                String target = Files.readSymbolicLink(fd.toPath()).toString();
                if (SOUND.matcher(target).find()) {
                    if (found != null && !found.equals(target)) {
                        throw new AssertionError("two sound files open: " + found + ", " + target);
                    }
                    found = target;
                }
            } catch (IOException e) {
                // closed meanwhile
            }
        }
        return found;
    }
}
