/*
 * Suspending function object that takes a Boolean lock flag, reads from a DataStoreReader and
 * packages the result with a version. The mode fixed at construction picks the same path on every
 * call. The version comes from the store's version source when the flag is true and from
 * fallbackVersion otherwise.
 */
package app.flow

// Mode 0 loads the outcome and pairs it with the lock flag; any other mode reads the raw value
// together with its hash code and version.
public class FlowCollectLambda(
   private val dataStore: DataStoreReader,
   private val fallbackVersion: Int,
   private val mode: Int,
) : suspend (Boolean) -> Any {
   public override suspend fun invoke(locked: Boolean): Any {
      return if (this.mode == 0) this.readOutcome(locked) else this.readValue(locked)
   }

   private suspend fun readValue(locked: Boolean): DataResult {
      val value: Any? = this.dataStore.readValue()
      val version: Int
      if (locked) {
         version = this.dataStore.versionSource().currentVersion()
      } else {
         version = this.fallbackVersion
      }

      val hash: Int
      // A null value hashes to 0, so a null and any value whose hashCode is 0 yield the same hash.
      if (value == null) {
         hash = 0
      } else {
         hash = value.hashCode()
      }

      return DataResult(value, hash, version)
   }

   private suspend fun readOutcome(locked: Boolean): Pair<FlowOutcome, Boolean> {
      val outcome: FlowOutcome
      try {
         outcome = this.dataStore.loadOutcome(locked)
      } catch (e: Throwable) {
         val version: Int
         if (locked) {
            version = this.dataStore.versionSource().currentVersion()
         } else {
            version = this.fallbackVersion
         }

         return Pair(ErrorResult(version, e), locked)
      }

      return Pair(outcome, locked)
   }
}
