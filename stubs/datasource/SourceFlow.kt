// The upstream flow of a mapping flow, renamed.
package datasource

typealias SourceFlow = flow.Flow
