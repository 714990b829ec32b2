/*
 * Each case goes through combined, which calls the combiner once with one array of statuses. A
 * FlowCollector keeps the value the combiner emits, and that value is returned for the assertions.
 */
package app.dashboard.control

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Several calls' statuses as one (removing integrations waits on all): done when all succeed, the first error wins, else loading. */
class StatusCombinerTest {
    private val combine = StatusCombiner(2)

    @Test
    fun allSucceededIsDoneTheFirstErrorWinsElseStillLoading() = runBlocking {
        // The success data "a" and "b" is not carried over: the combined success holds Unit.
        val done = combined(ResourceStatus.Success("a"), ResourceStatus.Success("b"))
        assertTrue(done.isSuccess)
        assertEquals(Unit, done.data)

        val first = ResourceStatus.Error<Unit>("first")
        // A Loading ahead of the errors does not stop the first error from winning. assertSame
        // requires that very instance, not an equal copy.
        assertSame(first, combined(ResourceStatus.Success(Unit), ResourceStatus.Loading<Unit>(), first, ResourceStatus.Error<Unit>("second")))

        assertTrue(combined(ResourceStatus.Success(Unit), ResourceStatus.Loading<Unit>()).isLoading)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun combined(vararg statuses: ResourceStatus<*>): ResourceStatus<*> {
        var out: Any? = null
        // The statuses are spread into an Array<Any?>, the argument type the combiner is invoked
        // with, hence the unchecked cast.
        combine(FlowCollector { out = it }, arrayOf(*statuses) as Array<Any?>)
        return out as ResourceStatus<*>
    }
}
