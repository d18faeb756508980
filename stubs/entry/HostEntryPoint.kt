// Stands in for a Hilt entry point of the generated activity component (fragment/view component builders); nothing here calls it.
package entry

interface HostEntryPoint
