/*
 * Fills linkIntent6 with a decoded action and URI, starts it and then closes the start drawer. Any
 * exception, such as no activity being able to handle the intent, becomes a toast of its message
 * and leaves the drawer open.
 */
package com.Peldavan.gfxtool.indicator;

import android.view.View;

import unnamed.StringDecoder;

class TelegramClickListener implements android.view.View.OnClickListener{ final HomeActivity activity; TelegramClickListener(HomeActivity x){activity=x;}@Override public void onClick(View view){ try {
    activity.linkIntent6.setAction(StringDecoder.decode(""));
    activity.linkIntent6.setData(android.net.Uri.parse(StringDecoder.decode("")));
    activity.startActivity(activity.linkIntent6);
    activity.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START);
}catch (Exception e) {
    NetworkUtils.showToast(activity.getApplicationContext(), e.getMessage());
}}}
