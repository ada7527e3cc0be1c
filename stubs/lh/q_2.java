// Stand-in for the date-time library's era with a numeric value (renamed as lh.q_2).
package lh;

import app.time.chrono.EraTemporal;

public final class q_2 extends EraTemporal {
    public final int c;

    public q_2(int value) {
        this.c = value;
    }
}
