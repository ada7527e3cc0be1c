// Stand-in for a class of the Yandex identifiers module (renamed as u_2): its static int c, only read.
package com.yandex.metrica.identifiers.impl;

public final class u_2 {
    public static int c;
}
