// Plain stand-in for a merged library's theme colours, as the compiled background modifier reads them: the background
// colour, packed in a long as Compose packs a Color.
package theme

class ThemeColor(@JvmField val backgroundColor: Long)
