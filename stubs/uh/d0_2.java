// Obfuscated name of kotlinx.coroutines' Delay: n runs a task after a delay, r resumes a
// continuation after a delay.
package uh;

public interface d0_2 {
    i0_2 n(long timeMillis, o1_2 task, bh.k context);

    void r(long timeMillis, k continuation);
}
