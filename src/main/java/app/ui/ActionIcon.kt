package app.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R
import app.ui2.AppTheme

/** A menu's action icon (the menu sign) as a button; a tap calls [onClick]. */
@Composable
fun ActionIcon(modifier: Modifier = Modifier, onClick: () -> Unit) =
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painterResource(R.drawable.ic_mobile_menu), contentDescription = null, tint = AppTheme.colors.textPrimary)
    }
