package functions;

/** A step of work run later, returning its result. */
public interface SplashAction {
    Object invoke();
}
