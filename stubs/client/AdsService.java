// Stand-in for the Mobile Ads SDK's remote preload service (polls preloaded ads by preload id).
package client;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.J8;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.xf;

public interface AdsService {
    Rc.Api pollInterstitialAd(String preloadId) throws RemoteException;

    xf.Api pollRewardedAd(String preloadId) throws RemoteException;

    J8.Api pollAppOpenAd(String preloadId) throws RemoteException;
}
