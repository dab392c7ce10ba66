/*
 * Opens a system share chooser with text that ends in the app's package name, then closes the
 * navigation drawer on the start side.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

import unnamed.StringDecoder;

class ShareClickListener implements android.view.View.OnClickListener {
    final HomeActivity activity; ShareClickListener(HomeActivity x){activity=x; }
    @Override
    public void onClick(View view) {
        try {
            android.content.Intent shareIntent = new android.content.Intent(StringDecoder.decode(""));
            shareIntent.setType(StringDecoder.decode(""));
            String shareText = StringDecoder.decode("")+ activity.getPackageName();
            String shareSubject =StringDecoder.decode("");
            shareIntent.putExtra(StringDecoder.decode(""),shareSubject);
            shareIntent.putExtra(StringDecoder.decode(""),shareText);
            activity.startActivity(android.content.Intent.createChooser(shareIntent, StringDecoder.decode("")));
            // The drawer closes only after the chooser has started. If any earlier step throws,
            // the drawer stays open.
            activity.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START);
        }catch (Exception e) {
            // Any failure is shown to the user as a toast with the exception's message, instead of
            // ending the click with a crash.
            NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
        }
    }
}
