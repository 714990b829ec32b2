package nav

/** The compose navigation controller the hand-lowered hosts are given (rememberNavController's result). */
typealias NavigationController = androidx.navigation.NavHostController
