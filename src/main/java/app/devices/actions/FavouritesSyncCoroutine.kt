/*
 * Builds two flows from the owner view model: one over the preferences state for the Favourites
 * experimental feature, and one over the primary handler's data flow. It passes both to ti.c_2.a,
 * together with a SceneFlowLambda that wraps a RoomDevicesSuspendLambda bound to the owner.
 * Because invoke only calls run, the class can be launched directly as a suspend block.
 */
package app.devices.actions

import app.cache.ExperimentalFeaturesUseCase
import app.core2.HandlerTwo
import app.device.flow.FlowOperator
import app.flow2.SceneFlowLambda
import app.repositories.CreateProductSetViewModel
import app.roomdevices.RoomDevicesSuspendLambda
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature

class FavouritesSyncCoroutine(private val owner: DevicesViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launched form the view model starts it in (DevicesViewModel: `launch(..., FavouritesSyncCoroutine(this, null))`). */
    constructor(owner: DevicesViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner)

    /** Runs the sync in the launching scope. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val navigator: ExperimentalFeaturesUseCase = this.owner.navigator
        val feature = ExperimentalFeature.Favourites
        val featureFlow = FlowOperator(10, navigator.preferences.stateFlow, feature)

        val handler: HandlerTwo = this.owner.handler
        // The cast assumes the handler's primary is a CreateProductSetViewModel. Any other type
        // throws ClassCastException here, before either flow is used.
        val primary: CreateProductSetViewModel = handler.primary as CreateProductSetViewModel
        val itemsFlow = FlowOperator(1, primary.dataFlow, handler)

        val transform = RoomDevicesSuspendLambda(this.owner, null)
        // The feature flow comes first in the array and the items flow second.
        val flows = arrayOf(featureFlow, itemsFlow)

        ti.c_2.a(
                si.r0_2.A,
                SceneFlowLambda(transform, null, 7),
                velvevio.J_2.A,
                flows
        )
    }
}
