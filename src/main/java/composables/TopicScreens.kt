@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.region2.TopicViewModel
import app.tokens.Dimens
import app.ui2.AppTheme
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO
import designsystem.BackTopBar

/**
 * The privacy statement step of the terms graph (app.energy4.RouteScreens route 18): back, the
 * statement's text in the device's language, its link (opened through the view model), and the
 * button labelled [buttonText], which reports the statement's version as read (onVersion: stored,
 * then the next step).
 */
object TopicScreens {
    @JvmStatic
    fun content(viewModel: TopicViewModel, topic: RegionInventoryTopicDTO, buttonText: String, composer: Composer, changed: Int) = invokeComposable(composer) {
        val language = topic.language
        Column(Modifier.fillMaxSize()) {
            BackTopBar(onBack = viewModel::onBack)
            Column(
                Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(Dimens.large),
                verticalArrangement = Arrangement.spacedBy(Dimens.large),
            ) {
                Text(topic.name, color = AppTheme.colors.textPrimary)
                language?.labels?.PRIVACY_STATEMENT_TEXT?.let { Text(it, color = AppTheme.colors.textSecondary) }
                val link = language?.link
                if (link != null) {
                    TextButton(onClick = { viewModel.openLink(language.linkIntent) }) { Text(link) }
                }
            }
            Button(
                onClick = { viewModel.onVersion(language?.version ?: topic.version) },
                modifier = Modifier.fillMaxWidth().padding(Dimens.large),
            ) { Text(buttonText) }
        }
    }
}
