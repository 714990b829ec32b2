package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import app.ui2.ButtonType

/**
 * 卡片颜色配置
 */
data class MemberCardColors(
    val infoSectionBackground: Color,
    val infoSectionTexture: Int?,
    val infoSectionTextureTileMode: TileMode?,
    val infoContent: Color,
    val dividerBackground: Color,
    val codeSectionBackground: Color,
    val codeContent: Color,
    val actionButtonVariant: ButtonType,
)
