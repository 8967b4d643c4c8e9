package functions;

/** A function of one value, returning its result. */
public interface UnaryCallable extends kotlin.jvm.functions.Function1<Object, Object> {
}
