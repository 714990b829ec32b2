package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.energy6.Advice
import app.ui.components.IconButtonSize
import app.ui.components.TextLabel
import brisarel.State

/** The advice's header image: its link. */
val Advice.imageUrl: String? get() = url

/** Whether the advice screen shows its error dialog. */
val State.error: Boolean get() = showError

/** The discard sheet's Cancel takes clicks unless the discard is being saved. */
val State.discardTipSecondaryEnabled: Boolean get() = !savingDiscardTip

/** A small rounded tag with [label] and, when given, the [icon] before it (the advice's "done" date). */
@Composable
fun StatusTag(label: TextLabel, icon: Int?) {
    Row(
        Modifier.background(AppTheme.colors.surfaceVariant, RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) Icon(painterResource(icon), contentDescription = null, modifier = Modifier.padding(end = 4.dp).size(16.dp))
        Text(label.text, color = AppTheme.colors.textPrimary)
    }
}

/** An icon-only button of [size] (small 32 dp, large 48 dp) drawing [iconRes] in [style] ([ActionButton]). */
@Composable
fun ActionIconButton(
    iconRes: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    style: ButtonType,
    size: IconButtonSize,
    onClick: () -> Unit,
) = Box(modifier.size(if (size == IconButtonSize.Small) 32.dp else 48.dp)) {
    ActionButton(iconId = iconRes, contentDescription = contentDescription, colorFilter = style, onClick = onClick)
}

// The advice screen's reads of its state, main button and advice, under the names it reads them by.

/** The advice type's heading (a string resource). */
val State.titleRes: Int get() = typeTitleId

/** When the advice was marked done, as shown; null when unknown. */
val State.implementedDate: String? get() = doneDate

/** Whether the advice is a tip that can be discarded. */
val State.isTipDismissible: Boolean get() = showDiscardTipButton

/** The screen's main button. */
val State.mainButton: brisarel.ButtonState get() = mainButtonState

/** Whether the discard-a-tip sheet is open. */
val State.showDiscardTipSheet: Boolean get() = showDiscardTip

/** The main button's label (a string resource). */
val brisarel.ButtonState.labelRes: Int get() = textId

/** The main button's style. */
val brisarel.ButtonState.style: ButtonType get() = variant

/** The main button's icon, if any. */
val brisarel.ButtonState.icon: Int? get() = iconId

/** The advice's status (done, saved for later ...). */
val Advice.status: com.selravik.system2.domain.model.home.energy.AdviceStatus get() = adviceStatus

/** The advice's text. */
val Advice.description: String get() = content

/** The advice's kind (a small tip or a larger advice). */
val Advice.type: com.selravik.system2.domain.model.home.energy.AdviceType get() = adviceType
