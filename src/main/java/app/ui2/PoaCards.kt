package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.tokens.AppShapes
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

// The message cards of the energy provider connection (PoaStateMessage in PoaScreen.kt).

/** A notice: the [InfoCard] with [iconRes], [title] and [text]; tapping it calls [onClick] when there is one. */
@Composable
fun NoticeCard(modifier: Modifier, title: String, text: String, iconRes: Int, onClick: (() -> Unit)?) =
    InfoCard(
        modifier = modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
        iconRes = iconRes,
        tinted = true,
        title = title,
        text = text,
    )

/**
 * A notice that asks for an action: the card ([NoticeCard]; tapping it calls [onClick]) with an
 * arrow button at its end that calls [onButtonClick].
 */
@Composable
fun ActionCard(modifier: Modifier, title: String, text: String, iconRes: Int, onClick: (() -> Unit)?, onButtonClick: (() -> Unit)?) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        NoticeCard(Modifier.weight(1f), title, text, iconRes, onClick)
        IconButton(onClick = { onButtonClick?.invoke() }, enabled = onButtonClick != null) {
            Icon(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = title)
        }
    }
}

/** A status without an action: [title] and [text] on the card background. */
@Composable
fun StatusCard(modifier: Modifier, title: String, text: String) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(appColors().background, AppShapes.card)
            .padding(Dimens.Medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.ExtraSmall),
    ) {
        Text(text = title, style = LocalAppTypography.current.headings.small)
        Text(text = text, style = LocalAppTypography.current.body.regular, color = appColors().secondaryText)
    }
}
