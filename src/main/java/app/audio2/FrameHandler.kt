package app.audio2

/** What a capturer's frame sink hands its frames to: the running recording (app.camera.AudioSinkHandler). */
interface FrameHandler
