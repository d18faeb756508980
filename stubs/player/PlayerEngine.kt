// Media3's ExoPlayer (served) under the name app.dispatch.DispatchTask (kind 12) seeks it by.
package player

typealias PlayerEngine = androidx.media3.exoplayer.ExoPlayer
