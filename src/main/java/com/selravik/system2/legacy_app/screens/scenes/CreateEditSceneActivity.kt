/*
 * Hosts the scene create and edit flow. On creation it registers with the scene list model, shows
 * its frame binding edge to edge with window insets applied, and resets the dashboard toolbar. It
 * then picks the nav graph's start destination from launch values, which it reads lazily through
 * its providers. Last, it puts a ToolbarFragment in a separate container. Analytics for the
 * creation flow go through logCreateSceneState, which reads the current scene from the editor view
 * model.
 */
package com.selravik.system2.legacy_app.screens.scenes

import analytics.Analytics
import app.ui.scenes.SceneScreensKt
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.camera.compat.FrameBinding
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.SceneTypeDTO
import com.selravik.system2.domain.analytics.CreateScene.CreateSceneFlowEvent.CreateSceneState
import com.selravik.system2.legacy_app.screens.dashboard.ToolbarFragment
import app.ui.compose5.LazyFactory
import app.ui2.DialogScreens
import app.ui2.ViewUtilsKt
import coroutines.CoroutineLauncher
import dagger.hilt.android.AndroidEntryPoint
import fragments.BackStackTransaction
import javax.inject.Inject
import navigation.FragmentTransactionBuilder
import navigation.NavGraphProvider
import sceneanalytics.CreateSceneAnalyticsEvent
import app.devices.sync.SceneEventListener
import scene.BasicSceneId
import scene.OpenCloseSensorId
import scenes.SceneListViewModel
import scenesupport.ActivityViewModelProducer
import app.injection.SceneActivityProvider
import app.injection.SceneActivityProvider2
import app.injection.SceneFlowNavigationListener
import app.scenes4.SceneIconCoroutine
import app.scenes4.SceneRequestCoroutine
import app.scenes4.SceneViewModel
import app.dashboard2.DashboardToolbarViewModel
import viewmodels.ViewModelLazy

@AndroidEntryPoint
class CreateEditSceneActivity : Hilt_CreateEditSceneActivity(), SceneEventListener {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var transactionBuilder: FragmentTransactionBuilder

    companion object {
        const val DEFAULT_VALUE = 0

        /** [DEFAULT_VALUE] under the name the activity's providers read it by (a static read). */
        const val STATIC_MARKER = DEFAULT_VALUE
    }

    /**
     * Resolved on first read in onCreate and cast to FrameBinding; the same root view is both the
     * content view and the target for window insets.
     */
    val topLazy = LazyFactory.unsafeLazy(SceneActivityProvider(this, 0))

    /**
     * Each ViewModelLazy takes the model class plus three producers built on this activity with
     * their own indices; the model is created only when its value is first read, which happens in
     * onCreate or logCreateSceneState.
     */
    val dashboardModel = ViewModelLazy(DashboardToolbarViewModel::class, ActivityViewModelProducer(this, 1), ActivityViewModelProducer(this, 0), ActivityViewModelProducer(this, 2))

    val sceneListModel = ViewModelLazy(SceneListViewModel::class, ActivityViewModelProducer(this, 4), ActivityViewModelProducer(this, 3), ActivityViewModelProducer(this, 5))

    val sceneEditorModel = ViewModelLazy(SceneViewModel::class, ActivityViewModelProducer(this, 7), ActivityViewModelProducer(this, 6), ActivityViewModelProducer(this, 8))

    val idLazy =
        LazyFactory.unsafeLazy(
            SceneActivityProvider(
                this,
                1,
            ),
        )

    val flagLazy =
        LazyFactory.unsafeLazy(
            SceneActivityProvider(
                this,
                2,
            ),
        )

    val wakeLazy =
        LazyFactory.unsafeLazy(
            SceneActivityProvider(
                this,
                3,
            ),
        )

    val textLazy = LazyFactory.unsafeLazy(SceneActivityProvider(this, 4))

    val listenerOne = SceneFlowNavigationListener(this, 0)

    val listenerTwo = SceneFlowNavigationListener(this, 1)

    /**
     * Each call reads the same lazy, so every caller in this activity gets one shared
     * SceneViewModel instance.
     */
    fun getSceneModel(): SceneViewModel = sceneEditorModel.value as SceneViewModel

    override val layoutId: Int? get() = 2131428211

