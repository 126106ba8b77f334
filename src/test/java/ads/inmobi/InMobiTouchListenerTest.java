package ads.inmobi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InMobiTouchListenerTest {

    @Test
    public void eachIndexRoutesToItsHandler() {
        InMobiAdActivity activity = Robolectric.buildActivity(InMobiAdActivity.class).setup().get();
        View button = new View(activity);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
        String[] expected = {"b", "c", "d", "a"};
        for (int index = 0; index < expected.length; index++) {
            button.setOnTouchListener(new InMobiTouchListener(activity, index));
            assertTrue(button.dispatchTouchEvent(up));
            assertEquals(expected[index], activity.lastHandler);
        }
    }
}
