package app.ui.navigation

/**
 * The add flow's navigation handle as ShowNavigationWithCancel names it: the fragment's NavController (its one caller,
 * SelectAirPurifierProductFragment, hands the controller, and AirPurifierTypeSelector navigates with it).
 */
typealias NavControllerHolder = androidx.navigation.NavController
