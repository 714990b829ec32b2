package app.ui.status

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.badges.StatusType
import app.ui2.AppTheme
import app.ui2.StatusLabels

/** A small rounded status tag (the device header's "unreachable" tag). */
object StatusTag {
    /**
     * The tag for [type]: [label] when given, else the status's own text, with [icon] before it when given;
     * [modifier] null is no modifier.
     */
    @Composable
    fun Content(modifier: Modifier?, label: String?, type: StatusType, icon: Int?) {
        Row(
            (modifier ?: Modifier)
                .background(AppTheme.colors.surfaceVariant, RoundedCornerShape(50))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.padding(end = 4.dp).size(16.dp))
            }
            Text(label ?: stringResource(StatusLabels.resId(type)), color = AppTheme.colors.textPrimary)
        }
    }
}
