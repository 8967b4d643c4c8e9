// Obfuscated name of OkHttp's Response.Builder: n is the exchange the response came through.
package mi;

public class e0_2 {
    public Object n;
}
