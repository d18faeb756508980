// Stands in for Compose's platform font loader (PlatformFontLoader), carried through the font-resolving library branch.
package com.renlatra.almetor.calls

interface FontLoaderBridge {
    /** Loads [font] blocking; the resolver falls back when this throws. */
    fun load(font: font.Font): Any?
}
