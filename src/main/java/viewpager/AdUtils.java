/*
 * Stateless static helpers that wrap small repeated steps: joining strings, filling maps, building
 * RelativeLayout params and JSON, sizing a varint, and passing assembled text or values on to
 * third-party SDK calls. Several helpers append to a caller-owned StringBuilder and return its
 * whole content, so text already in the builder is included in the result. The builder stays
 * mutated afterwards.
 */
package viewpager;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;

import com.anythink.basead.ui.SdkBannerATView;
import com.anythink.core.common.b.n;
import com.anythink.core.common.p.i;
import com.anythink.core.d.a;
import com.anythink.expressad.foundation.g.d.b;
import com.anythink.expressad.foundation.h.w;
import com.applovin.exoplayer2.l.q;
import com.applovin.impl.mediation.g;
import com.applovin.impl.sdk.x;
import com.applovin.mediation.MaxAdListener;
import com.bytedance.sdk.component.adexpress.dynamic.b.h;
import com.google.protobuf.CodedOutputStream;
import com.mbridge.msdk.foundation.tools.aa_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class AdUtils {

    /**
     * Offset counts back from the end: 1 is the last element, and with size 5 an offset of 2 gives
     * index 3. An offset of 0 or one above the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }

    /**
     * Color.rgb packs the components with full alpha, so 255, 0, 0 stores 0xFFFF0000 as a boxed
     * Integer, replacing any earlier value under the key.
     */
    public static void putColor(int r, int g, int b, HashMap map, String key) {
        map.put(key, Color.rgb(r, g, b));
    }

    /**
     * A comma is appended only when another element follows, so ["a","b","c"] gives "a,b,c" and an
     * empty list gives "". Elements that are not CharSequence fail the cast with
     * ClassCastException.
     */
    public static String joinWithComma(List list) {
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Uses the two-argument addRule, which ties the rule to the view whose id is anchor.
     */
    public static RelativeLayout.LayoutParams createRuleLayoutParams(int width, int height, int rule, int anchor) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(rule, anchor);
        return layoutParams;
    }

    /**
     * Joins prefix and value before the call, for example "count=" and 3 become "count=3".
     */
    public static void buildAndReport(String prefix, int value, String tag) {
        q.h(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static b getStorage() {
        return b.a(n.a().f());
    }

    /**
     * The duration is converted to milliseconds first, so 2 SECONDS is passed as 2000.
     * TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing.
     */
    public static com.applovin.impl.sdk.c.b createTimedEntry(TimeUnit timeUnit, long duration, String name) {
        return com.applovin.impl.sdk.c.b.d(name, timeUnit.toMillis(duration));
    }

    /**
     * computeUInt32SizeNoTag gives the varint byte length of value, treated as unsigned. With 300
     * (2 bytes) and 1, 2, 3, the result is 8. Any negative value counts as 5 bytes.
     */
    public static int computeSize(int value, int first, int second, int third) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    public static String concatWithLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Returns everything in the builder, not just the two appended parts.
     */
    public static String appendLongAndChar(StringBuilder sb, long value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Only mutates the builder: 3, "x", 4, ")" appends "3x4)".
     */
    public static void appendFields(StringBuilder sb, int first, String separator, int second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    /**
     * A JSONException from put is passed to rethrow, so it propagates unchanged although this
     * method declares no checked exception.
     */
    public static JSONObject createJsonEntry(String key, int value) {
        try {
            JSONObject json = new JSONObject();
            json.put(key, value);
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Appends what g.d returns, then the text, then the bundle's toString output, and returns the
     * whole builder content.
     */
    public static String buildBundleMessage(g mediation, StringBuilder sb, String text, Bundle bundle) {
        sb.append(g.d(mediation));
        sb.append(text);
        sb.append(bundle);
        return sb.toString();
    }

    public static a getConfig(com.anythink.core.d.b store) {
        return store.b(n.a().o());
    }

    public static void sendConcatenatedLog(String first, String second, String third, x logger, String tag) {
        logger.f(tag, new StringBuilder(first).append(second).append(third).toString());
    }

    public static String appendStringChar(StringBuilder sb, String text, char c) {
        sb.append(text);
        sb.append(c);
        return sb.toString();
    }

    public static void sendLogPair(String prefix, String suffix, x logger, String tag) {
        logger.f(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * The listener contributes its toString output, and the builder keeps the appended text after
     * the call.
     */
    public static void appendListenerAndSend(StringBuilder sb, MaxAdListener maxAdListener, x logger, String tag) {
        sb.append(maxAdListener);
        logger.f(tag, sb.toString());
    }

    public static int convertDp(float dp) {
        return w.b(n.a().f(), dp);
    }

    public static void reportConcatPair(String prefix, String suffix, String tag) {
        q.h(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Keys are written in order, so if both keys are equal the second value wins.
     */
    public static void putTwoInts(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * A null firstValue is stored as a null value, which HashMap permits.
     */
    public static void putIntegerAndInt(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static HashMap createSingleEntryMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static String appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * Despite the name, only two strings are joined before the call.
     */
    public static void logTriple(String prefix, String suffix, String tag) {
        aa_2.a(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static com.anythink.core.d.b getCacheStore() {
        return com.anythink.core.d.b.a(n.a().f());
    }

    /**
     * TextUtils.equals treats two nulls as equal and returns false when only one side is null.
     */
    public static boolean matchesName(h node, String name) {
        return TextUtils.equals(node.j().b(), name);
    }

    /**
     * Single-argument addRule is for rules that need no anchor view.
     */
    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(rule);
        return layoutParams;
    }

    /**
     * A new StyleSpan is created per call. Start and end must lie within the text, or setSpan
     * throws.
     */
    public static void setStyleSpan(int style, SpannableStringBuilder spannableStringBuilder, int start, int end, int flags) {
        spannableStringBuilder.setSpan(new StyleSpan(style), start, end, flags);
    }

    /**
     * The id comes from i.a for the given name and type. findViewById returns null when no view
     * carries it.
     */
    public static View findViewByName(SdkBannerATView sdkBannerATView, String name, String type) {
        return sdkBannerATView.findViewById(i.a(sdkBannerATView.getContext(), name, type));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased and unchecked, so a checked throwable leaves as if unchecked.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}
