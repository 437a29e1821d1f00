/*
 * Walks a freshly started app by touch, from the splash screen through the language dialog, intro
 * slider, phone sign-in, code activation and service choice, into MainActivity and across its
 * tabs, against a stub server started before each test and stopped after it. Each screen is
 * reached with next(), which takes the intent the previous activity started, checks its target
 * class and builds that activity visible. Each step goes through touch(), which needs the control
 * to be shown, sized, inside the root view once scrolled to, and hit by a touch dispatched at the
 * root.
 */
package com.syvito.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syvito.customer.account.AccountActivity;
import com.syvito.customer.account.activation.ActivationActivity;
import com.syvito.customer.main.MainActivity;
import com.syvito.customer.main.Shell;
import com.syvito.customer.main.addresses.MyAddressesFragment;
import com.syvito.customer.main.basket.BasketFragment;
import com.syvito.customer.main.coupons.OffersFragment;
import com.syvito.customer.main.home.HomeFragment;
import com.syvito.customer.main.profile.MyAccountFragment;
import com.syvito.customer.main.services.ServicesActivity;
import com.syvito.customer.splash.SplashActivity;
import com.syvito.customer.splash.introSlider.IntroSliderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Server;

/** The way in by touch on a 360 x 740 dp phone: each control touched must have a size, lie on the screen once scrolled
 *  to, and be the view the finger reaches (sizes and places as laid out; the pictures need no native graphics). */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest {
    private Server server;

    @Before
    public void startServer() throws Exception {
        server = Host.start();
        Shell.newProcess();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void fromTheStartThroughSignInToTheTabs() {
        // After English is picked in the dialog over the first intro slider, that slider starts a
        // second IntroSliderActivity, and the walk continues on the second one.
        Activity first = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), IntroSliderActivity.class);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.english));
        // The new activity starts some time after the touch, and without this wait next() would
        // get a null intent and fail on getComponent().
        Host.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        Activity intro = next(first, IntroSliderActivity.class);
        touch(intro.findViewById(R.id.skip));
        Activity account = next(intro, AccountActivity.class);
        ((EditText) account.findViewById(R.id.phone2)).setText("512345679");
        touch(account.findViewById(R.id.clAaSend));
        // The stub server records the code it sends under the formatted number, so the wait ends
        // once a code has been sent to that number.
        Host.waitFor(() -> Server.lastCode("(+966) 512345679") != null);
        Activity activation = next(account, ActivationActivity.class);
        Host.typeCode((ActivationActivity) activation, Server.lastCode("(+966) 512345679"));
        Host.waitFor(() -> shadowOf(activation).peekNextStartedActivity() != null);
        Activity services = next(activation, ServicesActivity.class);
        touch(services.findViewById(R.id.ll_as_container_delivery));
        MainActivity main = (MainActivity) next(services, MainActivity.class);
        // The main screen sets up its views after it starts, and a touch that reaches the search
        // view before it has a click listener would change nothing.
        Host.waitFor(() -> main.findViewById(R.id.search) != null && main.findViewById(R.id.search).hasOnClickListeners());
        // Each touch below is paired with the fragment it must open: search opens
        // MyAccountFragment, cv_fma_my_addresses opens MyAddressesFragment, image_cart opens
        // BasketFragment, image_basket opens OffersFragment and image_home opens HomeFragment.
        touch(main.findViewById(R.id.search));
        assertTrue(MainActivity.Companion.getCurrentFragment() instanceof MyAccountFragment);
        touch(main.findViewById(R.id.cv_fma_my_addresses));
        assertTrue(MainActivity.Companion.getCurrentFragment() instanceof MyAddressesFragment);
        touch(main.findViewById(R.id.image_cart));
        assertTrue(MainActivity.Companion.getCurrentFragment() instanceof BasketFragment);
        touch(main.findViewById(R.id.image_basket));
        assertTrue(MainActivity.Companion.getCurrentFragment() instanceof OffersFragment);
        touch(main.findViewById(R.id.image_home));
        assertTrue(MainActivity.Companion.getCurrentFragment() instanceof HomeFragment);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each start is used once, and the
     * same intent is passed on so the new activity gets its extras; visible() gives touch()
     * laid-out sizes and a root view.
     */
    private static Activity next(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** A finger on the view's middle, after scrolling it into view. */
    private static void touch(View view) {
        // The entry name is used only in failure messages, and Resources throws if the view has no
        // id.
        String name = view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        // The rectangle is in the view's own coordinates and covers the whole view, so scrolling
        // parents move all of it onto the screen at once.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Running the main looper applies the scroll and any pending layout before the location is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        // Bounds are checked in window pixels against the root: a view at x = 1000 px that is 100
        // px wide fails inside a 1080 px root, since 1100 > 1080.
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        boolean[] reached = {false};
        // The listener returns false, so the view still handles the touch as usual, and it fires
        // only if dispatch from the root reaches this view and not one covering it.
        view.setOnTouchListener((v, event) -> { reached[0] = true; return false; });
        long now = SystemClock.uptimeMillis();
        // A view at (40, 600) sized 200 x 100 is touched at (140, 650).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event shares the down time and follows it by 50 ms, which makes the pair a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.setOnTouchListener(null);
        assertTrue(name + " is not reached by a touch", reached[0]);
        // The condition is already true, so this call only adds whatever processing Host.waitFor
        // performs, before the caller asserts on what the tap did.
        Host.waitFor(() -> true);
    }
}
