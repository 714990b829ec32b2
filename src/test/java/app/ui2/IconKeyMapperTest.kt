package app.ui2

import app.ui2.IconKeyMapper.Companion.toIconKey
import com.selravik.system2.domain.model.autogen.LightingIcon
import com.selravik.system2.domain.model.autogen.ProductIcon
import org.junit.Assert.assertEquals
import org.junit.Test

/** The icon a user picks for a light is saved on the hub as its key and comes back as the same icon; product keys from the hub show their product. */
class IconKeyMapperTest {
    @Test
    fun savedIconKeysComeBackAsTheSameIcon() {
        LightingIcon.entries.forEach { assertEquals(it, IconKeyMapper.iconFromKey(it.toIconKey())) }
        assertEquals(ProductIcon.LanroVik2, IconKeyMapper.iconFromKey("products_shortcut_remote_2"))
        // A key the app doesn't know, or none, shows the arched lamp.
        assertEquals(LightingIcon.AchedLamp, IconKeyMapper.iconFromKey("lighting_lava_lamp"))
        assertEquals(LightingIcon.AchedLamp, IconKeyMapper.iconFromKey(null))
    }
}
