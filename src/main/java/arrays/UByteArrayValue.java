/*
 * Wraps a byte array, keeping whatever q0_2.c returns for it.
 */
package arrays;

import P5.q0_2;
import P5.u6;

public final class UByteArrayValue extends u6 {
    public final byte[] byteData;

    public UByteArrayValue(byte[] data) {
        byteData = q0_2.c(data);
    }
}
