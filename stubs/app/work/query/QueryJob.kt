// Plain stand-in for a value that only a library branch of app.dispatch.DispatchFunction (kind 1) names.
package app.work.query

class QueryJob
