package app.ui.items

import app.ui2.Status

/** A list item's texts: [title] over [subtitle] (EndTriggerComposables.LabeledField). */
data class ItemText(val title: String, val subtitle: String)

/** No status: the item shows no status mark (LabeledField's default). */
data object StatusNone : Status {
    override val icon: Int? get() = null
}
