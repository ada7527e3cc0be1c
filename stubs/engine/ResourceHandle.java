// Stands in for Glide's Resource (renamed).
package engine;

public interface ResourceHandle {
}
