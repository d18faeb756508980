// Stand-in for Media3 renderer-factory internals (obfuscated forms): renderer and listener types of a merged class's library branch.
package playback

/** A renderer built by buildRenderers. */
interface MediaRenderer

/** A renderer's event listener. */
interface EventListener
