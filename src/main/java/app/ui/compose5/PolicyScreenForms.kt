package app.ui.compose5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.home5.PolicyStyle
import app.studio.Buttons
import app.studio.ScaffoldConfig
import app.studio.TopBar
import app.studio.TopBarLayout

/** [TopBarLayout.TopBarWithContent] whose column content is the member sign-in's policy step ([PolicyStyle]). */
@Composable
fun TopBarLayout.TopBarWithContent(
    topBar: TopBar,
    buttons: Buttons?,
    config: ScaffoldConfig,
    contentPadding: PaddingValues,
    style: PolicyStyle,
) = TopBarWithContent(topBar = topBar, buttons = buttons, config = config, contentPadding = contentPadding, content = style.content)
