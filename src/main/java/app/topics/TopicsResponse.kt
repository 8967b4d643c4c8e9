package app.topics

import com.google.common.collect.ImmutableList
import java.util.HashSet
import java.util.Objects
import util.readonly.ListConstants

public class TopicsResponse(topics: ImmutableList<*>) {
   public val topics: List<*> = topics

   public val encryptedTopics: ListConstants = ListConstants

   override public fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is TopicsResponse) {
         // Unequal sizes end the check early. The set comparison below ignores order and
         // duplicates, so [a, a, b] equals [a, b, b] because both hold two elements and the sets
         // {a, b} match.
         return false
      } else if (this.topics.size != other.topics.size) {
         return false
      } else {
         // Order-insensitive comparison of both topic collections.
         return HashSet<Any?>(this.topics) == HashSet<Any?>(other.topics) &&
            HashSet<Any?>(this.encryptedTopics) == HashSet<Any?>(other.encryptedTopics)
      }
   }

   override public fun hashCode(): Int {
      // The hash is built from both collections as sets, so it ignores order as equals does.
      return Objects.hash(HashSet<Any?>(this.topics), HashSet<Any?>(this.encryptedTopics))
   }

   public override fun toString(): String {
      return "GetTopicsResponse: Topics=" + this.topics + ", EncryptedTopics=" + this.encryptedTopics
   }
}
