@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.injection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning

/**
 * A device type's onboarding warning as a lowered list item body (scope, composer, changed), by [kind]: 7 = its
 * heading, the warning's icon (when it has one) above its title, as the warning screen's list (onboardWarningItems)
 * opens (ActionDispatcher2 kind 8).
 */
class OnboardWarningContent(private val warning: OnboardWarning, private val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        check(kind == 7) { "No onboarding warning item of kind $kind" }
        invokeComposable(composer) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.Medium),
                verticalArrangement = Arrangement.spacedBy(Dimens.Small),
            ) {
                warning.iconResInd?.let { Image(painterResource(it), contentDescription = null, modifier = Modifier.size(48.dp)) }
                Text(stringResource(warning.titleResId), style = MaterialTheme.typography.headlineSmall)
            }
        }
    }
}
