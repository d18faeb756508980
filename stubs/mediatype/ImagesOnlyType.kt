// Stand-in name for androidx.activity's photo picker media type ImageOnly.
package mediatype

typealias ImagesOnlyType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
