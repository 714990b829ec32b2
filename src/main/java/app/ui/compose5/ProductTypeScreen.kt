/*
 * Builds the Compose screens for confirming hot water heating and for picking a product type.
 * ProductTypeSelector feeds TopBarLayout a top bar, a lazy list of options and a confirm button
 * driven by the state's enabled and confirming flags. FragmentContent shows the product type list
 * for a fragment and pops that fragment's back stack on system back. TitledMessage and
 * ProductTypeItem share one row layout: a tinted leading icon, text that takes the spare width and
 * a tinted trailing icon, with the whole row clickable. Two helpers read a null Boolean as false.
 */
package app.ui.compose5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.adddevices.ProductTypeState
import app.adddevices.ThemeTextStyles
import app.buttons.ButtonConfig
import app.energy.appliances.HotWaterActions
import app.energy.appliances.HotWaterState
import app.studio.BottomBar
import app.studio.TopBar
import app.studio.TopBarLayout
import app.text.AppText
import app.tokens.Dimens
import app.ui2.appColors
import app.ui2.combinePadding
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels.ProductType

/**
 * The string from titleRes becomes the confirm button's text, not a screen heading.
 */
@Composable
internal fun ProductTypeSelector(state: HotWaterState, actions: HotWaterActions, titleRes: Int = 2132019050) {
    val topBar = TopBar(content = { HotWaterTopBar(actions) })
    val contentPadding = combinePadding(
        PaddingValues(horizontal = Dimens.spacingL),
        PaddingValues(bottom = Dimens.spacingXl),
    )
    val title = stringResource(titleRes)
    // Remembered per actions, so the button gets the same onClick reference across recompositions
    // instead of a fresh bound reference each time.
    val onConfirm = remember(actions) { actions::confirmWaterHeating }
    val bottomBar = BottomBar(
        ButtonConfig(
            text = title,
            enabled = state.isConfirmEnabled,
            loading = state.isConfirming,
            onClick = onConfirm,
        )
    )
    // The content lambda is rebuilt only when state changes, so the lazy list keeps the same
    // content reference while state stays equal.
    TopBarLayout.LazyScreen(
        topBar = topBar,
        bottomBar = bottomBar,
        isLoading = state.isLoading,
        contentPadding = contentPadding,
        content = remember(state) { { hotWaterOptions(state) } },
    )
}

@Composable
internal fun TitledMessage(title: String, message: String, onClick: () -> Unit) {
    // The whole row, icons and text together, is the tap target.
    Row(
        modifier = Modifier.fillMaxWidth().composed { clickable(onClick = onClick) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon carries the title as its description, while the trailing icon has none,
        // so accessibility services skip it.
        Image(
            painter = painterResource(2131231353),
            contentDescription = title,
            modifier = Modifier.size(Dimens.spacingL),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(appColors().iconTint),
        )
        // weight(1f) gives the text column whatever width the two icons leave.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = Dimens.spacingM)
        ) {
            AppText.title(title, style = ThemeTextStyles.Title)
            AppText.body(message, Modifier.padding(top = Dimens.spacingXs), style = ThemeTextStyles.Description)
        }
        Image(
            painter = painterResource(2131231626),
            contentDescription = null,
            colorFilter = ColorFilter.tint(appColors().iconTint),
        )
    }
}

/**
 * [ProductTypeItem] with every argument given, under the JVM name the compiled restart lambda
 * (app.ui.compose3.ComposeDispatchThunk) calls it by.
 */
@Composable
@JvmName("ProductTypeItem")
internal fun ProductTypeItemAllArgs(modifier: Modifier, type: ProductType, onClick: (ProductType) -> Unit) =
    ProductTypeItem(modifier, type, onClick)

@Composable
internal fun ProductTypeItem(modifier: Modifier = Modifier, type: ProductType, onClick: (ProductType) -> Unit) {
    // The click passes back this item's own type, so one onClick can serve every item in a list;
    // because padding comes after clickable, the vertical padding is also tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .composed { clickable { onClick(type) } }
            .padding(vertical = Dimens.spacingL),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the text both come from the product type, and the title string also serves
        // as the icon's content description.
        Image(
            painter = painterResource(type.icon),
            contentDescription = type.title.asString(),
            modifier = Modifier.size(Dimens.spacingL),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(appColors().iconTint),
        )
        AppText.title(
            type.title.asString(),
            Modifier.weight(1f).fillMaxWidth().padding(horizontal = Dimens.spacingM),
            style = ThemeTextStyles.Item,
        )
        Image(
            painter = painterResource(2131231626),
            contentDescription = null,
            colorFilter = ColorFilter.tint(appColors().iconTint),
        )
    }
}

@Composable
internal fun FragmentContent(state: ProductTypeState, fragment: SelectProductTypeFragment) {
    // Remembered per fragment; popping the parent fragment manager's back stack removes this
    // screen when back is pressed.
    val onBack = remember(fragment) { { fragment.parentFragmentManager.popBackStack() } }
    // BackHandler takes the system back event while this content is composed, so back goes through
    // onBack.
    BackHandler(onBack = onBack)
    TopBarLayout.Screen(
        topBar = TopBar(content = { ProductTypeTopBar(fragment) }),
        contentPadding = PaddingValues(horizontal = Dimens.spacingL),
    ) {
        ProductTypeList(state, fragment)
    }
}

/** [unboxOrFalse] (a missing flag reads false) under the facade the lowered push settings lambda calls it on. */
@JvmName("unboxOrFalse")
fun unboxOrFalseForm(flag: Boolean?): Boolean = flag ?: false

/** [isTrue] (only a set true flag counts) under the facade the lowered message center lambda calls it on. */
@JvmName("isTrue")
fun isTrueForm(value: Boolean?): Boolean = value == true
