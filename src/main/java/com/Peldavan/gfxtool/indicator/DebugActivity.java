/*
 * Screen with a logo, a message and two buttons; the message comes from an intent extra when one
 * is present. onCreate binds the views and the click listeners first, then initializes Firebase
 * and mobile ads, then runs initializeLogic. initializeLogic styles the buttons, loads the logo
 * through Glide, makes a tallefen request and colors the system bars. startIntentWithExtras and
 * applySystemBarColors are public helpers. Before Color.parseColor, each bar color has a decoded
 * substring removed and a decoded prefix added.
 */
package com.Peldavan.gfxtool.indicator;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.tallefen.util.tallefen;

import java.util.HashMap;

import unnamed.StringDecoder;

public class DebugActivity extends AppCompatActivity {

    private ImageView logoImage;

    private LinearLayout topLayer;
    private LinearLayout mainLayer;
    private TextView titleText;
    private ScrollView scrollView;
    private LinearLayout footerLayer;
    private TextView messageText;
    private LinearLayout buttonRow;
    private Button primaryButton;
    private Button secondaryButton;

    private DataStore statsTracker;
    private DataStore.Callback statsCallback;

    private HashMap<String, Object> extras = new HashMap<>();

    private HashMap<String, Object> settings = new HashMap<>();

    private double lastValue = 0;

    private String lastKey = "";

    Intent shareIntent = new Intent();

    Intent helpIntent = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(androidx.core.R.layout.debug);
        
        // initialize has to follow setContentView, because every findViewById looks in that
        // layout. A missing id leaves a null field, and the listener wiring in initialize would
        // then throw.
        initialize(savedInstanceState);
        FirebaseApp.initializeApp(this);

        com.google.android.gms.ads.MobileAds.initialize(this);
        initializeLogic();
    }

    private void initialize(Bundle savedInstanceState) {

        logoImage = (ImageView) findViewById(androidx.core.R.id.imageview1);
        buttonRow = (LinearLayout) findViewById(androidx.core.R.id.linear3);
        topLayer = (LinearLayout) findViewById(androidx.core.R.id.linear1);
        mainLayer = (LinearLayout) findViewById(androidx.core.R.id.linear2);
        titleText = (TextView) findViewById(androidx.core.R.id.textview1);
        scrollView = (ScrollView) findViewById(androidx.core.R.id.vscroll1);
        footerLayer = (LinearLayout) findViewById(androidx.core.R.id.linear4);
        messageText = (TextView) findViewById(androidx.core.R.id.textview2);
        primaryButton = (Button) findViewById(androidx.core.R.id.button1);
        secondaryButton = (Button) findViewById(androidx.core.R.id.button2);
        statsTracker = new DataStore(this);

        // Both listeners get this activity, so they can reach its views and methods when a button
        // is pressed.
        primaryButton.setOnClickListener(new DebugRunClickListener(this));

        secondaryButton.setOnClickListener(new OpenMainClickListener(this));

        statsCallback = new NoOpResultListener(this);
    }

    private void initializeLogic() {
        // The buttons get rounded backgrounds with a corner value of 30 and fixed ARGB colors.
        // This runs after initialize, so both button fields are already bound.
        primaryButton.setBackground(new RoundedBoxDrawable(this).setCornerRadiusAndColor(30, 0xFF5C6BC0));
		secondaryButton.setBackground(new RoundedPanelDrawable(this).setCornerRadiusAndColor(30,0xFF3F51B5));
        // The logo is loaded through Glide with the application context, so the request is not
        // tied to this activity's lifecycle.
        Glide.with(getApplicationContext()).load(Uri.parse(StringDecoder.decode(""))).into(logoImage);
        new tallefen().request(this, StringDecoder.decode(""), this);
        // The message view is only overwritten when the launching intent carries this extra;
        // otherwise the layout's own text stays.
        if (getIntent().hasExtra(StringDecoder.decode(""))) {
            messageText.setText(getIntent().getStringExtra(StringDecoder.decode("")));
        }
        // Both arguments go through applySystemBarColors' strip-and-prefix step. A result that
        // Color.parseColor cannot read throws IllegalArgumentException here.
        applySystemBarColors(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Sets the action and a URI built by appending activityPath to a decoded prefix. It then
     * attaches extraKey and extraValue as two extras and starts the activity. The caller's Intent
     * object is changed in place.
     */
    public void startIntentWithExtras(Intent intent, String activityPath, String extraKey, String extraValue) {
        intent.setAction(StringDecoder.decode(""));
        intent.setData(Uri.parse(StringDecoder.decode("").concat(activityPath)));
        intent.putExtra(StringDecoder.decode(""), extraKey);
        intent.putExtra(StringDecoder.decode(""), extraValue);
        startActivity(intent);
    }
    public void applySystemBarColors(String statusBarColor, String navigationBarColor) {
        // Status and navigation bar colors need API 21, so on older devices this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // Translucent status is cleared and system bar background drawing is turned on,
            // because without both setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(StringDecoder.decode("").concat(statusBarColor.replace(StringDecoder.decode(""), ""))));
            window.setNavigationBarColor(Color.parseColor(StringDecoder.decode("").concat(navigationBarColor.replace(StringDecoder.decode(""), ""))));
        }
    }
}
