// Obfuscated name of the task type that kotlinx.coroutines' Delay runs.
package uh;

public interface o1_2 extends Runnable {
}
