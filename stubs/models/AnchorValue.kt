// Stand-in for an anchor key of Compose's anchored-draggable state.
package models

interface AnchorValue
