// Obfuscated name of Hilt's retained-component marker: a component kept across configuration changes.
package ug;

public interface a_2 {}
