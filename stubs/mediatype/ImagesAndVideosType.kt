// Stand-in name for androidx.activity's photo picker media type ImageAndVideo.
package mediatype

typealias ImagesAndVideosType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo
