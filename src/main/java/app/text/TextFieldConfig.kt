package app.text

import androidx.compose.ui.text.input.OffsetMapping

/**
 * A text field's cursor mapping between the text as typed and as shown (RoutingHandler for the pairing
 * code, which TextQrCodeEncoder hands to the field as its offset mapping): [measureEncodedPrefix] maps a
 * typed offset to the shown one, [countSubsequenceMatches] a shown offset back to the typed one.
 */
interface TextFieldConfig : OffsetMapping {
    fun countSubsequenceMatches(uptoChar: Int): Int

    fun measureEncodedPrefix(selectionLength: Int): Int

    override fun originalToTransformed(offset: Int): Int = measureEncodedPrefix(offset)

    override fun transformedToOriginal(offset: Int): Int = countSubsequenceMatches(offset)
}
