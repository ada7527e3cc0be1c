// Stand-in for Remote Config's ConfigContainer (renamed): when its values were fetched.
package configdata;

public final class ConfigValues {
    public final long fetchTime;

    public ConfigValues(long fetchTime) {
        this.fetchTime = fetchTime;
    }
}
