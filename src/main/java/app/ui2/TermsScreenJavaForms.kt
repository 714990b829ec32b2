@file:JvmMultifileClass
@file:JvmName("TermsScreenKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens

// Buttons and strings in the forms the compiled Java screens call them through the TermsScreenKt facade
// (app/dashboard/ui/DeviceSelectionScreens.java, DeviceSelectionFooter.java).

/** The string [resId] in the composition [composer] is running (the Java screens ask it this way, composer first). */
fun resolveString(composer: Composer, resId: Int): String = invokeComposableForResult(composer) { stringResource(resId) }

/**
 * The screen's main action labelled [text], with [badge] (the device selection's selected count) beside it when
 * given; enabled as [enabled] says, a click calls [onClick]. The values between are not read (the Java callers leave
 * them at their defaults).
 */
@Composable
@JvmName("PrimaryButton")
@Suppress("UNUSED_PARAMETER")
fun PrimaryButtonWithBadge(
    text: String,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    unused3: Any? = null,
    unused4: Any? = null,
    unused5: Boolean = false,
    unused6: Any? = null,
    unused7: Any? = null,
    unused8: Any? = null,
    badge: String? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        PrimaryButton(text = text, modifier = Modifier.weight(1f), enabled = enabled, onClick = onClick)
        if (badge != null) Badge { Text(badge) }
    }
}

/**
 * Two actions, the second one the main: [secondText] as the primary button over [firstText] as the secondary one
 * (the onboarding warning: continue without consent / give consent). A click calls [onFirst] or [onSecond]. The
 * values between are not read (the Java caller leaves them at their defaults).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ButtonPair(
    firstText: String,
    secondText: String,
    unused2: Any? = null,
    unused3: Any? = null,
    unused4: Boolean = false,
    unused5: Boolean = false,
    unused6: Any? = null,
    unused7: Any? = null,
    unused8: Any? = null,
    unused9: Any? = null,
    unused10: Boolean = false,
    unused11: Boolean = false,
    unused12: Any? = null,
    unused13: Any? = null,
    unused14: Any? = null,
    unused15: Any? = null,
    unused16: Any? = null,
    unused17: Any? = null,
    unused18: Any? = null,
    unused19: Boolean = false,
    unused20: Boolean = false,
    onFirst: () -> Unit = {},
    onSecond: () -> Unit = {},
) = SecondaryActionButton(text = secondText, onClick = onSecond, onSecondaryClick = onFirst, secondaryText = firstText)
