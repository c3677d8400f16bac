// Stand-in for the app library's one-value callback interface.
package g8;

public interface Callback<T> {
    void onResult(T t);
}
