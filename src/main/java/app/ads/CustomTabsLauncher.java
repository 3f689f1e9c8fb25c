/*
 * Opens a URL through a VIEW intent carrying custom tabs extras, started from the application
 * context with slide animations and the app's primary color as toolbar color. It first checks
 * whether the com.android.chrome package is installed; if so the intent is pinned to that package,
 * otherwise any app that handles VIEW for the URL may take it. Apart from setPackage, both
 * branches build the same intent.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.ralnelor.livevideocall.girlsvideocall.R;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

public abstract class CustomTabsLauncher {
    public static void openInCustomTab(String url, Context context) {
        // Used as a flag: it becomes 1 only when the package lookup succeeds.
        int chromeInstalled = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // leaves the flag at 0.
                packageManager.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
                 chromeInstalled = 1;
            } catch (PackageManager.NameNotFoundException e) {
            }
             if (chromeInstalled != 0) {
                Intent intent = new Intent("android.intent.action.VIEW");
                Bundle bundle = new Bundle();
                // The session extra is present even though its binder is null, which is what marks
                // the intent as a custom tabs request.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", context.getResources().getColor(R.color.colorPrimary));
                // The start animations are passed as the startActivity options, while the reverse
                // pair goes into an extra for use when the tab closes.
                Bundle startAnimations = ActivityOptionsCompat.makeCustomAnimation(context.getApplicationContext(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptionsCompat.makeCustomAnimation(context.getApplicationContext(), R.anim.slide_in_left, R.anim.slide_out_right).toBundle());
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                ContextCompat.startActivity(context.getApplicationContext(), intent, startAnimations);
            } else {
                Intent intent2 = new Intent("android.intent.action.VIEW");
                Bundle bundle2 = new Bundle();
                bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
                intent2.putExtras(bundle2);
                intent2.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", context.getResources().getColor(R.color.colorPrimary));
                Bundle startAnimations2 = ActivityOptionsCompat.makeCustomAnimation(context.getApplicationContext(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                intent2.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptionsCompat.makeCustomAnimation(context.getApplicationContext(), R.anim.slide_in_left, R.anim.slide_out_right).toBundle());
                intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.setData(Uri.parse(url));
                ContextCompat.startActivity(context.getApplicationContext(), intent2, startAnimations2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
