package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.scenes.detail.SceneDetailState
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.BackButton
import com.selravik.system2.R

/**
 * The scene detail screen's frame: the bar with back ([onBack]), the [title] and, while allowed, Edit ([onEdit])
 * and Save ([onSave]); the [details] line under it, then [content].
 */
@Composable
fun SceneDetailScaffold(
    title: String,
    details: String?,
    isEditable: Boolean,
    isSavable: Boolean,
    onBack: () -> Unit,
    onEdit: () -> Unit,
    onSave: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = Column(Modifier.fillMaxSize()) {
    AppScaffold(
        title = { Text(title) },
        navigationIcon = { BackButton(onClick = onBack) },
        actions = {
            if (isEditable) TextButton(onClick = onEdit) { Text(stringResource(R.string.scene_detail_edit)) }
            if (isSavable) TextButton(onClick = onSave) { Text(stringResource(R.string.scene_detail_save)) }
        },
    )
    if (details != null) {
        Text(details, Modifier.padding(horizontal = Dimens.contentPadding), style = LocalAppTypography.current.body.regular)
    }
    content()
}

/** The scene detail screen's body: the scene's name as a heading and its details. */
@Composable
fun ColumnScope.SceneDetailContent(state: SceneDetailState) {
    Column(Modifier.padding(Dimens.contentPadding)) {
        Text(state.title.resolveComposable(), style = LocalAppTypography.current.heading.regular)
        val details = state.details
        if (details != null) Text(details, style = LocalAppTypography.current.body.regular)
    }
}
