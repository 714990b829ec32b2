package app.blind

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.dashboard.ScreenContent
import app.control.ControlScene
import app.holder.SceneStyle
import app.holder.TypedHolder
import app.nav.BlindNavArgs
import app.screen.state.ScreenStyle
import androidx.navigation.NavHostController

object BlindScreen : TypedHolder {
    override val style: ScreenStyle = SceneStyle("BlindControl", 14)

    override val argTemplate: ControlScene =
        ControlScene(BlindNavArgs, "blind?blindId={blind_id}&roomId={room_id}")

    override fun render(builder: NavGraphBuilder, ctx: NavHostController) {
        // The template's blind_id and room_id placeholders must match the keys BlindViewModel
        // reads from SavedStateHandle.
        val route = argTemplate.getPath()
        builder.composable(route, content = ScreenContent(ctx, 10))
    }
}
