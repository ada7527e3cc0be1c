// Stand-in for the Yandex advertising-id service interface (renamed as c_2): the id and the limit-tracking flag.
package com.yandex.metrica.identifiers.impl;

import android.os.IInterface;
import android.os.RemoteException;

public interface c_2 extends IInterface {
    String b() throws RemoteException;

    boolean d() throws RemoteException;
}
