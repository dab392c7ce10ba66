/*
 * Fetches a remote JSON config for the host app and uses it to build and show a notice as an
 * AlertDialog or a BottomSheetDialog. The notice's colors, texts, icon, buttons and cancel
 * behavior come from the config or from one of three presets. The entry point is request(), which
 * stores the caller's context and activity, creates the preferences and listeners, and then starts
 * two GETs: a library version manifest checked against libversion, and the app config handled by
 * _Tallefen_without_notification. Config values are copied into the private "UCSP" preferences,
 * which persist between launches and are read back by the style choice, the button handlers and
 * the show decision. After the config is handled, a visit count is fetched for the stored server
 * and posted back incremented, with tallefen_time tracking that sequence. Deprecated view, random,
 * list and display helpers close the class.
 */
package com.tallefen.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Besides request(), the Activity side of this class is used only by the deprecated helpers that
 * call getResources(), which read this object's own resources rather than mContext.
 */
public class tallefen extends AppCompatActivity {
	
	// Context variables
	private Activity activity;
	/**
	 * Set by request() and used for every preference, view, dialog, Glide load and intent below;
	 * the other methods read it without setting it.
	 */
	Context mContext;
	
	// Preferences
	private SharedPreferences UCSP;
	
	// Visit request counter
	private double tallefen_time = 0;
	
	// Network variables
	private TallefenRequestNetwork tallefen_request;
	/**
	 * One listener serves three replies on tallefen_request: the app config, the visit count GET
	 * and the visit POST, which the dispatcher tells apart by tag.
	 */
	private TallefenRequestNetwork.RequestListener _tallefen_request_request_listener;
	/**
	 * A separate network object carries the library version manifest at ver, so that reply goes to
	 * its own listener and never passes through the tag dispatch.
	 */
	private TallefenRequestNetwork tallefen_config;
	private TallefenRequestNetwork.RequestListener _tallefen_config_request_listener;
	
	// State variables
	private HashMap<String, Object> TallefenMap = new HashMap<>();
	/**
	 * Becomes 1 the first time a config is stored and is never reset, so the preference writes
	 * below happen at most once per instance.
	 */
	private double tallefen_load = 0;
	/**
	 * Replaced before each visit post; it holds the "view" and "views" parameters sent with that
	 * post.
	 */
	private HashMap<String, Object> TallefenVisitMap = new HashMap<>();
	
	// Dialogs and bottom sheets
	AlertDialog tallefenDialog;
	/**
	 * At most one of tallefenDialog and tallefenSheet is created per config, chosen by
	 * alertOption; the dismiss handlers pick between them by the alertOption stored in UCSP.
	 */
	BottomSheetDialog tallefenSheet;
	
