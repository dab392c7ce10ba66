/*
 * Splash screen that fades its logo panel in and schedules a NoNetworkTimerTask for 2.5 seconds
 * later. onCreate binds the views and attaches a Firebase child listener. It then initializes
 * Firebase and mobile ads and starts the splash sequence, which also styles the panel, makes a
 * DataStore request and sets the status font. navigateWhenOnline checks connectivity. When online
 * it animates the panel and logo away and schedules a LaunchTimerTask after 300 ms; when offline
 * it schedules a ToastTimerTask after 1.5 seconds. All delayed work shares one Timer and the
 * single pendingTask field, and onDestroy removes the database listener.
 */
package com.Peldavan.gfxtool.indicator;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class MainActivity extends AppCompatActivity {

    private LinearLayout introLayer;

    private LinearLayout loadingLayer;

    private LinearLayout logoLayer;

    private LinearLayout buttonLayer;

    private TextView statusText;

    private ImageView logoImage;

    private ChildEventListener databaseListener;

    private DataStore statsTracker;
    private DataStore.Callback statsCallback;
    /**
     * Holds only the most recently scheduled task. Scheduling a new one replaces this reference
     * without cancelling the task scheduled before it.
     */
    TimerTask pendingTask;
    /**
     * This one Timer runs every delayed task in this class on its own background thread, so any
     * view work in those tasks has to be posted to the UI thread.
     */
    Timer timer = new Timer();

    private FirebaseDatabase database = FirebaseDatabase.getInstance();

    private HashMap<String, Object> cache = new HashMap<>();

    ArrayList<HashMap<String, Object>> entries = new ArrayList<>();
    /**
     * Reference under a decoded path; initialize attaches databaseListener to it, and onDestroy
     * detaches that same listener.
     */
    DatabaseReference dataRef = database.getReference(StringDecoder.decode(""));

    private Intent launchIntent = new Intent();

    private ObjectAnimator introFadeAnimator = new ObjectAnimator();

    private ObjectAnimator logoAlphaFade = new ObjectAnimator();

    private ObjectAnimator logoScaleFade = new ObjectAnimator();

    private ObjectAnimator headerGrowAnimator = new ObjectAnimator();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(androidx.core.R.layout.main);
        
        initialize(savedInstanceState);
        FirebaseApp.initializeApp(this);

        com.google.android.gms.ads.MobileAds.initialize(this);
        startSplash();
    }

    private void initialize(Bundle savedInstanceState) {

        introLayer = (LinearLayout) findViewById(androidx.core.R.id.linear1);
        loadingLayer = (LinearLayout) findViewById(androidx.core.R.id.linear4);
        logoLayer = (LinearLayout) findViewById(androidx.core.R.id.linear2);
        buttonLayer = (LinearLayout) findViewById(androidx.core.R.id.linear3);
        statusText = (TextView) findViewById(androidx.core.R.id.textview1);
        logoImage = (ImageView) findViewById(androidx.core.R.id.imageview1);
        statsTracker = new DataStore(this);
        // Attached during initialize, so child events can arrive while the splash shows. onDestroy
        // removes this exact object, so the field must keep pointing at it.
        databaseListener = new ChildListener(this);
        dataRef.addChildEventListener(databaseListener);
        statsCallback = new CallbackListener(this);
    }

    private void startSplash() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow();
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Paints the status bar a fixed opaque color. FLAG_LAYOUT_NO_LIMITS lets the
                // window lay out beyond the screen's usual limits, under the system bars.
                w.setStatusBarColor(0xFF008375);
                w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        applyGradientBackground(logoLayer, StringDecoder.decode(""), StringDecoder.decode(""), 360, 360, 360, 360, 0, StringDecoder.decode(""), 50);
                // The result goes to statsCallback, which initialize built as a CallbackListener,
                // so initialize must run before this line.
                statsTracker.request(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), statsCallback);
        introFadeAnimator.setTarget(logoLayer);
        introFadeAnimator.setPropertyName(StringDecoder.decode(""));
        // Animates the decoded property from 0 to 1 over 2000 ms. The 2500 ms delay below leaves
        // 500 ms between the end of the fade and the task.
        introFadeAnimator.setFloatValues(0, 1);
        introFadeAnimator.setDuration(2000);
        introFadeAnimator.start();
                pendingTask = new NoNetworkTimerTask(this);
