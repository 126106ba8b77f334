/*
 * Exercises AdUtils helpers under Robolectric at xhdpi, where one dp is two pixels. The first test
 * checks the pure string, map, JSON, layout-param and span helpers by their outputs. The second
 * test sets up the AnyThink core with the application and an app id, then checks the lookups, view
 * search and log helpers, reading the logs through ShadowLog.
 */
package viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.test.core.app.ApplicationProvider;

import com.anythink.basead.ui.SdkBannerATView;
import com.anythink.core.common.b.n;
import com.applovin.impl.sdk.x;
import com.waterdrink.time.reminder.dailyu.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xhdpi")
public class AdUtilsTest {

    @Test
    public void textMapAndLayoutHelpersGiveTheirResults() throws Exception {
        assertEquals("a,b,c", AdUtils.joinWithComma(Arrays.asList("a", "b", "c")));
        assertEquals("", AdUtils.joinWithComma(Arrays.asList()));
        // getFromEnd counts from the back, so index 2 of a, b, c is b.
        assertEquals("b", AdUtils.getFromEnd(Arrays.asList("a", "b", "c"), 2));
        assertEquals("x5y", AdUtils.concatWithLong("x", 5L, "y"));
        StringBuilder sb = new StringBuilder("p");
        // appendFields writes its four values one after another, and appendLongAndChar then adds 7
        // and ';', which gives p1x2!7;.
        AdUtils.appendFields(sb, 1, "x", 2, "!");
        assertEquals("p1x2!7;", AdUtils.appendLongAndChar(sb, 7L, ';'));
        assertEquals(2 + 6, AdUtils.computeSize(300, 1, 2, 3));
        assertEquals(4, AdUtils.createJsonEntry("k", 4).getInt("k"));

        HashMap map = AdUtils.createSingleEntryMap("s", "v");
        // Red, green and blue of 255, 0, 0 must become an opaque color equal to Color.RED.
        AdUtils.putColor(255, 0, 0, map, "c");
        AdUtils.putTwoInts(1, map, "one", 2, "two");
        assertEquals("v", map.get("s"));
        assertEquals(Color.RED, map.get("c"));
        assertEquals(2, map.get("two"));

        // The BELOW rule gets anchor id 7. createLayoutParams with a verb alone sets that rule to
        // TRUE.
        RelativeLayout.LayoutParams params = AdUtils.createRuleLayoutParams(10, 20, RelativeLayout.BELOW, 7);
        assertEquals(7, params.getRules()[RelativeLayout.BELOW]);
        assertEquals(RelativeLayout.TRUE, AdUtils.createLayoutParams(1, 1, RelativeLayout.CENTER_IN_PARENT).getRules()[RelativeLayout.CENTER_IN_PARENT]);

        SpannableStringBuilder text = new SpannableStringBuilder("bold");
        AdUtils.setStyleSpan(1, text, 0, 4, 0);
        assertEquals(1, text.getSpans(0, 4, StyleSpan.class)[0].getStyle());
    }

    @Test
    public void sdkLookupsReadTheSdkContext() {
        Application app = ApplicationProvider.getApplicationContext();
        n.a().a(app, "app1");
        // 10 dp is 20 px at xhdpi's density of 2.
        assertEquals(20, AdUtils.convertDp(10f));
        com.anythink.core.d.a setting = new com.anythink.core.d.a();
        AdUtils.getCacheStore().a("app1", setting);
        assertSame(setting, AdUtils.getConfig(AdUtils.getCacheStore()));
        assertSame(app, AdUtils.getStorage().context);
        // createTimedEntry stores its duration in milliseconds, so 2 minutes becomes 120000.
        assertEquals(TimeUnit.MINUTES.toMillis(2), AdUtils.createTimedEntry(TimeUnit.MINUTES, 2, "t").value);

        SdkBannerATView banner = new SdkBannerATView(app);
        View child = new View(app);
        child.setId(R.id.renvora_about_web);
        banner.addView(child);
        // The lookup resolves the id from its resource name and type, then finds the child inside
        // the banner.
        assertSame(child, AdUtils.findViewByName(banner, "renvora_about_web", "id"));

        AdUtils.sendConcatenatedLog("a", "b", "c", new x(), "T");
        AdUtils.buildAndReport("n=", 3, "T");
        // ShadowLog keeps the messages in order: a, b and c joined into abc, then the built n=3.
        assertEquals("abc", ShadowLog.getLogsForTag("T").get(0).msg);
        assertEquals("n=3", ShadowLog.getLogsForTag("T").get(1).msg);
    }
}
