/*
 * Runs a single-screen Android tool. The screen shows live memory, ping, battery and temperature
 * readings, and copies bundled zip assets into user-granted storage folders based on a region
 * choice and an fps choice. Startup first asks for two runtime permissions, then builds the UI,
 * ads, timers and receivers. A region button records `selectedKey` and checks that folder access
 * was granted earlier; if not, it starts the system folder picker. `onActivityResult` saves the
 * granted location under that key. `runSelectedFps` and `extractFromPath` later read it back to
 * hand extraction or deletion to background executors. Memory figures come from parsing text
 * output of a shell command run on an `AsyncTask`, and battery figures arrive through
 * `onValueChanged`.
 */
package com.Peldavan.gfxtool.indicator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tallefen.util.tallefen;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.StringDecoder;

/**
 * Activity that owns every view, preference store, timer and ad object on the home screen.
 * Listener classes receive `this` and call back into its package-visible fields and public
 * methods, so renaming or making private any non-private member here can break them.
 */
public class HomeActivity extends AppCompatActivity implements IntFloatListener {

  // Core ////////////////////////////////////////////////////////////////////////

  private Toolbar toolbar;
  private AppBarLayout appBarLayout;
  private CoordinatorLayout coordinatorLayout;
  DrawerLayout drawerLayout;

  LinearLayout contentLayout;
  private LinearLayout linear9;
  private LinearLayout linear2;
  private LinearLayout linear27;
  private HorizontalScrollView hscroll1;
  private LinearLayout linear12;
  private LinearLayout linear13;
  LinearLayout bannerAds;
  private LinearLayout linear26;
  private LinearLayout linear25;
  private LinearLayout linear28;
  private LinearLayout linear29;

  TextView ram1;
  TextView ram2;
  TextView networkPing;
  private TextView temperatureText;
  private TextView batteryLevelText;
  ProgressBar progressbar1;
  TextView ram3;
  private TextView textview7;
  private LinearLayout linear3;
  LinearLayout linear4;
  LinearLayout linear5;
  LinearLayout linear6;
  LinearLayout linear7;
  LinearLayout linear8;
  RadioButton radiobuttonBgmi;
  private ImageView imageview1;
  private TextView textview1;
  RadioButton radiobuttonGlobal;
  private ImageView imageview2;
  private TextView textview2;
  RadioButton radiobuttonKorean;
  private ImageView imageview3;
  private TextView textview3;
  private ImageView imageview4;
  RadioButton radiobuttonVietnam;
  private TextView textview5;
  private ImageView imageview5;
  RadioButton radiobuttonTaiwan;
  private TextView textview6;
  private LinearLayout linear16;
  private LinearLayout linear17;
  LinearLayout linear21;
  RadioButton radiobutton30fps;
  private TextView textview8;
  LinearLayout linear20;
  RadioButton radiobutton40fps;
  private TextView textview9;
  private LinearLayout linear18;
  private LinearLayout linear19;
  LinearLayout linear22;
  RadioButton radiobutton60fps;
  private TextView textview10;
  LinearLayout linear23;
  RadioButton radiobutton90fps;
  private TextView textview11;
  private LinearLayout linear10;
  private LinearLayout linear11;
  private Button buttonDeactivate;
  private Button buttonActivate;
  Button buttonRunGame;

  // Drawer //
  private LinearLayout navLinear1;
  private LinearLayout navLinear2;
  private LinearLayout linearTelegram;
  private LinearLayout linearFeedback;
  private LinearLayout linearPrivacyPolicy;
  private LinearLayout linearTermsCondition;
  private LinearLayout navLinear8;
  private LinearLayout navLinear6;
  private ImageView navImageview1;
  private LinearLayout navLinear9;
  private ImageView imageviewShare;
  private TextView navTextview1;
  private ImageView navImageview2;
  private TextView navTextview2;
  private LinearLayout navLinear10;
  private ImageView navImageview3;
  private TextView navTextview3;
  private ImageView navImageview4;
  private TextView navTextview4;
  private ImageView navImageview5;
  private TextView navTextview5;

  // Variables ///////////////////////////////////////////////////////////////////////////////

  private SharedPreferences pathPrefs;
  private SharedPreferences appPrefs;

  /**
   * Holds whichever `TimerTask` was scheduled last. A `TimerTask` cannot be scheduled twice, so
   * `scheduleTick` creates a new one each time instead of reusing this reference.
   */
  TimerTask tickTask;
  /**
   * One `Timer` thread shared by the fixed-rate task from `initAfterPermissions` and the one-shot
   * tasks from `scheduleTick`. Tasks on it run off the UI thread.
   */
  Timer tickTimer = new Timer();

  private FirebaseDatabase database = FirebaseDatabase.getInstance();
  private String tempText = "";
  private String tempText2 = "";
  private double ramTotal = 0;
  private HashMap<String, Object> valueMap = new HashMap<>();
  private HashMap<String, Object> valueMap2 = new HashMap<>();

  private String versionCode = "";
  /**
   * Memory totals in the units of the parsed command output. `parseStatus` writes them before
   * posting `ProgressUpdater` to the UI thread.
   */
  double memoryUsed = 0.0;
  double memoryTotal = 0.0;
  private double cpuLoad = 0.0;
  private double pingValue = 0.0;
  /**
   * Counts how many times `scheduleTick` has queued a refresh; it only increases.
   */
  double tickCount = 0;
  /**
   * Gate for `scheduleTick`. While false, no new `RefreshTimerTask` is queued, which ends the
   * chain of refreshes.
   */
  boolean tickEnabled = false;

  String noticeVersion = "";
  String appVersion = "";
  private String gamePackage = "";
  /**
   * Key of the region folder currently in use. The `setXPath` methods set it, and
   * `_askPermission`, `onActivityResult`, `runSelectedFps` and `extractFromPath` read it, so it
   * must be set before any of those run.
   */
  private String selectedKey = "";
  private ArrayList<String> pathList = new ArrayList<>();
  ArrayList<HashMap<String, Object>> fileEntries = new ArrayList<>();
  /**
   * Reused for every folder-picker launch. `onActivityResult` reads its flags back to decide which
   * persistable grants to take.
   */
  private Intent permissionIntent = new Intent();
  private Intent localIntent1 = new Intent();
  private Intent localIntent2 = new Intent();
  private Intent localIntent3 = new Intent();
  private Intent localIntent4 = new Intent();
  private Intent localIntent5 = new Intent();
  Intent linkIntent1 = new Intent();
  Intent linkIntent2 = new Intent();
  Intent linkIntent3 = new Intent();
  Intent linkIntent4 = new Intent();
  Intent linkIntent5 = new Intent();
  Intent linkIntent6 = new Intent();
  Intent linkIntent7 = new Intent();
  Intent linkIntent8 = new Intent();
  Intent linkIntent9 = new Intent();
  /**
   * Scratch state from the last folder grant. `onActivityResult` creates a file in `targetFolder`,
   * records its URI, then deletes it; `extractAssetsToTree` and `setXPath` also overwrite
   * `targetFolder`.
   */
  Uri createdFileUri;
  Uri treeUri;
  DocumentFile createdFile;
  DocumentFile targetFolder;

  MaxInterstitialAd interstitialAd; 
  MaxRewardedAd rewardedAd;
  

  FirebaseAnalytics analytics;

  DataStore pingHelper; 
  private DataStore permissionHelper;

  DataStore.Callback pingListener;
  private DataStore.Callback permissionListener;
  private ChildEventListener dbListener;
  /**
   * Stays null until `initAfterPermissions` runs, which is why `onDestroy` checks it before
   * unregistering.
   */
  private BatteryReceiver batteryReceiver;

  /**
   * Resolved when the field is initialised, before `onCreate` runs. `bindViews` attaches
   * `dbListener` to it and `onDestroy` detaches it.
   */
  DatabaseReference dbReference = database.getReference(StringDecoder.decode(""));
  /**
   * Passed to `startActivityForResult` by `_askPermission`. `onActivityResult` does not compare
   * request codes, so every result is handled the same way.
   */
  int requestCode;

