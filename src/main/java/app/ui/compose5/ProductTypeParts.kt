package app.ui.compose5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.adddevices.AddDevicesActionInvoker
import app.adddevices.ProductTypeState
import app.dispatch.ActionDispatcher
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui.components.CloseButton
import app.ui2.AppDivider
import app.ui2.AppText
import app.ui2.AppTheme
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels.ProductType

/**
 * A product type row's tap on the add-device product type screen: the fragment's product type choice
 * (ActionDispatcher kind 8: the earlier subtypes cleared, the family set, on to that family's step).
 */
fun SelectProductTypeFragment.onProductTypeClick(type: ProductType) {
    ActionDispatcher(1, this, SelectProductTypeFragment::class.java, "onProductTypeClick", "onProductTypeClick(Ljava/lang/Object;)V", 0, 8)
        .invoke(type)
}

/** The generic device row's tap: any other device (AddDevicesActionInvoker kind 1: the OTHER family, on to its instructions). */
fun SelectProductTypeFragment.onGenericClick() {
    AddDevicesActionInvoker(0, this, SelectProductTypeFragment::class.java, "onGenericClick", "onGenericClick()V", 0, 1).invoke()
}

/** The product type screen's top bar (FragmentContent): the close cross ([SelectProductTypeFragment.handleCloseRequest]). */
@Composable
fun BoxScope.ProductTypeTopBar(fragment: SelectProductTypeFragment) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Spacer(Modifier.weight(1f))
        CloseButton(onClick = fragment::handleCloseRequest)
    }
}

/**
 * The product type screen's list (as dashboard's ScreenSectionLambda kind 8 draws it in compiled form): the
 * heading, a divider and a row per product type of [state] (a tap chooses it), then the generic device
 * heading and row.
 */
@Composable
fun ColumnScope.ProductTypeList(state: ProductTypeState, fragment: SelectProductTypeFragment) {
    AppText(
        modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.spacingL),
        text = stringResource(R.string.screen_section_lambda_click_callbacks),
        style = LocalTypography.current.heading.primary,
        color = AppTheme.colors.textPrimary,
    )
    state.productTypes.forEach { type ->
        AppDivider()
        ProductTypeItem(Modifier, type) { fragment.onProductTypeClick(it) }
    }
    AppText(
        modifier = Modifier.fillMaxWidth().padding(top = Dimens.spacingL),
        text = stringResource(R.string.screen_section_lambda_medium_text),
        style = LocalTypography.current.heading.secondary,
        color = AppTheme.colors.textPrimary,
    )
    AppDivider(Modifier.padding(vertical = Dimens.spacingM))
    TitledMessage(
        title = stringResource(R.string.screen_section_lambda_generic_title),
        message = stringResource(R.string.screen_section_lambda_generic_description),
        onClick = fragment::onGenericClick,
    )
    Spacer(Modifier.height(Dimens.spacingL))
}
