/*
 * Avatar change that carries the new image's Uri.
 */
package app.profile

import android.net.Uri
import app.edit.AvatarChange

data class Update(val uri: Uri) : AvatarChange()
