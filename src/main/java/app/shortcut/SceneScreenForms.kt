package app.shortcut

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.ShortcutTopBar
import app.scene.choice.SceneOption
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import scene.UserScene

// The shortcut button screen's pieces as SceneScreensKt (SceneContent, ClickPatternList, SceneScaffold) calls them.

/** The screen's top bar: the button's name, back closes the screen ([ShortcutViewModel.onBackClicked]). */
@Composable
fun ShortcutHeader(state: ScreenState2, viewModel: ShortcutViewModel) =
    ShortcutTopBar(title = state.singleShortcutButton?.name ?: "", onBackClick = viewModel::onBackClicked)
