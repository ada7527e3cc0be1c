// Stand-in for the ad SDK's util factory (obfuscated y80).
package ads;

import com.google.android.gms.ads.internal.util.zzj;

public final class UtilFactory implements ValueProvider {
    public UtilFactory(ValueProvider clientInfo) {
    }

    @Override
    public zzj get() {
        return new zzj();
    }
}
