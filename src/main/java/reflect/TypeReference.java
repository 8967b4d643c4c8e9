package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type a JSON value is read as: a plain class, or, for a subclass such as
 * {@code class Token extends TypeReference<List<X>>}, the type argument it names.
 */
public class TypeReference<T> {
    private final Type type;

    protected TypeReference() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public TypeReference(Class<T> type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
