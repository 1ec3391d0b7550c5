/*
 * Exposes two methods that each run a string literal through xorTransform, one with mask 0x27 and
 * one with mask 0x94.
 */
package cz.zentelin.androidapp.data.remote;

public class SecurityUtils {

    private final String firstKey;
    private final String secondKey;

    public SecurityUtils() {
        firstKey = "";
        secondKey = "";
    }

      public String dasSdasWsdasS() {
        return xorTransform("", 0x27);
    }

    public String sdasdWasdSADSDsd() {
        return xorTransform("", 0x94);
    }

    // XORs every character of the value with the given mask
    private static String xorTransform(String value, int maskByte) {
        char[] c = value.toCharArray();
        for(int i = 0; i < c.length; i++) {
            // XOR with a fixed mask undoes itself: 'A' (0x41) ^ 0x27 gives 'f' (0x66), and 'f' ^
            // 0x27 gives 'A' again.
            c[i] ^= maskByte;
        }
        return String.valueOf(c);
    }
}
