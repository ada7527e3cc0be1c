// Stand-in for Firebase's AnalyticsConnectorHandle (renamed).
package measurement;

public final class ConnectorHandle {
}
