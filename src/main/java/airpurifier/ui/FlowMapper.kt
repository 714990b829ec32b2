/*
 * Wraps an upstream flow so that each collect call passes the downstream collector through a
 * wrapper chosen by kind, then collects upstream into it. Kinds 0 to 2 use DeviceFlowStage, 3 and
 * 4 MappingCollector, 5 TransformCollector, 6 and 7 SwitchingFlowCollector, and 8 AppStateMapper;
 * 9, 10 and every other value use DeviceFlowCollector.
 */
package airpurifier.ui

import app.device.flow2.DeviceFlowCollector
import app.device.flow.AppStateMapper
import app.device.flow.DeviceFlowStage
import app.flow2.MappingCollector
import app.continuations.SwitchingFlowCollector
import app.flow3.TransformCollector

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowMapper(
    val upstream: Flow<Any?>,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(DeviceFlowStage(collector, 12))
            1 -> upstream.collect(DeviceFlowStage(collector, 21))
            2 -> upstream.collect(DeviceFlowStage(collector, 25))
            3 -> upstream.collect(MappingCollector(collector, 15))
            4 -> upstream.collect(MappingCollector(collector, 24))
            5 -> upstream.collect(TransformCollector(collector, 21))
            6 -> upstream.collect(SwitchingFlowCollector(collector, 21))
            7 -> upstream.collect(SwitchingFlowCollector(collector, 26))
            // A new ObjectRef is made on each collect call, so separate collections never share
            // it.
            8 -> upstream.collect(AppStateMapper(Ref.ObjectRef<Any?>(), collector, 28))
            9 -> upstream.collect(DeviceFlowCollector(collector, 3))
            10 -> upstream.collect(DeviceFlowCollector(collector, 4))
            else -> upstream.collect(DeviceFlowCollector(collector, 6))
        }
    }
}
