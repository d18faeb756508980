package app.audio2

/** The capturer's frame sink under the name SurfaceCapturer creates it by: the compiled ScalingFrameSink. */
typealias TextureFrameSink = ScalingFrameSink