	// Constants
	private String ver = "https://libserver.example/lib/libversion.json";
	/**
	 * The version this copy of the library reports; the config listener looks for it as a whole
	 * number inside the manifest body.
	 */
	String libversion = "1.0";
	/**
	 * Initialize preferences and network listeners.
	 */
	private void initialize(Bundle _savedInstanceState) {
		// A private preference file shared by every instance in the app. Its values outlive the
		// process, which the one-time showing check depends on.
		UCSP = mContext.getSharedPreferences("UCSP", Activity.MODE_PRIVATE);
		// Both network objects are built on the same activity and context, so the version check
		// and the config request run independently of each other.
		tallefen_request = new TallefenRequestNetwork(activity, mContext);
		tallefen_config = new TallefenRequestNetwork(activity, mContext);

		// Forwards the tag and body of every reply on tallefen_request to the dispatcher. Any
		// exception that escapes it is passed to SketchwareUtil.showMessage with " 1" appended.
		_tallefen_request_request_listener = new TallefenRequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					_Tallefen_without_notification(_param1, _param2);
				} catch (Exception e) {
					if (mContext != null) {
						SketchwareUtil.showMessage(mContext, e.getMessage() + " 1");
					}
				}
			}

			// Failures are ignored, so a request that fails produces no dialog, no stored config
			// and no visit post.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};

		// Compares the manifest body with libversion and, when the version is not found, offers a
		// download alert. That alert is separate from the app config notice and can appear
		// alongside it.
		_tallefen_config_request_listener = new TallefenRequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The body must hold libversion as a whole version: "1.0.1" or "11.05" hold "1.0"
				// only inside another number, so they show the alert.
				if (!_param2.matches("(?s).*(?<![0-9.])" + Pattern.quote(libversion) + "(?![0-9.]).*")) {
					// Built on mContext, so mContext must be able to host a dialog window, as an
					// Activity context can.
					AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
					alert.setTitle("Developer Update");
					alert.setMessage("The Tallefen library is outdated. Please download the latest version, If you're not the developer of this app then ignore it.");
					alert.setPositiveButton("Download", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							// Opens the download page in whatever app handles the link. If none
							// does, startActivity throws ActivityNotFoundException from inside
							// this click.
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("https://t.me/libchannel"));
							mContext.startActivity(intent);
						}
					});
					// Cancel only closes the alert; the same check runs again on the next call to
					// request().
					alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
						}
					});
					alert.create().show();
				}
			}

			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
	}

	/**
	 * Must be called before any other method here, since it sets mContext and activity, which
	 * everything else reads. _app is the address the app config JSON is fetched from.
	 */
	public void request(Context _context, String _app, Activity _activity) {
		mContext = _context;
		activity = _activity;
		initializeLogic(_app);
	}

	/**
	 * Setup initial logic and trigger requests.
	 */
    private void initializeLogic(String _app) {
		// Runs first so the preferences and both listeners exist before either request can answer.
		// Each call builds new network objects but keeps tallefen_time and tallefen_load, so once
		// a visit count reply has arrived, calling request() again on the same instance builds no
		// new notice.
		initialize(null);
        try {
            if (mContext != null) {
                // The two GETs are not ordered against each other, so the version alert and the
                // config notice may appear in either order. The config GET is started with an
                // empty tag, which the dispatcher routes to its config branch.
                tallefen_config.startTallefenRequestNetwork("GET", ver, "", _tallefen_config_request_listener);
                tallefen_request.startTallefenRequestNetwork("GET", _app, "", _tallefen_request_request_listener);
            } else {
                SketchwareUtil.showMessage(mContext, "Context is null");
            }
        } catch (Exception e) {
            // A failure to start either request is passed to SketchwareUtil.showMessage with " 85"
            // appended, and neither listener runs for it.
            if (mContext != null) {
                SketchwareUtil.showMessage(mContext, e.getMessage() + " 85");
            }
        }
     }
      
	/**
	 * Dispatches every response from tallefen_request by tag. "8262562" carries the visit count.
	 * Any other tag except "p" is treated as the config JSON and builds the dialog. tallefen_time
	 * goes 0 to 1 to 2, so each instance builds the dialog once and posts the count once.
	 */
	public void _Tallefen_without_notification(final String _tag, String _response) {
        // Any exception not caught inside, such as a missing config key, malformed JSON or an
        // unparsable color, ends the build at that point and is passed to
        // SketchwareUtil.showMessage with " 79".
        try {
            // Handle visit counter and dialog logic
            if (_tag.equals("8262562") || _tag.equals("p")) {
                // A "p" tag passes the outer test but fails this one, so it causes no action at
                // all.
                if (_tag.equals("8262562")) {
                    try {
                        // The first visit count reply moves the stage from 0 to 1, which also
                        // shuts the config branch for every later reply.
                        if (tallefen_time == 0) {
                            tallefen_time++;
                        }
                        if (tallefen_time == 1 && _tag.equals("8262562")) {
                            TallefenVisitMap = new HashMap<>();
                            // "view" carries the server name stored from the config, so the post
                            // goes under the same server whose count was just fetched; it is empty
                            // if no config was stored.
                            TallefenVisitMap.put("view", UCSP.getString("server", ""));
                            // The server returns the current count as text, and one is added to
                            // it. For example, "41" gives "42", and "41.7" gives "42" because the
                            // cast truncates 42.7. A non-numeric body throws inside the empty
                            // catch, so tallefen_time stays 1 and the post is skipped.
                            TallefenVisitMap.put("views", String.valueOf((long)(Double.parseDouble(_response) + 1)));
                            // Hands the parameters to tallefen_request before the POST below is
                            // started on the same object.
                            tallefen_request.setParams(TallefenVisitMap, 0);

                            // The reply to this post comes back with the tag "10272726". It falls
                            // into the config branch, but tallefen_time is 2 by then, so it
                            // builds nothing.
                            tallefen_request.startTallefenRequestNetwork(
                                "POST",
                                "https://libserver.example/lib/visit".concat("/visit.php"),
                                "10272726",
                                _tallefen_request_request_listener
                            );

                            // Reached only when the POST started without throwing. If starting it
                            // throws, the stage stays 1, and another "8262562" reply would try the
                            // post again.
                            tallefen_time++;
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                // Runs only while no visit count has arrived, so only config replies that come
                // before it can build a notice.
                if (tallefen_time == 0) {
                    // Fetch app version from package info
                    final String versionName = this.mContext.getPackageManager()
                        .getPackageInfo(this.mContext.getPackageName(), 0).versionName;

                    // Parse server config from API
                    TallefenMap = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());

                    // Dialog type default, applied before the config is stored
                    if (!TallefenMap.containsKey("alertOption")) {
                        // Without this default, a config lacking alertOption would throw at the
                        // toString calls in the store step and below. For example, a config with
                        // dialogOption "update" and no alertOption is shown as a centered dialog.
                        TallefenMap.put("alertOption", "dialog");
                    }

                    // Store config to SharedPreferences
                    if (tallefen_load == 0) {
                        tallefen_load = tallefen_load + 1;
						// Set SharedPreferences
                        UCSP.edit().putString("dialogOption", TallefenMap.get("dialogOption").toString()).commit();
                        // dialogOption is stored before anything else because the style choice
                        // reads it back from UCSP, not from TallefenMap. Every key read here must
                        // exist in the config, or get(...).toString() throws and no notice is
                        // built. Gson reads JSON numbers as Double and booleans as Boolean, so
                        // true is stored as "true" and 2 as "2.0"; these are the strings the later
                        // checks compare.
                        UCSP.edit().putString("server", TallefenMap.get("server").toString()).commit();
                        UCSP.edit().putString("Url", TallefenMap.get("openLinkExtra").toString()).commit();
                        UCSP.edit().putString("Url1", TallefenMap.get("openLinkMain").toString()).commit();
                        // isCancelable drives both the window's cancelability and the browser
                        // action of each button. Only "true" and "false" are acted on.
                        UCSP.edit().putString("isCancelable", TallefenMap.get("isCancelable").toString()).commit();
                        UCSP.edit().putString("dialogBtnExtra", TallefenMap.get("dialogBtnExtra").toString()).commit();
                        UCSP.edit().putString("dialogBtnMainClick", TallefenMap.get("dialogBtnMainClick").toString()).commit();
                        UCSP.edit().putString("dialogBtnMain", TallefenMap.get("dialogBtnMain").toString()).commit();
                        UCSP.edit().putString("newVersion", TallefenMap.get("newVersion").toString()).commit();
                        // isOneTime works together with isOneTimeKey to limit the notice to one
                        // showing per key value.
                        UCSP.edit().putString("isOneTime", TallefenMap.get("isOneTime").toString()).commit();
                        UCSP.edit().putString("dialogBtnExtraClick", TallefenMap.get("dialogBtnExtraClick").toString()).commit();
                        UCSP.edit().putString("server", TallefenMap.get("server").toString()).commit();
                        UCSP.edit().putString("alertOption", TallefenMap.get("alertOption").toString()).commit();
                        UCSP.edit().putString("isOneTimeKey", TallefenMap.get("isOneTimeKey").toString()).commit();
                    }

                    // UI Design Variables
                    final String dlgtitle = TallefenMap.get("dialogTitle").toString();
                    // The display texts are read only from TallefenMap and never stored, so they
                    // come from the current reply alone.
                    final String dialogSubtitle = TallefenMap.get("dialogSubtitle").toString();
                    final String dialogBtnExtraTxt = TallefenMap.get("dialogBtnExtraTxt").toString();
                    final String dialogBtnMainTxt = TallefenMap.get("dialogBtnMainTxt").toString();

                    // Styling options
                    final String dialogAccent;
                    // Each style value is assigned exactly once in the chain below and kept as a
                    // final local, so the click listeners can capture it.
                    final String dialogBack;
                    final double dialogRound;
                    final String dialogMainTxtColor;
                    final String dialogBtnTxtColor;

                    // The three presets differ only in accent color. All use a white background,
                    // radius 60, dark main text and white button text. Any other dialogOption,
                    // including "custom", takes all five values from the config.
                    if (UCSP.getString("dialogOption", "").equals("warning")) {
                        dialogAccent = "#BD081C";
                        dialogBack = "#FFFFFF";
                        dialogRound = 60;
                        dialogMainTxtColor = "#212121";
                        dialogBtnTxtColor = "#FFFFFF";
                    } else if (UCSP.getString("dialogOption", "").equals("update")) {
                        dialogAccent = "#0084FF";
                        dialogBack = "#FFFFFF";
                        dialogRound = 60;
                        dialogMainTxtColor = "#212121";
                        dialogBtnTxtColor = "#FFFFFF";
                    } else if (UCSP.getString("dialogOption", "").equals("message")) {
                        dialogAccent = "#00B489";
                        dialogBack = "#FFFFFF";
                        dialogRound = 60;
                        dialogMainTxtColor = "#212121";
                        dialogBtnTxtColor = "#FFFFFF";
                    } else {
                        // Colors must be strings Color.parseColor accepts, such as "#RRGGBB" or
                        // "#AARRGGBB", and customDialogRound must be numeric text, such as "24" or
                        // "24.0". Anything else throws into the outer catch.
                        dialogAccent = TallefenMap.get("customDialogAccent").toString();
                        dialogBack = TallefenMap.get("customDialogBack").toString();
                        dialogRound = Double.parseDouble(TallefenMap.get("customDialogRound").toString());
                        dialogMainTxtColor = TallefenMap.get("customDialogMainTxtColor").toString();
                        dialogBtnTxtColor = TallefenMap.get("customDialogBtnTxtColor").toString();
                    }

                    // The root view holds a round accent badge on top that overlaps a rounded card
                    // below it; the card carries the title, subtitle and buttons.
                    LinearLayout tallefenBase = new LinearLayout(mContext);
                    tallefenBase.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
                    tallefenBase.setPadding(0, 0, 0, 0);
                    tallefenBase.setOrientation(LinearLayout.VERTICAL);
                    tallefenBase.setGravity(Gravity.CENTER);
                    // An alertOption other than "sheet" or "dialog" still builds every view but
                    // creates no window. The cancel and show steps below then do nothing for it.
                    if (TallefenMap.get("alertOption").toString().equals("sheet")) {
                        tallefenSheet = new BottomSheetDialog(mContext);
                        tallefenSheet.setContentView(tallefenBase);
                        // The sheet's own container is made transparent so only the badge and
                        // rounded card show, as the dialog branch does with its window background.
                        tallefenSheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                    } else if (TallefenMap.get("alertOption").toString().equals("dialog")) {
                        tallefenDialog = new AlertDialog.Builder(mContext).create();
                        tallefenDialog.setView(tallefenBase);
                        tallefenDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // A corner radius of 100 is more than half of the badge's 175 px side, so the
                    // badge is drawn as a circle.
                    final GradientDrawable SK_BG = new GradientDrawable();
                    SK_BG.setColor(Color.parseColor(dialogAccent));
                    SK_BG.setCornerRadius(100);

                    LinearLayout tallefenTopStencil = new LinearLayout(mContext);
                    // Sizes, paddings and margins here and below are raw pixels, not dp.
                    tallefenTopStencil.setLayoutParams(new LinearLayout.LayoutParams(175, 175, 0));
                    tallefenTopStencil.setPadding(0, 0, 0, 0);
                    tallefenTopStencil.setOrientation(LinearLayout.VERTICAL);
                    tallefenTopStencil.setGravity(Gravity.CENTER);
                    tallefenTopStencil.setBackground(SK_BG);
                    tallefenBase.addView(tallefenTopStencil);
                    final GradientDrawable SK_BG1 = new GradientDrawable();
                    SK_BG1.setColor(Color.parseColor(dialogBack));
                    // The card uses dialogRound as its radius, and both buttons reuse the same
                    // value, so they keep matching corners.
                    SK_BG1.setCornerRadius((float) (dialogRound));
                    LinearLayout.LayoutParams stencilMargin = new LinearLayout.LayoutParams(-1,-2);
                    stencilMargin.setMargins(40,0,40,0);

                    LinearLayout tallefenBottomStencil = new LinearLayout(mContext);
                    tallefenBottomStencil.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
                    // The top padding of 140 px leaves room for the badge. The card is moved up
                    // 57.5 px and the badge down 30 px, so they overlap by 87.5 px of the badge's
                    // 175, and the title starts below that overlap.
                    tallefenBottomStencil.setPadding(45, 140, 45, 45);
                    // Replaces the layout params set just above, so the 40 px side margins from
                    // stencilMargin are the ones that apply.
                    tallefenBottomStencil.setLayoutParams(stencilMargin);
                    tallefenBottomStencil.setOrientation(LinearLayout.VERTICAL);
                    tallefenBottomStencil.setGravity(Gravity.CENTER);
                    tallefenBottomStencil.setBackground(SK_BG1);
                    tallefenBase.addView(tallefenBottomStencil);
                    tallefenBottomStencil.setTranslationY(-57.5f);

                    TextView diatitle = new TextView(mContext);
                    diatitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
                    diatitle.setPadding(0, 0, 0, 0);
                    diatitle.setGravity(Gravity.CENTER);
                    diatitle.setText(dlgtitle);
                    diatitle.setTextSize(16);
                    diatitle.setTypeface(null, Typeface.BOLD);
                    diatitle.setTextColor(Color.parseColor(dialogMainTxtColor));
                    // Keeps a long title on a single line instead of letting it wrap.
                    diatitle.setSingleLine(true);
                    tallefenBottomStencil.addView(diatitle);

                    LinearLayout divider = new LinearLayout(mContext);
                    // A 15 px tall empty spacer between the title and the subtitle.
                    divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 15, 0));
                    divider.setPadding(10, 10, 10, 10);
                    divider.setOrientation(LinearLayout.HORIZONTAL);
                    divider.setGravity(Gravity.CENTER);
                    tallefenBottomStencil.addView(divider);

                    TextView diaSubTitle = new TextView(mContext);
                    diaSubTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
                    diaSubTitle.setPadding(0, 20, 0, 20);
                    diaSubTitle.setGravity(Gravity.CENTER);
                    diaSubTitle.setText(dialogSubtitle);
                    diaSubTitle.setTextSize(14);
                    diaSubTitle.setTypeface(diaSubTitle.getTypeface(), Typeface.BOLD);
                    diaSubTitle.setTextColor(Color.parseColor(dialogMainTxtColor));
                    tallefenBottomStencil.addView(diaSubTitle);

                    // The 90 px icon sits inside the badge. Glide loads it asynchronously, so the
                    // notice can appear before its image does.
                    ImageView diaImage = new ImageView(mContext);
                    diaImage.setLayoutParams(new LinearLayout.LayoutParams(90, 90, 0));
                    diaImage.setPadding(0, 0, 0, 0);
                    // "custom" loads the config's customDialogIcon with no tint. "message" and
                    // "warning" have their own fixed icons, and any other dialogOption falls back
                    // to the update icon.
                    if (UCSP.getString("dialogOption", "").equals("custom")) {
                        Glide.with(this.mContext).load(Uri.parse(TallefenMap.get("customDialogIcon").toString())).into(diaImage);
                    } else {
                        if (UCSP.getString("dialogOption", "").equals("message")) {
                            Glide.with(this.mContext).load(Uri.parse("https://libserver.example/asset/dia_msg.png")).into(diaImage);
                        } else if (UCSP.getString("dialogOption", "").equals("warning")) {
                            Glide.with(this.mContext).load(Uri.parse("https://libserver.example/asset/dia_warning.png")).into(diaImage);
                        } else {
                            Glide.with(this.mContext).load(Uri.parse("https://libserver.example/asset/dia_update.png")).into(diaImage);
                        }
                        // Both tints are white, so preset icons are drawn white on the accent
                        // badge whether pressed or not.
                        int pressedTint = Color.parseColor("#FFFFFF");
                        int defaultTint = Color.parseColor("#FFFFFF");

                        int[][] states = new int[][] {
                                new int[] {-android.R.attr.state_pressed},
                                new int[] {android.R.attr.state_pressed}
                        };
                        int[] colors = new int[] {
                                pressedTint,
                                defaultTint,
                        };
                        diaImage.setImageTintList(new ColorStateList(states, colors));
                    }
                    tallefenTopStencil.addView(diaImage);
                    // The elevation draws the badge above the card where the two overlap.
                    tallefenTopStencil.setElevation(5);
                    tallefenTopStencil.setTranslationY(30);

                    // A button appears only when its stored flag is exactly "true", the text a
                    // JSON true becomes after toString.
                    if (UCSP.getString("dialogBtnExtra", "").equals("true")) {
                        LinearLayout divider2 = new LinearLayout(mContext);
                        // A 50 px gap separates the subtitle from the extra button.
                        divider2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50, 0));
                        divider2.setPadding(8, 8, 8, 8);
                        divider2.setOrientation(LinearLayout.HORIZONTAL);
                        tallefenBottomStencil.addView(divider2);

                            TextView extraBtn = new TextView(mContext);
                            extraBtn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100, 1f));
                            extraBtn.setPadding(16, 8, 16, 8);
                            extraBtn.setText(dialogBtnExtraTxt);
                            extraBtn.setTextSize(14);
                            extraBtn.setTextColor(Color.parseColor(dialogMainTxtColor));
                            extraBtn.setGravity(Gravity.CENTER);
                            tallefenBottomStencil.addView(extraBtn);
                            GradientDrawable extraBtnBg = new GradientDrawable();
                            // The extra button takes the card color with a blue ripple, while the
                            // main button below is filled with the accent.
                            extraBtnBg.setColor(Color.parseColor(dialogBack));
                            extraBtnBg.setCornerRadius((float) dialogRound);
                            extraBtnBg.setStroke(0, Color.parseColor(dialogAccent));
                            ColorStateList extraBtnRip = new ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#0483FE")});
                            extraBtn.setBackground(new RippleDrawable(extraBtnRip, extraBtnBg, null));

                            extraBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The action comes from the stored dialogBtnExtraClick.
                                    // "browser" opens the stored "Url". With isCancelable "true"
                                    // the app stays open. With "false" the app is also closed
                                    // through the host activity's finishAffinity(). Any other
                                    // isCancelable value only shows a toast.
                                    if (UCSP.getString("dialogBtnExtraClick", "").equals("exit")) {
                                        // finishAffinity on the host activity closes it together
                                        // with the activities below it in the same task, without
                                        // dismissing the notice first.
                                        activity.finishAffinity();
                                    } else if (UCSP.getString("dialogBtnExtraClick", "").equals("browser")) {
                                        if (UCSP.getString("isCancelable", "").equals("true")) {
                                            try {
                                                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse(UCSP.getString("Url", "")));
                                                // A link with no app to handle it throws here and is
                                                // reported with " 56".
                                                mContext.startActivity(webIntent);
                                            } catch (Exception e) {
                                                SketchwareUtil.showMessage(mContext, e.toString() + " 56");
                                            }
                                        } else if (UCSP.getString("isCancelable", "").equals("false")) {
                                            try {
                                                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse(UCSP.getString("Url", "")));
                                                mContext.startActivity(webIntent);
                                                activity.finishAffinity();
                                            } catch (Exception e) {
                                                SketchwareUtil.showMessage(mContext, e.toString() + " 76");
                                            }
                                        } else {
                                            SketchwareUtil.showMessage(mContext, " [CANCEL]");
                                        }
                                    } else if (UCSP.getString("dialogBtnExtraClick", "").equals("dismiss")) {
                                        // Dismiss failures are ignored, for example when the
                                        // stored alertOption names a window that this instance
                                        // never created.
                                        try {
                                            if (UCSP.getString("alertOption", "").equals("dialog")) {
                                                tallefenDialog.dismiss();
                                            } else if (UCSP.getString("alertOption", "").equals("sheet")) {
                                                tallefenSheet.dismiss();
                                            }
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        // An unrecognized click action leaves the notice open.
                                        SketchwareUtil.showMessage(mContext, " [DISMISS]");
                                    }
                                }
                            });
                    }

                    // The main button follows the same "true" rule, using the dialogBtnMain flag.
                    if (UCSP.getString("dialogBtnMain", "").equals("true")) {
                        LinearLayout divider2 = new LinearLayout(mContext);
                        divider2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30, 0));
                        divider2.setPadding(8, 8, 8, 8);
                        divider2.setOrientation(LinearLayout.HORIZONTAL);
                        tallefenBottomStencil.addView(divider2);

                            TextView mainBtn = new TextView(mContext);
                            mainBtn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100, 0f));
                            mainBtn.setPadding(16, 8, 16, 8);
                            mainBtn.setText(dialogBtnMainTxt);
                            mainBtn.setTextSize(14);
                            // Unlike the extra button, the main button's text uses
                            // dialogBtnTxtColor, so it stays readable on the accent fill.
                            mainBtn.setTextColor(Color.parseColor(dialogBtnTxtColor));
                            mainBtn.setGravity(Gravity.CENTER);
                            tallefenBottomStencil.addView(mainBtn);
                            GradientDrawable extraBtnBg = new GradientDrawable();
                            extraBtnBg.setColor(Color.parseColor(dialogAccent));
                            extraBtnBg.setCornerRadius((float) dialogRound);
                            extraBtnBg.setStroke(0, Color.parseColor(dialogAccent));
                            ColorStateList extraBtnRip = new ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#EEEEEE")});
                            mainBtn.setBackground(new RippleDrawable(extraBtnRip, extraBtnBg, null));

                            mainBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The main button reads dialogBtnMainClick and opens Url1,
                                    // stored from openLinkMain. Its isCancelable handling is the
                                    // reverse of the extra button's: "true" opens the link and
                                    // closes the app, while "false" only opens the link.
                                    if (UCSP.getString("dialogBtnMainClick", "").equals("exit")) {
                                        activity.finishAffinity();
                                    } else if (UCSP.getString("dialogBtnMainClick", "").equals("browser")) {
                                        if (UCSP.getString("isCancelable", "").equals("true")) {
                                            try {
                                                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse(UCSP.getString("Url1", "")));
                                                mContext.startActivity(webIntent);
                                                // finishAffinity runs right after startActivity, so
                                                // the browser comes up while the app's activities
                                                // close.
                                                activity.finishAffinity();
                                            } catch (Exception e) {
                                                SketchwareUtil.showMessage(mContext, e.toString() + " 96");
                                            }
                                        } else if (UCSP.getString("isCancelable", "").equals("false")) {
                                            try {
                                                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse(UCSP.getString("Url1", "")));
                                                mContext.startActivity(webIntent);
                                            } catch (Exception e) {
                                                SketchwareUtil.showMessage(mContext, e.toString() + " 99");
                                            }
                                        } else {
                                            SketchwareUtil.showMessage(mContext, "[CANCEL]");
                                        }
                                    } else if (UCSP.getString("dialogBtnMainClick", "").equals("dismiss")) {
                                        // As with the extra button, a failed dismiss is ignored
                                        // silently.
                                        try {
                                            if (UCSP.getString("alertOption", "").equals("dialog")) {
                                                tallefenDialog.dismiss();
                                            } else if (UCSP.getString("alertOption", "").equals("sheet")) {
                                                tallefenSheet.dismiss();
                                            }
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        SketchwareUtil.showMessage(mContext, " [DISMISS]");
                                    }
                                }
                            });
                    }

                    // Only "true" and "false" change cancelability. Any other value keeps the
                    // window's default and passes " [CANCEL]" to showMessage.
                    if (UCSP.getString("isCancelable", "").equals("false")) {
                        if (TallefenMap.get("alertOption").toString().equals("sheet")) {
                            tallefenSheet.setCancelable(false);
                        } else if (TallefenMap.get("alertOption").toString().equals("dialog")) {
                            tallefenDialog.setCancelable(false);
                        }
                    } else if (UCSP.getString("isCancelable", "").equals("true")) {
                        if (TallefenMap.get("alertOption").toString().equals("sheet")) {
                            tallefenSheet.setCancelable(true);
                        } else if (TallefenMap.get("alertOption").toString().equals("dialog")) {
                            tallefenDialog.setCancelable(true);
                        }
                    } else {
                        SketchwareUtil.showMessage(this.mContext, " [CANCEL]");
                    }

                    // Compare versions and display dialog if needed
                    if (!UCSP.getString("newVersion", "").equals(versionName)) {
                        // Reached only when the stored newVersion differs from the installed
                        // versionName as text. For example, "2.1" against "2.0" shows the notice,
                        // while "2.0" against "2.0" skips it entirely.
                        if (UCSP.getString("isOneTime", "").equals("true")) {
                            // isOneTimes records the last key shown. With key "k2" and "k1"
                            // stored, the notice shows and "k2" is saved; later launches find the
                            // two equal and skip it until the config sends a new key.
                            if (!UCSP.getString("isOneTimes", "").equals(UCSP.getString("isOneTimeKey", ""))) {
                                if (TallefenMap.get("alertOption").toString().equals("sheet")) {
                                    tallefenSheet.show();
                                } else if (TallefenMap.get("alertOption").toString().equals("dialog")) {
                                    tallefenDialog.show();
                                }
                                // The key is saved right after show() rather than on dismissal, so
                                // it counts as seen even if the user never taps a button.
                                UCSP.edit().putString("isOneTimes", UCSP.getString("isOneTimeKey", "")).commit();
                            }
                        } else {
                            // When isOneTime is not "true", the notice shows on every request()
                            // whose versions differ.
                            if (TallefenMap.get("alertOption").toString().equals("sheet")) {
                                tallefenSheet.show();
                            } else if (TallefenMap.get("alertOption").toString().equals("dialog")) {
                                tallefenDialog.show();
                            }
                        }
                    }

                    // Request the visit count for the configured server
                    try {
                        // Requested whether or not the notice was shown; its "8262562" reply is
                        // what moves the visit stage forward. If "server" was never stored, the
                        // path ends in an empty name.
                        tallefen_request.startTallefenRequestNetwork(
                            "GET",
                            "https://libserver.example/lib/visit/".concat(UCSP.getString("server", "")),
                            "8262562",
                            _tallefen_request_request_listener
                        );
                    } catch (Exception e) {
                    }
                }
            }
        } catch (final Exception e) {
            SketchwareUtil.showMessage(this.mContext, e.toString() + " 79");
        }
    }

    @Deprecated
	public void showMessage(String _s) {
		// Uses mContext, so it works only after request() has set it.
		Toast.makeText(mContext, _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// The coordinates are relative to the view's window, not the screen; index 0 holds X, and
		// getLocationY reads index 1.
		int _location[] = new int[2];
    	_v.getLocationInWindow(_location);
    	return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
    	_v.getLocationInWindow(_location);
    	return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// The range is inclusive. getRandom(3, 5) calls nextInt(3) and adds 3, giving 3, 4 or 5.
		// If max is below min, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		Random random = new Random();
    	return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<>();
		// getCheckedItemPositions returns null when the ListView has no choice mode, and size()
		// then throws. The array can also keep unchecked positions with the value false, which is
		// why valueAt is tested: {2:true, 5:false, 7:true} gives [2.0, 7.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with this object's own display metrics. At density 2.0, an input
		// of 16 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reads the width from this object's resources, not from mContext, and
		// getDisplayHeightPixels does the same for the height.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
