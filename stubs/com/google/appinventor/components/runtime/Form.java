/* Stand-in for the screen runtime's Form: the screen Activity that holds the components and runs their events. */
package com.google.appinventor.components.runtime;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.youngandroid.runtime;

import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;

public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {
    /** The screen in front: the last one created or resumed. */
    public static Form activeForm;

    /** True between onPause and onResume (Clock reads it). */
    boolean paused;

    private LinearLayout layout;
    private String appName;

    /** Creates the components and properties (the compiled screen's body). */
    public abstract void $define();

    public abstract void addToFormEnvironment(Symbol name, Object value);

    public abstract Object lookupInFormEnvironment(Symbol name);

    public abstract void addToGlobalVarEnvironment(Symbol name, Object value);

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activeForm = this;
        runtime.$Stthis$Mnform$St = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        // Initialize is raised at once, inside onCreate; App Inventor's Form keeps posting it
        // until the screen has been laid out.
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** Puts a component's view below those added before it. */
    void addView(View view) {
        layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Height property: -1 automatic, -2 fill parent, -10NN = NN% of the screen's height, else pixels. */
    void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : height == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
                : height <= -1000 ? getResources().getDisplayMetrics().heightPixels * (-1000 - height) / 100
                : height;
        view.setLayoutParams(params);
    }

    /** Calls the component's public no-argument Initialize(), if it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // nothing to initialize
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionNeeded) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionNeeded);
    }

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        activeForm = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    public void ActionBar(boolean show) {
        if (show) {
            getActionBar().show();
        } else {
            getActionBar().hide();
        }
    }

    /** Kept only: the launcher label comes from the manifest. */
    public void AppName(String name) {
        appName = name;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        getActionBar().setDisplayShowTitleEnabled(visible);
    }

    /** On, the screen's column sits inside a ScrollView; off, it fills the screen directly. */
    public void Scrollable(boolean scrollable) {
        ((ViewGroup) layout.getParent()).removeView(layout);
        if (scrollable) {
            ScrollView scroll = new ScrollView(this);
            scroll.addView(layout);
            setContentView(scroll);
        } else {
            setContentView(layout);
        }
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }
}
