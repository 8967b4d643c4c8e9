// Obfuscated kotlinx.coroutines job names: j1_2 is Job, b(cause) its cancel, k1_2() makes a
// SupervisorJob.
package uh

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

typealias j1_2 = Job

fun Job.b(cause: kotlinx.coroutines.CancellationException?) = cancel(cause)

fun k1_2(): CompletableJob = SupervisorJob()
