// Part of the stand-in for the app's backend, which cannot be had: placeholder images and silent sounds.
package cz.zentelin.stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Assets {

    private static final int SIZE = 96;

    private Assets() {
    }

    /** A filled circle of the given colour ("#rrggbb") on a transparent square. */
    static byte[] png(String color) {
        int rgb = Integer.parseInt(color.substring(1), 16);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        double r = SIZE / 2.0 - 2;
        for (int y = 0; y < SIZE; y++) {
            raw.write(0);
            for (int x = 0; x < SIZE; x++) {
                double dx = x + 0.5 - SIZE / 2.0;
                double dy = y + 0.5 - SIZE / 2.0;
                boolean inside = dx * dx + dy * dy <= r * r;
                raw.write(inside ? (rgb >> 16) & 0xff : 0);
                raw.write(inside ? (rgb >> 8) & 0xff : 0);
                raw.write(inside ? rgb & 0xff : 0);
                raw.write(inside ? 0xff : 0);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, SIZE);
        writeInt(ihdr, SIZE);
        ihdr.writeBytes(new byte[]{8, 6, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static byte[] svg(String color) {
        String half = String.valueOf(SIZE / 2);
        return ("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + SIZE + "\" height=\"" + SIZE + "\" viewBox=\"0 0 " + SIZE + " " + SIZE + "\">"
                + "<circle cx=\"" + half + "\" cy=\"" + half + "\" r=\"" + (SIZE / 2 - 2) + "\" fill=\"" + color + "\"/></svg>")
                .getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Silent MPEG-1 Layer III audio: 32 kHz, 32 kbit/s, mono. Each frame is 144 bytes and holds
     * 1152 samples (36 ms); with all side information zero it decodes to silence.
     */
    static byte[] mp3(int millis) {
        int frames = Math.max(1, millis / 36);
        byte[] out = new byte[frames * 144];
        for (int i = 0; i < frames; i++) {
            int at = i * 144;
            out[at] = (byte) 0xff;
            out[at + 1] = (byte) 0xfb;
            out[at + 2] = (byte) 0x18;
            out[at + 3] = (byte) 0xc0;
        }
        return out;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
