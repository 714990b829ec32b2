package app.ui.compose5

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.devices.onboarding.OnboardingActions
import app.devices3.ProductPair
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui.components.CloseButton
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.BackButton
import com.selravik.system2.R

/**
 * The light type picker's header (DeviceTypeItem): back ([onClick]) and, when given, close
 * ([onLongClick], which leaves the add-device flow).
 */
@Composable
fun DeviceTypeHeader(onClick: () -> Unit, onLongClick: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        BackButton(onClick = onClick)
        Spacer(Modifier.weight(1f))
        if (onLongClick != null) CloseButton(onClick = onLongClick)
    }
}

/**
 * The light type picker's rows: the [label] heading, then one row per light type; a row writes its
 * type into the onboarding state and goes on to the light setup (OnboardingActions kinds 21, 22, 23
 * on [productPair]: light, Jetstrom, Ormana).
 */
fun LazyListScope.deviceTypeItems(label: String, productPair: ProductPair) {
    item {
        AppText(
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.sectionSpacing),
            text = label,
            style = LocalTypography.current.heading.primary,
            color = AppTheme.colors.textPrimary,
        )
    }
    val types = listOf(
        R.string.light_type_light to 21,
        R.string.light_type_jetstrom to 22,
        R.string.light_type_ormana to 23,
    )
    types.forEach { (nameRes, kind) ->
        item {
            SettingsRow(
                label = stringResource(nameRes),
                onClick = { OnboardingActions(0, productPair, ProductPair::class.java, "selectLightType", "selectLightType()V", 0, kind).invoke() },
            )
        }
    }
}
