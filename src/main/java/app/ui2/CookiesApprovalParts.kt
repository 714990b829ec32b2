package app.ui2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The insets and click modifier the cookies approval sheet (TimeUtilsKt.CookiesApprovalScreen) uses.

/** The system bars' insets (status and navigation bars). */
@Composable
fun systemBarInsets(): WindowInsets = WindowInsets.systemBars

/** Only the bottom side of [insets]. */
fun bottomInsets(insets: WindowInsets): WindowInsets = insets.only(WindowInsetsSides.Bottom)

/** A tap calls [onClick], with the default indication ([ComposeUtils2]'s clickableMinimal). */
fun Modifier.clickableMinimal(onClick: () -> Unit): Modifier = with(ComposeUtils2) { this@clickableMinimal.clickableMinimal(onClick) }
