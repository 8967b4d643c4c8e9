// Obfuscated edge-to-edge implementation for API 35+ (see u_2).
package e;

public class v_2 extends u_2 {
}
