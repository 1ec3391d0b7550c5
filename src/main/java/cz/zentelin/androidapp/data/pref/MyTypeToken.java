package cz.zentelin.androidapp.data.pref;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Represents a generic type {@code T}. Java doesn't yet provide a way to
 * represent generic types, so this class does. Forces clients to create a
 * subclass of this class which enables retrieval the type information even at
 * runtime.
 *
 * <p>For example, to create a type literal for {@code List<String>}, you can
 * create an empty anonymous inner class:
 *
 * <pre>
 * {@code
 *
 * MyTypeToken<List<String>> list = new MyTypeToken<List<String>>() {};}
 * </pre>
 *
 * This syntax cryptically binds a generic superclass. Alternatively, {@code
 * MyTypeToken} supports static factory methods for building these explicit type
 * token class.
 *
 */
public abstract class MyTypeToken<T> {

    /**
     * The captured type argument, or the raw class for the factory-built tokens.
     */
    private final Type type;

    /**
     * Constructs a new type literal. Derives represented class from type
     * parameter.
     *
     * <p>Note: Clients create an empty anonymous subclass. Doing so embeds the type
     * parameter in the anonymous class's type hierarchy so we can reconstitute it
     * at runtime despite erasure.
     */
    MyTypeToken() {
        // This constructor is package-private, so subclasses must be declared in this package.
        Type superclass = getClass().getGenericSuperclass();
        // An anonymous subclass written without a type argument has a plain Class superclass and
        // is rejected here.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // Index 0 is T, the only type parameter; new MyTypeToken<List<String>>() {} yields
        // List<String>.
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    /**
     * Unsafe.  Constructs a type literal manually.
     */
    @SuppressWarnings("unchecked")
    private MyTypeToken(Class<?> rawType) {
        Objects.requireNonNull(rawType, "classOfT == null");
        this.type = rawType;
    }

    /**
     * Returns an explicit type token for {@code classForT}. The caller of this method is
     * responsible for ensuring that {@code classForT} is actually the type represented by
     * {@code T}.
     */
    static <T> MyTypeToken<T> fromClass(Class<T> classForT) {
        // Anonymous subclass because the class is abstract; it uses the private constructor, which
        // skips superclass inspection.
        return new MyTypeToken<T>(classForT) {
        };
    }

    /**
     * Returns an explicit type token. The caller of this method is responsible
     * for ensuring that {@code value} is actually the type represented by {@code
     * T}.
     */
    @SuppressWarnings("unchecked")
    static <T> MyTypeToken<T> fromValue(T value) {
        // getClass() gives the runtime class, so type arguments are lost: an ArrayList<String>
        // value yields ArrayList. A null value throws NullPointerException.
        return new MyTypeToken<T>(value.getClass()) {
        };
    }

    /**
     * Returns the represented type.
     */
    public Type getType() {
        return type;
    }
}
