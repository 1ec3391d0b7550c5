package cz.zentelin.androidapp.presentation.exercise.phonology;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.shadows.util.DataSource;

/**
 * What the reader hears: the app plays a text object's sound from its open file subject-S-file-ID.mp3; this notes the
 * ID each time a media player takes such a file (Linux: the descriptor's file is read from /proc/self/fd).
 */
public final class HeardSounds {

    private static final Pattern SOUND = Pattern.compile("subject-\\d+-file-(\\d+)\\.mp3$");

    private final List<Long> heard = new ArrayList<>();

    private HeardSounds() {
    }

    public static HeardSounds listen() {
        HeardSounds sounds = new HeardSounds();
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            String file = fileOf(fd);
            Matcher matcher = SOUND.matcher(String.valueOf(file));
            if (matcher.find()) {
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

    /** The file that the descriptor the media player was given is open on. */
    private static String fileOf(FileDescriptor fd) {
        try {
            Field number = FileDescriptor.class.getDeclaredField("fd");
            number.setAccessible(true);
            return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + number.getInt(fd))).toString();
        } catch (ReflectiveOperationException | IOException e) {
            return null;
        }
    }
}
