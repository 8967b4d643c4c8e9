/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package app.splash;

public interface SplashConfigListener {
}
