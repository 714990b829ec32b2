/*
 * Holds a card row for editing a time range, plus small helpers for digest algorithms and
 * input-type names. TitledActionRow shows a title and subtitle, the start and end times as buttons
 * and a reset button, each with its own callback. digestByName turns a digest name into an
 * AlgorithmIdentifier, and createDigestEngine turns such an identifier into a Bouncy Castle
 * digest, so the two round-trip for the five SHA names. inputTypeName labels an integer code.
 */
@file:JvmName("FormUtilsKt")

package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.AppTheme
import app.compose.card.OutlinedCardContent
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.internal.asn1.oiw.OIWObjectIdentifiers
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.digests.SHA1Digest
import org.bouncycastle.crypto.digests.SHA224Digest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.digests.SHA384Digest
import org.bouncycastle.crypto.digests.SHA512Digest

@Composable
fun TitledActionRow(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    startHour: Int,
    endHour: Int,
    modifier: Modifier,
    startMinute: Int,
    endMinute: Int,
    error: Boolean,
    onStartClick: () -> Unit,
    onEndClick: () -> Unit,
    onResetClick: () -> Unit
) {
    // With error set, only the title switches to the accent colour; the subtitle and times keep
    // their default colour.
    val textColor = if (error) AppTheme.colors().accent else AppTheme.colors().textPrimary
    OutlinedCardContent(
        modifier = modifier,
        onClick = onClick,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left: title and subtitle (weight to fill)
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        color = textColor,
                    )
                    Text(text = subtitle)
                }

                TextButton(onClick = onStartClick) {
                    // Hours are plain Ints and minutes are padded to two digits, so 9 and 5 show as "9:05".
                    Text(text = "$startHour:${startMinute.toString().padStart(2, '0')}", maxLines = 1)
                }

                TextButton(onClick = onEndClick) {
                    Text(text = "$endHour:${endMinute.toString().padStart(2, '0')}", maxLines = 1)
                }

                // Reset button
                TextButton(onClick = onResetClick) {
                    Text(text = "Reset", maxLines = 1)
                }
            }
        }
    )
}

/**
 * Plain equality written infix, so type isSameValue 3 reads like a match arm; it is true only when
 * both Ints are equal.
 */
infix fun Int.isSameValue(secondMinutes: Int): Boolean = this == secondMinutes

/**
 * Names must match exactly, so "sha256" or "SHA256" throws. The SHA-1 identifier carries an
 * explicit DER NULL parameter, while the SHA-2 identifiers carry none.
 */
fun digestByName(algorithm: String): AlgorithmIdentifier {
    return when (algorithm) {
        "SHA-1" -> AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE)
        "SHA-224" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha224)
        "SHA-256" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256)
        "SHA-384" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha384)
        "SHA-512" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha512)
        else -> throw IllegalArgumentException("unrecognised digest algorithm: $algorithm")
    }
}

/**
 * Only the OID is compared and the parameters are ignored, so an SHA-1 identifier with or without
 * DER NULL gives the same engine; each call returns a new Digest.
 */
fun createDigestEngine(oid: AlgorithmIdentifier): Digest {
    val algorithm = oid.algorithm
    return when {
        algorithm.equals(OIWObjectIdentifiers.idSHA1) -> SHA1Digest().apply {
            reset()
        }
        algorithm.equals(NISTObjectIdentifiers.id_sha224) -> SHA224Digest().apply {
            reset()
        }
        algorithm.equals(NISTObjectIdentifiers.id_sha256) -> SHA256Digest()
        algorithm.equals(NISTObjectIdentifiers.id_sha384) -> SHA384Digest()
        algorithm.equals(NISTObjectIdentifiers.id_sha512) -> SHA512Digest()
        else -> throw IllegalArgumentException("unrecognised OID in digest algorithm identifier: $algorithm")
    }
}

/**
 * Codes 1 to 9 map to names in order, so 3 gives "Number"; 0, negatives and anything above 9 give
 * "Invalid".
 */
fun inputTypeName(type: Int): String {
    return when {
        type isSameValue 1 -> "Text"
        type isSameValue 2 -> "Ascii"
        type isSameValue 3 -> "Number"
        type isSameValue 4 -> "Phone"
        type isSameValue 5 -> "Uri"
        type isSameValue 6 -> "Email"
        type isSameValue 7 -> "Password"
        type isSameValue 8 -> "NumberPassword"
        type isSameValue 9 -> "Decimal"
        else -> "Invalid"
    }
}
