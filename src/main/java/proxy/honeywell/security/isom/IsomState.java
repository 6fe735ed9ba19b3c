/*
 * T comes from the declaring field's type, such as IsomState<Boolean>, and Gson uses that type to
 * read "state".
 */
package proxy.honeywell.security.isom;

/**
 * An ISOM state wrapper: the value sits under "state".
 */
public class IsomState<T> {
    private T state;

    public T getstate() {
        return state;
    }
}
