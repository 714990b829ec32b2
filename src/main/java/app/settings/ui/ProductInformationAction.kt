/*
 * Extension functions behind the product information screen's buttons: navigating up, opening the
 * release notes in a viewer, starting an install and copying the hub's details to the clipboard.
 */
package app.settings.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import app.ui2.DialogUtils
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ProductInformationFragment
import logging.Log2

fun ProductInformationFragment.createNavController() = DialogUtils.findNavController(this)

fun ProductInformationFragment.navigateBack() {
  navController.navigateUp()
}

fun ProductInformationFragment.releaseNotes() {
  // Any exception from startActivity, such as no app being able to open the URL, is caught and
  // logged instead of crashing the screen.
  runCatching {
    startActivity(Intent("android.intent.action.VIEW", Uri.parse(settingsViewModel.releaseNotesUrl)))
  }.exceptionOrNull()?.let { throwable ->
    Log2.error("Failed to handle uri", throwable)
  }
}

fun ProductInformationFragment.startInstall() {
  updateViewModel.startInstall()
}

// Copies the hub's product details to the clipboard
fun ProductInformationFragment.copyProductInformation() {
  val viewModel = settingsViewModel
  val clipboard = requireContext().getSystemService("clipboard") as ClipboardManager?
  val uiState = viewModel.uiState
  // Builds five newline-terminated lines from formatted string resources: firmware version, hub
  // model, serial number, manufacturer and app version name.
  val text = StringBuilder()
    .append(getString(2132018822, uiState.value.firmwareVersion)).append('\n')
    .append(getString(2132019958, uiState.value.hubModel)).append('\n')
    .append(getString(2132020418, uiState.value.serialNumber)).append('\n')
    .append(getString(2132019578, uiState.value.manufacturer)).append('\n')
    .append(getString(2132017675, appInfo.versionName)).append('\n')
  val data = ClipData.newPlainText(getString(2132019956), text.toString())
  clipboard?.setPrimaryClip(data)
  DialogUtils.notifyCopied(this)
}
