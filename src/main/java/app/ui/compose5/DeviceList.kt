package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme
import ui.text.GroupTitle

/**
 * Rows shared by the device and sensor lists.
 */
object DeviceList {

    /**
     * Two header buttons side by side: the first one is selected when [position] is 0, the
     * second one otherwise. The second button carries [badgeCount] as a badge when it is given.
     * [spacing] is the extra gap, in dp, between the two buttons.
     */
    @Composable
    fun HeaderButtons(
        modifier: Modifier,
        position: Int,
        firstDescription: GroupTitle,
        onOn: () -> Unit,
        badgeCount: Int?,
        secondDescription: GroupTitle,
        onOff: () -> Unit,
        spacing: Float,
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy((8f + spacing).dp)
        ) {
            HeaderButton(firstDescription.text(), selected = position == 0, badgeCount = null, onClick = onOn)
            HeaderButton(secondDescription.text(), selected = position != 0, badgeCount = badgeCount, onClick = onOff)
        }
    }

    @Composable
    private fun RowScope.HeaderButton(label: String, selected: Boolean, badgeCount: Int?, onClick: () -> Unit) {
        val content: @Composable RowScope.() -> Unit = {
            if (badgeCount != null) {
                BadgedBox(badge = { Badge { Text(badgeCount.toString()) } }) { Text(label) }
            } else {
                Text(label)
            }
        }
        if (selected) {
            Button(
                onClick = onClick,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.primary),
                content = content
            )
        } else {
            OutlinedButton(onClick = onClick, modifier = Modifier.weight(1f), content = content)
        }
    }
}
