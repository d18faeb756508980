// Stand-in for Media3's default audio processor chain (obfuscated form).
package audiochain

import audioprocessing.AudioStep

class ProcessorChain(@JvmField val steps: Array<AudioStep>)