  // Lifecycle ///////////////////////////////////////////////////////////////////////////////

  @Override
  protected void onCreate(Bundle _bundle) {
    // `setContentView` must come before `bindViews`, because every `findViewById` there needs the
    // inflated layout. If either of the two permissions is denied, setup waits for
    // `onRequestPermissionsResult`; otherwise it continues at once.
    super.onCreate(_bundle);
    setContentView(R.layout.home);
    bindViews(_bundle);

    FirebaseApp.initializeApp(this);
    MobileAds.initialize(this);

    if (!(ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) != PackageManager.PERMISSION_DENIED)) {
      ActivityCompat.requestPermissions(this, new String[]{ StringDecoder.decode(""), StringDecoder.decode("") }, 1000);
    } else {
      initAfterPermissions();
    }
  }

  // Permission callback //////////////////////////////////////////////////////////////

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only request code 1000 from `onCreate` is handled. `initAfterPermissions` runs whatever
    // `grantResults` contains, so setup continues even if the user refused.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 1000) {
      initAfterPermissions();
    }
  }

  // View setup ///////////////////////////////////////////////////////////////////////

  private void bindViews(Bundle _bundle) {
    // Fetches every view from the inflated layout, links the toolbar and drawer, opens the
    // preference stores, and wires the click and check listeners. The listener objects read the
    // view fields assigned here, so any new view must be fetched before listeners that use it are
    // attached.
    appBarLayout = (AppBarLayout) findViewById(R.id._app_bar);
    coordinatorLayout = (CoordinatorLayout) findViewById(R.id._coordinator);
    toolbar = (Toolbar) findViewById(R.id._toolbar);
    // The action bar exists only after `setSupportActionBar`, so the two `getSupportActionBar()`
    // calls must stay below this line.
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(new BackPressClickListener(this));
    drawerLayout = (DrawerLayout) findViewById(R.id._drawer);
    // The toggle links the drawer to the toolbar's home icon. `syncState` shows the icon that
    // matches the drawer's current open or closed state.
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
    drawerLayout.addDrawerListener(toggle);
    toggle.syncState();

    // Drawer items are searched inside `_nav_view` because they reuse ids such as `linear1` and
    // `textview1` that also exist in the main layout. A page-wide `findViewById` would return the
    // main-layout view instead.
    LinearLayout _nav_view = findViewById(R.id._nav_view);

    contentLayout = (LinearLayout) findViewById(R.id.linear1);
    linear9 = (LinearLayout) findViewById(R.id.linear9);
    linear2 = (LinearLayout) findViewById(R.id.linear2);
    linear27 = (LinearLayout) findViewById(R.id.linear27);
    hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
    linear12 = (LinearLayout) findViewById(R.id.linear12);
    linear13 = (LinearLayout) findViewById(R.id.linear13);
    bannerAds = (LinearLayout) findViewById(R.id.Banner_Ads);
    linear26 = (LinearLayout) findViewById(R.id.linear26);
    linear25 = (LinearLayout) findViewById(R.id.linear25);
    linear28 = (LinearLayout) findViewById(R.id.linear28);
    linear29 = (LinearLayout) findViewById(R.id.linear29);
    ram1 = (TextView) findViewById(R.id.ram_1);
    ram2 = (TextView) findViewById(R.id.ram_2);
    networkPing = (TextView) findViewById(R.id.network_ping);
    temperatureText = (TextView) findViewById(R.id.temperature_13);
    batteryLevelText = (TextView) findViewById(R.id.battery_level);
    progressbar1 = (ProgressBar) findViewById(R.id.progressbar1);
    ram3 = (TextView) findViewById(R.id.ram_3);
    textview7 = (TextView) findViewById(R.id.textview7);
    linear3 = (LinearLayout) findViewById(R.id.linear3);
    linear4 = (LinearLayout) findViewById(R.id.linear4);
    linear5 = (LinearLayout) findViewById(R.id.linear5);
    linear6 = (LinearLayout) findViewById(R.id.linear6);
    linear7 = (LinearLayout) findViewById(R.id.linear7);
    linear8 = (LinearLayout) findViewById(R.id.linear8);
    radiobuttonBgmi = (RadioButton) findViewById(R.id.radiobutton_bgmi);
    imageview1 = (ImageView) findViewById(R.id.imageview1);
    textview1 = (TextView) findViewById(R.id.textview1);
    radiobuttonGlobal = (RadioButton) findViewById(R.id.radiobutton_global);
    imageview2 = (ImageView) findViewById(R.id.imageview2);
    textview2 = (TextView) findViewById(R.id.textview2);
    radiobuttonKorean = (RadioButton) findViewById(R.id.radiobutton_korean);
    imageview3 = (ImageView) findViewById(R.id.imageview3);
    textview3 = (TextView) findViewById(R.id.textview3);
    imageview4 = (ImageView) findViewById(R.id.imageview4);
    radiobuttonVietnam = (RadioButton) findViewById(R.id.radiobutton_vietnam);
    textview5 = (TextView) findViewById(R.id.textview5);
    imageview5 = (ImageView) findViewById(R.id.imageview5);
    radiobuttonTaiwan = (RadioButton) findViewById(R.id.radiobutton_taiwan);
    textview6 = (TextView) findViewById(R.id.textview6);
    linear16 = (LinearLayout) findViewById(R.id.linear16);
    linear17 = (LinearLayout) findViewById(R.id.linear17);
    linear21 = (LinearLayout) findViewById(R.id.linear21);
    radiobutton30fps = (RadioButton) findViewById(R.id.radiobutton_30fps);
    textview8 = (TextView) findViewById(R.id.textview8);
    linear20 = (LinearLayout) findViewById(R.id.linear20);
    radiobutton40fps = (RadioButton) findViewById(R.id.radiobutton_40fps);
    textview9 = (TextView) findViewById(R.id.textview9);
    linear18 = (LinearLayout) findViewById(R.id.linear18);
    linear19 = (LinearLayout) findViewById(R.id.linear19);
    linear22 = (LinearLayout) findViewById(R.id.linear22);
    radiobutton60fps = (RadioButton) findViewById(R.id.radiobutton_60fps);
    textview10 = (TextView) findViewById(R.id.textview10);
    linear23 = (LinearLayout) findViewById(R.id.linear23);
    radiobutton90fps = (RadioButton) findViewById(R.id.radiobutton_90fps);
    textview11 = (TextView) findViewById(R.id.textview11);
    linear10 = (LinearLayout) findViewById(R.id.linear10);
    linear11 = (LinearLayout) findViewById(R.id.linear11);
    buttonDeactivate = (Button) findViewById(R.id.button_deactivate);
    buttonActivate = (Button) findViewById(R.id.button_activate);
    buttonRunGame = (Button) findViewById(R.id.button_run_game);

    // Drawer ///////////////////////////////////////////////////////////////

    navLinear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
    navLinear2 = (LinearLayout) _nav_view.findViewById(R.id.linear2);
    linearTelegram = (LinearLayout) _nav_view.findViewById(R.id.linear_telegram);
    linearFeedback = (LinearLayout) _nav_view.findViewById(R.id.linear_feedback);
    linearPrivacyPolicy = (LinearLayout) _nav_view.findViewById(R.id.linear_privacy_policy);
    linearTermsCondition = (LinearLayout) _nav_view.findViewById(R.id.linear_terms_condition);
    navLinear8 = (LinearLayout) _nav_view.findViewById(R.id.linear8);
    navLinear6 = (LinearLayout) _nav_view.findViewById(R.id.linear6);
    navImageview1 = (ImageView) _nav_view.findViewById(R.id.imageview1);
    navLinear9 = (LinearLayout) _nav_view.findViewById(R.id.linear9);
    imageviewShare = (ImageView) _nav_view.findViewById(R.id.imageview_share);
    navTextview1 = (TextView) _nav_view.findViewById(R.id.textview1);
    navImageview2 = (ImageView) _nav_view.findViewById(R.id.imageview2);
    navTextview2 = (TextView) _nav_view.findViewById(R.id.textview2);
    navLinear10 = (LinearLayout) _nav_view.findViewById(R.id.linear10);
    navImageview3 = (ImageView) _nav_view.findViewById(R.id.imageview3);
    navTextview3 = (TextView) _nav_view.findViewById(R.id.textview3);
    navImageview4 = (ImageView) _nav_view.findViewById(R.id.imageview4);
    navTextview4 = (TextView) _nav_view.findViewById(R.id.textview4);
    navImageview5 = (ImageView) _nav_view.findViewById(R.id.imageview5);
    navTextview5 = (TextView) _nav_view.findViewById(R.id.textview5);

    // Properties ///////////////////////////////////////////////////////////

    pathPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
    permissionHelper = new DataStore(this);
    appPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
    pingHelper = new DataStore(this);

    // Listeners /////////////////////////////////////////////////////////

    linear4.setOnClickListener(new BgmiRowClickListener(this));
    linear5.setOnClickListener(new GlobalRowClickListener(this));
    linear6.setOnClickListener(new KoreanRowClickListener(this));
    linear7.setOnClickListener(new VietnamRowClickListener(this));
    linear8.setOnClickListener(new TaiwanRowClickListener(this));
    radiobuttonBgmi.setOnClickListener(new EnableBgmiClickListener(this));
    radiobuttonBgmi.setOnCheckedChangeListener(new ModeCheckedListener2(this));
    radiobuttonGlobal.setOnClickListener(new EnableGlobalClickListener(this));
    radiobuttonGlobal.setOnCheckedChangeListener(new Panel1ToggleListener(this));
    radiobuttonKorean.setOnClickListener(new EnableKoreanClickListener(this));
    radiobuttonKorean.setOnCheckedChangeListener(new Panel2ToggleListener(this));
    radiobuttonVietnam.setOnClickListener(new EnableVietnamClickListener(this));
    radiobuttonVietnam.setOnCheckedChangeListener(new Panel3ToggleListener(this));
    radiobuttonTaiwan.setOnClickListener(new EnableTaiwanClickListener(this));
    radiobuttonTaiwan.setOnCheckedChangeListener(new Panel4ToggleListener(this));
    linear21.setOnClickListener(new CheckFps30ClickListener(this));
    radiobutton30fps.setOnClickListener(new EnableToggle6ClickListener(this));
    radiobutton30fps.setOnCheckedChangeListener(new Panel5ToggleListener(this));
    linear20.setOnClickListener(new CheckFps40ClickListener(this));
    radiobutton40fps.setOnClickListener(new EnableToggle7ClickListener(this));
    radiobutton40fps.setOnCheckedChangeListener(new Panel6ToggleListener(this));
    linear22.setOnClickListener(new CheckFps60ClickListener(this));
    radiobutton60fps.setOnClickListener(new EnableToggle8ClickListener(this));
    radiobutton60fps.setOnCheckedChangeListener(new Panel7ToggleListener(this));
    linear23.setOnClickListener(new CheckFps90ClickListener(this));
    radiobutton90fps.setOnClickListener(new EnabledOnClickListener(this));
    radiobutton90fps.setOnCheckedChangeListener(new ModeCheckedListener(this));
    buttonDeactivate.setOnClickListener(new DeactivateClickListener(this));
    buttonActivate.setOnClickListener(new ActivateClickListener(this));
    buttonRunGame.setOnClickListener(new AppLaunchOnClickListener(this));

    // Built here but used elsewhere: `pingListener` in `initAfterPermissions`, and `dbListener` on
    // the next statement and again in `onDestroy`.
    permissionListener = new EmptyStatsCallback(this);
    pingListener = new StatsCallbackImpl(this);
    dbListener = new ChildEventHandler(this);

    // Child events from this reference start arriving as soon as the listener is added. They can
    // reach `ChildEventHandler` before `initAfterPermissions` has run.
    dbReference.addChildEventListener(dbListener);
    linearTelegram.setOnClickListener(new TelegramClickListener(this));
    linearFeedback.setOnClickListener(new FeedbackClickListener(this));
    linearPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
    linearTermsCondition.setOnClickListener(new TermsConditionClickListener(this));
    imageviewShare.setOnClickListener(new ShareClickListener(this));
  }

  /**
   * Second setup stage, reached from `onCreate` or from the permission callback. It starts the
   * battery receiver, analytics, styling, the three AppLovin ad formats, the ping request, the
   * game package lookup and the 100 ms timer. It runs once per permission outcome, so calling it
   * again would register the receiver and the timer task a second time.
   */
  private void initAfterPermissions() {
    batteryReceiver = new BatteryReceiver(this);
    IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
    // Registered here and unregistered in `onDestroy`. The two calls must stay paired, or Android
    // reports a leaked receiver.
    registerReceiver(batteryReceiver, filter);

    analytics = FirebaseAnalytics.getInstance(this);
    new tallefen().request(this, StringDecoder.decode(""), this);

    // The Run button stays hidden until `runSelectedFps` or `extractFromPath` makes it visible.
    buttonRunGame.setVisibility(View.GONE);
    setBarColors(StringDecoder.decode(""), StringDecoder.decode(""));

    applyTypefaces();
    styleButtons();

    // `setRoundedImage` needs each image view to already hold a `BitmapDrawable` from the layout.
    // Any other drawable type throws `ClassCastException` at the cast.
    setRoundedImage(imageview1, 60);
    setRoundedImage(imageview2, 60);
    setRoundedImage(imageview3, 60);
    setRoundedImage(imageview4, 60);
    setRoundedImage(imageview5, 60);

    // The radii order here is tl, bl, tr, br, so all four 25 values round every corner equally.
    // The stroke width and elevation are both 0.
    styleViewWithElevation(imageview1, StringDecoder.decode(""), StringDecoder.decode(""), 25, 25, 25, 25, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(imageview2, StringDecoder.decode(""), StringDecoder.decode(""), 25, 25, 25, 25, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(imageview3, StringDecoder.decode(""), StringDecoder.decode(""), 25, 25, 25, 25, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(imageview4, StringDecoder.decode(""), StringDecoder.decode(""), 25, 25, 25, 25, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(imageview5, StringDecoder.decode(""), StringDecoder.decode(""), 25, 25, 25, 25, 0, StringDecoder.decode(""), 0);

    // Ads ///////////////////////////////////////////////////////////////////////

    AppLovinSdk.getInstance(this).setMediationProvider(StringDecoder.decode(""));
    AppLovinSdk.initializeSdk(this, new SdkInitListener(this));

    // The banner view is added to `bannerAds` and loads at once, but the next lines hide the
    // container with `GONE`. It shows only if a listener sets it visible again.
    MaxAdView adView = new MaxAdView(StringDecoder.decode(""), this);
    BannerAdListener bannerListener = new BannerAdListener(this, adView);
    adView.setListener(bannerListener);
    bannerAds.addView(adView);
    adView.loadAd();

    // The interstitial and rewarded ads are created and loaded now so that later listener code can
    // show them without waiting.
    interstitialAd = new MaxInterstitialAd(StringDecoder.decode(""), this);
    interstitialAd.setListener(new InterstitialAdListener(this));
    interstitialAd.loadAd();

    rewardedAd = MaxRewardedAd.getInstance(StringDecoder.decode(""), this);
    RewardedAdListener rewardedListener = new RewardedAdListener(this);
    rewardedAd.setListener(rewardedListener);
    rewardedAd.loadAd();

    bannerAds.setVisibility(View.GONE);

    // The four fps rows start disabled. Only the radio buttons inside them stay clickable until
    // some listener enables the rows.
    linear20.setEnabled(false);
    linear21.setEnabled(false);
    linear22.setEnabled(false);
    linear23.setEnabled(false);

    // Asynchronous. Its result arrives at `pingListener` (`StatsCallbackImpl`) later, not on this
    // line.
    pingHelper.request(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), pingListener);

    progressbar1.setProgressDrawable(getDrawable(R.drawable.circle));
    gamePackage = StringDecoder.decode("");

    // If the package is not installed, `getPackageInfo` throws `NameNotFoundException`; the
    // message is shown as a plain toast and `appVersion` stays "".
    try {
      PackageInfo gameInfo = getPackageManager().getPackageInfo(gamePackage, PackageManager.GET_ACTIVITIES);
      appVersion = gameInfo.versionName;
    } catch (Exception exception) {
      showToast(exception.toString());
    }

    tickTask = new ScheduledFetchTask(this);
    // Delay 0 and period 100 ms, so `ScheduledFetchTask` runs at once and then about ten times a
    // second on the timer thread until the timer is cancelled.
    tickTimer.scheduleAtFixedRate(tickTask, 0, 100);

    // Each custom drawable's setter returns an object that is used directly as the view
    // background. All six use radius 15 and the same opaque blue-grey color.
    ram3.setBackground(new RoundedRectDrawable(this).setCornerAndColor(15, 0xFF607D8B));
    ram1.setBackground(new RoundedPillDrawable(this).setCornerAndColor(15, 0xFF607D8B));
    ram2.setBackground(new RoundedCardDrawable(this).setCornerAndColor(15, 0xFF607D8B));
    networkPing.setBackground(new RoundedButtonDrawable(this).setCornerAndColor(15, 0xFF607D8B));
    temperatureText.setBackground(new RoundedTileDrawable(this).setCornerAndColor(15, 0xFF607D8B));
    batteryLevelText.setBackground(new RoundedBackground(this).withRadiusAndColor(15, 0xFF607D8B));
  }

  // Lifecycle events ///////////////////////////////////////////////////////////////////////

  @Override
  protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
    // Handles the folder-picker result. The picked tree must match the expected location for
    // `selectedKey`; if it does not, the picker opens again.
    super.onActivityResult(_requestCode, _resultCode, _data);
    if (_resultCode == Activity.RESULT_OK) {
      // A successful result without data is dropped silently, with no toast and no saved path.
      if (_data == null)
        return;
      treeUri = _data.getData();
      // The URI is decoded before comparing, so percent-escapes in the returned tree URI do not
      // cause a mismatch. On a mismatch the picker reopens and nothing is saved.
      if (!Uri.decode(treeUri.toString()).equals(StringDecoder.decode("").concat(selectedKey))) {
        _askPermission(contentLayout);
        showFolderToast(StringDecoder.decode(""), StringDecoder.decode(""));
        return;
      }
      // Only the read and write grant bits are kept from the flags `_askPermission` set.
      // `takePersistableUriPermission` accepts only those bits, and taking them lets access
      // survive a restart.
      int flags = permissionIntent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      getContentResolver().takePersistableUriPermission(treeUri, flags);
      // `commit` writes synchronously, so the value is saved before the next steps read the
      // folder.
      pathPrefs.edit().putString(StringDecoder.decode(""), treeUri.toString()).commit();
      targetFolder = DocumentFile.fromTreeUri(this, treeUri);
      createdFile = targetFolder.createFile(StringDecoder.decode(""), StringDecoder.decode(""));
      createdFileUri = createdFile.getUri();
      pathPrefs.edit().putString(selectedKey, createdFileUri.toString().substring(0, createdFileUri.toString().length() - 9)).commit();
      try {
        // Deleting the throwaway file can fail with `FileNotFoundException`. That is ignored,
        // because the URI string has already been saved.
        DocumentsContract.deleteDocument(
                getApplicationContext().getContentResolver(),
                createdFileUri);
      } catch (FileNotFoundException e) {}
    } else {
      // Any result other than `RESULT_OK`, such as the user backing out of the picker, saves
      // nothing and shows only the folder toast.
      showFolderToast(StringDecoder.decode(""), StringDecoder.decode(""));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaches the listener that `bindViews` added, so no further database callbacks reach this
    // destroyed activity.
    dbReference.removeEventListener(dbListener);
    if (batteryReceiver != null) {
      unregisterReceiver(batteryReceiver);
    }
  }

  /**
   * Back closes an open start drawer first. It leaves the activity only when the drawer is already
   * closed.
   */
  @Override
  public void onBackPressed() {
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  // Styling helpers ///////////////////////////////////////////////////////////////////////

  public void styleButtons() {
    // Applies gradient backgrounds. Buttons get 50px corners and a 1px stroke with no elevation.
    // The fps rows get 60px corners, `linear10` gets rounded top corners only and `linear11`
    // square corners. Radius arguments for `styleView` and `styleViewWithElevation` come in
    // different orders.
    styleView(buttonRunGame, StringDecoder.decode(""), StringDecoder.decode(""), 50, 50, 50, 50, 1, StringDecoder.decode(""));
    styleView(buttonDeactivate, StringDecoder.decode(""), StringDecoder.decode(""), 50, 50, 50, 50, 1, StringDecoder.decode(""));
    styleView(buttonActivate, StringDecoder.decode(""), StringDecoder.decode(""), 50, 50, 50, 50, 1, StringDecoder.decode(""));
    styleViewWithElevation(linear20, StringDecoder.decode(""), StringDecoder.decode(""), 60, 60, 60, 60, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(linear21, StringDecoder.decode(""), StringDecoder.decode(""), 60, 60, 60, 60, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(linear22, StringDecoder.decode(""), StringDecoder.decode(""), 60, 60, 60, 60, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(linear23, StringDecoder.decode(""), StringDecoder.decode(""), 60, 60, 60, 60, 0, StringDecoder.decode(""), 0);
    // With the tl, bl, tr, br order, 60, 0, 60, 0 rounds the top-left and top-right corners and
    // leaves both bottom corners square.
    styleViewWithElevation(linear10, StringDecoder.decode(""), StringDecoder.decode(""), 60, 0, 60, 0, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(linear11, StringDecoder.decode(""), StringDecoder.decode(""), 0, 0, 0, 0, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(linear4, StringDecoder.decode(""), StringDecoder.decode(""), 50, 50, 50, 50, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(linear5, StringDecoder.decode(""), StringDecoder.decode(""), 50, 50, 50, 50, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(linear6, StringDecoder.decode(""), StringDecoder.decode(""), 50, 50, 50, 50, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(linear7, StringDecoder.decode(""), StringDecoder.decode(""), 50, 50, 50, 50, 0, StringDecoder.decode(""), 0);
    styleViewWithElevation(linear8, StringDecoder.decode(""), StringDecoder.decode(""), 50, 50, 50, 50, 0, StringDecoder.decode(""), 0);
  }

  /**
   * Argument order is tl, bl, tr, br, but the radii array follows `GradientDrawable` order:
   * top-left, top-right, bottom-right, bottom-left. So `bl` fills slots 6 and 7, not 2 and 3. Both
   * colors go through `Color.parseColor`, which throws `IllegalArgumentException` on an
   * unparseable string.
   */
  public void styleViewWithElevation(View v, String startColor, String endColor, double tl, double bl, double tr, double br, double stroke, String strokeColor, double elevation) {
    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{ Color.parseColor(startColor), Color.parseColor(endColor) });
    // `setCornerRadii` takes eight values, an x and y radius per corner. Each pair gets the same
    // value, giving circular corners, and the cast drops any fraction.
    float[] radii = new float[8];
    radii[0] = radii[1] = (int) tl;
    radii[2] = radii[3] = (int) tr;
    radii[4] = radii[5] = (int) br;
    radii[6] = radii[7] = (int) bl;
    gd.setCornerRadii(radii);
    gd.setStroke((int) stroke, Color.parseColor(strokeColor));
    v.setElevation((float) elevation);
    v.setBackground(gd);
  }

  /**
   * Same as `styleViewWithElevation` without the elevation, but the radius arguments come in
   * drawing order: tl, tr, br, bl.
   */
  public void styleView(View v, String startColor, String endColor, double tl, double tr, double br, double bl, double stroke, String strokeColor) {
    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{ Color.parseColor(startColor), Color.parseColor(endColor) });
    float[] radii = new float[8];
    radii[0] = radii[1] = (int) tl;
    radii[2] = radii[3] = (int) tr;
    radii[4] = radii[5] = (int) br;
    radii[6] = radii[7] = (int) bl;
    gd.setCornerRadii(radii);
    gd.setStroke((int) stroke, Color.parseColor(strokeColor));
    v.setBackground(gd);
  }

  /**
   * Colors both system bars. On API levels below 21 nothing changes.
   */
  public void setBarColors(String statusColor, String navColor) {
    if (Build.VERSION.SDK_INT >= 21) {
      Window w = getWindow();
      // `setStatusBarColor` only takes effect when the translucent-status flag is cleared and the
      // window draws system bar backgrounds, so these two flag calls must come first.
      w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      w.setStatusBarColor(Color.parseColor(StringDecoder.decode("") + statusColor.replace(StringDecoder.decode(""), "")));
      w.setNavigationBarColor(Color.parseColor(StringDecoder.decode("") + navColor.replace(StringDecoder.decode(""), "")));
    }
  }

  /**
   * Replaces the view's bitmap with a rounded copy, with the radius cut to an int. Calling it
   * twice rounds the already rounded image again.
   */
  public void setRoundedImage(ImageView iv, double cornerRadius) {
    iv.setImageBitmap(roundCorners(((BitmapDrawable) iv.getDrawable()).getBitmap(), (int) cornerRadius));
  }

  /**
   * Returns a new ARGB_8888 bitmap the size of `src` with transparent corners. `src` itself is
   * left unchanged.
   */
  public static Bitmap roundCorners(Bitmap src, int radius) {
    Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    // Only the alpha of this color matters. The shape is drawn fully opaque, and the SRC_IN step
    // below replaces its RGB with the source pixels.
    final int color = 0xff424242;
    final Paint paint = new Paint();
    final Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());
    final RectF rectF = new RectF(rect);
    float cornerRadius = radius;
    paint.setAntiAlias(true);
    canvas.drawARGB(0, 0, 0, 0);
    paint.setColor(color);
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    // SRC_IN keeps source pixels only where the rounded rectangle has already drawn. Pixels
    // outside the corner arcs stay at the transparent ARGB(0,0,0,0) set by `drawARGB`.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(src, rect, rect, paint);
    return output;
  }

  // Folder & file handling ////////////////////////////////////////////////

  public void _askPermission(View _v) {
    // Opens the system folder picker with read and write grants requested and a starting location
    // built from `selectedKey`. The result comes back in `onActivityResult`. The intent is the
    // shared `permissionIntent` field, so flags build up across calls, but since they are always
    // the same two bits the set stays the same.
    permissionIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    permissionIntent.setAction(StringDecoder.decode(""));
    Uri initialUri = Uri.parse(StringDecoder.decode("").concat(selectedKey.concat(StringDecoder.decode(""))));
    permissionIntent.putExtra(StringDecoder.decode(""), initialUri);
    startActivityForResult(permissionIntent, requestCode);
  }

  /**
   * `targetFolder` is set on the calling thread before the work is handed off. `StatusChecker`
   * runs on a new single worker thread and gets a main-looper `Handler` for any UI updates.
   */
  public void extractAssetsToTree(String assetName, Uri treeUri) {
    try {
      targetFolder = DocumentFile.fromTreeUri(this, treeUri);
      ExecutorService executor = Executors.newSingleThreadExecutor();
      Handler handler = new Handler(Looper.getMainLooper());
      executor.execute(new StatusChecker(this, assetName, handler));
      // `shutdown` still lets the queued `StatusChecker` finish; it only blocks new tasks, and the
      // thread ends once the work is done. An exception inside the task is not caught by the
      // `catch` below, which only covers setup.
      executor.shutdown();
    } catch (Exception e) {
      NetworkUtils.showToast(getApplicationContext(), (e.getMessage()));
    }
  }

  /**
   * Same hand-off as `extractAssetsToTree`, but the worker is a `DocumentDeleter` given the URI.
   * If setup fails, an error toast is shown instead of the raw message.
   */
  public void extractFromUri(Uri treeUri) {
    try {
      ExecutorService executor = Executors.newSingleThreadExecutor();
      Handler handler = new Handler(Looper.getMainLooper());
      executor.execute(new DocumentDeleter(this, treeUri, handler));
      executor.shutdown();
    } catch (Exception e) {
      showErrorToast(StringDecoder.decode(""), StringDecoder.decode(""));
    }
  }

  // Unpacks a zipped asset into outputFolder; entries one or two folders deep go into
  // matching subfolders, every other entry goes into outputFolder itself.
  Boolean unzipAssetToDocument(String assetName, DocumentFile outputFolder) {
    try {
      // Three streams are layered over the asset. `ZipInputStream` reads entries one by one, and
      // each `read` returns only bytes of the current entry.
      InputStream assetStream = getAssets().open(assetName);
      BufferedInputStream bufferedStream = new BufferedInputStream(assetStream);
      ZipInputStream zis = new ZipInputStream(bufferedStream);
      ZipEntry zipEntry;
      // `tempFolder1` and `tempFolder2` cache the last first- and second-level folders.
      // Back-to-back entries in the same folder then skip the exists and create calls. When the
      // first-level name changes, `tempFolder2` is reset so a stale subfolder is never reused.
      DocumentFile currentFolder = null;
      DocumentFile tempFolder1 = null;
      DocumentFile tempFolder2 = null;
      try {
        while ((zipEntry = zis.getNextEntry()) != null) {
          // Separator characters in the entry name are replaced with the platform separator before
          // splitting. Example: "a/b/c.cfg" becomes three parts, so the file goes into folder a,
          // subfolder b, under the name c.cfg.
          String filePath = zipEntry.getName().replace(StringDecoder.decode(""), File.separator).replace(StringDecoder.decode(""), File.separator);
          if (filePath.lastIndexOf(File.separator) >= 0) {
            String[] splited = filePath.split(File.separator);
            // `split` drops trailing empty strings. A directory entry such as "a/" gives one part,
            // goes to `outputFolder`, and is then skipped because `isDirectory` is true.
            if (splited.length == 1) {
              currentFolder = outputFolder;
            } else if (splited.length == 2) {
              // Reuses the cached folder only if the name matches. Otherwise it looks up a child
              // URI by text and creates the directory only if that lookup reports it missing. An
              // existing folder is reused, not duplicated.
              if (tempFolder1 == null || !splited[0].equals(tempFolder1.getName())) {
                tempFolder2 = null;
                tempFolder1 = DocumentFile.fromSingleUri(this, Uri.parse(outputFolder.getUri().toString().concat(Uri.encode(StringDecoder.decode("")).concat(splited[0]))));
                if (!tempFolder1.exists()) {
                  tempFolder1 = outputFolder.createDirectory(splited[0]);
                }
              }
              currentFolder = tempFolder1;
              filePath = splited[1];
            } else if (splited.length == 3) {
              if (tempFolder1 == null || !splited[0].equals(tempFolder1.getName())) {
                tempFolder2 = null;
                tempFolder1 = DocumentFile.fromSingleUri(this, Uri.parse(outputFolder.getUri().toString().concat(Uri.encode(StringDecoder.decode("")).concat(splited[0]))));
                if (!tempFolder1.exists()) {
                  tempFolder1 = outputFolder.createDirectory(splited[0]);
                }
              }
              if (tempFolder2 == null || !splited[1].equals(tempFolder2.getName())) {
                tempFolder2 = DocumentFile.fromSingleUri(this, Uri.parse(tempFolder1.getUri().toString().concat(Uri.encode(StringDecoder.decode("")).concat(splited[1]))));
                if (!tempFolder2.exists()) {
                  tempFolder2 = tempFolder1.createDirectory(splited[1]);
                }
              }
              currentFolder = tempFolder2;
              filePath = splited[2];
            } else {
              currentFolder = outputFolder;
            }
          } else {
            currentFolder = outputFolder;
          }
          // Only file entries are written. Directory entries need nothing here, because folders
          // are created when the files inside them are met.
          if (!zipEntry.isDirectory()) {
            DocumentFile efile = DocumentFile.fromSingleUri(this, Uri.parse(currentFolder.getUri().toString().concat(Uri.encode(StringDecoder.decode("")).concat(filePath))));
            if (!efile.exists()) {
              // A missing file is created, and an existing one is opened in place, so running the
              // method again overwrites earlier output.
              efile = currentFolder.createFile(StringDecoder.decode(""), filePath);
            }
            OutputStream output = getContentResolver().openOutputStream(efile.getUri());
            BufferedOutputStream buffOutput = new BufferedOutputStream(output);
            zipEntry.getSize();
            // 10000-byte chunks. `read` returns -1 at the end of the current entry, so the `> 0`
            // loop stops at each entry boundary. A 25,000-byte entry is written in chunks of
            // 10000, 10000 and 5000.
            final int buff_size = 10000;
            byte[] buffer = new byte[buff_size];
            int length = 0;
            try {
              while ((length = zis.read(buffer, 0, buff_size)) > 0) {
                buffOutput.write(buffer, 0, length);
              }
            } finally {
              // Closing the buffered stream flushes and closes the provider stream for each file,
              // even if a write throws.
              buffOutput.close();
            }
          }
        }
      } catch (IOException iOException) {
        NetworkUtils.showToast(getApplicationContext(), (iOException.getMessage()));
        return false;
      } finally {
        // The zip stream is closed on both success and failure. On failure the method has already
        // shown the message and returned false.
        zis.close();
      }
      // True only when every entry was written. Any `IOException` or other exception shows its
      // message in a toast and returns false.
      assetStream.close();
      bufferedStream.close();
      return true;
    } catch (IOException iOException) {
      NetworkUtils.showToast(getApplicationContext(), (iOException.getMessage()));
      return false;
    } catch (Exception e) {
      NetworkUtils.showToast(getApplicationContext(), (e.getMessage()));
      return false;
    }
  }

  /**
   * Builds a custom, non-cancelable dialog from `check_permission`. Its two button containers get
   * listener objects that hold the dialog.
   */
  public void showPermissionDialog() {
    final AlertDialog exitDialog = new AlertDialog.Builder(this).create();
    View dialogView = getLayoutInflater().inflate(R.layout.check_permission, null);
    // The transparent window background lets the rounded and ripple backgrounds below show their
    // corners instead of a square frame.
    exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    exitDialog.setView(dialogView);
    final TextView message = dialogView.findViewById(R.id.t1);
    final TextView title = dialogView.findViewById(R.id.t2);
    final TextView btnOk = dialogView.findViewById(R.id.t5);
    final TextView description = dialogView.findViewById(R.id.t3);
    final LinearLayout btnOkContainer = dialogView.findViewById(R.id.b2);
    final LinearLayout topSection = dialogView.findViewById(R.id.bg);
    final LinearLayout leftSection = dialogView.findViewById(R.id.bg1);
    final LinearLayout rightSection = dialogView.findViewById(R.id.bg2);
    final LinearLayout btnCancelContainer = dialogView.findViewById(R.id.b5);
    final ImageView icon = dialogView.findViewById(R.id.i1);

    // Each `createFromAsset` call loads the font file from assets again. A missing asset throws a
    // `RuntimeException` here.
    message.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    title.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    description.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    btnOk.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);

    icon.setImageResource(R.drawable.permission);

    message.setText(StringDecoder.decode(""));
    title.setText(StringDecoder.decode(""));
    description.setText(StringDecoder.decode(""));
    btnOk.setText(StringDecoder.decode(""));

    // Top section: 100px corners and stroke width 0. The two middle sections below use
    // `styleDrawable`, whose radius order is tl, tr, br, bl.
    styleRippleView(topSection, StringDecoder.decode(""), StringDecoder.decode(""), 100, 0, StringDecoder.decode(""));
    // With `w` 0 and radii 50, 50, 0, 0, this section has rounded top corners. The next call, with
    // 0, 0, 50, 50, rounds only the bottom corners.
    styleDrawable(StringDecoder.decode(""), StringDecoder.decode(""), 0, 50, 50, 0, 0, leftSection);
    styleDrawable(StringDecoder.decode(""), StringDecoder.decode(""), 0, 0, 0, 50, 50, rightSection);
    styleRippleView(btnOkContainer, StringDecoder.decode(""), StringDecoder.decode(""), 15, 0, StringDecoder.decode(""));
    styleRippleView(btnCancelContainer, StringDecoder.decode(""), StringDecoder.decode(""), 15, 0, StringDecoder.decode(""));

    btnOkContainer.setOnClickListener(new DismissDialogClickListener(this, exitDialog));

    // Not cancelable, so back and outside touches are ignored. The dialog closes only through one
    // of the two containers' listeners.
    exitDialog.setCancelable(false);
    exitDialog.show();

    btnCancelContainer.setOnClickListener(new PermissionRequestClickListener(this, exitDialog));

    exitDialog.setCancelable(false);
    exitDialog.show();
  }

  /**
   * Background is a rounded solid shape with a stroke, wrapped in a ripple. The single empty state
   * set in the `ColorStateList` matches every view state, so the ripple color never changes. Only
   * the stroke color gets a prefix and character replacement before parsing; the other two colors
   * must already be parseable.
   */
  public void styleRippleView(View view, String backgroundColor, String rippleColor, double cornerRadius, double w, String strokeColor) {
    GradientDrawable shape = new GradientDrawable();
    shape.setColor(Color.parseColor(backgroundColor));
    shape.setCornerRadius((float) cornerRadius);
    shape.setStroke((int) w, Color.parseColor(StringDecoder.decode("") + strokeColor.replace(StringDecoder.decode(""), "")));
    ColorStateList colorStateList = new ColorStateList(new int[][] { new int[] {}, }, new int[] { Color.parseColor(rippleColor) });
    RippleDrawable ripple = new RippleDrawable(colorStateList, shape, null);
    view.setBackground(ripple);
  }

  /**
   * Solid rounded background with per-corner radii in tl, tr, br, bl order. Radii and width are
   * cut to ints before use.
   */
  public void styleDrawable(String bg, String stroke, double w, double tl, double tr, double br, double bl, View v) {
    GradientDrawable shape = new GradientDrawable();
    shape.setColor(Color.parseColor(bg));
    shape.setStroke((int) w, Color.parseColor(stroke));
    float[] radii = new float[8];
    radii[0] = radii[1] = (int) tl;
    radii[2] = radii[3] = (int) tr;
    radii[4] = radii[5] = (int) br;
    radii[6] = radii[7] = (int) bl;
    shape.setCornerRadii(radii);
    v.setBackground(shape);
  }

  /**
   * Calls `runSelectedFps` once for each checked region button. Two checked buttons mean two
   * extractions; none checked means nothing runs.
   */
  public void runCheckedRadios() {
    if (radiobuttonBgmi.isChecked()) {
      runSelectedFps();
    }
    if (radiobuttonGlobal.isChecked()) {
      runSelectedFps();
    }
    if (radiobuttonKorean.isChecked()) {
      runSelectedFps();
    }
    if (radiobuttonVietnam.isChecked()) {
      runSelectedFps();
    }
    if (radiobuttonTaiwan.isChecked()) {
      runSelectedFps();
    }
  }

  /**
   * Each checked fps button gets its own extraction: a suffix is appended to the URI saved under
   * `selectedKey` and the matching asset is extracted there. If nothing is saved, the default ""
   * is used as the base. The Run button is shown as soon as a task is queued, before extraction
   * finishes.
   */
  public void runSelectedFps() {
    try {
      if (radiobutton30fps.isChecked()) {
        Uri treeUri = Uri.parse(pathPrefs.getString(selectedKey, "").concat(StringDecoder.decode("")));
        extractAssetsToTree(StringDecoder.decode(""), treeUri);
        buttonRunGame.setVisibility(View.VISIBLE);
      }
      if (radiobutton40fps.isChecked()) {
        Uri treeUri = Uri.parse(pathPrefs.getString(selectedKey, "").concat(StringDecoder.decode("")));
        extractAssetsToTree(StringDecoder.decode(""), treeUri);
        buttonRunGame.setVisibility(View.VISIBLE);
      }
      if (radiobutton60fps.isChecked()) {
        Uri treeUri = Uri.parse(pathPrefs.getString(selectedKey, "").concat(StringDecoder.decode("")));
        extractAssetsToTree(StringDecoder.decode(""), treeUri);
        buttonRunGame.setVisibility(View.VISIBLE);
      }
      if (radiobutton90fps.isChecked()) {
        Uri treeUri = Uri.parse(pathPrefs.getString(selectedKey, "").concat(StringDecoder.decode("")));
        extractAssetsToTree(StringDecoder.decode(""), treeUri);
        buttonRunGame.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      NetworkUtils.showToast(getApplicationContext(), (e.getMessage()));
    }
  }

  /**
   * Same per-region dispatch as `runCheckedRadios`, but each checked button calls
   * `extractFromPath`.
   */
  public void extractSelectedRegion() {
    if (radiobuttonBgmi.isChecked()) {
      extractFromPath();
    }
    if (radiobuttonGlobal.isChecked()) {
      extractFromPath();
    }
    if (radiobuttonKorean.isChecked()) {
      extractFromPath();
    }
    if (radiobuttonVietnam.isChecked()) {
      extractFromPath();
    }
    if (radiobuttonTaiwan.isChecked()) {
      extractFromPath();
    }
  }

  /**
   * Adds a suffix to the folder URI saved under `selectedKey` and queues a `DocumentDeleter` on
   * it. The Run button then becomes visible, even before that background work ends.
   */
  public void extractFromPath() {
    try {
      Uri treeUri = Uri.parse(pathPrefs.getString(selectedKey, "").concat(StringDecoder.decode("")));
      extractFromUri(treeUri);
      buttonRunGame.setVisibility(View.VISIBLE);
    } catch (Exception e) {
      NetworkUtils.showToast(getApplicationContext(), (e.getMessage()));
    }
  }

  /**
   * Fills in the caller's intent with an action, a data URI made from a prefix plus `_data`, and
   * two extras. It is then started. `startActivity` throws `ActivityNotFoundException` if nothing
   * handles the intent, and this method does not catch it.
   */
  public void openIntent(Intent _intent, String _data, String _extra1, String _extra2) {
    _intent.setAction(StringDecoder.decode(""));
    _intent.setData(Uri.parse(StringDecoder.decode("").concat(_data)));
    _intent.putExtra(StringDecoder.decode(""), _extra1);
    _intent.putExtra(StringDecoder.decode(""), _extra2);
    startActivity(_intent);
  }

  /**
   * Sets a bold asset font on every text view, radio button and button, plus the drawer labels.
   * Each line loads the font again, and `navTextview1` to `navTextview5` must already be bound by
   * `bindViews`.
   */
  public void applyTypefaces() {
    textview1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    textview2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    textview3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    textview5.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    textview6.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    textview7.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    radiobuttonBgmi.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    radiobuttonGlobal.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    radiobuttonKorean.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    radiobuttonVietnam.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    radiobuttonTaiwan.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    textview8.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    textview9.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    textview10.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    textview11.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    buttonDeactivate.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    buttonActivate.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    buttonRunGame.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    navTextview1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    navTextview2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    navTextview3.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    navTextview4.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
    navTextview5.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
  }

  /**
   * Queues one refresh at a time. Each `RefreshTimerTask` runs 1 ms later on the timer thread. The
   * chain continues only if something calls `scheduleTick` again while `tickEnabled` is true.
   */
  public void scheduleTick() {
    // `isDestroyed` stops new tasks after teardown, so callbacks do not touch views of a dead
    // activity.
    if (tickEnabled && !isDestroyed()) {
      ++tickCount;
      tickTask = new RefreshTimerTask(this);
      tickTimer.schedule(tickTask, 1);
    }
  }

  /**
   * Expects at least three newline-separated lines, each ending in a number followed by one more
   * token. Shorter output is ignored and leaves the previous values in place.
   */
  private void parseStatus(String result) {
    String[] parts = result.split("\n");
    if (parts.length >= 3) {
      String[] totalLine = parts[0].split(" ");
      String[] availableLine = parts[2].split(" ");
      // Takes the second-to-last space-separated token of lines one and three. For "A: 4000000 kB"
      // and "C: 1500000 kB", `memoryTotal` is 4000000 and `memoryUsed` is 4000000 - 1500000 =
      // 2500000. A non-numeric token throws `NumberFormatException` out of this method.
      memoryTotal = Integer.parseInt(totalLine[totalLine.length - 2]);
      memoryUsed = memoryTotal - Integer.parseInt(availableLine[availableLine.length - 2]);
      // The UI update is posted through `runOnUiThread`, which runs it immediately when already on
      // the main thread and queues it otherwise.
      runOnUiThread(new ProgressUpdater(this));
    }
  }

  /**
   * Chooses a divisor by size and formats the result with a pattern for that range.
   */
  String formatBytes(double bytes) {
    // Above 1.09951162777E11, bytes are divided by 1024 four times.
    if (bytes > 1.09951162777E11) {
      return String.format(StringDecoder.decode(""), bytes / 1024 / 1024 / 1024 / 1024);
    } else if (bytes > 1024.0 * 1024.0 * 1024.0) {
      return String.format(StringDecoder.decode(""), bytes / 1024 / 1024 / 1024);
    } else if (bytes > 1024.0 * 1024.0) {
      return String.format(StringDecoder.decode(""), bytes / 1024);
    } else {
      return String.format(StringDecoder.decode(""), bytes / 1024);
    }
  }

  /**
   * Runs `cmd` as a separate process and returns its standard output with every line ending in
   * "\n". Standard error is not read. An `IOException` from `exec` or reading returns a fixed
   * decoded string instead. It blocks until the output ends, so call it only off the UI thread, as
   * `CommandTask` does.
   */
  private String runCommand(String cmd) {
    StringBuilder output = new StringBuilder();
    try {
      java.lang.Process process = Runtime.getRuntime().exec(cmd);
      BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      String line;
      while ((line = reader.readLine()) != null) {
        output.append(line).append("\n");
      }
      reader.close();
      process.destroy();
    } catch (IOException e) {
      return StringDecoder.decode("");
    }
    return output.toString();
  }

  @Override
  public void onValueChanged(int _batteryLevel, float _temperatureLevel) {
    // Battery and temperature text is a prefix, the value, then a suffix. The float temperature
    // prints with Java's default float formatting, for example 36.5.
    batteryLevelText.setText(StringDecoder.decode("")
                    .concat(String.valueOf(_batteryLevel)
                                    .concat(StringDecoder.decode(""))));
    temperatureText.setText(StringDecoder.decode("")
                    .concat(String.valueOf(_temperatureLevel)
                                    .concat(StringDecoder.decode(""))));
    // The check is strict: 40.0 stays light and 40.1 turns red. Battery turns red below 19, so 18
    // is red and 19 is light.
    if (_temperatureLevel > 40) {
      temperatureText.setTextColor(0xFFF44326);
    } else {
      temperatureText.setTextColor(0xFFFAFAFA);
    }
    if (_batteryLevel < 19) {
      batteryLevelText.setTextColor(0xFFF44326);
    } else {
      batteryLevelText.setTextColor(0xFFFAFAFA);
    }
  }

  /**
   * Sets `selectedKey` first so `_askPermission` and `onActivityResult` use this region's key. If
   * the saved folder can be read and written, the region button is checked, which also fires its
   * `OnCheckedChangeListener`. Otherwise, or on any exception such as an empty or bad saved value,
   * the permission dialog appears.
   */
  public void setBgmiPath(String _key) {
    selectedKey = _key;
    try {
      targetFolder = DocumentFile.fromTreeUri(this, Uri.parse(pathPrefs.getString(_key, "")));
      if (targetFolder.canRead() && targetFolder.canWrite()) {
        radiobuttonBgmi.setChecked(true);
      } else {
        showPermissionDialog();
      }
    } catch (Exception e) {
      showPermissionDialog();
    }
  }

  /**
   * Same flow as `setBgmiPath`, but it checks `radiobuttonGlobal` on success.
   */
  public void setGlobalPath(String _key) {
    selectedKey = _key;
    try {
      targetFolder = DocumentFile.fromTreeUri(this, Uri.parse(pathPrefs.getString(_key, "")));
      if (targetFolder.canRead() && targetFolder.canWrite()) {
        radiobuttonGlobal.setChecked(true);
      } else {
        showPermissionDialog();
      }
    } catch (Exception e) {
      showPermissionDialog();
    }
  }

  /**
   * Same flow as `setBgmiPath`, but it checks `radiobuttonKorean` on success.
   */
  public void setKoreanPath(String _key) {
    selectedKey = _key;
    try {
      targetFolder = DocumentFile.fromTreeUri(this, Uri.parse(pathPrefs.getString(_key, "")));
      if (targetFolder.canRead() && targetFolder.canWrite()) {
        radiobuttonKorean.setChecked(true);
      } else {
        showPermissionDialog();
      }
    } catch (Exception e) {
      showPermissionDialog();
    }
  }

  /**
   * Same flow as `setBgmiPath`, but it checks `radiobuttonVietnam` on success.
   */
  public void setVietnamPath(String _key) {
    selectedKey = _key;
    try {
      targetFolder = DocumentFile.fromTreeUri(this, Uri.parse(pathPrefs.getString(_key, "")));
      if (targetFolder.canRead() && targetFolder.canWrite()) {
        radiobuttonVietnam.setChecked(true);
      } else {
        showPermissionDialog();
      }
    } catch (Exception e) {
      showPermissionDialog();
    }
  }

  /**
   * Same flow as `setBgmiPath`, but it checks `radiobuttonTaiwan` on success.
   */
  public void setTaiwanPath(String _key) {
    selectedKey = _key;
    try {
      targetFolder = DocumentFile.fromTreeUri(this, Uri.parse(pathPrefs.getString(_key, "")));
      if (targetFolder.canRead() && targetFolder.canWrite()) {
        radiobuttonTaiwan.setChecked(true);
      } else {
        showPermissionDialog();
      }
    } catch (Exception e) {
      showPermissionDialog();
    }
  }

  // Toast helpers ////////////////////////////////////////////////////////////////////

  public void showSuccessToast(String title, String message) {
    // Inflates the shared toast layout, sets the icon, fonts and texts, and shows it. Any failure,
    // such as a missing view id or font asset, is swallowed, so no toast appears and the caller is
    // not told.
    try {
      CustomToast customToast = new CustomToast(this);
      customToast.setLayout(R.layout.toast);
      ImageView imageview1 = (ImageView) customToast.findViewById(R.id.imageview1);
      TextView textview1 = (TextView) customToast.findViewById(R.id.textview1);
      TextView textview2 = (TextView) customToast.findViewById(R.id.textview2);
      LinearLayout border = (LinearLayout) customToast.findViewById(R.id.border);
      imageview1.setImageResource(R.drawable.privacyppolicy12_2);
      textview1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
      textview2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
      border.setElevation(2f);
      textview1.setText(title);
      textview2.setText(message);
      styleRippleView(border, StringDecoder.decode(""), StringDecoder.decode(""), 36, 3, StringDecoder.decode(""));
      customToast.show();
    } catch (Exception _err) {
    }
  }

  /**
   * Same as `showSuccessToast` except for the error icon.
   */
  public void showErrorToast(String title, String message) {
    try {
      CustomToast customToast = new CustomToast(this);
      customToast.setLayout(R.layout.toast);
      ImageView imageview1 = (ImageView) customToast.findViewById(R.id.imageview1);
      TextView textview1 = (TextView) customToast.findViewById(R.id.textview1);
      TextView textview2 = (TextView) customToast.findViewById(R.id.textview2);
      LinearLayout border = (LinearLayout) customToast.findViewById(R.id.border);
      imageview1.setImageResource(R.drawable.ic_error_white);
      textview1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
      textview2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
      border.setElevation(2f);
      textview1.setText(title);
      textview2.setText(message);
      styleRippleView(border, StringDecoder.decode(""), StringDecoder.decode(""), 36, 3, StringDecoder.decode(""));
      customToast.show();
    } catch (Exception _err) {
    }
  }

  /**
   * Same as `showSuccessToast` except for the folder icon. `onActivityResult` uses it for rejected
   * or cancelled folder picks.
   */
  public void showFolderToast(String title, String message) {
    try {
      CustomToast customToast = new CustomToast(this);
      customToast.setLayout(R.layout.toast);
      ImageView imageview1 = (ImageView) customToast.findViewById(R.id.imageview1);
      TextView textview1 = (TextView) customToast.findViewById(R.id.textview1);
      TextView textview2 = (TextView) customToast.findViewById(R.id.textview2);
      LinearLayout border = (LinearLayout) customToast.findViewById(R.id.border);
      imageview1.setImageResource(R.drawable.ic_folder_open_black);
      textview1.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
      textview2.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
      border.setElevation(2f);
      textview1.setText(title);
      textview2.setText(message);
      styleRippleView(border, StringDecoder.decode(""), StringDecoder.decode(""), 36, 3, StringDecoder.decode(""));
      customToast.show();
    } catch (Exception _err) {
    }
  }

  /**
   * Plain system toast using the application context, so it does not depend on this activity still
   * being alive.
   */
  @Deprecated
  public void showToast(String message) {
    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
  }

  // Inner Classes ///////////////////////////////////////////////////////////////////////

  public static class CustomToast {
    /**
     * Wraps a `Toast` whose content is a custom inflated view. `setLayout` must run before
     * `findViewById` or `show`, because `view` is null until then.
     */
    private View view;
    private Context context;
    private Toast toast;
    public CustomToast(Context context) {
      this.context = context;
      // The empty text is only a placeholder; `setLayout` replaces the toast's whole view.
      toast = Toast.makeText(context, "", 1526);
    }
    public void setLayout(int layout){
      // Casts the stored context to `Activity` to get its inflater. Building this with a
      // non-Activity context throws `ClassCastException` here.
      view = ((Activity)context).getLayoutInflater().inflate(layout, null);
      toast.setView(view);
    }
    public void show() {
      toast.show();
    }
    public View findViewById(int id) {
      return view.findViewById(id);
    }
  }

  /**
   * Runs `runCommand` on a background thread and parses the output on the main thread. `execute`
   * must get one `String`, which is `params[0]`.
   */
  class CommandTask extends AsyncTask {
    @Override
    protected Object doInBackground(Object... params) {
      return executeCommand((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
      // Runs on the main thread after `doInBackground` returns. It passes the command output to
      // `parseStatus`, which updates the memory fields.
      handleOutput((String) result);
    }

    /**
     * Varargs wrapper that uses only the first argument. Calling it with no arguments throws
     * `ArrayIndexOutOfBoundsException`.
     */
    protected String executeCommand(String... cmd) {
      return runCommand(cmd[0]);
    }

    protected void handleOutput(String result) {
      parseStatus(result);
    }

  }
}
