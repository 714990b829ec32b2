/*
 * Tests VirtualHomeStorage over a plain SharedPreferences file named "app". Its read-only state
 * flow starts with both fields null and reflects each save at once. A second storage built over
 * the same preferences reads back the same snapshot, showing the saves are persisted.
 */
package app.data.storage

import android.app.Application
import android.content.Context
import com.selravik.system2.data.model.dto.storage.VirtualHomeDSO
import com.selravik.system2.domain.model.home.energy.EnergyZone
import deserializers.JsonMappers
import home.profile.HomeSmartCloudData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The energy service's home kept on the phone: its virtual home and price zone, across restarts and as they change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VirtualHomeStorageTest {
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE)

    @Test
    fun virtualHomeAndZoneAreKeptAndEachSaveLeavesTheOther() {
        val storage = VirtualHomeStorage(preferences, JsonMappers.INSTANCE)
        // The flow is taken once and later asserts read its current value, so it must update in
        // place on every save.
        val snapshot = storage.asReadOnlyStateFlow()
        assertEquals(HomeSmartCloudData(null, null), snapshot.value)

        storage.saveVirtualHome(VirtualHomeDSO("home-1"))
        storage.saveEnergyZone(EnergyZone.SE3)
        assertEquals(HomeSmartCloudData(VirtualHomeDSO("home-1"), EnergyZone.SE3), snapshot.value)
        // A new storage over the same preferences starts from the stored home and zone, not from
        // empty.
        assertEquals(snapshot.value, VirtualHomeStorage(preferences, JsonMappers.INSTANCE).asReadOnlyStateFlow().value)

        // The home is deleted; the zone stays.
        storage.saveVirtualHome(null)
        assertEquals(HomeSmartCloudData(null, EnergyZone.SE3), snapshot.value)
        // A reload after clearing the home still has SE3, so the null save did not remove the
        // zone's stored entry.
        assertEquals(snapshot.value, VirtualHomeStorage(preferences, JsonMappers.INSTANCE).asReadOnlyStateFlow().value)
    }
}
