package app.ui2

/**
 * The check boxes under the name the device-set editor calls them by (`Checkbox.SelectionCheckbox`):
 * one class, [app.ui.common.Checkboxes].
 */
typealias Checkbox = app.ui.common.Checkboxes
