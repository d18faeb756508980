// Plain stand-in for a merged library's owner of saveable state (held only by app.http.TaggedHolder's kind 28).
package owners

interface Owner
