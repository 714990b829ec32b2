package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectOutletProductFragment
import kotlin.jvm.internal.Lambda
import app.devices.shrunk.W
import app.devices.shrunk.f
import app.devices.shrunk.d
import app.devices.shrunk.c

/**
 * Kinds cycle through f, d and c on W(), so kind mod 3 picks the call for kinds 0 to 7. Any other
 * kind calls c().
 */
class SelectOutletProductLambda(
    val fragment: SelectOutletProductFragment,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.W().f()
            1 -> return fragment.W().d()
            2 -> return fragment.W().c()
            3 -> return fragment.W().f()
            4 -> return fragment.W().d()
            5 -> return fragment.W().c()
            6 -> return fragment.W().f()
            7 -> return fragment.W().d()
            else -> return fragment.W().c()
        }
    }
}
