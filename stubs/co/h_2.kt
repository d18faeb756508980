// okio's BufferedSource under its short name (okio's own is sealed, so this stands beside it as a Source).
package co

interface h_2 : okio.Source
