// Compose UI's ComposeUiNode under the name compiled-Compose Java reads its companion by (read only to start it up).
package node

class UiNode private constructor() {
    companion object
}
