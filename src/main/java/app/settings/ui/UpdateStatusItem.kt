/*
 * Draws an update-status entry for a lazy list: a centred column with an icon, a title, an
 * optional progress line and a result line, each chosen from uiState.updateState. invoke runs the
 * layout through invokeComposable with the given Composer and never reads the LazyItemScope or the
 * int argument. The outer Box height is fixed at spacing dp, whatever the content needs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.settings.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel.UpdateState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState
import app.ui2.ComposeUtils2
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui.lambdas2.ComposeVariants
import com.selravik.system2.R

/**
 * spacing is the Box height in dp. uiState is fixed per instance, so showing a new state needs a
 * new UpdateStatusItem.
 */
class UpdateStatusItem(
    val spacing: Float,
    val uiState: UpdateViewModelUiState
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, int: Int) = invokeComposable(composer) {
        // Centres the column both ways inside the fixed-height box, with full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = Dimens.sectionSpacing)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both icon branches share this size modifier; only the painter resource differs
                // between them.
                val iconModifier = Modifier.size(dimensionResource(2131165289))
                // Example: DOWNLOADING shows the shared icon, the updating title, the progress
                // line and the not-complete text. INSTALLED shows its own icon, the
                // waiting-to-initiate title, no progress line and the completed text.
                val state = uiState
                // Only INSTALLED gets its own icon (see UpdateStateMappings). Every other state
                // shows the same image.
                when (state.updateState) {
                    UpdateState.INSTALLED -> {
                        // Both branches draw with isWallpaperImage set to true.
                        ComposeUtils2.BlurredImage(
                            modifier = iconModifier,
                            painterResId = 2131951636,
                            isWallpaperImage = true
                        )
                    }

                    else -> {
                        ComposeUtils2.BlurredImage(
                            modifier = iconModifier,
                            painterResId = 2131951696,
                            isWallpaperImage = true
                        )
                    }
                }
                // DOWNLOADING, INSTALLING and REBOOTING each get their own title. INSTALLED and
                // every remaining state fall back to the waiting-to-initiate title.
                Text(
                    text = stringResource(
                        when (state.updateState) {
                            UpdateState.DOWNLOADING -> R.string.ota_dialog_updating_title
                            UpdateState.INSTALLING -> R.string.ota_dialog_extracting_title
                            UpdateState.REBOOTING -> R.string.ota_dialog_finalizing_title
                            else -> R.string.ota_dialog_waiting_to_initiate_title
                        }
                    ),
                    modifier = Modifier.padding(top = Dimens.sectionSpacing),
                    style = SkapaTypesetFactory.LocalTypesets.current.typography.body
                )
                val updateState = state.updateState
                // The progress line is hidden once the update is rebooting or installed.
                if (updateState != UpdateState.REBOOTING && updateState != UpdateState.INSTALLED) {
                    // progress is turned into text with toString and substituted into the
                    // in-progress string, so an Int 42 is passed as "42".
                    ComposeVariants.labelText(
                        text = stringResource(
                            R.string.ota_dialog_update_in_progress_desc,
                            state.progress.toString()
                        ),
                        modifier = Modifier.padding(top = Dimens.itemSpacing),
                        content = UpdateStatusLambdas.progressContent
                    )
                }
                // Always shown: the completed text only for INSTALLED, otherwise the not-complete
                // text.
                ComposeVariants.labelText(
                    text = stringResource(
                        if (state.updateState == UpdateState.INSTALLED) R.string.ota_dialog_completed_description else R.string.ota_dialog_not_complete_description
                    ),
                    modifier = Modifier.padding(top = Dimens.sectionSpacing),
                    content = UpdateStatusLambdas.resultContent
                )
            }
        }
    }
}
