// Stand-in for the app library's one-value callback interface (obfuscated build).
package g8;

public interface b<T> {
    void a(T t);
}
