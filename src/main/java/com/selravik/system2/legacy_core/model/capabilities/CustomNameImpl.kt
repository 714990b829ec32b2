/*
 * Computes a display name on each read: the device set's name, else a non-empty custom name, else
 * the model, else an empty string.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.legacy_core.model.Device

class CustomNameImpl(private val owner: Device) : CustomName {
    override val customName: String
        get() {
            val customName = owner.device.attributes.customName
            return when {
                // A device set wins even when its name is null, yielding "" rather than falling
                // back to the custom name.
                owner.deviceSet != null -> {
                    owner.deviceSet!!.name ?: ""
                }
                !customName.isNullOrEmpty() -> customName
                else -> owner.device.attributes.model ?: ""
            }
        }

    override fun toString(): String {
        return "CustomNameImpl(customName=$customName)"
    }
}
