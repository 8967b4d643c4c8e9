/*
 * Stores a growable sequence of bits packed into an int array, 32 per int, with bit i at position
 * i mod 32 of word i / 32. Bits are only added at the end, either singly or as the low numBits of
 * an int from highest to lowest, and are read back by index. clone, equals and hashCode use size
 * together with the whole array, so equality also needs equal array lengths.
 */
package app.util.bits;

import java.util.Arrays;

public final class BitVector implements Cloneable {

    public int size;
    public int[] bits;

    public BitVector() {
        size = 0;
        bits = new int[1];
    }


    public final void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            // size & 0x1F is size mod 32; at size 33 this sets bit 1 of bits[1].
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            // With value 5 and numBits 3, bits 1, 0 and 1 are appended in that order.
            appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }

    public final void ensureCapacity(int i) {
        if (i > bits.length * 32) {
            // Grows to exactly the needed word count, for example (33 + 31) / 32 = 2 ints for 33
            // bits, and copies the old words so existing bits stay.
            int[] newBits = new int[(i + 31) / 32]; // Round up
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    @Override
    public final Object clone() {
        int[] current = this.bits;
        int[] bitsCopy = (int[]) current.clone();
        int i = this.size;
        // The int constructor leaves bits null and size 0, so both fields are assigned right
        // after.
        BitVector copy = new BitVector(0);
        copy.bits = bitsCopy;
        copy.size = i;
        return copy;
    }


    /**
     * Indices at or past size but inside the array read false; indices past the array throw
     * ArrayIndexOutOfBoundsException.
     */
    public final boolean getBit(int i) {
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public final int getSizeInBytes() {
        // Rounds up, so 9 bits need 2 bytes.
        return (size + 7) / 8;
    }


    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        BitVector other = (BitVector) o;
        return this.size == other.size && Arrays.equals(this.bits, other.bits);
    }


    @Override
    public final int hashCode() {
        return (31 * size) + Arrays.hashCode(bits);
    }


    /**
     * @return a {@code String} representation of the {@code BitVector}
     */
    @Override
    public final String toString(){
        StringBuilder sb = new StringBuilder((size / 8) + 1 + size);
        for (int i = 0; i < size; i++) {
            // A space precedes every group of 8 bits, including the first, so 10 bits with only
            // bit 0 set print " X....... ..".
            if ((i & 0x07) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves the fields unset; the caller assigns them.
    public BitVector(int i) {
    }

}
