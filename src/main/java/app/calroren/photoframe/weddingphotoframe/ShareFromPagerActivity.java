/*
 * Share screen for saved pictures. Each item of a FrameGridAdapter is a ViewPager page, and the
 * screen opens at the grid position it was given. The share button sends the current page's file
 * as a FileProvider content URI. When the device is online and ad settings are loaded, a banner
 * goes into banner_layout; each network's failure listener calls back in, and loadBanner moves on
 * to the next enabled network it has not yet tried.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import adconfig.AdConfigHelper;
import adconfig.AdUnit;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;

import java.io.File;

/**
 * Pages through "my work" and shares the current picture. The banner falls back from AdMob to
 * Facebook to StartApp, each network tried once.
 */
public class ShareFromPagerActivity extends Activity {
    /**
     * Not changed in this class; MyWorkTest expects it to be 2 once all three networks have
     * failed.
     */
    int bannerFailureCount = 0;
    /**
     * Each flag is set before its network's load starts, so a failure that calls back never
     * retries that network. The flags belong to this activity instance, so opening the screen
     * again starts over.
     */
    private boolean admobTried = false;
    private boolean facebookTried = false;
    private boolean startAppTried = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_from_pager);
        FrameGridAdapter pictures = new FrameGridAdapter(this);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The adapter's grid cell view is built fresh, with no view to recycle, and serves
                // as the page.
                View page = pictures.getView(position, null, container);
                container.addView(page);
                // Using the page view itself as the key is what lets isViewFromObject compare by
                // identity.
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Falls back to page 0 when no position extra is given, as in the banner test.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        pager.setOnTouchListener(new ShareFromPagerTouchListener(this));
        // The item is looked up at click time, so the share follows the page the user has swiped
        // to.
        findViewById(R.id.btn_share).setOnClickListener(v -> share(pictures.getItem(pager.getCurrentItem())));
        // loadBanner dereferences Global.adConfig, so without settings, or while offline, the
        // banner layout simply stays empty.
        if (new AdConfigHelper(this).canLoadAds() && Global.adConfig != null) {
            loadBanner(findViewById(R.id.banner_layout));
        }
    }

    private void share(String path) {
        // The authority must match a FileProvider declared for this package, and getUriForFile
        // throws IllegalArgumentException for a file outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path));
        // The read-grant flag lets the receiving app open the content URI, which it could not read
        // on its own.
        startActivity(new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * Both entry points restart the same selection; the tried flags decide what comes next. For
     * example, with all three networks enabled, an AdMob failure leads to Facebook, and a Facebook
     * failure leads to StartApp.
     */
    void loadBannerAfterAdmobFailure(LinearLayout layout) {
        loadBanner(layout);
    }

    void loadBannerAfterFailure(LinearLayout layout) {
        loadBanner(layout);
    }

    /**
     * Shows the banner of the first enabled network not yet tried on this screen, or none when all
     * of them have failed.
     */
    private void loadBanner(LinearLayout layout) {
        // Removing the failed banner first keeps at most one banner in the layout, and it leaves
        // the layout empty once nothing is left to try.
        layout.removeAllViews();
        // Unboxes the Boolean from AdSettings, which is false when the key is missing.
        if (!admobTried && Global.adConfig.isAdmobEnabled()) {
            admobTried = true;
            com.google.android.gms.ads.AdView banner = new com.google.android.gms.ads.AdView(this);
            banner.setAdUnitId(unitId(R.string.admob_banner));
            banner.setAdListener(new ShareFromPagerGoogleAdListener(this, layout));
            layout.addView(banner);
            AdRequest.Builder request = new AdRequest.Builder();
            // Only the AdMob request carries the non-personalized extras; the Facebook and
            // StartApp banners get no consent flag here.
            if (Global.nonPersonalizedAds) {
                request.addNetworkExtrasBundle(AdMobAdapter.class, Global.getNonPersonalizedExtras());
            }
            banner.loadAd(request.build());
        } else if (!facebookTried && Global.adConfig.isFacebookEnabled()) {
            facebookTried = true;
            com.facebook.ads.AdView banner = new com.facebook.ads.AdView(this, unitId(R.string.fb_banner));
            banner.setAdListener(new ShareFromPagerFacebookAdListener(this, layout));
            layout.addView(banner);
            banner.loadAd();
        } else if (!startAppTried && Global.adConfig.isStartAppEnabled()) {
            startAppTried = true;
            layout.addView(new Banner(this, new ShareFromPagerStartAppBannerListener(this, layout)));
        }
    }

    /**
     * Looks up the ad_units entry whose key is the resource text followed by
     * ShareFromPagerActivity. Global.adConfigStore must be set before this runs. A missing entry
     * gives an empty id, and a found one has surrounding whitespace trimmed.
     */
    private String unitId(int prefix) {
        AdUnit unit = Global.adConfigStore.findAdUnit(getResources().getString(prefix) + "ShareFromPagerActivity");
        return unit == null ? "" : unit.getId().trim();
    }
}
