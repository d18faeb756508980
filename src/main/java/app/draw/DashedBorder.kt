package app.draw

import app.calls.ui.DashedLineDrawer

/**
 * The dashed rounded border PendingInvitations draws, under the name it uses: the first commit's DashedLineDrawer
 * ([width], [cornerRadius], [dash] and [gap] in dp, in [color], a packed Color) draws it.
 */
class DashedBorder(width: Float, cornerRadius: Float, dash: Float, gap: Float, color: Long) :
    qk.Function1 by DashedLineDrawer(width, cornerRadius, dash, gap, color)
