// Stand-in for Media3's AudioProcessor (obfuscated form).
package audioprocessing

interface AudioStep
