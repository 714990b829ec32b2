/*
 * Suspend block that looks up the device set named setName through ProductSetFlow, loads it into
 * the view model when found, and then updates the view model's uiState.
 */
package app.devices.onboarding

import app.domain.ProductSetFlow
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class CreateProductSetCoroutine(
    val viewModel: CreateProductSetViewModel,
    val setName: String,
) : suspend (CoroutineScope) -> Unit {

    /** The compiled form the product set screen's Next action launches it in (the continuation is not used). */
    constructor(viewModel: CreateProductSetViewModel, setName: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, setName)

    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.productSetUseCase
        // firstOrNull suspends until the flow's first emission and yields null only if the flow
        // completes without emitting.
        val set: DeviceSetDTO? = ProductSetFlow(2, useCase.repository.deviceSets, setName).firstOrNull()

        if (set != null) {
            viewModel.loadProductSet(set.id)
        }

        // Runs whether or not a set was found; every component is kept except the sixth (false),
        // the eighth (null) and the ninth (true).
        viewModel.uiState.update { current ->
            current.copy(
                current.component1(),
                current.component2(),
                current.component3(),
                current.component4(),
                current.component5(),
                false,
                current.component7(),
                null,
                true,
            )
        }
    }
}
