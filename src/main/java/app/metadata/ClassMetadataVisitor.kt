package app.metadata

/** The call screen's name for the location check (capability source and permission checker). */
typealias ClassMetadataVisitor = metadata.ClassMetadataVisitor
