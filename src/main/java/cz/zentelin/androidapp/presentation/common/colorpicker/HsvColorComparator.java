/*
 * Orders ARGB color ints by converting both to HSV and comparing hue, then saturation, then value,
 * each in descending order. For example, red (hue 0) against blue (hue 240) returns 1, which
 * places blue before red. Only equal HSV triples return 0.
 */
package cz.zentelin.androidapp.presentation.common.colorpicker;

import android.graphics.Color;

import java.util.Comparator;

public class HsvColorComparator implements Comparator<Integer> {
    public int compare(Integer lhs, Integer rhs) {
        float lhsHSV[] = new float[3];
        Color.colorToHSV(lhs, lhsHSV);
        float lhsHue = lhsHSV[0];
        float lhsSaturation = lhsHSV[1];
        float lhsValue = lhsHSV[2];

        float rhsHSV[] = new float[3];
        Color.colorToHSV(rhs, rhsHSV);
        float rhsHue = rhsHSV[0];
        float rhsSaturation = rhsHSV[1];
        float rhsValue = rhsHSV[2];

        if(lhsHue < rhsHue) {
            return 1;
        }

        if(lhsHue > rhsHue) {
            return -1;
        }

        if(lhsSaturation < rhsSaturation) {
            return 1;
        }

        if(lhsSaturation > rhsSaturation) {
            return -1;
        }

        if(lhsValue < rhsValue) {
            return 1;
        }

        if(lhsValue > rhsValue) {
            return -1;
        }
        return 0;
    }
}
