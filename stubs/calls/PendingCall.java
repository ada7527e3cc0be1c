// Stand-in for a Play services API call (renamed as calls.PendingCall).
package calls;

public class PendingCall extends com.google.android.gms.common.api.internal.a_2 {
    public boolean flag;
}
