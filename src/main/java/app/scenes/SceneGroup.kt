package app.scenes

import app.device.model.ProductSummary

/**
 * The Kotlin scene groups (Scenes*Group) as a SceneItem: they keep their state in properties, and
 * SceneItem's accessors read them in the order the dashboard items take them (DevicesItemMapper:
 * isLocked = enabled, isEnabled = any reachable, isRepeating = all reachable, isActive = the toggle
 * icon animates, getDuration = the toggle icon, isVisible = any device updating).
 */
sealed interface SceneGroup : SceneItem {
    val enabled: Boolean
    val anyReachable: Boolean
    val allReachable: Boolean
    val toggleIconNeedsAnimation: Boolean
    val toggleIcon: Int?
    val devices: List<ProductSummary>
    val isAnyUpdating: Boolean

    override fun isLocked(): Boolean = enabled

    override fun isEnabled(): Boolean = anyReachable

    override fun isRepeating(): Boolean = allReachable

    override fun isActive(): Boolean = toggleIconNeedsAnimation

    override fun getDuration(): Int? = toggleIcon

    override fun getItems(): List<ProductSummary> = devices

    override fun isVisible(): Boolean = isAnyUpdating
}
