/*
 * Drives the birthday screen under Robolectric, checking its layout, ad components, clock, share
 * menu, error alerts and event dispatch. Each test launches a fresh form with launch() and fires
 * events either through EventDispatcher or by advancing the main looper with idle(). Replacement
 * handlers made by handler() either throw a given exception or append their arguments to the
 * shared calls list, which the assertions then compare. The last two tests call the form's Kawa
 * procedures directly and switch the runtime's REPL flag to reach the live-load path.
 */
package com.seltevan.birthdaygf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BirthdayTest {
    /**
     * Arguments recorded by handler() procedures, one list per call, in call order; each test gets
     * a new instance, so the list starts empty.
     */
    private final List<List<Object>> calls = new ArrayList<>();

    /**
     * setup() runs create, start and resume, so the returned controller holds a form whose
     * Initialize has already run.
     */
    private static ActivityController<birthday> launch() {
        return Robolectric.buildActivity(birthday.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    /**
     * Builds the symbol through Kawa's string->symbol, so the result is interned and is the
     * identical object the form uses as an environment key, which the assertSame on symbolAppend
     * relies on.
     */
    static SimpleSymbol sym(String name) {
        return misc.string$To$Symbol(name);
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every task due in that time,
     * so clock ticks fire with no real waiting.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A handler that records its arguments, or throws failure when it is not null. */
    private Procedure handler(RuntimeException failure) {
        // Only applyN is overridden, so calls of every arity reach it; a call with (Clock1, false)
        // is stored as the list [Clock1, false].
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                if (failure != null) {
                    throw failure;
                }
                calls.add(Arrays.asList(args));
                return null;
            }
        };
    }

    /**
     * Returns the most recently shown dialog, or null when none has been shown in this test.
     */
    private static AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void openingTheScreenBuildsItAndRunsInitialize() {
        birthday form = launch().get();
        assertEquals("birthday", form.getTitle().toString());
        assertTrue(form.getActionBar().isShowing());
        // Masking with DISPLAY_SHOW_TITLE gives zero only when the title flag is off, so the bar
        // shows without a title.
        assertEquals(0, form.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        // The viewer keeps its WebView in a private field, read by reflection so its shadow can
        // report the loaded URL.
        WebView web = ReflectionHelpers.getField(form.Web_Viewer1, "view");
        assertEquals("file:///android_asset/birthday.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(android.R.style.Theme_Holo, (int) ReflectionHelpers.callInstanceMethod(form, "getThemeResId"));
        // A single banner log entry means the banner made exactly one load request during setup.
        assertEquals(1, ShadowLog.getLogsForTag("ThunkableAdMobBanner").size());
    }

    @Test
    public void adLoadedMakesTheBannerVisibleAndPersonalized() {
        birthday form = launch().get();
        assertTrue(form.AdMob_Banner1.Visible() && form.AdMob_Banner1.Personalized());
        // Both properties are cleared first, so the next assertion passes only if the AdLoaded
        // handler sets them again.
        form.AdMob_Banner1.Visible(false);
        form.AdMob_Banner1.Personalized(false);
        assertTrue(EventDispatcher.dispatchEvent(form.AdMob_Banner1, "AdLoaded"));
        assertTrue(form.AdMob_Banner1.Visible() && form.AdMob_Banner1.Personalized());
    }

    @Test
    public void clockLoadsTheInterstitialEveryTenSecondsEvenWhilePaused() {
        // The form is paused to show the timer keeps firing. Nine seconds give no interstitial log
        // entry, the tenth gives the first and ten more give the second, so the interval is
        // exactly ten seconds.
        launch().pause();
        idle(9);
        assertEquals(0, ShadowLog.getLogsForTag("ThunkableAdMobInterstitial").size());
        idle(1);
        assertEquals(1, ShadowLog.getLogsForTag("ThunkableAdMobInterstitial").size());
        idle(10);
        assertEquals(2, ShadowLog.getLogsForTag("ThunkableAdMobInterstitial").size());
    }

    @Test
    public void backClosesTheScreen() {
        birthday form = launch().get();
        form.onBackPressed();
        assertTrue(form.isFinishing());
    }

    @Test
    public void shareChoiceStartsTheViewIntentOfEachMenuItem() throws Throwable {
        birthday form = launch().get();
        // The share-menu procedure is fetched from the global variable environment under its
        // generated name and called with each choice text.
        Procedure choose = (Procedure) form.global$Mnvar$Mnenvironment.get(sym("p$procedure2"));
        String[][] choices = {
            {"Rate App", "https://play.google.com/store/apps/details?id=com.example.birthdaygf"},
            {"More App", "https://play.google.com/store/apps/developer?id=Example+Studio"},
            {"Like Us", "https://www.facebook.com/example.studio/"}};
        for (String[] choice : choices) {
            choose.apply1(choice[0]);
            Intent started = shadowOf(form).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(choice[1], started.getDataString());
            // The queue must be empty again, proving each choice starts exactly one activity.
            assertNull(shadowOf(form).getNextStartedActivity());
        }
        // "Share" maps to no view intent, so nothing is started.
        choose.apply1("Share");
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlertWhoseButtonEndsTheScreen() {
        birthday form = launch().get();
        // Rebinding Clock1$Timer makes the next dispatch call the throwing handler. The
        // YailRuntimeError's second argument becomes the alert title, and dispatchEvent returns
        // false because the handler failed.
        form.addToFormEnvironment(sym("Clock1$Timer"), handler(new YailRuntimeError("bad list", "Bad Index")));
        assertEquals(false, EventDispatcher.dispatchEvent(form.Clock1, "Timer"));
        assertEquals("Bad Index", shadowOf(alert()).getTitle().toString());
        // Any other exception gets the generic "Runtime Error" title, with the exception message
        // as the text.
        form.addToFormEnvironment(sym("Clock1$Timer"), handler(new IllegalStateException("boom")));
        EventDispatcher.dispatchEvent(form.Clock1, "Timer");
        assertEquals("Runtime Error", shadowOf(alert()).getTitle().toString());
        assertEquals("boom", shadowOf(alert()).getMessage().toString());
        assertEquals("End Application", alert().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's action is posted, so the looper must run before the form reports that it is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void aPermissionFailureRaisesPermissionDeniedExceptInPermissionNeeded() {
        birthday form = launch().get();
        // The recording handler becomes the form's PermissionDenied handler, and registering the
        // event for delegation lets the dispatcher find it.
        form.addToFormEnvironment(sym("birthday$PermissionDenied"), handler(null));
        EventDispatcher.registerEventForDelegation(form, "birthday", "PermissionDenied");
        form.addToFormEnvironment(sym("Clock1$Timer"), handler(new PermissionException("CAMERA")));
        EventDispatcher.dispatchEvent(form.Clock1, "Timer");
        // The handler receives the failing component, the event name and the permission carried by
        // the exception, and no alert is shown.
        assertEquals(List.of(List.of(form.Clock1, "Timer", "CAMERA")), calls);
        assertNull(alert());
        // When the PermissionNeeded handler itself throws a PermissionException, no
        // PermissionDenied event follows (calls stays at one) and the generic alert appears
        // instead.
        form.addToFormEnvironment(sym("birthday$PermissionNeeded"), handler(new PermissionException("CAMERA")));
        EventDispatcher.registerEventForDelegation(form, "birthday", "PermissionNeeded");
        EventDispatcher.dispatchEvent(form, "PermissionNeeded");
        assertEquals(1, calls.size());
        assertEquals("Runtime Error", shadowOf(alert()).getTitle().toString());
    }

    @Test
    public void aGenericHandlerGetsEveryClockTimerWithTheComponentAndTheFlag() {
        birthday form = launch().get();
        // The generic handler gets the component and a flag; the flag is false while Clock1 still
        // has its own Timer handler.
        form.addToFormEnvironment(sym("any$Clock$Timer"), handler(null));
        idle(10);
        assertEquals(List.of(List.of(form.Clock1, false)), calls);
        // Once Clock1's own handler is unbound and unregistered, the next tick reaches the generic
        // handler with the flag true.
        form.addToFormEnvironment(sym("Clock1$Timer"), Boolean.FALSE);
        EventDispatcher.unregisterEventForDelegation(form, "Clock1", "Timer");
        idle(10);
        assertEquals(List.of(form.Clock1, true), calls.get(1));
    }

    @Test
    public void theFrameMatchesBeforeItAppliesAndReportsWrongTypesByPosition() throws Throwable {
        // Built without setup, so calling onCreate by hand shows the form installing itself as the
        // runtime's current form.
        birthday created = Robolectric.buildActivity(birthday.class).get();
        created.onCreate.apply1(new Bundle());
        assertSame(created, runtime.$Stthis$Mnform$St);
        birthday form = launch().get();
        SimpleSymbol clock = sym("Clock1");
        assertSame(form.Clock1, form.lookup$Mnin$Mnform$Mnenvironment.apply1(clock));
        // The second argument is the default returned for an unbound symbol.
        assertEquals("none", form.lookup$Mnin$Mnform$Mnenvironment.apply2(sym("Clock9"), "none"));
        assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(clock));
        assertSame(form.Clock1$Timer, form.lookup$Mnhandler.apply2("Clock1", "Timer"));
        // Dispatching by hand runs the real Timer handler, which loads the interstitial once.
        assertEquals(Boolean.TRUE, form.dispatchEvent.apply4(form.Clock1, "Clock1", "Timer", new Object[0]));
        assertEquals(1, ShadowLog.getLogsForTag("ThunkableAdMobInterstitial").size());
        // WrongType.number is the 1-based position of the bad argument: a symbol passed where the
        // component name string belongs is reported as argument 2.
        assertEquals(2, assertThrows(WrongType.class,
                () -> form.dispatchEvent.apply4(form.Clock1, clock, "Timer", new Object[0])).number);
        form.addToFormEnvironment(sym("any$Clock$Timer"), handler(null));
        form.dispatchGenericEvent.apply4(form.Clock1, "Timer", Boolean.FALSE, new Object[0]);
        assertEquals(List.of(List.of(form.Clock1, false)), calls);
        assertEquals(1, assertThrows(WrongType.class, () -> form.add$Mnto$Mnform$Mnenvironment.apply2("Clock1", 1)).number);
        // Applying selector 6 of a fresh frame's ModuleMethod to a symbol is expected to throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ModuleMethod(new BirthdayFrame(), 6, null, 4097).apply1(clock));
        // Symbol names are concatenated, Clock1 plus $Timer giving the interned Clock1$Timer; a
        // plain string in the array is a wrong type at position 1.
        assertSame(sym("Clock1$Timer"), birthday.symbolAppend(new Object[] {clock, sym("$Timer")}));
        assertEquals(1, assertThrows(WrongType.class, () -> birthday.symbolAppend(new Object[] {"Clock1"})).number);
        // send-error appends its message to the RetValManager error list, checked as the last
        // entry.
        form.send$Mnerror.apply1("lost");
        assertEquals("lost", RetValManager.errors.get(RetValManager.errors.size() - 1));
        form.process$Mnexception.apply1(new IllegalStateException("shown"));
        assertEquals("shown", shadowOf(alert()).getMessage().toString());
        // An instance never set up still answers a lookup with the default.
        assertEquals("none", new birthday().lookupInFormEnvironment(clock, "none"));
    }

    @Test
    public void liveLoadCreatesAndBindsEverythingAtOnce() throws Throwable {
        // The REPL flag makes the form build everything at once; the finally resets it, since the
        // flag is static and later tests expect the normal path.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        birthday form;
        try {
            form = launch().get();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        assertEquals("birthday", form.getTitle().toString());
        assertSame(form.Clock1, form.lookupInFormEnvironment(sym("Clock1")));
        WebView web = ReflectionHelpers.getField(form.Web_Viewer1, "view");
        assertEquals("file:///android_asset/birthday.html", shadowOf(web).getLastLoadedUrl());
        ((Procedure) form.global$Mnvar$Mnenvironment.get(sym("p$procedure2"))).apply1("Like Us");
        assertEquals("https://www.facebook.com/example.studio/", shadowOf(form).getNextStartedActivity().getDataString());
        idle(10);
        assertEquals(1, ShadowLog.getLogsForTag("ThunkableAdMobInterstitial").size());
    }
}
