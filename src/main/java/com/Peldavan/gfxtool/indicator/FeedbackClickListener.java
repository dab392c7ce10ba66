/*
 * Opens the feedback target through activity.openIntent with linkIntent7 and decoded arguments,
 * then closes the start drawer. Any exception is shown as a toast of its message, and the drawer
 * then stays open.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

import unnamed.StringDecoder;

class FeedbackClickListener implements android.view.View.OnClickListener{ final HomeActivity activity; FeedbackClickListener(HomeActivity x){activity=x;}@Override public void onClick(View view){ try {
    activity.openIntent(activity.linkIntent7,StringDecoder.decode(""), StringDecoder.decode(""),"");
    activity.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START);
}catch (Exception e) {
    NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
}}}
