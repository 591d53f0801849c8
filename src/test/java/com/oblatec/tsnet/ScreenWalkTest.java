/*
 * Drives the app from its launcher by real touch events dispatched at each control's middle, and
 * after each screen settles runs ScreenCheck over its whole window. A touch first asserts by its
 * own hit test that the control is the view a finger would reach there. Every fault from every
 * screen, and every control that opened nothing, lands in one shared list, and a single assertion
 * at the end fails with all of them. The steps run in order: guide, the four mall tabs, login, a
 * new launch, then the entries of the signed-in page.
 */
package com.oblatec.tsnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.oblatec.tsnet.activity.GuideActivity;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens within three touches of the start, on a phone of 360 × 740 dp drawn with native graphics: the
 * guide, the mall's tabs, the login, and the screens the 我的 tab opens. Each is reached by touches at the
 * controls' places; none shows a used control that is 0 px, off the screen, covered or a tap target without a word.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTest {

    /**
     * Shared by all steps of the one test and read only by the final assertion.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlNearTheStartIsShownAndReachedByATouch() throws Exception {
        Activity guide = AppDriver.followNext(AppDriver.start(AppDriver.launcherIntent()));
        assertTrue(guide instanceof GuideActivity);
        Activity main = open(guide, R.id.sbtn_jump_app);
        assertTrue(main instanceof MainActivity);
        // Each tab is touched in turn, ending on the home tab, and the screen is checked after it
        // settles.
        for (int tab : new int[] {R.id.tv_main_classification, R.id.tv_style, R.id.tv_main_cart, R.id.tv_main_home}) {
            touch(main, tab);
            AppDriver.settle();
            check(main);
        }
        // At this point the tab must open the login screen.
        Activity login = open(main, R.id.tv_main_my);
        assertTrue(login instanceof UserLoginActivity);
        AppDriver.type(login, R.id.et_login_username, "zhangsan");
        AppDriver.type(login, R.id.et_login_password, "123456");
        touch(login, R.id.sbtn_login_tologin);
        // Login must end with the login activity finishing within the wait.
        assertTrue(AppDriver.waitFor(login::isFinishing));

        // A new launch after login; the wait for a non-empty name shows the signed-in page has
        // loaded before it is checked.
        Activity mall = AppDriver.start(AppDriver.launcherIntent());
        touch(mall, R.id.tv_main_my);
        assertTrue(AppDriver.waitFor(() -> AppDriver.text(mall, R.id.tv_my_name).length() > 0));
        check(mall);
        // Every entry is opened from the same page; one that opens nothing is recorded, and the
        // loop goes on.
        for (int entry : new int[] {R.id.tv_collect, R.id.tv_my_assets, R.id.tv_my_evaluated, R.id.tv_aftermarket,
                R.id.srl_my_setting, R.id.srl_my_apply, R.id.iv_head_portrait, R.id.iv_head_message}) {
            open(mall, entry);
        }
        // Comparing against "" makes a failure message show every fault at once.
        assertEquals("", String.join("\n", faults));
    }

    /** Touches a control and checks the screen it opened. */
    private Activity open(Activity from, int control) throws Exception {
        touch(from, control);
        Activity next = AppDriver.followNext(from);
        // No next activity means the control opened nothing; the caller gets null.
        if (next == null) {
            faults.add(ScreenCheck.name(from.findViewById(control)) + " opened nothing");
            return null;
        }
        AppDriver.settle();
        check(next);
        return next;
    }

    private void check(Activity screen) {
        // Each line is prefixed with the screen's class name so faults from different screens stay
        // apart.
        for (String fault : ScreenCheck.faults(screen.getWindow().getDecorView())) {
            faults.add(screen.getClass().getSimpleName() + ": " + fault);
        }
    }

    /** A finger's tap at the middle of the control, as the window hands it on; fails when another view takes it. */
    private void touch(Activity screen, int id) {
        View control = screen.findViewById(id);
        View root = screen.getWindow().getDecorView();
        // Scrolls any scrolling parents so the control is in view before its place is read; true
        // asks for no animation.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true); // a swipe in a scroll view
        // Lets layout and scrolling finish so the location read next is current.
        AppDriver.idle();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        View hit = hit(root, x, y);
        assertTrue(ScreenCheck.name(control) + " is not reached by a touch (" + (hit == null ? "nothing" : ScreenCheck.name(hit)) + " is there)",
                hit != null && (hit == control || isAncestor(control, hit) || isAncestor(hit, control)));
        AppDriver.enableTaps();
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, go through the activity so the window routes
        // them as it would a finger.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        screen.dispatchTouchEvent(down);
        screen.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        AppDriver.idle();
    }

    /** The topmost shown clickable view under a point of the window. */
    private static View hit(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Right and bottom edges are exclusive, so a point on x = left + width misses the view.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Last child first, since later children are drawn above earlier ones.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // When no child claims the point, a non-clickable view lets it fall through to siblings
        // below.
        return view.isClickable() ? view : null;
    }

    private static boolean isAncestor(View ancestor, View view) {
        // Climbs parents until one is no longer a View, which ends the walk above the root.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }
}
