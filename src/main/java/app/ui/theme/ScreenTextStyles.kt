package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.theme.AppTypography

/** A screen's large title: 30sp on 34sp, semi-bold. */
val titleTextStyle = AppTypography.title

/** Small hint text beside a link: 14sp on 18sp. */
val hintTextStyle = TextStyle(fontSize = 14.sp, lineHeight = 18.sp)

/** The word between two divider lines: 12sp on 16sp. */
val separatorTextStyle = AppTypography.caption
