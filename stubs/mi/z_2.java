// Obfuscated name of OkHttpClient, as the connect step reads it.
package mi;

public class z_2 {
}
