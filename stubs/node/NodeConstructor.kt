// Compose UI's ComposeUiNode.Constructor type under the name compiled-Compose Java creates a layout node with.
package node

interface NodeConstructor : () -> Any?
