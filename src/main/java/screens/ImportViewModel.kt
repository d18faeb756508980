package screens

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen model that takes a picked image; [imageUri] is the local copy of the last one. */
open class ImportViewModel : ViewModel() {
    val imageUri = MutableStateFlow<Uri?>(null)
}
