/*
 * Builds a MainActivity intent from the link, screen and extras system properties and launches it
 * through AppHost. The backend AppHost runs is started first and stopped last. Between those, the
 * activity's targetFragment and visible content are printed and a PNG of the screen is written.
 * With no properties set, MainActivity starts with no data and no extras.
 */
package com.pelvovo.android.atomypp;

import android.content.Intent;
import android.net.Uri;

import com.pelvovo.android.atomypp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app the way a user would (README, "Start the app"): the backend stand-in on loopback,
 * then MainActivity with no extras, a targetFragment with its extras, or a deep link. Prints what
 * the screen shows and saves a PNG of it. Run by name only (it isn't a *Test class):
 * mvn -q test -Dtest=AppLauncher -Dscreen=NAME -Dextras=key=value,key:int=1 -Dlink=URI -Dpng=FILE
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        AppHost.startBackend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        String link = System.getProperty("link", "");
        if (!link.isEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) intent.putExtra("targetFragment", screen);
        // Each comma-separated item is split at its first '=', so "q=a=b" stores "a=b". Items
        // without '=' are skipped, which also covers the one empty item that "".split(",") returns
        // when extras is unset.
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq < 0) continue;
            String key = extra.substring(0, eq);
            String value = extra.substring(eq + 1);
            // A type suffix is cut by its length, 4 for ":int" and 5 for ":bool", so
            // "postId:int=11" puts int 11 under postId. A non-numeric int value throws, and any
            // bool value other than "true" becomes false.
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        MainActivity activity = AppHost.launch(intent);
        System.out.println("=== " + activity.getClass().getSimpleName() + " showing " + activity.targetFragment + " ===");
        for (String line : AppHost.visibleContent(activity)) System.out.println(line);
        // The default path is relative to the working directory the run starts in.
        File png = new File(System.getProperty("png", "target/screen.png"));
        AppHost.screenshot(activity, png);
        System.out.println("=== screenshot: " + png.getAbsolutePath() + " ===");
        AppHost.stopBackend();
    }
}
