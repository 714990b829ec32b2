/*
 * String resource ids for the exit confirmation dialog's title, text and two buttons.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

data class ConfirmExitUiContent(
    var confirmExitContinueButtonTextRes: Int,
    var confirmExitExitButtonTextRes: Int,
    var confirmDialogTitleRes: Int,
    var confirmDialogTextRes: Int
)
