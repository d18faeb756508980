// Stands in for android-maps-utils' RotationLayout (not served): the frame that holds a map marker's view.
package com.google.maps.android.ui

import android.content.Context
import android.widget.FrameLayout

class RotationLayout(context: Context) : FrameLayout(context)
