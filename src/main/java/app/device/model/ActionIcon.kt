package app.device.model

/**
 * A blind's transition as its model carries it (Blind.actionIcon): one of ModeOption's variants.
 * The mappers that build a blind from the hub give every blind the same one (VARIANT_B).
 */
interface ActionIcon
