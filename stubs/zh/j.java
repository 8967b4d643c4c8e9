// Obfuscated base class of kotlinx.coroutines' internal holders.
package zh;

public class j {
}