// The task runs on the Timer thread 2.5 seconds from now, whatever state the animation is in.
timer.schedule(pendingTask, 2500);
        applyCustomFont();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeats the bar setup from startSplash each time the activity becomes visible, so the
        // color and flags are applied again on return to this screen.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow();
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.setStatusBarColor(0xFF008375);
                w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener was built with this activity. Removing it stops database events from
        // reaching an activity that is already gone.
        dataRef.removeEventListener(databaseListener);
    }

    /**
     * Two animators drive two decoded properties of logoImage from 1 to 0 together over 300 ms, so
     * both changes run side by side.
     */
    public void hideLogo() {
        logoAlphaFade.setTarget(logoImage);
        logoAlphaFade.setPropertyName(StringDecoder.decode(""));
        logoAlphaFade.setFloatValues(1, 0);
        logoAlphaFade.setDuration(300);
        logoAlphaFade.start();
        logoScaleFade.setTarget(logoImage);
        logoScaleFade.setPropertyName(StringDecoder.decode(""));
        logoScaleFade.setFloatValues(1, 0);
        logoScaleFade.setDuration(300);
        logoScaleFade.start();
    }

    /**
     * Uses its own animator on logoLayer, so setting it up here does not reset introFadeAnimator's
     * target or values.
     */
    public void growHeader() {
        headerGrowAnimator.setTarget(logoLayer);
        headerGrowAnimator.setPropertyName(StringDecoder.decode(""));
        headerGrowAnimator.setFloatValues(1, 30);
        headerGrowAnimator.setDuration(1200);
        headerGrowAnimator.start();
    }

    /**
     * Builds a two-color gradient from top to bottom, with a radius per corner, a stroke and an
     * elevation, and sets it as the view's background. Every color string must be readable by
     * Color.parseColor, or it throws IllegalArgumentException.
     */
    public void applyGradientBackground(View view, String startColor, String endColor, double topLeft, double bottomLeft, double topRight, double bottomRight, double strokeWidth, String strokeColor, double elevation) {
        int[] colors = new int[]{
            Color.parseColor(startColor),
            Color.parseColor(endColor)
        };
        // The int casts on the next line cut the double radii to whole values, so 12.9 becomes 12.
        // Each value fills both the x and the y slot of its corner.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        // radii pairs in order: top-left, top-right, bottom-right, bottom-left
        gd.setCornerRadii(new float[]{(int)topLeft, (int)topLeft, (int)topRight, (int)topRight, (int)bottomRight, (int)bottomRight, (int)bottomLeft, (int)bottomLeft});
        gd.setStroke((int)strokeWidth, Color.parseColor(strokeColor));
        view.setElevation((float)elevation);
        view.setBackground(gd);
    }
    /**
     * A solid rounded shape serves as the ripple's content with no mask, so the ripple is clipped
     * to that shape. Only the stroke color goes through the decoded strip-and-prefix step; the
     * background and ripple colors are parsed as given.
     */
    public void applyRippleBackground(View view, String backgroundColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(backgroundColor));
        gd.setCornerRadius((float)cornerRadius);
        gd.setStroke((int)strokeWidth, Color.parseColor(StringDecoder.decode("").concat(strokeColor.replace(StringDecoder.decode(""), ""))));
        // A ColorStateList with one empty state set matches every state, so the ripple always uses
        // rippleColor.
        ColorStateList csl = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)});
        RippleDrawable rd = new RippleDrawable(csl, gd, null);
        view.setBackground(rd);
    }

    /**
     * Connectivity is checked once per call and never retried; when offline, this only schedules a
     * toast task.
     */
    public void navigateWhenOnline() {
        if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
            introFadeAnimator.setTarget(logoLayer);
            introFadeAnimator.setPropertyName(StringDecoder.decode(""));
            // Reuses introFadeAnimator on the same panel, now running its decoded property from 1
            // to 30 over 1200 ms, which growHeader also animates just after.
            introFadeAnimator.setFloatValues(1, 30);
            introFadeAnimator.setDuration(1200);
            introFadeAnimator.start();
            pendingTask = new LaunchTimerTask(this);
    // The launch task fires after 300 ms, while the 1200 ms panel animations are still running.
    timer.schedule(pendingTask, 300);
            growHeader();
            hideLogo();
        }
        else {
            pendingTask = new ToastTimerTask(this);
// When offline, no animation starts and the ToastTimerTask fires after 1500 ms.
timer.schedule(pendingTask, 1500);
        }
    }

    public void applyCustomFont() {
         // The font file is read from the app's assets on every call, and a missing asset makes
         // Typeface.createFromAsset throw.
         statusText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
    }
/**
 * Wraps one Toast whose view an inflated layout can replace. inflateLayout must be called before
 * findChildView, or rootView is null and the lookup throws NullPointerException.
 */
public static class ToastHelper {
    
    private Context context;
    private Toast toast;
    private View rootView;

    
    public ToastHelper(Context context) {
        this.context = context;
        this.toast = Toast.makeText(context, "", 1526);
    }
    
    
    public void inflateLayout(int layoutId) {
        // The cast needs the context to be an Activity; any other Context throws
        // ClassCastException here.
        rootView = ((Activity) context).getLayoutInflater().inflate(layoutId, null);
        toast.setView(rootView);
    }
    
    
    /**
     * Shows the same Toast instance on every call, with whatever view was last set on it.
     */
    public void showToast() {
        toast.show();
    }
    
    
    public View findChildView(int childViewId) {
        return rootView.findViewById(childViewId);
    }
}
}
