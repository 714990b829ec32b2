package app.device.model

/**
 * What ties a light or a plug to a remote, as the device lists filter them: the remote itself
 * ([SingleLightSelection]) or a numbered group of a remote's buttons ([GroupedLightSelection]).
 */
sealed interface LightSelection

data class SingleLightSelection(val lightRemote: ProductSummary) : LightSelection

data class GroupedLightSelection(val group: Int) : LightSelection

