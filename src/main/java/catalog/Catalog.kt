package catalog

/** The muted-contacts cache read by a FlowCombiner of kind 9. */
typealias CatalogFilter = contacts.ContactCache

/** The invitation repository read by a FlowCombiner of kind 10 and above. */
typealias CatalogQuery = contacts.InvitationRepository
