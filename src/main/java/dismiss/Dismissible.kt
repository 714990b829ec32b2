package dismiss

/**
 * A screen shown as a dialog that can close itself (dismiss()), under the name the fragments'
 * actions (app.scene.trigger2.FragmentActionRunner kind 23) cast their target to: androidx DialogFragment.
 */
typealias Dismissible = androidx.fragment.app.DialogFragment
