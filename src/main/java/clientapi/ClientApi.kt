package clientapi

/** The backend's client endpoints, built from the REST client; no job calls one yet. */
interface ClientApi : client.ClientProvider
