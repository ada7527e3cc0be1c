// Stand-in for the date-time library's era (renamed as lh.i_2): an accessor that adjusts a temporal to itself.
package lh;

import oh.d_2;
import oh.e_2;

public interface i_2 extends e_2 {
    d_2 adjustInto(d_2 temporal);
}
