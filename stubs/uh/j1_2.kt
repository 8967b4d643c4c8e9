// Obfuscated kotlinx.coroutines job names: b(cause) is Job's cancel, k1_2() makes a SupervisorJob.
package uh

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

fun Job.b(cause: kotlinx.coroutines.CancellationException?) = cancel(cause)

fun k1_2(): CompletableJob = SupervisorJob()
