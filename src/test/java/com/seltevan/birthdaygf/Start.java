/*
 * Runs one screen of the app under Robolectric and prints a plain-text account of it after it
 * opens and after each action named on the command line. start resolves the screen through the
 * manifest and builds the activity with setup(). For every action it then taps a component,
 * presses Back or advances the clock, drains the main looper and calls report. report prints the
 * title bar state and each component through describe, then what is new since the previous call:
 * started activities, an alert, saved pictures and matching log lines. The fields files,
 * shownAlert and logsShown carry that memory between calls.
 */
package com.seltevan.birthdaygf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Form;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts a screen under Robolectric as Android would, applies actions and prints what it shows:
 * mvn -q test -Dtest=Start -Dscreen=image -Dactions=Button5,Saveimage,back
 * Actions: a component's name taps it, back presses Back, wait:SECONDS lets the clock run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Paths of pictures already printed; Set.add returns false for a known path, so each file is
     * printed only once.
     */
    private final Set<String> files = new HashSet<>();
    /**
     * The last alert printed, so a dialog that stays open is not printed again at later steps.
     */
    private AlertDialog shownAlert;
    /**
     * Index of the first ShadowLog entry not yet examined, since the log list keeps growing across
     * steps.
     */
    private int logsShown;

    @Test
    public void start() throws Exception {
        // The value is the activity's simple class name inside the package; without -Dscreen it is
        // birthday.
        String screen = System.getProperty("screen", "birthday");
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.seltevan.birthdaygf", "com.seltevan.birthdaygf." + screen);
        // getActivityInfo throws NameNotFoundException unless the manifest declares the screen, so
        // a mistyped screen name fails here.
        String activity = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).name;
        // setup() runs onCreate, onStart and onResume, so $define and the Initialize event have
        // already run when the first report prints.
        Form form = (Form) Robolectric.buildActivity(Class.forName(activity).asSubclass(Activity.class), intent).setup().get();
        report(form, "open " + screen);
        // Without -Dactions the property is empty and split yields one empty string; the last
        // branch skips it, but it is still reported as a step named by an empty string.
        for (String action : System.getProperty("actions", "").split(",")) {
            if (action.equals("back")) {
                // Form.onBackPressed raises BackPressed and finishes the screen only when no
                // handler ran.
                form.onBackPressed();
            } else if (action.startsWith("wait:")) {
                // wait:3, for example, moves the main looper's clock three seconds ahead and runs
                // the Clock ticks and posted tasks that fall due in that time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(action.substring(5))));
            } else if (!action.isEmpty()) {
                // The action must name a public field of the screen class, or getField throws and
                // the run ends; the tap goes to the component's private view field, which for
                // Button runs the listener that raises Click.
                Object component = form.getClass().getField(action).get(form);
                ((View) ReflectionHelpers.getField(component, "view")).performClick();
            }
            // Runs tasks that the action posted to the main looper, such as the banner's AdLoaded,
            // before the state is printed.
            shadowOf(Looper.getMainLooper()).idle();
            report(form, action);
        }
    }

    private void report(Form form, String step) throws Exception {
        System.out.println("== " + step);
        // TitleVisible(false) clears the DISPLAY_SHOW_TITLE bit, so the title text can be set
        // while not shown.
        boolean titleShown = (form.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_SHOW_TITLE) != 0;
        System.out.println("title: " + form.getTitle() + (form.getActionBar().isShowing() ? ", action bar shown" : "")
                + (titleShown ? "" : " without its title"));
        // Public inherited fields are listed too, including the static activeForm, which the !=
        // form test skips while it points at this screen.
        for (java.lang.reflect.Field field : form.getClass().getFields()) {
            Object component = field.get(form);
            if (component instanceof com.google.appinventor.components.runtime.Component && component != form) {
                System.out.println("  " + field.getName() + " " + describe(component));
            }
        }
        // getNextStartedActivity removes each Intent it returns, so the loop prints only the
        // activities started since the last report.
        for (Intent started; (started = shadowOf(form).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + started.getAction() + " " + started.getData());
        }
        // Only the most recent dialog is checked, so an earlier dialog that a newer one replaced
        // within the same step is not printed.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null && alert != shownAlert && alert.isShowing()) {
            shownAlert = alert;
            System.out.println("alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage()
                    + " [" + alert.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
        }
        // Canvas.Save writes its PNG here, so each new path is a picture saved during this step.
        File[] pictures = form.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        for (File file : pictures) {
            if (files.add(file.getPath())) {
                System.out.println("saved: " + file + " (" + file.length() + " bytes)");
            }
        }
        // logsShown moves past every entry, whether it is printed or not, so the next call resumes
        // after it.
        for (; logsShown < ShadowLog.getLogs().size(); logsShown++) {
            ShadowLog.LogItem item = ShadowLog.getLogs().get(logsShown);
            // Keeps the ad components' lines, whose tags share this prefix, and drops framework
            // logging.
            if (item.tag.startsWith("Thunkable")) {
                System.out.println("log: " + item.tag + ": " + item.msg);
            }
        }
        // isFinishing becomes true once finish() runs, for example from close screen, from Back
        // with no handler or from the error alert's button.
        System.out.println(form.isFinishing() ? "screen closed" : "screen open");
    }

    private static String describe(Object component) {
        if (component instanceof Canvas) {
            return "shows " + ((Canvas) component).BackgroundImage();
        }
        // Components without a view field, such as Clock or Sharing, end as (no view).
        Object view = ReflectionHelpers.hasField(component.getClass(), "view") ? ReflectionHelpers.getField(component, "view") : null;
        if (view instanceof WebView) {
            return "loaded " + shadowOf((WebView) view).getLastLoadedUrl();
        }
        // Button extends TextView, so a button prints its text here rather than shown or hidden.
        if (view instanceof TextView) {
            return "\"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof View) {
            // Both INVISIBLE and GONE print hidden; the banner's Visible(false) sets GONE.
            return ((View) view).getVisibility() == View.VISIBLE ? "shown" : "hidden";
        }
        return "(no view)";
    }
}
