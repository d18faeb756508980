// Stand-in for the Alerter library's banner view (com.tapadoo.alerter.Alert): a top banner with icon and text.
package tj

import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class Alert(context: Context) : LinearLayout(context) {
    private val icon = ImageView(context)
    val text: TextView = TextView(context)
    private var duration = 3000L

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad * 2, pad, pad)
        addView(icon)
        addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = pad })
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setAlertBackgroundColor(color: Int) = setBackgroundColor(color)

    fun setIcon(resId: Int) = icon.setImageResource(resId)

    fun setIconColorFilter(color: Int) = icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)

    fun setText(message: String) {
        text.text = message
    }

    fun setTextAppearance(resId: Int) = text.setTextAppearance(resId)

    @JvmName("setDuration\$alerter_release")
    fun `setDuration$alerter_release`(millis: Long) = setDuration(millis)

    fun setDuration(millis: Long) {
        duration = millis
    }

    fun setDismissible(dismissible: Boolean) {
        setOnClickListener(if (dismissible) OnClickListener { DismissAction(this, 0).run() } else null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Dismisses a duration after attach by removing the view at once, whereas Alerter animates
        // the banner out; a duration set after attach changes nothing.
        postDelayed(DismissAction(this, 1), duration)
    }
}
