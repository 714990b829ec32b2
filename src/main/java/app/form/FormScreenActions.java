/*
 * Adds nothing to FormActionListener; FormScreenContent binds its back, close and save actions to
 * it.
 */
package app.form;

public interface FormScreenActions extends FormActionListener {
}
