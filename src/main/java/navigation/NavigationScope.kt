package navigation

/**
 * The navigation options a navigate call builds (ConfigMapperFunction kinds 9 and 24 pop the back stack there), under
 * the name the code imports.
 */
typealias NavigationScope = androidx.navigation.NavOptionsBuilder
