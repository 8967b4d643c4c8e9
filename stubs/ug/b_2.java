// Obfuscated name of Hilt's GeneratedComponentManager: b() hands out the component.
package ug;

public interface b_2 {
    Object b();
}
