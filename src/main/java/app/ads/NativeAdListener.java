package app.ads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.d_2;
import com.example.theapp.R;
import com.google.android.gms.internal.measurement.t2_2;

public final class NativeAdListener extends MaxNativeAdListener {
   public final FrameLayout container;

   public NativeAdListener(FrameLayout container) {
      super();
      this.container = container;
   }

   @Override
   public final void onNativeAdClicked(MaxAd ad) {
      t2_2.g(ad, "ad");
   }

   @Override
   public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
      t2_2.g(adUnitId, "adUnitId");
      t2_2.g(error, "error");
      // Clears d_2.e and hides the container; 8 is View.GONE.
      d_2.e = false;
      this.container.setVisibility(8);
   }

   @Override
   public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
      t2_2.g(ad, "ad");
      // release the previously shown native ad
      if (d_2.d != null) {
         MaxNativeAdLoader nativeAdLoader = d_2.c;
         t2_2.d(nativeAdLoader);
         // Destroys the previous ad through the loader in d_2.c before d_2.d is overwritten, so
         // only one loaded ad is kept.
         nativeAdLoader.destroy(d_2.d);
      }

      d_2.d = ad;
      FrameLayout container = this.container;
      // 0 is View.VISIBLE. Old views are removed first so that only the new ad view shows.
      container.setVisibility(0);
      container.removeAllViews();
      container.addView(view);
      container.setBackgroundResource(R.drawable.border);
   }
}
