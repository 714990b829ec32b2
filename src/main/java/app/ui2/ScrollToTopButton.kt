package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable

/** The small round button with an up arrow that takes a scrolled list back to its top. */
@Composable
fun ScrollToTopButton(onClick: () -> Unit) =
    SmallFloatingActionButton(onClick = onClick, containerColor = AppTheme.colors.surface) {
        Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
    }
