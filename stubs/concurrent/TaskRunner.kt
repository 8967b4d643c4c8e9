// OkHttp's task runner, renamed.
package concurrent

typealias TaskRunner = okhttp3.internal.concurrent.TaskRunner
