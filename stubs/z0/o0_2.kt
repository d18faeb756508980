// Stand-in for Compose material's ripple state layer (z0.o0_2), which animates toward the latest interaction.
package z0

class o0_2
