package app.ui2

// The library-copy class of ParityTables.kt (BouncyCastle McEliece's Goppa-code canonical parity-check matrix),
// kept for reference, not compiled: no app file calls it (its own note says nothing calls it yet).

import algebra.CodeParams
import algebra.FieldParams
import algebra.ParityMatrix

private class ParityTablesLibraryCopies {
// Kept apart from IconKeyMapper's companion (IconKeyMapper.kt), whose icon keys need none of the
// algebra classes; nothing calls it yet.
class ParityTables {

    companion object {

        @JvmStatic
        fun createParityTable(fieldParams: FieldParams, codeParams: CodeParams): ParityMatrix {
            val exponent = fieldParams.exponent
            // One column per field element. For example, exponent 8 gives 256 columns.
            val fieldSize = 1 shl exponent
            var coefficients = codeParams.coefficients
            // A zero last coefficient gives a row count of -1
            val rows = if (coefficients[coefficients.size - 1] != 0) coefficients.size - 1 else -1
            val parityRows = Array(rows) { IntArray(fieldSize) }
            val generator = Array(rows) { IntArray(fieldSize) }
            // Evaluates the code polynomial at x by Horner's rule, highest degree first, then maps
            // the result through fieldParams.lookup.
            generator[0] = IntArray(fieldSize) { x ->
                var value = codeParams.coefficients[codeParams.degree]
                var exponent = codeParams.degree - 1
                while (exponent >= 0) {
                    value = IconUtils2.gfMultiply(value, x, codeParams.field.start)
                    value = value xor codeParams.coefficients[exponent]
                    exponent--
                }
                fieldParams.lookup(value)
            }
            // Each row multiplies the row above by the column value, so generator[row][x] equals
            // generator[0][x] times x to the power row.
            for (row in 1 until rows) {
                generator[row] = IntArray(fieldSize) { col ->
                    IconUtils2.gfMultiply(generator[row - 1][col], col, fieldParams.start)
                }
            }

            // Row shift XORs (field addition) generator[column] times coefficientAt(rows + column
            // - shift) for column 0..shift. Shift 0 uses coefficientAt(rows) only. Shift 1 adds
            // generator[0]·coefficientAt(rows - 1) and generator[1]·coefficientAt(rows).
            for (shift in 0 until rows) {
                for (row in 0 until fieldSize) {
                    for (column in 0..shift) {
                        parityRows[shift][row] = parityRows[shift][row] xor IconUtils2.gfMultiply(
                            generator[column][row],
                            codeParams.coefficientAt(rows + column - shift),
                            fieldParams.start
                        )
                    }
                }
            }

            // Spreads every element over `exponent` bit rows, 32 columns packed per word
            val bitRows = Array(exponent * rows) { IntArray((fieldSize + Int.SIZE_BITS - 1) ushr 5) }
            for (column in 0 until fieldSize) {
                // Column c lands in word c >>> 5 at bit c & 31. For example, column 37 is word 1,
                // mask 1 shl 5.
                val wordIndex = column ushr 5
                val bitMask = 1 shl (column and 0x1f)
                for (shift in 0 until rows) {
                    val element = parityRows[shift][column]
                    for (bit in 0 until exponent) {
                        if (element ushr bit and 1 != 0) {
                            // Within each block of exponent rows the high bit goes first. With
                            // exponent 8 and shift 0, bit 7 goes to row 0 and bit 0 to row 7.
                            bitRows[(shift + 1) * exponent - bit - 1][wordIndex] =
                                bitRows[(shift + 1) * exponent - bit - 1][wordIndex] xor bitMask
                        }
                    }
                }
            }

            val matrix = ParityMatrix()
            // Both widths use the same round-up to whole 32-bit words. The check ties the matrix
            // width to the column count.
            if (bitRows[0].size != (fieldSize + Int.SIZE_BITS - 1) shr 5) {
                throw ArithmeticException("Int array does not match given number of columns.")
            }

            matrix.length = fieldSize
            matrix.rowCount = bitRows.size
            matrix.wordCount = bitRows[0].size
            // Clears bits past fieldSize in the last word so unused columns stay zero. fieldSize 8
            // gives mask 0xFF. Any multiple of 32 keeps the whole word.
            val bitsInLastWord = fieldSize and 0x1f
            val mask = if (bitsInLastWord == 0) 0xFFFFFFFF.toInt() else (1 shl bitsInLastWord) - 1
            for (row in 0 until matrix.rowCount) {
                bitRows[row][matrix.wordCount - 1] = bitRows[row][matrix.wordCount - 1] and mask
            }
            matrix.matrix = bitRows
            return matrix
        }
    }
}
}
