// Stand-in for an obfuscated generic observer of camera and session state (erased Observer<T>).
package surfaces;

public interface StateObserver {
    void onUpdate(Object value);
}
