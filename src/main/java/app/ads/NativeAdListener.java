package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import app.core.AdGlobals;
import com.example.theapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends MaxNativeAdListener {
   public final FrameLayout container;

   public NativeAdListener(FrameLayout container) {
      super();
      this.container = container;
   }

   @Override
   public final void onNativeAdClicked(MaxAd ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
   }

   @Override
   public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
      Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
      Intrinsics.checkNotNullParameter(error, "error");
      // Clears maxNativeLoading and hides the container.
      AdGlobals.maxNativeLoading = false;
      this.container.setVisibility(View.GONE);
   }

   @Override
   public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      // release the previously shown native ad
      if (AdGlobals.maxNativeAd != null) {
         MaxNativeAdLoader nativeAdLoader = AdGlobals.maxNativeAdLoader;
         Intrinsics.checkNotNull(nativeAdLoader);
         // Destroys the previous ad through maxNativeAdLoader before maxNativeAd is overwritten, so
         // only one loaded ad is kept.
         nativeAdLoader.destroy(AdGlobals.maxNativeAd);
      }

      AdGlobals.maxNativeAd = ad;
      FrameLayout container = this.container;
      // Old views are removed first so that only the new ad view shows.
      container.setVisibility(View.VISIBLE);
      container.removeAllViews();
      container.addView(view);
      container.setBackgroundResource(R.drawable.border);
   }
}
