package com.selravik.system2.data.model.dto.hub

import android.app.Application
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The hub's token answer decodes into the app's DTO, under Robolectric with the app's resources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccessTokenDTOTest {
    @Test
    fun hubTokenAnswerDecodes() {
        val dto = jacksonObjectMapper().readValue<AccessTokenDTO>("""{"access_token":"t0k","expires_in":3600}""")
        assertEquals(AccessTokenDTO("t0k", 3600, null), dto)
        assertEquals("Home", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
