// Compose material-icons' cached vectors (Icons.Filled.* keep each built icon in a static field) under the names
// compiled icon bodies read and fill: null until the first body builds the icon.
package icons

import vector.ImageVector

object DownwardPauseIcons {
    @JvmField var pause: ImageVector? = null
    @JvmField var arrowDownward: ImageVector? = null
}

object UpwardPlayIcons {
    @JvmField var playArrow: ImageVector? = null
    @JvmField var arrowUpward: ImageVector? = null
}

object FullscreenIcons {
    @JvmField var fullscreen: ImageVector? = null
}

object FullscreenExitIcons {
    @JvmField var fullscreenExit: ImageVector? = null
}
