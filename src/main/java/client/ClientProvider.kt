package client

/** The component's name for the client endpoints (clientapi.ClientApi), the capability source of a call screen. */
interface ClientProvider : app.source.ValueSource
