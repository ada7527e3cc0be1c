// Stand-in for the ad SDK's BrokerFactory.
package ads;

public final class BrokerFactory {
    public BrokerFactory(Object a) {
    }
}
