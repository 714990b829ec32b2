/*
 * Wraps a byte array as a value object: every construction path copies the input into a fresh
 * array. Equality, hashing and the string form all work on the array's contents, not its identity.
 */
package app.bytes;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

/************************************************************************
 * Just a wrapper around the byte[] type
 */
public final class ImmutableBytes {
    public final byte[] bytes;

    public static ImmutableBytes copyOf(final byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new ImmutableBytes(data, data.length);
    }

    /**
     * Copies the first length bytes. A length above data.length makes arraycopy throw
     * IndexOutOfBoundsException, and a negative length fails when the array is allocated.
     */
    public ImmutableBytes(final byte[] data, final int length) {
        this.bytes = new byte[length];
        System.arraycopy(data, 0, bytes, 0, length);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof ImmutableBytes && Arrays.equals(((ImmutableBytes) o).bytes, bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        // Each byte becomes two hex digits, so {10, -1} prints as Bytes(0aff).
        return "Bytes(" + Hex.encode(bytes) + ")";
    }
}
