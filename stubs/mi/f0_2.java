// Obfuscated name of OkHttp's Response.
package mi;

public class f0_2 {
}
