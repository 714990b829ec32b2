package app.ui2

import app.ui2.IconKeyMapper.Companion.toIconKey
import com.selravik.system2.domain.model.autogen.LightingIcon
import com.selravik.system2.domain.model.autogen.ProductIcon
import org.junit.Assert.assertEquals
import org.junit.Test

/** The icon a user picks for a light is saved on the hub as its key and comes back as the same icon; every product icon's key comes back as that product. */
class IconKeyMapperTest {
    @Test
    fun savedIconKeysComeBackAsTheSameIcon() {
        LightingIcon.entries.forEach { assertEquals(it, IconKeyMapper.iconFromKey(it.toIconKey())) }
        // Every product icon, saved under its key (IconUtils, as the device edit screen saves it), comes back the same.
        ProductIcon.entries.forEach { assertEquals(it, IconKeyMapper.iconFromKey(IconUtils.getIconName(it))) }
        // A key the app doesn't know, or none, shows the arched lamp.
        assertEquals(LightingIcon.AchedLamp, IconKeyMapper.iconFromKey("lighting_lava_lamp"))
        assertEquals(LightingIcon.AchedLamp, IconKeyMapper.iconFromKey(null))
    }
}
