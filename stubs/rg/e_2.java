// Obfuscated name of Hilt's GeneratedComponent marker: a type that is one of the app's components.
package rg;

public interface e_2 {}
