package widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.di2.AppComponent
import app.scene.shortcut.BaseWidgetProvider
import app.ui2.IconUtils
import app.ui2.parseSceneIcon
import com.selravik.system2.R
import com.selravik.system2.legacy_app.widgets.shortcutbutton.ShortcutButtonWidgetWorker
import com.selravik.system2.legacy_core.configuration.CorePreferences
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The shortcut button home-screen widget (the manifest's receiver). Each widget shows the scene its
 * configuration screen (ShortcutButtonWidgetFragment) saved for it, icon and name; a tap runs that
 * scene through ShortcutButtonWidgetWorker, which waits for the hub connection. The configuration
 * screen sends APPWIDGET_UPDATE for the widget once the scene is saved.
 */
class ShortcutButtonWidgetProvider : BaseWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val preferences = preferences(context)
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, views(context, preferences, it)) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_RUN_SCENE) {
            val appWidgetId = intent.getIntExtra(EXTRA_APP_WIDGET_ID, -1)
            val work = OneTimeWorkRequestBuilder<ShortcutButtonWidgetWorker>()
                .setInputData(workDataOf(EXTRA_APP_WIDGET_ID to appWidgetId))
                .build()
            WorkManager.getInstance(context).enqueue(work)
        } else {
            super.onReceive(context, intent)
        }
    }

    /** The widget's scene icon and name; a widget without a saved scene shows the app's name and does nothing on a tap. */
    private fun views(context: Context, preferences: CorePreferences, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_shortcut_button)
        val scene = preferences.getAppWidgetScene(appWidgetId)
        if (scene == null) {
            views.setTextViewText(R.id.widget_label, context.getString(R.string.app_name))
            return views
        }
        views.setImageViewResource(R.id.widget_icon, IconUtils.iconFor(scene.iconName.parseSceneIcon()))
        views.setTextViewText(R.id.widget_label, scene.sceneName.orEmpty())
        val run = Intent(context, ShortcutButtonWidgetProvider::class.java)
            .setAction(ACTION_RUN_SCENE)
            .putExtra(EXTRA_APP_WIDGET_ID, appWidgetId)
        val tap = PendingIntent.getBroadcast(
            context, appWidgetId, run, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        views.setOnClickPendingIntent(R.id.widget_root, tap)
        return views
    }

    private fun preferences(context: Context): CorePreferences {
        val component = (context.applicationContext as GeneratedComponentManagerHolder).generatedComponent() as AppComponent
        return component.corePreferencesProvider.get() as CorePreferences
    }

    private companion object {
        const val ACTION_RUN_SCENE = "widget.ShortcutButtonWidgetProvider.RUN_SCENE"

        /** The key ShortcutButtonWidgetWorker reads the widget id from. */
        const val EXTRA_APP_WIDGET_ID = "appWidgetId"
    }
}
