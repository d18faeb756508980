package app.ui

import app.maps2.MarkerIcon
import com.renlatra.almetor.profile.model.User

// The names the map markers' restart block (ComposeLambdaInvoker kind 3) reads: the contact's name is the user's
// username; a marker icon's descriptor and anchor x are its icon and anchorU.
val User.name: String get() = username

val MarkerIcon.descriptor: lf.b_2 get() = icon

val MarkerIcon.anchorX: Float get() = anchorU
