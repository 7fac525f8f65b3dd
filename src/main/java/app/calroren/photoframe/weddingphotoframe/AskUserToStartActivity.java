/*
 * Start screen that manages GDPR consent, interstitial ads and the download of new frame images
 * into external storage. loadAdsByType preloads an interstitial only for the network in
 * Global.getAdState().currentNetwork (1, 2 or 3). startWithAdOrIntent saves the next screen in
 * pendingIntent, pendingRequestCode and finishAfterPending, and may run AdLoadingTask for a
 * one-second wait. showPendingAd then shows the ad or calls launchPendingIntent, and moves the
 * rotation on to the next enabled network. LoadConfigTask reads settings into Global.adConfig off
 * the UI thread before openMainScreen preloads an ad and opens the main screen, while
 * DownloadFramesTask saves each frame not yet on disk and reports how many it fetched.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import adconfig.AdConfigHelper;
import adconfig.AdUnit;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.InterstitialAd;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class AskUserToStartActivity extends Activity {
    /**
     * Static, so the count set on DownloadFramesTask's background thread is read in its
     * onPostExecute; reset to 0 at the start of every run.
     */
    public static int downloadedFrameCount = 0;
    public static String gdprTag = "GDPR";
    /**
     * Set by buildConsentForm; while it is null, showConsentForm only logs.
     */
    private ConsentForm consentForm;
    AdConfigHelper adConfigHelper = null;
    String admobInterstitialId;
    String facebookInterstitialId;
    private Context context;
    /**
     * Set in onCreate from the external storage root, the folder_path resource and the package
     * name, joined with no separator added; DownloadFramesTask writes frames here.
     */
    public String framesFolderPath;
    /**
     * Shared with DownloadFramesTask, whose onPreExecute calls show on it without a null check, so
     * it has to be set before that task runs.
     */
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    ArrayList<FrameItem> frames = new ArrayList<>();
    /**
     * Suffix of the ad unit keys looked up in loadAdsByType.
     */
    String placementName = "ShareFromPagerActivity";
    private StartAppAd startAppAd = null;
    private com.google.android.gms.ads.InterstitialAd admobInterstitial = null;
    private InterstitialAd facebookInterstitial = null;
    /**
     * Screen to open once the ad step is over; launchPendingIntent clears it after starting it.
     */
    Intent pendingIntent = null;
    /**
     * A positive value means startActivityForResult with this code; 0 means a plain startActivity.
     */
    int pendingRequestCode = 0;
    /**
     * When true and no request code is set, this activity finishes after starting the pending
     * screen.
     */
    Boolean finishAfterPending = false;
    /**
     * Starts true; loadAdsByType sets it false when the current network has no usable unit id, and
     * startWithAdOrIntent then skips the wait and opens the screen at once.
     */
    Boolean adsReady = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 5 comes from the exit screen opened in onBackPressed; its result carries a
        // "code" extra.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            String code = data.getStringExtra("code");
            // "11" closes this activity; any other code preloads a new interstitial, so an ad can
            // be ready for the next back press.
            if (code.equals("11")) {
                finish();
            } else if (this.adConfigHelper.canLoadAds() && Global.adConfig != null) {
                loadAdsByType();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ExitOurAppActivity.class);
        // With ads off or no config loaded, the exit screen opens directly with request code 5.
        if (!this.adConfigHelper.canLoadAds() || Global.adConfig == null) {
            startActivityForResult(intent, 5);
        } else if (Global.getAdState().currentNetwork != 1 || !Global.adConfig.isAdmobEnabled().booleanValue() || !Global.adConfig.isAdmobInterstitialEnabled().booleanValue()) {
            startWithAdOrIntent(intent, 5, false);
        } else if (this.admobInterstitial == null || !this.admobInterstitial.isLoaded()) {
            startActivityForResult(intent, 5);
        } else {
            startWithAdOrIntent(intent, 5, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The consent lookup starts before the layout is set; ConsentStatusListener handles its
        // answer.
        requestConsentStatus();
        // adConfigHelper has to exist before setupViews, the click handlers, onBackPressed or
        // onActivityResult call canLoadAds.
        this.adConfigHelper = new AdConfigHelper(this);
        this.framesFolderPath = Environment.getExternalStorageDirectory().toString() + getResources().getString(R.string.folder_path) + getPackageName();
        this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        setContentView(R.layout.activity_ask_user_to_start);
        // AdLoadingTask builds its dialog from this field.
        this.context = this;
        setupViews();
    }

    private void requestConsentStatus(){
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // Asks the consent SDK for the status of this publisher ID; ConsentStatusListener receives
        // the answer.
        consentInformation.requestConsentInfoUpdate(new String[]{getResources().getString(R.string.a_PublisherID)}, new ConsentStatusListener(this));
    }

    @Override
    public void onDestroy() {
        if (this.facebookInterstitial != null) {
            // destroy releases the ad's resources, and the field is cleared so later code sees no
            // ad object.
            this.facebookInterstitial.destroy();
            this.facebookInterstitial = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.startAppAd != null) {
            // The StartApp object only exists after loadStartAppAd, so lifecycle calls are
            // forwarded only once it has been created.
            this.startAppAd.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if(this.startAppAd != null)
            this.startAppAd.onResume();
        super.onResume();
    }

    // Shows the interstitial of the current network, then moves the rotation on to the next enabled network.
    public void showPendingAd(){
        // StartApp auto interstitials are switched off while the ad here is chosen and shown, and
        // switched back on at the end of the method.
        if(Global.adConfig.isStartAppAutoInterstitialEnabled()){
            StartAppAd.disableAutoInterstitial();
        }
        // Network 1 is AdMob. When no ad is loaded, the pending screen opens at once; when an ad
        // is shown, this method does not launch it.
        if (Global.getAdState().currentNetwork == 1 && Global.adConfig.isAdmobEnabled() && Global.adConfig.isAdmobInterstitialEnabled()) {
            if (this.admobInterstitial != null && this.admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            } else {
                launchPendingIntent();
            }
            // From 1 the rotation prefers 2, then 3. The currentNetwork == 1 test in the second
            // check stops it from overriding the first, so with Facebook off and StartApp on, 1
            // becomes 3; with both off it stays 1.
            if (Global.getAdState().currentNetwork == 1 && Global.adConfig.isFacebookEnabled() && Global.adConfig.isFacebookInterstitialEnabled()) {
                Global.getAdState().currentNetwork = 2;
            }
            if (Global.getAdState().currentNetwork == 1 && Global.adConfig.isStartAppEnabled() && Global.adConfig.isStartAppInterstitialEnabled()) {
                Global.getAdState().currentNetwork = 3;
            }
        } else if (Global.getAdState().currentNetwork == 2 && Global.adConfig.isFacebookEnabled() && Global.adConfig.isFacebookInterstitialEnabled()) {
            if (this.facebookInterstitial != null && this.facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            } else {
                launchPendingIntent();
            }
            // From 2 the next network is 3, else 1.
            if (Global.getAdState().currentNetwork == 2 && Global.adConfig.isStartAppEnabled() && Global.adConfig.isStartAppInterstitialEnabled()) {
                Global.getAdState().currentNetwork = 3;
            }
            if (Global.getAdState().currentNetwork == 2 && Global.adConfig.isAdmobEnabled() && Global.adConfig.isAdmobInterstitialEnabled()) {
                Global.getAdState().currentNetwork = 1;
            }
        } else if (Global.getAdState().currentNetwork == 3 && Global.adConfig.isStartAppEnabled() && Global.adConfig.isStartAppInterstitialEnabled()) {
            if (this.startAppAd != null && this.startAppAd.isReady()) {
                startAppAd.showAd(new StartAppShowListener(this));
            } else {
                launchPendingIntent();
            }
            // From 3 the next network is 1, else 2. This closes the cycle 1 -> 2 -> 3 -> 1 over
            // the enabled networks, judged by config only, not by whether an ad loaded.
            if (Global.getAdState().currentNetwork == 3 && Global.adConfig.isAdmobEnabled() && Global.adConfig.isAdmobInterstitialEnabled()) {
                Global.getAdState().currentNetwork = 1;
            }
            if (Global.getAdState().currentNetwork == 3 && Global.adConfig.isFacebookEnabled() && Global.adConfig.isFacebookInterstitialEnabled()) {
                Global.getAdState().currentNetwork = 2;
            }
        } else {
            // The current network is disabled or has no known value: there is no ad, so the screen
            // opens.
            launchPendingIntent();
        }
        if(Global.adConfig.isStartAppAutoInterstitialEnabled()){
            StartAppAd.enableAutoInterstitial();
        }
    }

    public void fetchGlobalConfig() {
        try {
            // POSTs this package name. ConfigResponseListener gets the response body and
            // EmptyResponseListener drops errors. The catch only covers exceptions thrown while
            // building or queueing the request; network failures arrive on the error listener.
            requestQueue.add(new AppPackageRequest(Request.Method.POST, Global.configUrl, new ConfigResponseListener(this), new EmptyResponseListener(), getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void launchPendingIntent(){
        if (pendingIntent != null) {
            // A positive request code takes priority: the result returns to onActivityResult, and
            // this activity is not finished on this path.
            if (pendingRequestCode > 0) {
                startActivityForResult(pendingIntent, pendingRequestCode);
                // The fields are cleared after the start, so a repeated call does not open the
                // screen twice.
                pendingIntent = null;
                pendingRequestCode = 0;
                try {
                    // An exception from the fade transition is only logged, so the launch still
                    // counts.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (finishAfterPending) {
                startActivity(pendingIntent);
                pendingRequestCode = 0;
                pendingIntent = null;
                finishAfterPending = false;
                try {
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The finish comes after the transition is set, so the fade applies to this change
                // of screen.
                finish();
            } else {
                startActivity(pendingIntent);
                pendingRequestCode = 0;
                pendingIntent = null;
                finishAfterPending = false;
                try {
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (finishAfterPending) {
            finish();
        }
    }

    public void loadAdmobInterstitial() {
        // Each load builds a new ad object, replacing any earlier one in the field.
        this.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        this.admobInterstitial.setAdUnitId(this.admobInterstitialId);
        AdRequest adRequest;
        // Global.nonPersonalizedAds is set from the consent choice by setNonPersonalizedAds and
        // setPersonalizedAds; only then are the non-personalized extras added. Both branches
        // register the test device ID from resources.
        if (Global.nonPersonalizedAds) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, Global.getNonPersonalizedExtras());
            builder.addTestDevice(getResources().getString(R.string.a_TestDeviceID));

            adRequest = builder.build();
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();

            builder.addTestDevice(getResources().getString(R.string.a_TestDeviceID));
            adRequest = builder.build();
        }
        this.admobInterstitial.loadAd(adRequest);
        this.admobInterstitial.setAdListener(new AdmobInterstitialListener(this));
    }

    public void loadAdsByType(){
        // Only the network in currentNetwork is preloaded, so showPendingAd finds a ready ad only
        // for that network. When no branch matches, adsReady keeps its last value.
        if (Global.adConfig.isAdmobEnabled() && Global.getAdState().currentNetwork == 1 && Global.adConfig.isAdmobInterstitialEnabled()) {
            // The key is the admob_inter resource followed by placementName, i.e. that prefix +
            // "ShareFromPagerActivity".
            AdUnit admobUnit = Global.adConfigStore.findAdUnit(getResources().getString(R.string.admob_inter) + this.placementName);
            // A missing unit or an empty id marks ads as not ready and loads nothing.
            if (admobUnit == null || admobUnit.getId().equalsIgnoreCase("")) {
                adsReady = false;
                return;
            }
            this.admobInterstitialId = admobUnit.getId();
            // The stored id is trimmed before it is used for the request.
            this.admobInterstitialId = this.admobInterstitialId.trim();
            loadAdmobInterstitial();
            adsReady = true;
        } else if (Global.adConfig.isFacebookEnabled() && Global.getAdState().currentNetwork == 2 && Global.adConfig.isFacebookInterstitialEnabled()) {
            // Same lookup as for AdMob, with the fb_inter prefix.
            AdUnit facebookUnit = Global.adConfigStore.findAdUnit(getResources().getString(R.string.fb_inter) + this.placementName);
            if (facebookUnit == null || facebookUnit.getId().equalsIgnoreCase("")) {
                adsReady = false;
                return;
            }
            this.facebookInterstitialId = facebookUnit.getId();
            this.facebookInterstitialId = this.facebookInterstitialId.trim();
            loadFacebookInterstitial();
            adsReady = true;
        } else if (Global.adConfig.isStartAppEnabled() && Global.getAdState().currentNetwork == 3 && Global.adConfig.isStartAppInterstitialEnabled()) {
            // StartApp needs no unit lookup, so this branch always sets adsReady to true.
            loadStartAppAd();
            adsReady = true;
        }
    }

    public void loadFacebookInterstitial() {
        this.facebookInterstitial = new InterstitialAd(this, this.facebookInterstitialId);
        this.facebookInterstitial.setAdListener(new FacebookInterstitialListener(this));
        this.facebookInterstitial.loadAd();
    }

    public void loadStartAppAd() {
        this.startAppAd = new StartAppAd(this);
        this.startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new StartAppLoadListener(this));
    }

    private void openMainScreen() {
        if(this.adConfigHelper.canLoadAds() && Global.adConfig != null) {
            loadAdsByType();
        }
        // Global.isTablet is read from a resource, so later screens can branch on it.
        Global.isTablet = getResources().getBoolean(R.bool.isTablet);
        startActivity(new Intent(this, MainOptionChoiceActivity.class));
    }

    public void startWithAdOrIntent(Intent intent, int requestCode, boolean finish) {
        // Saves the target for launchPendingIntent. That method runs here directly, or after
        // AdLoadingTask's wait when showPendingAd finds no ready ad.
        pendingIntent = intent;
        pendingRequestCode = requestCode;
        finishAfterPending = finish;
        if (adConfigHelper.canLoadAds()) {
            // Any one enabled interstitial network is enough to take the wait path, and all three
            // branches act the same. The network whose ad is shown is picked later from
            // currentNetwork.
            if (Global.adConfig.isFacebookInterstitialEnabled().booleanValue() && Global.adConfig.isFacebookEnabled().booleanValue()) {
                if (adsReady) {
                    new AdLoadingTask().execute();
                } else {
                    launchPendingIntent();
                }
            } else if (Global.adConfig.isStartAppInterstitialEnabled().booleanValue() && Global.adConfig.isStartAppEnabled().booleanValue()) {
                if (adsReady) {
                    new AdLoadingTask().execute();
                } else {
                    launchPendingIntent();
                }
            } else if (Global.adConfig.isAdmobInterstitialEnabled().booleanValue() && Global.adConfig.isAdmobEnabled().booleanValue()) {
                if (adsReady) {
                    new AdLoadingTask().execute();
                } else {
                    launchPendingIntent();
                }
            } else {
                launchPendingIntent();
            }
        } else {
            launchPendingIntent();
        }
    }

    /**
     * Bounce repeats forever, until the button is hidden after a
     * download run that finds nothing.
     */
    private void setupViews() {
        // Both listeners take this activity, so they call back into it.
        findViewById(R.id.txt_start).setOnClickListener(new StartClickListener(this));
        findViewById(R.id.btn_get_frames).setOnClickListener(new GetFramesClickListener(this));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // The bounce animation repeats forever.
        animation.setRepeatCount(Animation.INFINITE);
        (findViewById(R.id.btn_get_frames)).startAnimation(animation);
        findViewById(R.id.imgPrivacyPolicy).setOnClickListener(new PrivacyPolicyClickListener(this));
        // The GDPR icon appears only for users located in the EEA or at an unknown location;
        // elsewhere GONE also removes its space from the layout.
        if (ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown()) {
            findViewById(R.id.imgGDPRPolicy).setVisibility(View.VISIBLE);
            findViewById(R.id.imgGDPRPolicy).setOnClickListener(new GdprPolicyClickListener(this));
        } else {
            findViewById(R.id.imgGDPRPolicy).setVisibility(View.GONE);
        }
    }

    final void buildConsentForm() {
        URL privacyUrl = null;
        // A malformed URL is only logged, and privacyUrl stays null for the builder.
        try {
            privacyUrl = new URL("https://privacy-policy.example/app");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The form offers both personalized and non-personalized choices, and ConsentFormListener
        // receives its events. load() starts fetching the form; showConsentForm needs this method
        // to have run first.
        this.consentForm = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener(this))
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        this.consentForm.load();
    }

    final void showConsentForm() {

        if(this.consentForm == null) {
            Log.d(gdprTag, "Consent form is null");
        }
        if (this.consentForm != null) {
            Log.d(gdprTag, "Showing consent form");
            // No dialog is shown on an activity that is already finishing.
            if (!isFinishing()) {
                this.consentForm.show();
            }
        }else{
            Log.d(gdprTag, "Not Showing consent form");
        }

    }

    private static boolean isInsideFolder(File folder, File file) throws IOException {
        // Canonical paths resolve ".." parts and symbolic links before the two paths are compared.
        String base = folder.getCanonicalPath();
        String path = file.getCanonicalPath();
        // A trailing separator is added so that a sibling folder sharing the prefix fails. With
        // base /x/frames, /x/frames2/a.png gives false and /x/frames/a.png gives true.
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    final void setNonPersonalizedAds() {
        // Saves the choice in the consent SDK and in Global.nonPersonalizedAds, which
        // loadAdmobInterstitial reads on its next request.
        ConsentInformation.getInstance(this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        Global.nonPersonalizedAds = true;
    }

    final void setPersonalizedAds() {
        // Mirror of setNonPersonalizedAds; the next AdMob request is sent without the
        // non-personalized extras.
        ConsentInformation.getInstance(this).setConsentStatus(ConsentStatus.PERSONALIZED);
        Global.nonPersonalizedAds = false;
    }

    final void showPrivacyPolicy(){
        View v = LayoutInflater.from(this).inflate(R.layout.privacy_policy, null);
        TextView policyText = v.findViewById(R.id.txtHTML);
        // The policy text is HTML from resources; LinkMovementMethod makes its links tappable.
        policyText.setText(Html.fromHtml(getResources().getString(R.string.licesense_one)));
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Privacy Policy");
        alert.setView(v);
        alert.setPositiveButton(android.R.string.yes, new PrivacyPolicyShowListener(this));
        alert.create().show();
    }

    /**
     * Shows a non-cancelable loading dialog for about one second, then calls showPendingAd on the
     * UI thread. The sleep is its only background work.
     */
    private class AdLoadingTask extends AsyncTask<Void, Void, Void> {
        /**
         * Built from the context field set in onCreate, so the task must not be created before
         * onCreate has run.
         */
        ProgressDialog progressDialog = new ProgressDialog(AskUserToStartActivity.this.context);

        AdLoadingTask() {
        }

        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            if (this.progressDialog != null) {
                this.progressDialog.setMessage(AskUserToStartActivity.this.getResources().getString(R.string.msg_ads));
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
        }

        protected void onPostExecute(Void params) {
            super.onPostExecute(params);
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            AskUserToStartActivity.this.showPendingAd();
        }
    }

    /**
     * Loads ad settings off the UI thread, then opens the main screen whatever the outcome.
     */
    class LoadConfigTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog = new ProgressDialog(AskUserToStartActivity.this);

        LoadConfigTask() {
        }

        protected Void doInBackground(Void... params) {
            // With ads off, Global.adConfig keeps whatever value it already had.
            if (AskUserToStartActivity.this.adConfigHelper.canLoadAds()) {
                if (Global.adConfigStore != null) {
                    Global.adConfig = Global.adConfigStore.loadSettings();
                }
                if (Global.adConfig != null) {
                    // Passes the new settings to the shared ad state, which holds currentNetwork
                    // for the rotation.
                    Global.getAdState().setSettings(Global.adConfig);
                }
            }
            return null;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            if (this.progressDialog != null) {
                this.progressDialog.setMessage(AskUserToStartActivity.this.getResources().getString(R.string.wait_msg));
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
        }

        protected void onPostExecute(Void params) {
            super.onPostExecute(params);
            // The dismiss is skipped while the activity is finishing, but openMainScreen still
            // runs.
            if (!AskUserToStartActivity.this.isFinishing() && this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            AskUserToStartActivity.this.openMainScreen();
        }
    }

    /**
     * Downloads each frame in frames whose file is not yet in framesFolderPath, counts new ones in
     * downloadedFrameCount and reports progress in percent.
     */
    class DownloadFramesTask extends AsyncTask<Void, Integer, Void> {
        DownloadFramesTask() {
        }

        protected Void doInBackground(Void... arg0) {
            try {
                if (AskUserToStartActivity.this.frames != null) {
                    File folder = new File(AskUserToStartActivity.this.framesFolderPath);
                    // Creates the folder, with any parent folders, when it does not exist yet.
                    if (!folder.isDirectory()) {
                        folder.mkdirs();
                    }
                    AskUserToStartActivity.downloadedFrameCount = 0;
                    int size = AskUserToStartActivity.this.frames.size();
                    for (int i = 0; i < AskUserToStartActivity.this.frames.size(); i++) {
                        String file_name = AskUserToStartActivity.this.frames.get(i).getFileName();
                        File frameFile = new File(folder, file_name);
                        // Names that resolve outside the folder and files already present are
                        // skipped; progress is still published for them.
                        if (isInsideFolder(folder, frameFile) && !frameFile.exists()) {
                            // The file is created and counted before its download starts.
                            // Both are undone when the download fails.
                            frameFile.createNewFile();
                            AskUserToStartActivity.downloadedFrameCount++;
                            try {
                                String encodedPath = AskUserToStartActivity.this.frames.get(i).getEncodedPath();
                                // The frame's server path is stored encoded. It is decoded with
                                // Global.decoder, trimmed, and appended to baseUrl + framesPath.
                                String path = new String(Global.decoder.decode(encodedPath));
                                String url = Global.baseUrl + Global.framesPath + path.trim();
                                URL frameUrl = new URL(url);
                                URLConnection connection = frameUrl.openConnection();
                                connection.connect();
                                connection.getContentLength();
                                String filePath = AskUserToStartActivity.this.framesFolderPath + "/" + file_name;
                                // Copies 1 KB at a time through an 8 KB buffered stream.
                                // try-with-resources closes both streams even when a read or a
                                // write fails.
                                try (InputStream input = new BufferedInputStream(frameUrl.openStream(), 8192);
                                     OutputStream output = new FileOutputStream(filePath)) {
                                    byte[] data = new byte[1024];
                                    while (true) {
                                        int count = input.read(data);
                                        if (count == -1) {
                                            break;
                                        }
                                        output.write(data, 0, count);
                                    }
                                    output.flush();
                                }
                            } catch (Exception e) {
                                // A failed or cut-off download leaves no file and is not counted, so a
                                // later run fetches it again; the loop goes on with the next frame.
                                e.printStackTrace();
                                frameFile.delete();
                                AskUserToStartActivity.downloadedFrameCount--;
                            }
                        }
                        // Percent done before this frame: with 5 frames, i = 0..4 gives 0, 20, 40,
                        // 60 and 80. Because i stops at size - 1, 100 is never published.
                        publishProgress((i * 100) / size);
                    }
                }
            } catch (Exception e) {
                // An exception outside the per-frame try, such as one from createNewFile or
                // isInsideFolder, ends the whole run; the remaining frames are not tried.
                e.printStackTrace();
            }
            return null;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // Uses the activity's progressDialog, so it has to exist before execute().
            AskUserToStartActivity.this.progressDialog.show();
        }

        protected void onProgressUpdate(Integer... curval) {
            super.onProgressUpdate(curval);
            if (AskUserToStartActivity.this.progressDialog != null) {
                AskUserToStartActivity.this.progressDialog.setIndeterminate(false);
                AskUserToStartActivity.this.progressDialog.setMax(100);
                // The message changes by percent: 41-79 shows the frames-information text and 81
                // and up shows the checking text, while 0-40 and exactly 80 keep the current
                // message.
                if (curval[0].intValue() > 40 && curval[0].intValue() < 80) {
                    AskUserToStartActivity.this.progressDialog.setMessage("Please wait...getting frames information..");
                }
                if (curval[0].intValue() > 80) {
                    AskUserToStartActivity.this.progressDialog.setMessage("Please wait...checking available frames..");
                }
                AskUserToStartActivity.this.progressDialog.setProgress(curval[0].intValue());
            }
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The dialog is not dismissed while the activity is finishing.
            if (!(AskUserToStartActivity.this.isFinishing() || AskUserToStartActivity.this.progressDialog == null)) {
                AskUserToStartActivity.this.progressDialog.dismiss();
            }
            // The button stays visible only when at least one
            // frame was fetched.
            if (AskUserToStartActivity.downloadedFrameCount > 0) {
                Toast.makeText(AskUserToStartActivity.this, AskUserToStartActivity.downloadedFrameCount + " New Frames Downloaded.", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(AskUserToStartActivity.this, "New frames not found , Stay tuned with us to get new frames in future", Toast.LENGTH_SHORT).show();
            // INVISIBLE keeps the button's place in the layout.
            AskUserToStartActivity.this.findViewById(R.id.btn_get_frames).setVisibility(View.INVISIBLE);
        }
    }
}
