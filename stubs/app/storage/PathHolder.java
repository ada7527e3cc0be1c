// Stands in for Play Core asset delivery's renamed marker interface of path holders.
package app.storage;

public interface PathHolder {
}
