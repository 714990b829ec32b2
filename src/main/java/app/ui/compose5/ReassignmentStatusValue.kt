package app.ui.compose5

/**
 * The dialog a reassign screen shows, kept in its state as dialogState: PrimarySlot.primary or
 * PrimarySlot.secondary for one of its two dialogs, NoOpSlot.instance for none. Each value is a
 * stateless instance compared by identity.
 */
abstract class ReassignmentStatusValue
