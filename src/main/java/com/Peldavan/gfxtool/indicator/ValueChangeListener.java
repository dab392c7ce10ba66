/*
 * Handles the one-time read started for an added child. It rebuilds the activity's entry list from
 * every child of the snapshot, then compares a field of the first entry with the app's value. On a
 * match, it inflates a notice layout into an alert dialog and fills two titles from the added
 * child's map. It styles panels and buttons through the activity's helpers, then wires one button
 * to close the dialog and the other to open a link. The entry list and notice value are written to
 * the activity and stay there after this call.
 */
package com.Peldavan.gfxtool.indicator;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class ValueChangeListener implements ValueEventListener{
    final ChildEventHandler parent;
    /**
     * The map stored here is the added child's data, used later for the dialog's titles.
     */
    ValueChangeListener(ChildEventHandler x, HashMap message){
        parent=x;
        data=message;
    }
    private final HashMap data;
    @Override
    public void onDataChange(DataSnapshot ss) {
        // The list is replaced rather than appended to, so each read leaves only this snapshot's
        // entries.
        parent.activity.fileEntries = new ArrayList<>();
        // The catch wraps the whole loop. A failure while reading a child stops the loop, keeps
        // the entries read so far, prints the trace, and lets processing continue with them.
        try{ ValueTypeIndicator t = new ValueTypeIndicator(this);
            for(DataSnapshot snapshot:ss.getChildren()){
                HashMap<String, Object> message =  snapshot.getValue(t);
                parent.activity.fileEntries.add(message);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // With no entries there is nothing to compare, so no dialog is built.
        if (parent.activity.fileEntries.isEmpty()) {
            return;
        }
        // Only the first entry in snapshot order is consulted. If its field is missing, toString
        // throws a NullPointerException, which nothing here catches.
        parent.activity.noticeVersion = (parent.activity.fileEntries.get(0).get(StringDecoder.decode("")).toString());
        // the dialog is only shown when the first stored entry matches the app's value
        if(parent.activity.noticeVersion.equals(parent.activity.appVersion)){
            // The dialog is created with the activity as its context, so it belongs to that
            // activity's window.
            AlertDialog alertDialog =new  AlertDialog.Builder(parent.activity).create();
            LayoutInflater i =parent.activity.getLayoutInflater();
            View customView=i.inflate(androidx.core.R.layout.download,null);
            // A transparent window background lets the inflated layout's own backgrounds show
            // without the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.setView(customView);
            android.widget.TextView tl1 = customView.findViewById(androidx.core.R.id.t1p);
            android.widget.TextView tl2 = customView.findViewById(androidx.core.R.id.t2p);
            android.widget.LinearLayout button2 = customView.findViewById(androidx.core.R.id.b2p);
            android.widget.ImageView imageView = customView.findViewById(androidx.core.R.id.i1p);
            android.widget.LinearLayout bg = customView.findViewById(androidx.core.R.id.bgp);
            android.widget.LinearLayout bg1 = customView.findViewById(androidx.core.R.id.bg1p);
            android.widget.LinearLayout bg2 = customView.findViewById(androidx.core.R.id.bg2p);
            android.widget.LinearLayout button3 = customView.findViewById(androidx.core.R.id.b5p);
            android.widget.TextView tl3 = customView.findViewById(androidx.core.R.id.t5p);
            android.widget.TextView tl4 = customView.findViewById(androidx.core.R.id.mbp);
            android.widget.TextView tl5 = customView.findViewById(androidx.core.R.id.t3p);
            // Four text views get a bold typeface loaded from the app's assets.
            tl1.setTypeface(android.graphics.Typeface.createFromAsset(parent.activity.getAssets(), StringDecoder.decode("")), android.graphics.Typeface.BOLD);
            tl2.setTypeface(android.graphics.Typeface.createFromAsset(parent.activity.getAssets(), StringDecoder.decode("")), android.graphics.Typeface.BOLD);
            tl5.setTypeface(android.graphics.Typeface.createFromAsset(parent.activity.getAssets(), StringDecoder.decode("")), android.graphics.Typeface.BOLD);
            tl3.setTypeface(android.graphics.Typeface.createFromAsset(parent.activity.getAssets(), StringDecoder.decode("")), android.graphics.Typeface.BOLD);
            imageView.setImageResource(androidx.core.R.drawable.telegram);
            tl4.setText("");
            // Both titles come from the added child's map, not from the entry list. A missing key
            // makes toString throw.
            tl1.setText(data.get(StringDecoder.decode("")).toString());
            tl2.setText(data.get(StringDecoder.decode("")).toString());
            tl5.setText(StringDecoder.decode(""));
            tl3.setText(StringDecoder.decode(""));
            parent.activity.styleRippleView(bg,StringDecoder.decode(""),StringDecoder.decode(""),60,0, StringDecoder.decode(""));
            // bg1 and bg2 get the same call with the last four numbers swapped in pairs, 50,50,0,0
            // against 0,0,50,50.
            parent.activity.styleDrawable(StringDecoder.decode(""),StringDecoder.decode(""),0,50,50,0,0,bg1);
            parent.activity.styleDrawable(StringDecoder.decode(""),StringDecoder.decode(""),0,0,0,50,50,bg2);
            parent.activity.styleRippleView(button2,StringDecoder.decode(""),StringDecoder.decode(""),15, 2, StringDecoder.decode(""));
            parent.activity.styleRippleView(button3,StringDecoder.decode(""),StringDecoder.decode(""),15, 2, StringDecoder.decode(""));
            // The first button only dismisses the dialog.
            button2.setOnClickListener(new DismissClickListener(this,alertDialog));
            // With cancelable set to false, back presses and outside touches do not close the
            // dialog, so its two buttons are the way out.
            alertDialog.setCancelable(false);alertDialog.show();
            // Attaching this listener after show still works, because clicks are delivered later
            // on the UI thread.
            button3.setOnClickListener(new OpenLinkClickListener(this,alertDialog));
            alertDialog.setCancelable(false);alertDialog.show();
        }
    }
    /**
     * A cancelled read leaves the activity's entry list and notice value as they were before.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {}
}