    /**
     * Sends a CreateSceneAnalyticsEvent for the current scene. A BasicSceneId passes its id, and
     * no scene sends an empty device id. An OpenCloseSensorId returns before anything is logged.
     */
    fun logCreateSceneState(state: CreateSceneState) {
        val scene = getSceneModel().currentScene
        val deviceId = when (val id = scene?.id) {
            is BasicSceneId -> id.id
            is OpenCloseSensorId -> return
            null -> ""
        }
        SceneScreensKt.registerHandler(
            analytics,
            CreateSceneAnalyticsEvent(
                state,
                deviceId,
            ),
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        (sceneListModel.value as SceneListViewModel).registerListener(this)
        setContentView((topLazy.value as FrameBinding).root)
        (dashboardModel.value as DashboardToolbarViewModel).resetToDefaults()
        // Content draws behind the system bars, which is why the root then gets the window insets
        // applied.
        DialogScreens.setDecorFitsSystemWindows(window, false)
        val root: FrameLayout = (topLazy.value as FrameBinding).root
        ViewUtilsKt.applyWindowInsets(root, SceneActivityProvider2(this, 0))
        // If no NavHostFragment is found, no graph is set and no listeners are added, but the
        // toolbar fragment below is still placed.
        val fragment =
            supportFragmentManager.findFragmentById(2131428211) as NavHostFragment?
        if (fragment != null) {
            val navController = fragment.navController
            val navGraph = (navController.navInflaterLazy.value as NavGraphProvider).inflate(2131820555)
            // Removed up front because only the plain new-scene branch adds it back; it never
            // stays attached for edit, icon, text or wake-up launches.
            navController.removeOnDestinationChangedListener(listenerTwo)
            val sceneId = idLazy.value as String?
            // The start destination depends on how the flow was launched
            when {
                // The branches are checked in order, so a scene id wins over every other launch
                // value. For example, a scene id plus a true flag takes this branch and never
                // starts the icon coroutine.
                sceneId != null -> {
                    // Looks up the scene in the repository store by id. If it is not found, scene
                    // is null, so the non-wake-up start destination is used, and the scene request
                    // still runs.
                    val scene = (getSceneModel().repository.store.scenes as Iterable<*>).find { d -> (d as SceneDTO).id == sceneId } as SceneDTO?
                    if (scene?.type == SceneTypeDTO.WAKE_UP_SCENE) {
                        navGraph.setStartDestination(2131428627)
                    } else {
                        navGraph.setStartDestination(2131428206)
                    }
                    val model = getSceneModel()
                    // The request runs in the model's viewModelScope, so it is tied to the model's
                    // lifetime rather than to this method.
                    CoroutineLauncher.launch(model.viewModelScope, null, null, SceneRequestCoroutine(model, sceneId, null), 3)
                }

                flagLazy.value as Boolean -> {
                    val model = getSceneModel()
                    // The icon coroutine is started before the start destination is set; both
                    // happen only when there is no scene id and the flag is true.
                    CoroutineLauncher.launch(model.viewModelScope, null, null, SceneIconCoroutine(model, null), 3)
                    navGraph.setStartDestination(2131428210)
                }

                (textLazy.value as String?) != null -> {
                    // Reached only when there is no scene id and the flag is false.
                    navGraph.setStartDestination(2131427627)
                }

                wakeLazy.value as Boolean -> {
                    // Reached only when there is no scene id, the flag is false and the text value
                    // is null.
                    navGraph.setStartDestination(2131428628)
                }

                else -> {
                    // Only the plain new-scene path logs Begin and adds listenerTwo to watch
                    // destination changes.
                    logCreateSceneState(CreateSceneState.Begin)
                    navGraph.setStartDestination(2131428249)
                    navController.addOnDestinationChangedListener(listenerTwo)
                }
            }
            // The graph is set only after its start destination is chosen; setting it earlier
            // would start at the graph's own default.
            navController.setGraph(navGraph)
            // listenerOne is added whichever start destination was chosen.
            navController.addOnDestinationChangedListener(listenerOne)
        }
        // Replaces whatever sits in the toolbar container, so a restored ToolbarFragment is
        // swapped for a new one rather than stacked.
        val transaction: BackStackTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            2131428580,
            ToolbarFragment(),
            null,
        )
        transaction.commit()
    }
}
