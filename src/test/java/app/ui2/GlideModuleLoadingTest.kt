package app.ui2

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import org.junit.Assert.assertTrue
import org.junit.Test

/** A Glide module named by its class: one with a public no-argument constructor is made and handed back. */
class GlideModuleLoadingTest {
    class PlainModule : GlideModule {
        override fun applyOptions(context: Context, builder: GlideBuilder) {}
        override fun registerComponents(context: Context, glide: Glide, registry: Registry) {}
    }

    @Test
    fun aModuleWithANoArgumentConstructorIsMadeAndReturned() {
        val module: Any = IconUtils2.instantiateModule(PlainModule::class.java.name)
        assertTrue(module is PlainModule)
    }
}
