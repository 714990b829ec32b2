/*
 * Stores a growing sequence of bits in int words. Bit n lives in word n/32 at bit position n%32,
 * counting from the least significant bit. writeBits appends a value's low bits starting with the
 * most significant one, and getBit reads them back by position. clone and equals copy or compare
 * both the word array and the bit count.
 */
package app.bits;

import java.util.Arrays;

public final class BitWriter implements Cloneable {
    /**
     * The backing array starts with one word and only ever grows. Unused high bits stay zero.
     */
    public int[] words;
    /**
     * The number of bits written so far, which is also where the next bit goes.
     */
    public int bitCount;

    public BitWriter() {
        this.bitCount = 0;
        this.words = new int[1];
    }

    public final void writeBit(boolean z) {
        // Only true bits need a store, because growth leaves new words zeroed.
        ensureCapacity(this.bitCount + 1);
        if (z) {
            int[] iArr = this.words;
            int i2 = this.bitCount;
            int i3 = i2 / 32;
            // For example, with 37 bits written the next bit goes into word 1 at bit 5.
            iArr[i3] = 1 << (i2 & 31) | iArr[i3];
        }
        this.bitCount++;
    }

    public final void writeBits(int i2, int i3) {
        // Zero bits writes nothing. Values outside 0 to 32 throw before anything is written.
        if (i3 >= 0 && i3 <= 32) {
            ensureCapacity(this.bitCount + i3);
            // Writes from the top bit down, so value 5 with 3 bits appends 1, 0, 1.
            for (int i4 = i3 - 1; i4 >= 0; i4--) {
                writeBit(((i2 >> i4) & 1) == 1);
            }
            return;
        }
        throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }

    public final void ensureCapacity(int i2) {
        int[] iArr = this.words;
        if (i2 > iArr.length * 32) {
            // Rounds up to whole words; for example, 33 bits need 2 words. Existing words are
            // copied across unchanged.
            int[] iArr2 = new int[(i2 + 31) / 32];
            System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
            this.words = iArr2;
        }
    }

    public final Object clone() {
        int[] iArr = this.words;
        // Copies the words so the clone and the original can be written independently.
        int[] iArr2 = new int[iArr.length];
        System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
        BitWriter bitWriter = new BitWriter(0);
        bitWriter.words = iArr2;
        bitWriter.bitCount = this.bitCount;
        return bitWriter;
    }

    public final boolean getBit(int i2) {
        return (this.words[i2 / 32] & (1 << (i2 & 31))) != 0;
    }

    public final int getByteCount() {
        // Rounds up to whole bytes; for example, 9 bits need 2 bytes.
        return (this.bitCount + 7) / 8;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BitWriter)) {
            return false;
        }
        BitWriter bitWriter = (BitWriter) obj;
        // The word arrays must also match in length, not just in the bits written.
        return this.bitCount == bitWriter.bitCount && Arrays.equals(this.words, bitWriter.words);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.words) + (this.bitCount * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder(this.bitCount + 1 + (this.bitCount / 8));
        for (int i2 = 0; i2 < this.bitCount; i2++) {
            // A space goes before each group of 8 bits, so 10 bits print as " XX.X...X. X.".
            if ((i2 & 7) == 0) {
                sb2.append(' ');
            }
            sb2.append(getBit(i2) ? 'X' : '.');
        }
        return sb2.toString();
    }

    // Leaves the fields unset; clone() fills them in.
    public BitWriter(int i2) {
    }
}
