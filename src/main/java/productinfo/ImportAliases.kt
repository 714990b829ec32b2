package productinfo

/** The product information sheet's state under the name ScreenContentLambda kind 21 imports it by. */
typealias ProductInformationUiState = com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState
