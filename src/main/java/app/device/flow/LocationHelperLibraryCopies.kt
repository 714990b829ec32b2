// The library-copy member of LocationHelper, kept for reference, not compiled:
// createComponent builds Play services' datatransport Dagger component under its shrunk names
// (b5, c5, d5, g5, h5); no app file calls it.
package app.device.flow

import android.content.Context

private class LocationHelperLibraryCopies {
    var context: Context? = null

    fun createComponent(): b5.j {
        val ctx = context
        // The no-arg constructor leaves context null, so this throws until context is set.
        val daggerContext = if (ctx != null) ctx else throw IllegalStateException(Context::class.java!!.canonicalName + " must be set")
        val component = b5.j()
        component.A = d5.a_2.a(b5.l_2.a)
        val contextFactory = c5.e(daggerContext, 3)
        component.X = contextFactory
        val innerFactory = c5.e(contextFactory, 0)
        component.Y = d5.a_2.a(c5.g_2(contextFactory, innerFactory, 0))
        component.Z = c5.e(contextFactory, 2)
        val provider = d5.a_2.a(c5.e(contextFactory, 1))
        component.e0 = d5.a_2.a(c5.g_2(component.Z, provider, 1))
        val instance = b5.m(1)
        val wrappedFactory = b5.r_2(component.X, component.e0, instance, 1)
        component.f0 = d5.a_2.a(b5.r_2(g5.b_2(component.A, component.Y, wrappedFactory, component.e0, component.e0), h5.i_2(component.X, component.Y, component.e0, wrappedFactory, component.A, component.e0, component.e0), h5.k_2(component.A, component.e0, wrappedFactory, component.e0), 0))
        return component
    }
}
