package remote

import capture.CaptureSettingsStore
import client.ClientProvider
import metadata.ClassMetadataVisitor

/** A call screen's location check: the capability source and the permission checker. */
class CallClient(source: ClientProvider, permissions: CaptureSettingsStore) : ClassMetadataVisitor(source, permissions)
