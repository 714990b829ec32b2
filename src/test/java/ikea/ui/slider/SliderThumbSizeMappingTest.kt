package ikea.ui.slider

import com.selravik.system2.studio.components.input.StudioSliderThumbSize
import org.junit.Assert.assertEquals
import org.junit.Test

/** The studio slider draws each thumb size its own way: every size leads to its own case of the slider's switch. */
class SliderThumbSizeMappingTest {

    @Test
    fun eachThumbSizeLeadsToItsOwnCase() {
        assertEquals(
            mapOf(StudioSliderThumbSize.Small to 1, StudioSliderThumbSize.Medium to 2),
            StudioSliderThumbSize.entries.associateWith { SliderThumbSizeMapping.thumbSizeMapping[it.ordinal] },
        )
    }
}
