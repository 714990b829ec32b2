package app.flowlambdas

import app.details.LightDetails
import app.device.model.Light
import home.profile.RoomData
import kotlin.coroutines.Continuation

/**
 * A merged combine step, in the shape the compiler gives suspend lambdas: [arity] (its values
 * plus the continuation) and [completion] as a suspend lambda is built, [kind] picks the step.
 * Kind 1 (the adaptive light schedule screen: profile, light, the home's rooms) gives the triple
 * (profile, light, LightDetails with the light's room as the home lists it).
 */
class CombineLambda(
    val arity: Int,
    val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?, Any?) -> Triple<Any?, Any?, Any?> {

    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Triple<Any?, Any?, Any?> = when (kind) {
        1 -> {
            val light = second as Light?
            val roomId = light?.room?.id
            val room = (third as List<*>?).orEmpty().filterIsInstance<RoomData>().firstOrNull { it.id == roomId }
            Triple(first, light, LightDetails(room))
        }
        else -> error("CombineLambda: no combine step of kind $kind")
    }
}
