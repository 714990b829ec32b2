/*
 * An abstract base over Android's AppWidgetProvider that adds no members of its own.
 */
package app.scene.shortcut;

import android.appwidget.AppWidgetProvider;

public abstract class BaseWidgetProvider extends AppWidgetProvider {}
