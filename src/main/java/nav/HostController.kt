package nav

/** The compose host's navigation controller (rememberNavController's result, SettingsScreenContent kind 28). */
typealias HostController = androidx.navigation.NavHostController

/** A listener of the controller's destination changes. */
typealias DestinationListener = androidx.navigation.NavController.OnDestinationChangedListener
