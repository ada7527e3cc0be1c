// Stand-in for the date-time library's exception (renamed as oh.l_2).
package oh;

public class l_2 extends RuntimeException {
    public l_2(String message) {
        super(message);
    }
}
