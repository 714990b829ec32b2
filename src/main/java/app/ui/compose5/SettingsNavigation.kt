@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("SettingsNavigation")

package app.ui.compose5

import android.content.Intent
import androidx.room.util.TableInfo
import android.database.Cursor
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.sqlite.db.SupportSQLiteDatabase
import app.device.DeviceActionHandler
import app.settings.SettingsActionsImpl
import app.settings.SettingsViewModel
import java.util.TreeMap
import androidx.navigation.NavController

@Composable
fun SettingsScreen(
    safeNavigate: (String) -> Unit,
    homeNavigation: NavController,
    settingsViewModel: SettingsViewModel,
    legacyNavigationBridge: DeviceActionHandler
) {
    // The result reaches safeNavigate through toString, so it receives the text form of whatever
    // the contract returns.
    val browserLauncher = rememberLauncherForActivityResult(
        U2.L_2(4),
        { result ->
            safeNavigate(result.toString())
        },
    ) as ActivityResultLauncher<Intent>
    val context = LocalContext.current
    // remember has no keys, so the actions keep the launcher, context and callbacks from the first
    // composition even if the parameters change later.
    val actions = remember {
        SettingsActionsImpl(
            browserLauncher = browserLauncher,
            context = context,
            viewModel = settingsViewModel,
            navigationBridge = legacyNavigationBridge,
            onRequestOpenHtmlUrl = safeNavigate,
            navigateToHome = homeNavigation,
        )
    }
    val model = settingsViewModel.uiState.rememberStateValue().value
    SettingsScreen(
        actions = actions,
        state = model
    )
}
private fun isSameValue(
    expectedColumnCount: Int,
    actualColumnCount: Int,
): Boolean {
    return expectedColumnCount == actualColumnCount
}
/** Reads the rows (id, seq, from, to) of a foreign key cursor and returns them sorted. */
private fun readForeignKeyInfos(cursor: Cursor): List<TableInfo.ForeignKeyWithSequence> {
    val idColumnIndex = cursor.getColumnIndex("id")
    val seqColumnIndex = cursor.getColumnIndex("seq")
    val fromColumnIndex = cursor.getColumnIndex("from")
    val toColumnIndex = cursor.getColumnIndex("to")
    return buildList {
        while (cursor.moveToNext()) {
            val id = cursor.getInt(idColumnIndex)
            val seq = cursor.getInt(seqColumnIndex)
            val table = cursor.getString(fromColumnIndex)
            val onTable = cursor.getString(toColumnIndex)
            add(TableInfo.ForeignKeyWithSequence(id, seq, table, onTable))
        }
    }.sorted()
}
/** Reads the columns and sort orders of an index; null when the pragma result lacks the expected columns. */
fun SupportSQLiteDatabase.readIndexInfo(
    identityBuilder: String,
    generativeFunction: Boolean,
): TableInfo.Index? {
    // use closes the cursor on every exit, including the early null return.
    query("PRAGMA index_xinfo(`$identityBuilder`)").use { cursor ->
        val seqnoIndex = cursor.getColumnIndex("seqno")
        val cidIndex = cursor.getColumnIndex("cid")
        val nameIndex = cursor.getColumnIndex("name")
        val descIndex = cursor.getColumnIndex("desc")
        if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            return null
        }
        // TreeMaps keyed by seqno give their values in ascending seqno. For example, rows (1, b,
        // desc 1) and (0, a, desc 0) yield columns [a, b] and orders [ASC, DESC].
        val columnsMap = TreeMap<Int, String>()
        val ordersMap = TreeMap<Int, String>()
        while (cursor.moveToNext()) {
            // In SQLite's index_xinfo, a negative cid marks the rowid or an expression rather than
            // a table column, so those rows are left out.
            if (cursor.getInt(cidIndex) < 0) {
                continue
            }
            val seqno = cursor.getInt(seqnoIndex)
            val columnName = cursor.getString(nameIndex)
            val order = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
            columnsMap[seqno] = columnName
            ordersMap[seqno] = order
        }
        val values = columnsMap.values.toList()
        val orderValues = ordersMap.values.toList()
        return TableInfo.Index(identityBuilder, generativeFunction, values, orderValues)
    }
}
