// Stand-in for Mobile Ads' IAdLoaderBuilder.Stub: the builder settings a loader builder takes.
package app.bridge.client;

import android.os.Binder;
import android.os.IBinder;
import app.ads.options.AdOptions;
import app.ads.options.ViewOptions;
import com.google.android.gms.internal.ads.Kb;
import com.google.android.gms.internal.ads.Lb;
import com.google.android.gms.internal.ads.Mc;
import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.Pb;
import com.google.android.gms.internal.ads.Qc;
import com.google.android.gms.internal.ads.Rb;
import com.google.android.gms.internal.ads.Tb;
import com.google.android.gms.internal.ads.pb;

/**
 * Unlike the SDK's stub, this class overrides no onTransact, so calls that arrive through the
 * binder reach none of these setters.
 */
public abstract class AdLoaderBuilderStub extends Binder implements AdLoaderBuilderApi {
    public abstract void setLoadedListener(Lb listener);

    public abstract void setUnifiedListener(Tb listener);

    public abstract void setAdOptions(AdOptions options);

    public abstract void addTemplateListener(String eventName, Pb loadedListener, Nb clickListener);

    public abstract void setSizedListener(Rb listener, AdSizeSpec size);

    public abstract void setViewOptions(ViewOptions options);

    public abstract void setMediaOptions(Qc options);

    public abstract void setNativeOptions(pb options);

    public abstract void setCustomListener(Kb listener);

    public abstract void setCorrelationIdProvider(CorrelationIdProxy provider);

    public abstract void setRequestOptions(Mc options);

    public abstract void setAdListener(AdEventListener listener);

    public abstract LoaderHandle build();

    @Override
    public IBinder asBinder() {
        return this;
    }
}
