/*
 * Hosts Compose content in a dialog fragment. When a dialog exists, its window feature is
 * requested and its background is set to a transparent drawable. The returned view is a
 * ComposeView whose composition is tied to the view tree's lifecycle.
 */
package com.renlatra.almetor.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import org.familycam.R

class CallDialogFragment : t5.FragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialog = getDialog()
        if (dialog != null) {
            // Window features have to be requested before the dialog's content is set, which is
            // why this runs at the start of onCreateView.
            dialog.requestWindowFeature(1)
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_transparent))
            }
        }
        val composeView = ComposeView(requireContext(), null, 0)
        // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            ComposableContent(composeView, this@CallDialogFragment)
        }
        return composeView
    }
}
