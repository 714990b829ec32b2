/*
 * Implements a map as two parallel arrays. hashes holds key hashes in sorted order, and keyValues
 * holds each key and its value side by side. Lookups search hashes with ArraySearch.binarySearch,
 * then walk neighbours with the same hash until the key matches. put inserts at the position that
 * search reports, shifting later entries right and growing both arrays first when full. A null key
 * is stored with hash 0. equals, hashCode and toString read the arrays directly, and equals also
 * accepts any Map.
 */
package app.map

import app.entry.EntryKey
import app.entry.EntryValue
import java.util.ConcurrentModificationException

class HashArrayMap {

    // Sorted key hashes; keyValues holds the key of entry i at 2 * i and its value at 2 * i + 1.
    var hashes: IntArray = IntArray(0)

    var keyValues: Array<Any?> = arrayOfNulls(0)

    /**
     * size counts the live entries. The arrays can be longer, and the slots past size are unused
     * zeros or nulls.
     */
    var size: Int = 0

    operator fun get(key: Any?): Any? {
        val index = if (key == null) indexOfNull() else indexOf(key.hashCode(), key)
        return if (index >= 0) {
            keyValues[(index shl 1) + 1]
        } else null
    }

    /**
     * Returns the entry index, or the bitwise complement of an insertion point when the key is
     * absent. The miss value points just past the run of equal hashes. Example: with hashes
     * [3,5,5,9] and an absent key of hash 5, the forward scan stops at 3, so the method returns
     * inv(3) = -4.
     */
    fun indexOf(hash: Int, key: Any?): Int {
        val size = size
        if (size == 0) return -1
        val index = ArraySearch.binarySearch(size, hash, hashes)
        if (index < 0 || key == keyValues[index shl 1]) return index
        var nextIndex = index + 1
        while (nextIndex < size && hashes[nextIndex] == hash) {
            if (key == keyValues[nextIndex shl 1]) return nextIndex
            nextIndex++
        }
        var prevIndex = index - 1
        while (prevIndex >= 0 && hashes[prevIndex] == hash) {
            if (key == keyValues[prevIndex shl 1]) return prevIndex
            prevIndex--
        }
        return nextIndex.inv()
    }

    /**
     * Mirrors indexOf with hash 0 but matches only a stored null key, so non-null keys whose hash
     * happens to be 0 are passed over.
     */
    fun indexOfNull(): Int {
        val size = size
        if (size == 0) return -1
        val index = ArraySearch.binarySearch(size, 0, hashes)
        if (index < 0 || keyValues[index shl 1] == null) return index
        var nextIndex = index + 1
        while (nextIndex < size && hashes[nextIndex] == 0) {
            if (keyValues[nextIndex shl 1] == null) return nextIndex
            nextIndex++
        }
        var prevIndex = index - 1
        while (prevIndex >= 0 && hashes[prevIndex] == 0) {
            if (keyValues[prevIndex shl 1] == null) return prevIndex
            prevIndex--
        }
        return nextIndex.inv()
    }

    /**
     * If the key exists, its value is replaced in place and the old value is returned. Otherwise
     * the entry is inserted and null is returned. null is therefore also returned when the
     * replaced value was itself null.
     */
    fun put(key: EntryKey?, value: EntryValue?): Any? {
        val oSize: Int = size
        val hash: Int
        val index: Int
        if (key == null) {
            hash = 0
            index = indexOfNull()
        } else {
            hash = key.hashCode()
            index = indexOf(hash, key)
        }
        if (index >= 0) {
            val valueIndex = (index shl 1) + 1
            val old = keyValues[valueIndex]
            keyValues[valueIndex] = value
            return old
        }
        val put_index = index.inv()
        if (oSize >= hashes.size) {
            // Capacity grows to 4, then to 8, then by half each time. For example, 8 becomes 12
            // and 12 becomes 18. copyOf keeps existing entries and pads the new slots.
            val n = when {
                oSize >= 8 -> oSize + (oSize shr 1)
                oSize >= 4 -> 8
                else -> 4
            }
            this.hashes = this.hashes.copyOf(n)
            this.keyValues = this.keyValues.copyOf(n shl 1)
            // size is compared with the snapshot taken on entry. If it changed meanwhile, the
            // method throws rather than writing at a stale position.
            if (oSize != this.size) {
                throw ConcurrentModificationException()
            }
        }

        if (put_index < oSize) {
            // Moves entries from put_index onward one slot right to open a gap. keyValues moves by
            // two slots per entry.
            this.hashes.copyInto(this.hashes, put_index + 1, put_index, oSize)
            this.keyValues.copyInto(this.keyValues, (put_index + 1) shl 1, put_index shl 1, this.size shl 1)
        }

        if (oSize == this.size && put_index < this.hashes.size) {
            this.hashes[put_index] = hash
            val f = put_index shl 1
            this.keyValues[f] = key
            this.keyValues[f + 1] = value
            this.size++
        } else {
            throw ConcurrentModificationException()
        }

        return null
    }

    /**
     * Compares entry by entry. A null value matches only when the other map actually holds the key
     * with a null value. A NullPointerException or ClassCastException thrown by the other map's
     * lookups counts as not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other is HashArrayMap) {
                val OTHER_THIS = other
                if (size != OTHER_THIS.size) return false

                for (ix in 0 until this.size) {
                    val k = keyValues[ix shl 1]
                    val v = keyValues[(ix shl 1) + 1]
                    val otherV = OTHER_THIS[k]
                    if (v != null) {
                        if (v != otherV) return false
                    } else {
                        if (otherV != null ||
                            (if (k == null) OTHER_THIS.indexOfNull() else OTHER_THIS.indexOf(k.hashCode(), k)) < 0
                        ) return false
                    }
                }
            } else {
                if (other !is Map<*, *>) return false
                val OTHER_THIS = other
                if (this.size != OTHER_THIS.size) return false
                for (ix in 0 until this.size) {
                    val k = keyValues[ix shl 1]
                    val v = keyValues[(ix shl 1) + 1]
                    val otherV = OTHER_THIS[k]

                    if (v != null) {
                        if (v != otherV) return false
                    } else {
                        if (otherV != null || !OTHER_THIS.containsKey(k)) return false
                    }
                }
            }
        } catch (ignored: NullPointerException) {
            return false
        } catch (ignored: ClassCastException) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var hash = 0
        // Sums the stored key hash XOR the value's hash over all entries. The local named key
        // holds the value, because i2 walks the odd slots. The result equals the usual Map hash
        // for the same entries.
        val sizePlusFrom1 = this.size
        var i = 0
        var i2 = 1
        while (i < sizePlusFrom1) {
            val key = keyValues[i2]
            hash += (key?.hashCode() ?: 0) xor this.hashes[i]
            i += 1
            i2 += 2
        }
        return hash
    }

    override fun toString(): String {
        if (size <= 0) return "{}"

        // Reserves 28 characters per entry up front. Any key or value that is this map itself
        // prints as "(this Map)" to avoid endless recursion.
        val dl = size * 28
        val buffer = StringBuilder(dl)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }
            val obj = keyValues[i shl 1]
            if (obj !== this) {
                buffer.append(obj)
            } else {
                buffer.append("(this Map)")
            }
            buffer.append('=')
            val i2 = (i shl 1) + 1
            val obj2 = keyValues[i2]
            if (obj2 !== this) {
                buffer.append(obj2)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }

}
