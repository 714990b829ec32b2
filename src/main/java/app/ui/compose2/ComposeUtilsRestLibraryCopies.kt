// The library-copy members of ComposeUtilsRest (app.ui.compose2), kept for reference, not compiled: a copy
// of androidx.navigation's NavigatorProvider name lookup over its private name cache (g3.Y_2); no app file calls it.
package app.ui.compose2

import androidx.navigation.Navigator
import g3.Y_2

private class ComposeUtilsRestLibraryCopies {
fun getNavigatorName(clazz: Class<*>): String {
    // The name is cached per class, so the annotation lookup runs once per class. A missing or
    // empty name makes require throw IllegalArgumentException, and nothing is cached for that
    // class.
    return Y_2.b.getOrPut(clazz) {
        val navigatorName = clazz.getAnnotation(Navigator.Name::class.java)?.value
        require(!navigatorName.isNullOrEmpty()) { "No @Navigator.Name annotation found for ${clazz.simpleName}" }
        navigatorName
    }!!
}
}
