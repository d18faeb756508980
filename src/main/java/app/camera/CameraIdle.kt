package app.camera

/** The camera state before any frame: the LED pipeline starts from it. */
class CameraIdle private constructor() {
    companion object {
        @JvmField val instance = CameraIdle()
    }
}
