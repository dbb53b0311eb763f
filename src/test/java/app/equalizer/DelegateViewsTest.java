/*
 * Checks what library views and the app's helpers leave behind after a call through TypedDelegate,
 * EffectToggleListener, ViewActionRunnable or MainThreadHandler. It covers inset handling on three
 * layouts, the swipe-dismiss action, a chip's checked change, showing the soft keyboard, and
 * asynchronous messages. All views share one themed context and one fixed set of insets.
 */
package app.equalizer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import app.listeners.EffectToggleListener;
import app.listeners.ViewActionRunnable;
import app.threading.MainThreadHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.chip.Chip;
import com.quanoro.tvsound.demo.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Library-side view parts: window insets, swipe-dismiss, Chip forwarding, soft keyboard, async handler. */
@RunWith(RobolectricTestRunner.class)
public class DelegateViewsTest {
    /**
     * Material widgets such as Chip and AppBarLayout check for a Material theme when built, so
     * every view here uses this themed context rather than the bare application.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_TvSound);
    /**
     * Left 1, top 20, right 3, bottom 40; the assertions look for the top and bottom values.
     */
    private final WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(1, 20, 3, 40)).build();

    @Test
    public void insetsReachTheServedViews() {
        AppBarLayout appBar = new AppBarLayout(context);
        appBar.setFitsSystemWindows(true);
        appBar.setStatusBarForeground(new ColorDrawable(Color.RED));
        // A status-bar foreground alone does not make the bar draw: with no top inset yet,
        // willNotDraw is still true.
        assertTrue(appBar.willNotDraw());
        // The top inset of 20, together with the foreground, is expected to turn drawing on, and
        // the insets come back as the same object.
        assertSame(insets, new TypedDelegate(19, appBar).onApplyWindowInsets(appBar, insets));
        assertFalse(appBar.willNotDraw());

        CollapsingToolbarLayout toolbar = new CollapsingToolbarLayout(context);
        toolbar.setFitsSystemWindows(true);
        // Laying out first clears the layout request left from construction, so isLayoutRequested
        // below shows that the insets asked for a new layout.
        toolbar.layout(0, 0, 100, 100);
        WindowInsetsCompat consumed = new TypedDelegate(20, toolbar).onApplyWindowInsets(toolbar, insets);
        assertTrue(toolbar.isLayoutRequested());
        // The returned insets have their system-window part consumed, so the top reads 0 instead
        // of 20.
        assertEquals(0, consumed.getSystemWindowInsetTop());

        t4.u_2 navigation = new t4.u_2(context);
        new TypedDelegate(0, navigation).onApplyWindowInsets(navigation, insets);
        // The layout keeps the whole insets as its rect, and its first child takes the bottom
        // inset, 40, as padding.
        assertEquals(new Rect(1, 20, 3, 40), navigation.l);
        assertEquals(40, navigation.getChildAt(0).getPaddingBottom());
        assertFalse(navigation.willNotDraw());
        // Drawing depends on a scrim drawable: once it is cleared, applying the same insets again
        // turns drawing off.
        navigation.setScrimInsetForeground(null);
        new TypedDelegate(0, navigation).onApplyWindowInsets(navigation, insets);
        assertTrue(navigation.willNotDraw());
    }

    @Test
    public void swipeDismissMovesHidesAndReports() {
        List<View> dismissed = new ArrayList<>();
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            public void onDismiss(View view) { dismissed.add(view); }
            public void onDragStateChanged(int state) {}
        });
        View view = new View(context);
        // A width of 50 is the distance the dismiss action is expected to slide the view.
        view.layout(0, 0, 50, 10);
        // The action succeeds: the view moves by its width (left 0 to 50), fades to alpha 0, and
        // the listener gets it once.
        assertTrue(new TypedDelegate(behavior).perform(view, null));
        assertEquals(50, view.getLeft());
        assertEquals(0F, view.getAlpha(), 0F);
        assertEquals(List.of(view), dismissed);

        SwipeDismissBehavior<View> refusing = new SwipeDismissBehavior<View>() {
            @Override public boolean canSwipeDismissView(View v) { return false; }
        };
        View kept = new View(context);
        // When canSwipeDismissView refuses, the action reports false and leaves alpha at 1.
        assertFalse(new TypedDelegate(refusing).perform(kept, null));
        assertEquals(1F, kept.getAlpha(), 0F);
    }

    @Test
    public void chipForwardsTheChangeToItsOwnListener() {
        Chip chip = new Chip(context);
        // Made checkable so the chip can take a checked state and report the change.
        chip.setCheckable(true);
        List<Boolean> seen = new ArrayList<>();
        chip.setOnCheckedChangeListener((button, checked) -> seen.add(checked));
        // The CheckBox passed in is not the chip, yet the chip's own listener is expected to see
        // the value true.
        new EffectToggleListener(chip, 9).onCheckedChanged(new CheckBox(context), true);
        assertEquals(List.of(true), seen);
    }

    @Test
    public void editTextRunnableShowsTheSoftKeyboard() {
        new ViewActionRunnable(new EditText(context)).run();
        // The InputMethodManager shadow records whether the runnable left the soft keyboard shown.
        assertTrue(shadowOf(context.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void asyncHandlerMarksItsMessagesAsynchronous() throws Exception {
        Handler handler = MainThreadHandler.createAsyncHandler(Looper.getMainLooper());
        Message message = Message.obtain(handler, () -> {});
        // The main looper is never idled, so the message is still queued when its flag is read.
        handler.sendMessage(message);
        assertSame(Looper.getMainLooper(), handler.getLooper());
        // Message.obtain leaves a message synchronous; the flag is expected to be set as the
        // handler sends it.
        assertTrue(message.isAsynchronous());
    }
}
