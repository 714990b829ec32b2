/*
 * Wraps a short array, keeping whatever q0_2.d returns for it.
 */
package arrays;

import P5.q0_2;
import P5.u6;

public final class UShortArrayValue extends u6 {
    public final short[] shortData;

    public UShortArrayValue(short[] data) {
        shortData = q0_2.d(data);
    }
}
