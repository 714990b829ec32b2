package app.ui2

// The library-copy members of ComposeScreens (androidx.sqlite's framework database wrapper cache; Guava's compact
// hash-table entry removal), kept for reference, not compiled: no app file calls them.

import android.database.sqlite.SQLiteDatabase
import app.device.AdapterHolder
import app.storage.WrappedDatabase

private class ComposeScreensLibraryCopies {
    /**
     * The wrapper in refHolder is reused only while it wraps an equal SQLiteDatabase. Otherwise a
     * new one is created and stored, replacing the old one.
     */
    fun obtainDatabaseHelper(refHolder: AdapterHolder<WrappedDatabase?>, sqLiteDatabase: SQLiteDatabase): WrappedDatabase {
        var existing = refHolder.value
        if (existing == null || existing.delegate != sqLiteDatabase) {
            existing = WrappedDatabase(sqLiteDatabase)
            refHolder.value = existing
        }
        return existing
    }


    /**
     * Looks up and unlinks the entry matching key (and value, when valueTable is given), returning
     * its index or -1. Here hash is the bucket mask (buckets - 1), so it must come from a
     * power-of-two table size. With mask 7 and a key hash of 0x2B, the bucket is 3, and the high
     * bits 0x28 must match the bits kept in nextTable.
     */
    fun findInHashTable(key: Any?, value: Any?, hash: Int, hashTable: Any?, nextTable: IntArray, bucketTable: Array<Any?>, valueTable: Array<Any?>?): Int {
        val hash2 = ButtonComposables.hashOf(key)
        val bucketIndex = hash2 and hash
        var entry = getTableEntry(bucketIndex, hashTable)
        if (entry != 0) {
            val mask = hash.inv()
            val hash3 = hash2 and mask
            var last = -1
            while (true) {
                // Table and link values are index + 1, so that 0 can mean an empty bucket or the
                // end of a chain.
                val index = entry - 1
                val entryVal = nextTable[index]
                // Each nextTable slot packs the entry's hash bits above the mask together with the
                // link below it. The cheap hash-bit check runs before the equality checks.
                if ((entryVal and mask) == hash3 && equalsNullable(key, bucketTable[index]) &&
                    (valueTable == null || equalsNullable(value, valueTable[index]))
                ) {
                    val next = entryVal and hash
                    // A match at the head of the chain is unlinked by pointing the bucket straight
                    // at its successor.
                    if (last == -1) {
                        setTableEntry(bucketIndex, next, hashTable)
                    } else {
                        // Only the predecessor's link bits are replaced. Its own hash bits above
                        // the mask are kept, so later lookups still match it.
                        nextTable[last] = (next and hash) or (nextTable[last] and mask)
                    }
                    return index
                }
                entry = entryVal and hash
                if (entry == 0) return -1
                last = index
            }
        }
        return -1
    }

}
