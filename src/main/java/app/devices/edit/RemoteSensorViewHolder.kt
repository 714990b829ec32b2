/*
 * Binds a remote or sensor row in a multi-type list. The title area gets composable content, the
 * action button's rotation and the icons' visibility follow the item's expanded and reachable
 * flags, and connected devices appear as nested rows inside scrollRoot. Clicks go through
 * SensorClickListener, and toggleExpanded asks the adapter's extra toggle callback to flip the
 * expanded flag for the item's id.
 */
package app.devices.edit

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.devices.onboarding.MultiTypeAdapter
import app.devices.onboarding.ScreenLambda
import app.ui2.hide
import app.ui2.show
import com.selravik.system2.legacy_app.databinding.DevicesAddLinkToRemoteListItemDeviceBinding
import app.camera.compat.PlayerItemBinding
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.RemoteOrSensor
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.devices.edit.playeritem.*

class RemoteSensorViewHolder(val listener: MultiTypeAdapter, val binding: PlayerItemBinding) : BaseDeviceViewHolder(binding.card) {

    override fun bind(data: TypedAdapterContainer) {
        // Data that is not a RemoteOrSensor leaves the row untouched, so a reused view keeps its
        // previous content.
        val remoteOrSensor = (data.data as? RemoteOrSensor)
        if (remoteOrSensor != null) {
            val remoteSensorViewHolder2 = ScreenLambda(5, remoteOrSensor, this)
            binding.subtitleText.setContent(composableLambdaInstance(828692094, true, remoteSensorViewHolder2))
            val actionButton = binding.actionButton

            // Expanded items rotate the action button to -90 degrees, collapsed ones to 90.
            if (remoteOrSensor.expanded) {
                -90f
            } else {
                90f
            }.let { actionButton.rotation = it }
            // 0 is View.VISIBLE and 8 is View.GONE; scrollRoot's visibility is set once more by
            // show or hide below.
            binding.scrollRoot.visibility = if (remoteOrSensor.expanded) 0 else 8
            binding.image.text = remoteOrSensor.name
            binding.infoIcon.setImageResource(remoteOrSensor.iconResId)
            val connectedDevices = remoteOrSensor.connectedDevices
            // With no connected devices the button becomes INVISIBLE (4), so it keeps its space in
            // the layout.
            if (connectedDevices == null || connectedDevices.isEmpty()) {
                actionButton.visibility = 4
            } else {
                actionButton.show()
            }
            // An unreachable item shows closeIcon, player and animation and a reachable one hides
            // them; reachability also enables or disables the composable title view.
            if (remoteOrSensor.isReachable) {
                binding.closeIcon.hide()
            } else {
                binding.closeIcon.show()
            }
            if (remoteOrSensor.isReachable) {
                binding.player.hide()
            } else {
                binding.player.show()
            }
            if (remoteOrSensor.isReachable) {
                binding.animation.hide()
            } else {
                binding.animation.show()
            }
            binding.subtitleText.setEnabled(remoteOrSensor.isReachable)
            if (remoteOrSensor.expanded) {
                binding.scrollRoot.show()
            } else {
                binding.scrollRoot.hide()
            }
            // Nested rows are rebuilt only when expanded; a collapsed item keeps its old rows, but
            // scrollRoot is hidden.
            if (connectedDevices != null && !connectedDevices.isEmpty() && remoteOrSensor.expanded) {
                val scrollRoot = binding.scrollRoot
                // Every existing row is hidden first, so rows beyond the current device count stay
                // GONE.
                val n = scrollRoot.childCount
                for (i in 0 until n) {
                    scrollRoot.getChildAt(i).visibility = 8
                }
                // Reuse existing rows and inflate new ones when there are more devices than rows
                for (indexedValue in connectedDevices.withIndex()) {
                    val index = indexedValue.index
                    val device = indexedValue.value
                    if (index < scrollRoot.childCount) {
                        val childAt = scrollRoot.getChildAt(index)
                        childAt.visibility = 0
                        // Inflated rows store their own binding as the view tag, which this cast
                        // relies on.
                        val tag = childAt.tag as DevicesAddLinkToRemoteListItemDeviceBinding
                        MultiTypeAdapter.bindDevice(listener, device, tag)
                    } else {
                        // Inflated without attaching, then tagged and added explicitly.
                        val inflate = DevicesAddLinkToRemoteListItemDeviceBinding.inflate(LayoutInflater.from(binding.card.context), scrollRoot, false)
                        MultiTypeAdapter.bindDevice(listener, device, inflate)
                        inflate.getRoot().setTag(inflate)
                        scrollRoot.addView(inflate.getRoot())
                    }
                }
            }
            // Listener kinds 0, 1 and 2 tell the three click targets apart.
            binding.subtitleText.setOnClickListener(SensorClickListener(this, remoteOrSensor, 0))
            (binding.titleText as ConstraintLayout).setOnClickListener(SensorClickListener(this, remoteOrSensor, 1))
            actionButton.setOnClickListener(SensorClickListener(this, remoteOrSensor, 2))
        }
    }

    companion object {
        const val viewType = 0
    }

    fun toggleExpanded(remoteOrSensor: RemoteOrSensor) {
        val connectedDevices = remoteOrSensor.connectedDevices
        // Items with no connected devices cannot toggle, and nothing happens when the adapter's
        // extra is null.
        if (connectedDevices != null && !connectedDevices.isEmpty()) {
            val remoteLinkToggleLambda = listener.extra as RemoteLinkToggleLambda?
            if (remoteLinkToggleLambda != null) {
                remoteLinkToggleLambda.invoke(remoteOrSensor.id, !remoteOrSensor.expanded)
            }
        }
    }
}
