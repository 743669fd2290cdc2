/*
 * Starts the activity, runs the main looper until its loaded flag is set or the wait runs out, and
 * prints what was applied. Nothing is asserted, so a load that never finishes still passes and
 * prints false.
 */
package app.shop.callbacks;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.matkit.MatkitApplication;
import com.matkit.theme3.activity.Theme3MainActivity;

import data.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches the launcher activity under Robolectric against the backend
 * stand-in's documents and prints what was loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        Theme3MainActivity activity = Robolectric.buildActivity(Theme3MainActivity.class).setup().get();
        // Each round runs what is queued on the main looper and sleeps 10 ms; 500 rounds cap the
        // sleeping at about five seconds.
        for (int i = 0; i < 500 && !activity.loaded; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("loaded: " + activity.loaded);
        System.out.println("country code: " + AppConfig.getCountryCode());
        System.out.println("showcase items: " + activity.loader.showcase);
        System.out.println("review sort options: " + MatkitApplication.instance.reviewSortOptions);
        System.out.println("selected currency: " + MatkitApplication.instance.preferences.getString("shopneyMCSelectedCurrencyCode", null));
    }
}
