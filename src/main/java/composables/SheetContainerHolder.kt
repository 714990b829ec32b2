package composables

import androidx.compose.runtime.Composable
import app.product2.PageViewModel
import ui.SheetContainer

/** The start options sheet under the name the Java route screens call it by. */
object SheetContainerHolder {
    @JvmStatic
    @Composable
    fun sheetContent(pageViewModel: PageViewModel) {
        pageViewModel.SheetContainer()
    }
}
