// OkHttp's connection pool, renamed: handed on to OkHttp's pool (5 idle connections, 5 minutes).
package connection

import okhttp3.internal.concurrent.TaskRunner
import java.util.concurrent.TimeUnit
import okhttp3.internal.connection.RealConnectionPool

class ConnectionPool(runner: TaskRunner) {
    @JvmField val pool = RealConnectionPool(runner, 5, 5, TimeUnit.MINUTES)
}
