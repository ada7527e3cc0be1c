// Stand-in for the work library's Logger (renamed as logging.Logger2); the renamed debug() keeps no message.
package logging;

public class Logger2 {
    private static final Logger2 instance = new Logger2();

    public static String createTag(String name) {
        return "WM-" + name;
    }

    public static Logger2 get() {
        return instance;
    }

    public void debug() {
    }
}
