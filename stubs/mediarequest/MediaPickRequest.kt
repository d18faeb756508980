// Stand-in for androidx.activity's PickVisualMediaRequest with a settable media type and default tab.
package mediarequest

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class MediaPickRequest {
    var mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
    var defaultTab: Any? = null

    fun toRequest(): PickVisualMediaRequest = PickVisualMediaRequest(mediaType)
}
