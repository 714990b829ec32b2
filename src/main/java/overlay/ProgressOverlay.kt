@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.PrimaryButton
import app.ui2.appColors
import com.selravik.system2.R

/**
 * The hub name step's welcome-back notice in its compiled form (app.ui2.dialogContent): while
 * [visible] it covers the step with [title] over [text] (the step's own when not given, mask bits
 * 4 and 5) and a Continue button that calls [onAction].
 */
fun progressOverlay(changed: Int, defaults: Int, composer: Composer, onAction: () -> Unit, title: String?, text: String?, visible: Boolean) =
    invokeComposable(composer) {
        if (!visible) return@invokeComposable
        Column(
            modifier = Modifier.fillMaxSize().background(appColors().surface).padding(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.medium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = title ?: stringResource(R.string.welcome_back_title), style = MaterialTheme.typography.headlineSmall)
            Text(text = text ?: stringResource(R.string.hub_name_welcome_back_text), style = MaterialTheme.typography.bodyMedium)
            PrimaryButton(text = stringResource(R.string.button_continue), onClick = onAction)
        }
    }
