/*
 * Tests the startup loader against ShopApi's file-backed documents and its cache fallback, and
 * tests CurrencySetupTask's currency choice. The loader reports completion through its first
 * callback, which sets finished, and each failure through its second. idleUntil runs the main
 * looper until a condition holds. withoutBackend points shop.backend.dir at an empty folder so
 * document reads fail with 404, and cache seeds the stored copies. tearDown clears the property so
 * later tests read the default folder.
 */
package app.shop.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.Gson;
import com.matkit.MatkitApplication;
import com.matkit.theme3.activity.Theme3MainActivity;

import data.AppConfig;
import io.swagger.client.ApiException;
import io.swagger.client.model.InitialDataConfigDto;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupLoadingTest {
    /**
     * Both lists are filled by the failure callback, so errors.get(i) and retries.get(i) come from
     * the same failure.
     */
    private final List<ApiException> errors = new ArrayList<>();
    private final List<Runnable> retries = new ArrayList<>();
    private boolean finished;
    private InitialDataLoader loader;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        preferences = MatkitApplication.instance.preferences;
        loader = new InitialDataLoader(success -> finished = success, (l, e, code, retry) -> {
            errors.add(e);
            retries.add(retry);
        });
    }

    @After
    public void tearDown() {
        System.clearProperty("shop.backend.dir");
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idling and 10 ms sleeps, about five seconds. The final assert
        // fails the test if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private void withoutBackend() throws Exception {
        System.setProperty("shop.backend.dir", Files.createTempDirectory("empty").toString());
    }

    private void cache(String initialData) {
        // Stores one showcase item and one review sort option, where the backend documents give
        // two of each.
        preferences.edit().putString("initialDataJson", initialData)
                .putString("showcaseJson", "[{\"title\":\"a\"}]")
                .putString("reviewSortJson", "[{\"key\":\"newest\"}]").commit();
    }

    @Test
    public void startLoadsAppliesAndCachesTheBackendDocuments() throws Exception {
        Theme3MainActivity activity = Robolectric.buildActivity(Theme3MainActivity.class).setup().get();
        idleUntil(() -> activity.loaded);
        // From the default documents: country us, two showcase items and two sort options. The
        // stored selection holds the currency USD and the country US.
        assertEquals("us", AppConfig.getCountryCode());
        assertEquals(2, activity.loader.showcase.size());
        assertEquals(2, MatkitApplication.instance.reviewSortOptions.size());
        assertTrue(preferences.getString("initialDataJson", "").contains("shopneymc"));
        assertEquals("USD", preferences.getString("shopneyMCSelectedCurrencyCode", null));
        assertEquals("US", preferences.getString("shopneyMCSelectedCountryCode", null));
    }

    @Test
    public void failedRequestsFallBackToTheCache() throws Exception {
        withoutBackend();
        cache("{\"countryCode\":\"de\",\"multiCurrencyEnabled\":false}");
        loader.loadInitialData();
        idleUntil(() -> finished);
        // Every read fails, yet the cached copies complete the load and no error reaches the
        // handler.
        assertEquals("de", AppConfig.getCountryCode());
        assertEquals(1, loader.showcase.size());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void withoutCacheTheHandlerHearsTheFailureAndRetries() throws Exception {
        withoutBackend();
        loader.loadInitialData();
        // Without a cache, three failures arrive and the first is a 404. Running only the first
        // retry brings the count to six, and the load never reports success.
        idleUntil(() -> errors.size() == 3);
        assertEquals(404, errors.get(0).code);
        retries.get(0).run();
        idleUntil(() -> errors.size() == 6);
        assertFalse(finished);
    }

    @Test
    public void malformedCachedInitialDataReachesTheHandler() throws Exception {
        withoutBackend();
        cache("{not json");
        loader.loadInitialData();
        idleUntil(() -> errors.size() == 1);
        // The failure reported is the request's 404 rather than a parse error, and initialData
        // stays pending.
        assertEquals(404, errors.get(0).code);
        assertTrue(loader.pendingRequests.contains("initialData"));
    }

    /**
     * Runs CurrencySetupTask on its own and returns the stored currency. OLD is stored first so
     * that both overwriting and removal show, and pendingRequests starts empty.
     */
    private String currencySetup(String config) throws Exception {
        AppConfig.config = new Gson().fromJson(config, InitialDataConfigDto.class);
        preferences.edit().putString("shopneyMCSelectedCurrencyCode", "OLD").commit();
        loader.pendingRequests = new java.util.HashSet<>();
        new CurrencySetupTask(loader, 1).run();
        idleUntil(() -> finished);
        return preferences.getString("shopneyMCSelectedCurrencyCode", null);
    }

    /**
     * The first %s is the CAD entry's country as a JSON string. The second sits inside
     * country_specific_defaults, which is itself a string holding JSON, so its quotes are escaped
     * twice.
     */
    private static final String MULTI_CURRENCY = "{\"countryCode\":\"gb\",\"multiCurrencyEnabled\":true,"
            + "\"currencyList\":[{\"currencyCode\":\"EUR\",\"countries\":[{\"code\":\"de\"}]},"
            + "{\"currencyCode\":\"CAD\",\"countries\":[{\"code\":%s}]}],"
            + "\"integrations\":{\"shopneymc\":{\"country_specific_defaults\":"
            + "\"[{\\\"countryCode\\\":%s,\\\"currencyCode\\\":\\\"USD\\\"}]\"}}}";

    @Test
    public void currencyComesFromTheCountryDefaultsIgnoringCase() throws Exception {
        // Both lists name us here and USD from the defaults wins, while GB is stored as the
        // country.
        assertEquals("USD", currencySetup(String.format(MULTI_CURRENCY, "\"us\"", "\\\"us\\\"")));
        assertEquals("GB", preferences.getString("shopneyMCSelectedCountryCode", null));
    }

    @Test
    public void currencyComesFromTheCurrencyListWhenNoDefaultMatches() throws Exception {
        // With the defaults on fr, the CAD entry's US gives CAD.
        assertEquals("CAD", currencySetup(String.format(MULTI_CURRENCY, "\"US\"", "\\\"fr\\\"")));
    }

    @Test
    public void currencyFoundNowhereRemovesTheStoredSelection() throws Exception {
        // Neither CA nor fr matches, so the stored OLD is removed rather than kept.
        assertNull(currencySetup(String.format(MULTI_CURRENCY, "\"CA\"", "\\\"fr\\\"")));
    }

    @Test
    public void multiCurrencyOffFinishesWithoutSelection() throws Exception {
        // With multi-currency off, OLD is left untouched, yet the task still reports finished.
        assertEquals("OLD", currencySetup("{\"countryCode\":\"us\",\"multiCurrencyEnabled\":false}"));
    }
}
