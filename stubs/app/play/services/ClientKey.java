// Stand-in for Play services' key of an API client.
package app.play.services;

public final class ClientKey<T> {
}
