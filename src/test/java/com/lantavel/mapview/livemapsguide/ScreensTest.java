/*
 * Robolectric tests walk the screen chain: mapfirst's push button opens mapsec, mapsec's help
 * button opens mapthird, and mapthird's WebView and interstitial are checked against its menu
 * assets. Ad timing comes from the InterstitialAd stub, whose loads finish only when the main
 * looper runs.
 */
package com.lantavel.mapview.livemapsguide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static final String HTML = "file:///android_asset/html/";

    /**
     * Pops the first queued started intent to check its class, then expects the queue to be empty,
     * so a tap that starts two activities fails.
     */
    static void tapOpensOnce(Activity from, int id, Class<?> to) {
        from.findViewById(id).performClick();
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void firstOpensSecondAtOnceBeforeTheAdLoads() {
        mapfirst first = Robolectric.buildActivity(mapfirst.class).create().get();
        assertFalse(first.getActionBar().isShowing());
        tapOpensOnce(first, R.id.push, mapsec.class);
    }

    @Test
    public void firstOpensSecondWhenTheLoadedAdCloses() {
        tapOpensOnce(Robolectric.buildActivity(mapfirst.class).setup().get(), R.id.push, mapsec.class);
    }

    @Test
    public void secondOpensHelp() {
        tapOpensOnce(Robolectric.buildActivity(mapsec.class).setup().get(), R.id.help, mapthird.class);
    }

    @Test
    public void helpShowsTheInterstitialOnlyForListedPages() {
        mapthird help = Robolectric.buildActivity(mapthird.class).setup().get();
        assertFalse(help.getActionBar().isShowing());
        WebView web = help.findViewById(R.id.inmaps);
        assertEquals(HTML + "streetviewmenu.html", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The #top URL must leave the ad loaded for the next pass, while the plain page consumes
        // it; both URLs are still loaded into the WebView.
        for (String url : new String[] {HTML + "2SearchaLocation.html#top", HTML + "2SearchaLocation.html"}) {
            assertTrue(help.ads.isLoaded());
            assertTrue(client.shouldOverrideUrlLoading(web, url));
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
        }
        assertFalse(help.ads.isLoaded());
        // Idling runs the task the stub's loadAd posts, which marks the ad loaded again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(help.ads.isLoaded());
    }

    @Test
    public void menuPagesExistAndLinkBack() throws Exception {
        mapthird help = Robolectric.buildActivity(mapthird.class).get();
        Matcher link = Pattern.compile("href=\"(.+?)\"").matcher(read(help, "streetviewmenu.html"));
        int pages = 0;
        while (link.find()) {
            // The pre-increment skips AllowHtmlAd[0], so the first href is matched against
            // AllowHtmlAd[1]; each linked page must also link back to the menu.
            assertEquals(help.AllowHtmlAd[++pages], link.group(1));
            assertTrue(read(help, link.group(1)).contains("href=\"streetviewmenu.html\""));
        }
        assertEquals(4, pages);
    }

    static String read(Activity activity, String page) throws Exception {
        // The \\A delimiter matches only at input start, so next() returns the whole asset.
        return new Scanner(activity.getAssets().open("html/" + page)).useDelimiter("\\A").next();
    }
}
