// Obfuscated name of kotlinx.coroutines' FlowCollector.
package xh

typealias i_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
