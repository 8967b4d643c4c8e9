// Obfuscated name of OkHttp's connection, the same as qi.RealConnection.
package http.connect

typealias p_2 = qi.RealConnection
