package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment
import app.devices.shrunk.W
import app.devices.shrunk.f
import app.devices.shrunk.d
import app.devices.shrunk.c

/**
 * Kinds repeat in threes: 0, 3 and 6 return W().f(), 1, 4 and 7 return W().d(), and every other
 * value returns W().c().
 */
class ProductTypeViewModelProvider(private val fragment: SelectProductTypeFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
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
