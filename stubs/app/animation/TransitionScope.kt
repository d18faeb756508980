// Plain stand-in for Compose animation's AnimatedContentTransitionScope (a sealed interface) under the name a merged
// dispatcher's transition block casts to (library branch of app.dispatch.WhenDispatcher, kind 13).
package app.animation

interface TransitionScope
