package app.call

/** The alarm controller's name for TransformingFlow (mode 2 lets through the call state's nulls: no call). */
typealias MappedFlow = TransformingFlow
