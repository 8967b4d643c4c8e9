// Obfuscated name of Kotlin's BaseContinuationImpl, named by stack-trace recovery.
package dh;

public abstract class a_2 {
}
