// The home-tab request under its obfuscated name.
package v3

typealias d_2 = request.TabApiCall
