package testing

import android.content.Intent
import app.di2.AppComponent
import app.home3.SceneSyncer
import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The scene editor opened on the hub's scene [sceneId], once the app's scene syncer holds the hub's scenes. */
fun AppComponent.openSceneEditor(sceneId: String): CreateEditSceneActivity {
    val syncer = sceneSyncerProvider.get() as SceneSyncer
    runUntil { syncer.scenesState.value.isNotEmpty() }
    val app = RuntimeEnvironment.getApplication()
    return Robolectric.buildActivity(CreateEditSceneActivity::class.java, Intent(app, CreateEditSceneActivity::class.java).putExtra("sceneId", sceneId))
        .setup().get()
}
