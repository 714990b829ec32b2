/*
 * Four fixed StyleBase instances with no state, told apart only by reference identity.
 */
package app.form;

public final class ToolbarStyle extends StyleBase {

	public static final ToolbarStyle Primary = new ToolbarStyle();

	public static final ToolbarStyle Secondary = new ToolbarStyle();

	public static final ToolbarStyle Tertiary = new ToolbarStyle();

	public static final ToolbarStyle Quaternary = new ToolbarStyle();
}
