/*
 * Composables for a sign-in screen and a product status info panel, plus a mapping from numeric
 * DNS record types to enum values. StateDialog always draws the sign-in content and then overlays
 * at most one dialog, chosen from the state's dialog value. Every dialog button it wires calls the
 * view model. CloseableContent stacks a close icon, two text blocks, five icon-and-title rows and
 * an indicator section in a fixed top-to-bottom order. Spacing and icon tint come from the shared
 * Spacing values and appColors().
 */
package app.ui2

import com.selravik.system2.R
import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import com.selravik.system2.legacy_core.network.mdns.lowlevel.MDnsRecordType
import components.InfoDialog
import components.MessageDialog
import signin.SignInDialog
import signin.SignInState
import signin.SignInViewModel
import theme.Spacing
import typography.TextVariant

/**
 * A null icon leaves only the title in the row. The icon has no content description because the
 * title text next to it carries the meaning, and the title is exposed as a heading to
 * accessibility services.
 */
@Composable
internal fun IconHeader(@DrawableRes icon: Int?, @StringRes title: Int) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = Spacing.medium)
      .padding(top = Spacing.large),
  ) {
    if (icon != null) {
      Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier.size(Spacing.medium),
        colorFilter = ColorFilter.tint(appColors().iconColor),
      )
    }
    TextVariant.Primary.Title(
      stringResource(title),
      Modifier.padding(start = Spacing.xSmall).fillMaxWidth(),
      semantics = { heading() },
    )
  }
}

/**
 * The dialog is composed after SignInContent so it draws above it. A None value adds nothing.
 * Outside taps and primary buttons call onDismissDialog, except in the location case, where the
 * primary button opens location settings and only the secondary button dismisses.
 */
@Composable
fun StateDialog(state: SignInState, viewModel: SignInViewModel) {
  SignInContent(state, viewModel)
  when (state.dialog) {
    SignInDialog.None -> {}
    SignInDialog.NetworkError -> MessageDialog(
      true,
      viewModel::onDismissDialog,
      title = stringResource(R.string.signin_network_alert_title),
      text = stringResource(R.string.signin_network_alert_text),
      primaryButtonText = stringResource(R.string.signin_network_alert_primary),
      onPrimaryButtonClick = viewModel::onDismissDialog,
    )

    SignInDialog.LocationDisabled -> MessageDialog(
      true,
      viewModel::onDismissDialog,
      title = stringResource(R.string.signin_location_alert_title),
      text = stringResource(R.string.signin_location_alert_text),
      primaryButtonText = stringResource(R.string.signin_location_alert_primary),
      onPrimaryButtonClick = viewModel::onGoToLocationSettings,
      secondaryButtonText = stringResource(R.string.signin_location_alert_secondary),
      onSecondaryButtonClick = viewModel::onDismissDialog,
    )

    SignInDialog.Info -> InfoDialog(
      onPrimaryButtonClick = viewModel::onDismissDialog,
      formatTextForAccessibility = true,
    )
  }
}

/**
 * The clickable modifier comes after padding and size, so the tap target is the icon-sized box and
 * not the surrounding padding.
 */
@Composable
fun CloseIcon(onCloseClick: () -> Unit) {
  Image(
    painter = painterResource(2131231674),
    contentDescription = stringResource(R.string.core_close),
    modifier = Modifier
      .padding(horizontal = Spacing.medium)
      .padding(top = Spacing.large)
      .size(Spacing.medium)
      .composed { clickable(onClick = onCloseClick) },
    colorFilter = ColorFilter.tint(appColors().iconColor),
  )
}

@Composable
fun InfoText() {
  TextVariant.Primary.Body(
    stringResource(R.string.product_info_status_label),
    Modifier.padding(horizontal = Spacing.medium).padding(top = Spacing.small).fillMaxWidth(),
    semantics = { heading() },
  )
}

@Composable
fun SecondaryText() {
  TextVariant.Secondary.Body(
    stringResource(R.string.product_info_status_subtext),
    Modifier.padding(horizontal = Spacing.medium).padding(top = Spacing.medium).fillMaxWidth(),
    semantics = { heading() },
  )
}

/**
 * The caller's modifier is extended with bottom padding and not replaced, so outer sizing or
 * placement still applies. Each row's padding puts spacing between sections.
 */
@Composable
fun CloseableContent(modifier: Modifier, onCloseClick: () -> Unit) {
  Column(modifier = modifier.padding(bottom = Spacing.medium)) {
    CloseIcon(onCloseClick = onCloseClick)
    SecondaryText()
    InfoText()
    IconHeader(icon = 2131231324, title = R.string.product_info_status_title_connection)
    IconHeader(icon = 2131231313, title = R.string.product_info_status_title_readiness)
    IconHeader(icon = 2131231341, title = R.string.product_info_status_title_battery)
    IconHeader(icon = 2131231349, title = R.string.product_info_status_title_workingMode)
    IconHeader(icon = 2131231299, title = R.string.product_info_status_title_duties)
    IndicatorInfo(
      Modifier.padding(horizontal = Spacing.medium).padding(top = Spacing.large),
      textTitle = stringResource(R.string.product_info_status_text_indicatorLight),
      textSound = stringResource(R.string.product_info_status_text_indicatorSound),
    )
  }
}

/**
 * Converts a numeric DNS record type code to its enum value. For example, 28 gives AAAA and 33
 * gives SRV. Any code not listed, such as 255, returns null, so callers must handle unknown types.
 */
fun Int.toRecordType(): MDnsRecordType? = when (this) {
  1 -> MDnsRecordType.A
  33 -> MDnsRecordType.SRV
  28 -> MDnsRecordType.AAAA
  2 -> MDnsRecordType.NS
  3 -> MDnsRecordType.MD
  4 -> MDnsRecordType.MF
  5 -> MDnsRecordType.CNAME
  6 -> MDnsRecordType.SOA
  7 -> MDnsRecordType.MB
  8 -> MDnsRecordType.MG
  9 -> MDnsRecordType.MR
  10 -> MDnsRecordType.NULL
  11 -> MDnsRecordType.WKS
  12 -> MDnsRecordType.POINTER
  13 -> MDnsRecordType.HINFO
  14 -> MDnsRecordType.MINFO
  15 -> MDnsRecordType.MX
  16 -> MDnsRecordType.TXT
  else -> null
}
