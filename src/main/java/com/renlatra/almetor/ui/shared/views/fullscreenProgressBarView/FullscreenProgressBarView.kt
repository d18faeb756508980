package com.renlatra.almetor.ui.shared.views.fullscreenProgressBarView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A dimmed overlay over the whole screen with a spinner in its centre; it swallows touches. */
class FullscreenProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        setBackgroundColor(Color.argb(128, 0, 0, 0))
        isClickable = true
        isFocusable = true
        addView(ProgressBar(context).apply { isIndeterminate = true }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
