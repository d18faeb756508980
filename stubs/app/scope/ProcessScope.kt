// Plain stand-in for a library builder scope whose block does nothing (kind 1 of app.work.query.WorkQueryLambda).
package app.scope

interface ProcessScope
