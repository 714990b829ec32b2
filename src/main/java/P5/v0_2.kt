package P5

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.rememberNavController

/** navigation-compose's NavHostController helpers under the shrunk name their callers use. */
object v0_2 {
    /** rememberNavController(): the composition's remembered NavHostController (ManageRoomFragment). */
    @Composable
    @JvmStatic
    fun e(): NavHostController = rememberNavController()

    /** A NavHostController for [context] that can show composable and dialog destinations, as rememberNavController builds one. */
    @JvmStatic
    fun a(context: Context): NavHostController = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}
