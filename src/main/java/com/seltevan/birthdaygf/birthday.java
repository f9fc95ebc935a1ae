/*
 * Builds one App Inventor screen on the Kawa runtime: its components, their starting properties,
 * four event handlers and a global share-menu procedure. run(CallContext) walks these declarations
 * once. When the runtime flag $Stthis$Mnis$Mnthe$Mnrepl$St is set it applies each declaration at
 * once; otherwise it queues it on lists held in this object. $define then runs run(), registers
 * the queued events, forces the after-creation thunks, creates each component into a field and the
 * form environment, binds the globals, applies the property thunks and calls each component's
 * Initialize. Incoming events reach handler ModuleMethods through the form environment, and
 * BirthdayFrame maps their selectors back to methods here.
 */
package com.seltevan.birthdaygf;

import android.os.Bundle;

import co.com.dendritas.AndroidThemes;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunTools;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class birthday extends Form implements Runnable {
    /**
     * Static handle on the screen. run(CallContext) clears it, and $define sets it to this only
     * after run() returns.
     */
    public static birthday birthday;
    /**
     * The constructor assigns every static ModuleMethod below, so they stay null until the first
     * instance exists and are reassigned by each later construction. Each one wraps a thunk or a
     * one-argument procedure by its selector number.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod horizontalArrangement1InitRepl = null;
    static ModuleMethod horizontalArrangement1Init = null;
    static ModuleMethod adMobBanner1InitRepl = null;
    static ModuleMethod adMobBanner1Init = null;
    static ModuleMethod adMobInterstitial1InitRepl = null;
    static ModuleMethod adMobInterstitial1Init = null;
    static ModuleMethod activityStarter1InitRepl = null;
    static ModuleMethod activityStarter1Init = null;
    static ModuleMethod clock1InitRepl = null;
    static ModuleMethod clock1Init = null;
    static ModuleMethod shareChoice = null;
    static ModuleMethod shareChoiceThunk = null;
    static ModuleMethod shareChoiceB = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod horizontalArrangement2InitRepl = null;
    static ModuleMethod horizontalArrangement2Init = null;
    static ModuleMethod webViewer1InitRepl = null;
    static ModuleMethod webViewer1Init = null;
    /**
     * Interned symbols and constant strings that the runtime resolves by name. The static block
     * sets all of them, and any failure there escapes class initialization unchecked through
     * rethrow.
     */
    static final SimpleSymbol anySymbol;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    /**
     * Component class names held as FStrings, one copy for the path taken when the runtime flag is
     * set and one for the queued path. $define passes the queued copy to Invoke.make, which
     * creates the component from the name.
     */
    static final FString androidThemesClass;
    static final FString androidThemesClassRepl;
    static final SimpleSymbol timerEvent;
    static final SimpleSymbol clock1TimerSymbol;
    static final FString clockClass;
    /**
     * TimerInterval value that Clock1's property thunks set. The Clock reads this property in
     * milliseconds, so the timer ticks every ten seconds.
     */
    static final IntNum timerIntervalValue;
    static final SimpleSymbol timerIntervalProperty;
    static final FString clockClassRepl;
    static final FString sharingClass;
    static final SimpleSymbol sharing1Name;
    static final FString sharingClassRepl;
    static final FString activityStarterClass;
    static final FString activityStarterClassRepl;
    static final FString interstitialClass;
    static final SimpleSymbol interstitialName;
    static final FString interstitialClassRepl;
    static final FString taifunToolsClass;
    static final FString taifunToolsClassRepl;
    static final SimpleSymbol adLoadedEvent;
    static final SimpleSymbol adLoadedSymbol;
    static final SimpleSymbol personalizedProperty;
    static final SimpleSymbol visibleProperty;
    static final FString bannerClass;
    static final SimpleSymbol testModeProperty;
    static final SimpleSymbol adUnitIdProperty;
    static final FString bannerClassRepl;
    static final FString horizontalArrangement1Class;
    /**
     * Heights that the arrangements' property thunks pass to the Height property exactly as they
     * are.
     */
    static final IntNum horizontalArrangement1Height;
    static final SimpleSymbol horizontalArrangement1Name;
    static final FString horizontalArrangement1ClassRepl;
    static final FString webViewerClass;
    static final SimpleSymbol zoomDisplayProperty;
    static final FString webViewerClassRepl;
    static final FString horizontalArrangement2Class;
    static final SimpleSymbol numberType;
    static final IntNum horizontalArrangement2Height;
    static final SimpleSymbol heightProperty;
    static final SimpleSymbol horizontalArrangement2Name;
    static final FString horizontalArrangement2ClassRepl;
    static final SimpleSymbol backPressedEvent;
    static final SimpleSymbol backPressedSymbol;
    static final SimpleSymbol initializeEvent;
    static final SimpleSymbol initializeSymbol;
    static final SimpleSymbol textType;
    /**
     * Argument type lists for the GoToUrl call (one text) and the join primitive (two texts) in
     * the Initialize handler.
     */
    static final PairWithPosition goToUrlArgTypes;
    static final PairWithPosition joinArgTypes;
    static final SimpleSymbol pathToAssetsMethod;
    static final SimpleSymbol taifunTools1Name;
    static final SimpleSymbol goToUrlMethod;
    static final SimpleSymbol webViewer1Name;
    static final SimpleSymbol loadAdMethod;
    static final SimpleSymbol banner1Name;
    static final SimpleSymbol setThemeHoloMethod;
    static final SimpleSymbol androidThemes1Name;
    static final SimpleSymbol timerAlwaysFiresProperty;
    static final SimpleSymbol clock1Name;
    static final SimpleSymbol titleVisibleProperty;
    static final SimpleSymbol titleProperty;
    static final SimpleSymbol appNameProperty;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol actionBarProperty;
    /**
     * Type lists for the three equality tests in each share-choice procedure: one two-element list
     * of any types per choice, with separate copies for shareChoiceA and shareChoiceB.
     */
    static final PairWithPosition likeUsCompareTypesB;
    static final PairWithPosition moreAppCompareTypesB;
    static final PairWithPosition rateAppCompareTypesB;
    static final PairWithPosition likeUsCompareTypes;
    static final PairWithPosition moreAppCompareTypes;
    static final SimpleSymbol startActivityMethod;
    static final SimpleSymbol dataUriProperty;
    static final SimpleSymbol actionProperty;
    static final SimpleSymbol activityStarter1Name;
    static final PairWithPosition rateAppCompareTypes;
    static final SimpleSymbol xVariable;
    static final SimpleSymbol procedure2Symbol;
    static final SimpleSymbol theNullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol screenName;
    /**
     * run(CallContext) sets this flag to false before declaring anything.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields. run(CallContext) nulls each one, and $define fills it by name through
     * SlotSet. Each field name must therefore match its component name symbol exactly;
     * Web_Viewer1, for example, is filled from the Web_Viewer1 symbol.
     */
    public ActivityStarter Activity_Starter1;
    public ThunkableAdMobBanner AdMob_Banner1;
    public ThunkableAdMobInterstitial AdMob_Interstitial1;
    public AndroidThemes AndroidThemes1;
    public Clock Clock1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public HorizontalArrangement Horizontal_Arrangement2;
    public Sharing Sharing1;
    public TaifunTools TaifunTools1;
    public WebViewer Web_Viewer1;
    /**
     * Pending declarations queued when the runtime flag is off. Each add method conses onto the
     * front, so the lists hold the newest entry first; $define reverses every list except
     * events$Mnto$Mnregister before using it.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * form$Mnenvironment maps symbols to the form itself, to components and to event handlers.
     * global$Mnvar$Mnenvironment maps symbols to global values, here the share procedure and the
     * null value.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects for this instance's own methods. The constructor creates each one with the
     * selector BirthdayFrame uses to call back into $main.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod birthday$Initialize;
    public final ModuleMethod birthday$BackPressed;
    public final ModuleMethod AdMob_Banner1$AdLoaded;
    public final ModuleMethod Clock1$Timer;

    static {
        // readResolve returns the interned symbol for each name, so these compare by identity with
        // symbols built elsewhere from the same text.
        try {
            anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            androidThemesClass = new FString("co.com.dendritas.AndroidThemes");
            androidThemesClassRepl = new FString("co.com.dendritas.AndroidThemes");
            timerEvent = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            clock1TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            clockClass = new FString("com.google.appinventor.components.runtime.Clock");
            timerIntervalValue = IntNum.make(10000);
            timerIntervalProperty = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            clockClassRepl = new FString("com.google.appinventor.components.runtime.Clock");
            sharingClass = new FString("com.google.appinventor.components.runtime.Sharing");
            sharing1Name = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
            sharingClassRepl = new FString("com.google.appinventor.components.runtime.Sharing");
            activityStarterClass = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            activityStarterClassRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            interstitialClass = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            interstitialName = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
            interstitialClassRepl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            taifunToolsClass = new FString("com.puravidaapps.TaifunTools");
            taifunToolsClassRepl = new FString("com.puravidaapps.TaifunTools");
            adLoadedEvent = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
            adLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
            personalizedProperty = (SimpleSymbol) new SimpleSymbol("Personalized").readResolve();
            visibleProperty = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            bannerClass = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            testModeProperty = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            adUnitIdProperty = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            bannerClassRepl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            horizontalArrangement1Class = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement1Height = IntNum.make(-1003);
            horizontalArrangement1Name = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            horizontalArrangement1ClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            webViewerClass = new FString("com.google.appinventor.components.runtime.WebViewer");
            zoomDisplayProperty = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
            webViewerClassRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
            horizontalArrangement2Class = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            horizontalArrangement2Height = IntNum.make(-1007);
            heightProperty = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            horizontalArrangement2Name = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
            horizontalArrangement2ClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            backPressedEvent = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("birthday$BackPressed").readResolve();
            initializeEvent = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("birthday$Initialize").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            goToUrlArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    74185);
            joinArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    74168),
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    74162);
            pathToAssetsMethod = (SimpleSymbol) new SimpleSymbol("PathToAssets").readResolve();
            taifunTools1Name = (SimpleSymbol) new SimpleSymbol("TaifunTools1").readResolve();
            goToUrlMethod = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            webViewer1Name = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            loadAdMethod = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            banner1Name = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            setThemeHoloMethod = (SimpleSymbol) new SimpleSymbol("SetThemeHolo").readResolve();
            androidThemes1Name = (SimpleSymbol) new SimpleSymbol("AndroidThemes1").readResolve();
            timerAlwaysFiresProperty = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
            clock1Name = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            titleVisibleProperty = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            actionBarProperty = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            likeUsCompareTypesB = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    33709),
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    33704);
            moreAppCompareTypesB = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    33306),
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    33301);
            rateAppCompareTypesB = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    32887),
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    32882);
            likeUsCompareTypes = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    33709),
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    33704);
            moreAppCompareTypes = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    33306),
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    33301);
            startActivityMethod = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            dataUriProperty = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            actionProperty = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            activityStarter1Name = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
            rateAppCompareTypes = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    32887),
                    "/tmp/1569790181446_0.40747368529179573-0/youngandroidproject/../src/com/seltevan/birthdaygf/birthday.yail",
                    32882);
            xVariable = (SimpleSymbol) new SimpleSymbol("$x").readResolve();
            procedure2Symbol = (SimpleSymbol) new SimpleSymbol("p$procedure2").readResolve();
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screenName = (SimpleSymbol) new SimpleSymbol("birthday").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Declares the screen in a fixed order: form state, the global procedure, form properties,
     * form events, then each component followed by its events. Each step tests the runtime flag.
     * When the flag is set the step takes effect at once and its result goes to the context's
     * consumer; otherwise the step is queued for $define. $define creates components in this
     * declaration order and looks up each container during creation, so a component must be
     * declared after its container. Every component shown uses the screen as its container.
     */
    public final void run(CallContext callContext) throws Throwable {
        Consumer consumer = callContext.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screenName));
        // The global environment is named after the screen: the symbol birthday gives the name
        // birthday-global-vars.
        FString stringAppend = strings.stringAppend(misc.symbol$To$String(screenName), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(stringAppend == null ? null : stringAppend.toString());
        // Cleared here and set back to this by $define once run() has finished.
        birthday = null;
        this.form$Mnname$Mnsymbol = screenName;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // With the flag set, the share procedure is bound directly. Otherwise its thunk is queued,
        // and $define applies that thunk and binds the result, which is the selector 21 procedure.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(procedure2Symbol, shareChoice), consumer);
        } else {
            addToGlobalVars(procedure2Symbol, shareChoiceThunk);
        }
        // Form properties are either set at once or wrapped in a Promise. $define forces that
        // Promise before any component is created, so it can only act on the screen itself.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screenName, actionBarProperty, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(screenName, appNameProperty, "birthdaygf", textType);
            runtime.setAndCoerceProperty$Ex(screenName, titleProperty, "birthday", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screenName, titleVisibleProperty, Boolean.FALSE, booleanType), consumer);
        } else {
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        // Each handler is stored under its full event symbol and then registered for delegation.
        // With the flag off, $define does the registration later from events$Mnto$Mnregister.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(initializeSymbol, birthday$Initialize);
        } else {
            addToFormEnvironment(initializeSymbol, birthday$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "birthday", "Initialize");
        } else {
            addToEvents(screenName, initializeEvent);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(backPressedSymbol, birthday$BackPressed);
        } else {
            addToFormEnvironment(backPressedSymbol, birthday$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "birthday", "BackPressed");
        } else {
            addToEvents(screenName, backPressedEvent);
        }
        // The field is nulled before the component is declared, so it holds no object until
        // $define creates one and assigns it by name.
        this.Horizontal_Arrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, horizontalArrangement2ClassRepl, horizontalArrangement2Name, horizontalArrangement2InitRepl), consumer);
        } else {
            addToComponents(screenName, horizontalArrangement2Class, horizontalArrangement2Name, horizontalArrangement2Init);
        }
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, webViewerClassRepl, webViewer1Name, webViewer1InitRepl), consumer);
        } else {
            addToComponents(screenName, webViewerClass, webViewer1Name, webViewer1Init);
        }
        this.Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, horizontalArrangement1ClassRepl, horizontalArrangement1Name, horizontalArrangement1InitRepl), consumer);
        } else {
            addToComponents(screenName, horizontalArrangement1Class, horizontalArrangement1Name, horizontalArrangement1Init);
        }
        this.AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, bannerClassRepl, banner1Name, adMobBanner1InitRepl), consumer);
        } else {
            addToComponents(screenName, bannerClass, banner1Name, adMobBanner1Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(adLoadedSymbol, AdMob_Banner1$AdLoaded);
        } else {
            addToFormEnvironment(adLoadedSymbol, AdMob_Banner1$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
        } else {
            addToEvents(banner1Name, adLoadedEvent);
        }
        this.TaifunTools1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE in the thunk slot means the component has no property thunk. $define
            // skips such entries when applying thunks but still calls Initialize on them.
            Values.writeValues(runtime.addComponentWithinRepl(screenName, taifunToolsClassRepl, taifunTools1Name, Boolean.FALSE), consumer);
        } else {
            addToComponents(screenName, taifunToolsClass, taifunTools1Name, Boolean.FALSE);
        }
        this.AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, interstitialClassRepl, interstitialName, adMobInterstitial1InitRepl), consumer);
        } else {
            addToComponents(screenName, interstitialClass, interstitialName, adMobInterstitial1Init);
        }
        this.Activity_Starter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, activityStarterClassRepl, activityStarter1Name, activityStarter1InitRepl), consumer);
        } else {
            addToComponents(screenName, activityStarterClass, activityStarter1Name, activityStarter1Init);
        }
        this.Sharing1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, sharingClassRepl, sharing1Name, Boolean.FALSE), consumer);
        } else {
            addToComponents(screenName, sharingClass, sharing1Name, Boolean.FALSE);
        }
        this.Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, clockClassRepl, clock1Name, clock1InitRepl), consumer);
        } else {
            addToComponents(screenName, clockClass, clock1Name, clock1Init);
        }
        // The Timer handler is stored and registered like the screen's own events, but under the
        // Clock1 name.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock1TimerSymbol, Clock1$Timer);
        } else {
            addToFormEnvironment(clock1TimerSymbol, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(clock1Name, timerEvent);
        }
        this.AndroidThemes1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, androidThemesClassRepl, androidThemes1Name, Boolean.FALSE), consumer);
        } else {
            addToComponents(screenName, androidThemesClass, androidThemes1Name, Boolean.FALSE);
        }
        // Runs only after every declaration above has been applied or queued.
        runtime.initRuntime();
    }

    // Opens the store page or social page that matches the chosen menu item.
    static Object shareChoiceA(Object choice) throws Throwable {
        // The three tests are separate ifs, not an else chain, and each compares with the
        // runtime's equality primitive. Only the last test sets the result. For a choice of More
        // App, the second block starts the activity and the third test then fails, so the
        // procedure returns Values.empty. Only Like Us returns what StartActivity returned.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(choice instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xVariable), " is not bound in the current context"), "Unbound Variable")
                : choice, "Rate App"), rateAppCompareTypes, "=") != Boolean.FALSE) {
            // StartActivity takes no arguments, so the launch depends only on the Action and
            // DataUri set just before it on Activity_Starter1.
            runtime.setAndCoerceProperty$Ex(activityStarter1Name, actionProperty, "android.intent.action.VIEW", textType);
            runtime.setAndCoerceProperty$Ex(activityStarter1Name, dataUriProperty,
                    "https://play.google.com/store/apps/details?id=com.example.birthdaygf", textType);
            runtime.callComponentMethod(activityStarter1Name, startActivityMethod, LList.Empty, LList.Empty);
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(choice instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xVariable), " is not bound in the current context"), "Unbound Variable")
                : choice, "More App"), moreAppCompareTypes, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(activityStarter1Name, actionProperty, "android.intent.action.VIEW", textType);
            runtime.setAndCoerceProperty$Ex(activityStarter1Name, dataUriProperty, "https://play.google.com/store/apps/developer?id=Example+Studio",
                    textType);
            runtime.callComponentMethod(activityStarter1Name, startActivityMethod, LList.Empty, LList.Empty);
        }
        Object result;
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(choice instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xVariable), " is not bound in the current context"), "Unbound Variable")
                : choice, "Like Us"), likeUsCompareTypes, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(activityStarter1Name, actionProperty, "android.intent.action.VIEW", textType);
            runtime.setAndCoerceProperty$Ex(activityStarter1Name, dataUriProperty, "https://www.facebook.com/example.studio/", textType);
            result = runtime.callComponentMethod(activityStarter1Name, startActivityMethod, LList.Empty, LList.Empty);
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Thunk for the queued path. It returns the selector 21 procedure object without calling it,
     * so the global variable ends up holding a procedure.
     */
    static Procedure shareChoiceThunkBody() {
        return shareChoiceB;
    }

    /**
     * Same three tests and actions as shareChoiceA, using its own copies of the comparison type
     * lists. This copy is reached when the runtime flag is off.
     */
    static Object shareChoiceB(Object choice) throws Throwable {
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(choice instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xVariable), " is not bound in the current context"), "Unbound Variable")
                : choice, "Rate App"), rateAppCompareTypesB, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(activityStarter1Name, actionProperty, "android.intent.action.VIEW", textType);
            runtime.setAndCoerceProperty$Ex(activityStarter1Name, dataUriProperty,
                    "https://play.google.com/store/apps/details?id=com.example.birthdaygf", textType);
            runtime.callComponentMethod(activityStarter1Name, startActivityMethod, LList.Empty, LList.Empty);
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(choice instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xVariable), " is not bound in the current context"), "Unbound Variable")
                : choice, "More App"), moreAppCompareTypesB, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(activityStarter1Name, actionProperty, "android.intent.action.VIEW", textType);
            runtime.setAndCoerceProperty$Ex(activityStarter1Name, dataUriProperty, "https://play.google.com/store/apps/developer?id=Example+Studio",
                    textType);
            runtime.callComponentMethod(activityStarter1Name, startActivityMethod, LList.Empty, LList.Empty);
        }
        Object result;
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(choice instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xVariable), " is not bound in the current context"), "Unbound Variable")
                : choice, "Like Us"), likeUsCompareTypesB, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(activityStarter1Name, actionProperty, "android.intent.action.VIEW", textType);
            runtime.setAndCoerceProperty$Ex(activityStarter1Name, dataUriProperty, "https://www.facebook.com/example.studio/", textType);
            result = runtime.callComponentMethod(activityStarter1Name, startActivityMethod, LList.Empty, LList.Empty);
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Body of the Promise queued by run(). Forcing it sets ActionBar, AppName, Title and
     * TitleVisible on the screen, and the last setter's result becomes the value.
     */
    static Object formDoAfterCreationBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screenName, actionBarProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(screenName, appNameProperty, "birthdaygf", textType);
        runtime.setAndCoerceProperty$Ex(screenName, titleProperty, "birthday", textType);
        return runtime.setAndCoerceProperty$Ex(screenName, titleVisibleProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Initialize handler. setThisForm runs first so that the calls below act on this screen.
     * TimerAlwaysFires is turned on here, replacing the false value Clock1's property thunk set
     * during $define. The page address joins the tools component's PathToAssets result with
     * birthday.html, adding no separator, and Web_Viewer1 loads it through GoToUrl.
     */
    public Object birthday$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(clock1Name, timerAlwaysFiresProperty, Boolean.TRUE, booleanType);
        runtime.callComponentMethod(androidThemes1Name, setThemeHoloMethod, LList.Empty, LList.Empty);
        runtime.callComponentMethod(banner1Name, loadAdMethod, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(webViewer1Name, goToUrlMethod,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(runtime.callComponentMethod(taifunTools1Name, pathToAssetsMethod, LList.Empty, LList.Empty), "birthday.html"),
                joinArgTypes, "join")), goToUrlArgTypes);
    }

    /**
     * Back-button handler: closes this screen through the runtime's close-screen primitive, which
     * takes no arguments.
     */
    public Object birthday$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * Property thunk for Horizontal_Arrangement2. The copy used with the flag set and the queued
     * copy below set the same Height value.
     */
    static Object setHorizontalArrangement2HeightRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, heightProperty, horizontalArrangement2Height, numberType);
    }

    static Object setHorizontalArrangement2Height() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, heightProperty, horizontalArrangement2Height, numberType);
    }

    /**
     * Turns ZoomDisplay off on Web_Viewer1 once the component exists.
     */
    static Object setWebViewer1ZoomDisabled() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(webViewer1Name, zoomDisplayProperty, Boolean.FALSE, booleanType);
    }

    static Object setWebViewer1ZoomDisabledRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(webViewer1Name, zoomDisplayProperty, Boolean.FALSE, booleanType);
    }

    static Object setHorizontalArrangement1HeightRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, heightProperty, horizontalArrangement1Height, numberType);
    }

    static Object setHorizontalArrangement1Height() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, heightProperty, horizontalArrangement1Height, numberType);
    }

    /**
     * The compiled copy runs in $define's property pass, after every component exists, so the
     * unit ID is in place before any later LoadAd call.
     */
    static Object setAdMobBanner1PropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(banner1Name, adUnitIdProperty, "YOUR_BANNER_AD_UNIT_ID", textType);
        return runtime.setAndCoerceProperty$Ex(banner1Name, testModeProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Queued copy, reached through adMobBanner1Init (selector 33). It sets the unit ID before
     * TestMode.
     */
    static Object setAdMobBanner1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(banner1Name, adUnitIdProperty, "YOUR_BANNER_AD_UNIT_ID", textType);
        return runtime.setAndCoerceProperty$Ex(banner1Name, testModeProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Handler for the banner's AdLoaded event. It sets the banner's Visible to true and then its
     * Personalized to true.
     */
    public Object AdMob_Banner1$AdLoaded() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(banner1Name, visibleProperty, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(banner1Name, personalizedProperty, Boolean.TRUE, booleanType);
    }

    /**
     * Property thunk for AdMob_Interstitial1: unit ID first, then TestMode off. The Timer
     * handler's LoadAd calls come only after $define has run this.
     */
    static Object setAdMobInterstitialPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(interstitialName, adUnitIdProperty, "YOUR_INTERSTITIAL_AD_UNIT_ID", textType);
        return runtime.setAndCoerceProperty$Ex(interstitialName, testModeProperty, Boolean.FALSE, booleanType);
    }

    static Object setAdMobInterstitialProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(interstitialName, adUnitIdProperty, "YOUR_INTERSTITIAL_AD_UNIT_ID", textType);
        return runtime.setAndCoerceProperty$Ex(interstitialName, testModeProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Starting Action and DataUri for Activity_Starter1. The share-choice procedures overwrite
     * both before each StartActivity.
     */
    static Object setActivityStarterPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(activityStarter1Name, actionProperty, "android.intent.action.VIEW", textType);
        return runtime.setAndCoerceProperty$Ex(activityStarter1Name, dataUriProperty,
                "https://play.google.com/store/apps/details?id=com.example.birthdaygf", textType);
    }

    static Object setActivityStarterProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(activityStarter1Name, actionProperty, "android.intent.action.VIEW", textType);
        return runtime.setAndCoerceProperty$Ex(activityStarter1Name, dataUriProperty,
                "https://play.google.com/store/apps/details?id=com.example.birthdaygf", textType);
    }

    /**
     * Clock1 starts with TimerAlwaysFires false and the interval constant. The Initialize handler
     * later switches TimerAlwaysFires to true.
     */
    static Object setClockPropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clock1Name, timerAlwaysFiresProperty, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(clock1Name, timerIntervalProperty, timerIntervalValue, numberType);
    }

    static Object setClockProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clock1Name, timerAlwaysFiresProperty, Boolean.FALSE, booleanType);
        return runtime.setAndCoerceProperty$Ex(clock1Name, timerIntervalProperty, timerIntervalValue, numberType);
    }

    /**
     * Timer handler: asks the interstitial component to load an ad on every tick.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(interstitialName, loadAdMethod, LList.Empty, LList.Empty);
    }

    /**
     * Returns the runtime class's simple name, for example Clock for a Clock component, which
     * dispatchGenericEvent uses to build handler names. A null argument throws
     * NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Classic mode is set before super.onCreate, so it is already in effect while the form's
        // own creation runs.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Discards the message; callers still format their text before calling it.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        // run(CallContext) creates form$Mnenvironment, so this method is only usable after that
        // call.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // No environment yet, or an unbound name, yields defaultValue.
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * dispatchEvent calls this before any lookup to decide whether the component name is known at
     * all.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same pattern as addToFormEnvironment, but aimed at global$Mnvar$Mnenvironment. $define calls
     * it once for each queued global.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Queues a (component . event) pair. $define reads the car and cdr of each pair to register
     * delegation.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Queues a four-item list: container, type, name, thunk. $define reads these by position with
     * car, cadr, caddr and cadddr, so their order here must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Queues a (name thunk) list. $define applies the thunk and binds the result, not the thunk
     * itself.
     */
    public void addToGlobalVars(Object varName, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues a Promise that $define forces, oldest first, before it creates any component.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as null, not as the text "null".
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Looks up the exception's getMessage through a named-part lookup and calls it, then shows a
     * runtime error alert on this form. The title is the error type for a YailRuntimeError and
     * Runtime Error otherwise, and the button reads End Application. A null message is passed on
     * as null. Any failure while doing this escapes unchecked.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true only when the component name is bound to this exact component object and its
     * handler runs without throwing. For a name that is not bound, the form also drops its
     * delegation for that component and event pair. Example: Clock1 firing Timer looks up the full
     * event symbol, which run() bound to the Clock1$Timer procedure, and applies that procedure to
     * the event arguments as a list.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = true;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Identity comparison: a different object bound under the same name is not handled,
            // and the result is false.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // A permission failure goes to PermissionDenied unless it came from this
                    // form's own PermissionNeeded event; in that case it is reported through
                    // processException instead.
                    if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(component, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    handled = false;
                } catch (Throwable th) {
                    androidLogForm(th.getMessage());
                    th.printStackTrace();
                    processException(th);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Looks up a handler named any$, the component's simple class name, $, and the event name. A
     * Clock firing Timer, for example, gives any$Clock$Timer. The handler is called with the
     * component, the not-already-handled flag and then the event arguments. Failures are handled
     * as in dispatchEvent, and nothing is returned.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // An unbound name comes back as Boolean.FALSE from the one-argument lookup, and nothing
        // runs.
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler,
                        lists.cons(component,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
                } else {
                    processException(exception);
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    /**
     * Builds the full event symbol from the two names through EventDispatcher and looks it up,
     * which yields Boolean.FALSE when nothing is bound. Null names are passed on as null strings.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen from what run() declared. A plain Exception from run() is reported, and
     * setup continues with whatever was queued. A YailRuntimeError in the later steps is reported
     * and stops the remaining steps. Any other Throwable escapes unchecked.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Set even when run() threw an Exception, because that case is caught above.
            birthday = this;
            // The form is bound under its own name before anything else, because every queued
            // component names the screen as its container and creation looks that container up
            // here.
            addToFormEnvironment(screenName, this);
            Pair eventPair;
            // Events are registered newest first, because this list is not reversed.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                // Each entry is a (component . event) pair. Null names become null strings before
                // registration.
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
            }
            try {
                // Reversing restores declaration order. Horizontal_Arrangement2 was queued first
                // and sits last in the list, so it is created first and AndroidThemes1 last. The
                // same reversed list then drives creation, property thunks and Initialize.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Added after run(), so it sits at the head of the list. Once reversed below, it
                // is bound after the share procedure.
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                Pair thunkPair;
                // After-creation Promises run before any component exists, so they may only touch
                // the form.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkPair.getCar());
                }
                Pair createPair;
                for (Object rest = components; rest != LList.Empty; rest = createPair.getCdr()) {
                    try {
                        createPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = createPair.getCar();
                    // Positions follow addToComponents: car is the container, cadr the type and
                    // caddr the name.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // With the form bound under screenName above, this lookup returns the form
                    // itself. An unbound container would yield Boolean.FALSE instead.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Creates the component from its class-name string, passing the container as
                    // the constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the field named by the component symbol; the
                    // handlers reach it later through the form environment bound next.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair varPair;
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Binds each global to its thunk's result. The share entry yields the selector
                    // 21 procedure, and the null entry yields null.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair initPair;
                for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Entries queued with Boolean.FALSE have no property thunk and are skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // Initialize is called only after every component exists and every property thunk
                // has run. Each component is read back from its field.
                for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError e) {
                // Reported through processException; the steps after the failing one do not run.
                processException(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the names of the given symbols into one interned symbol; the symbols a and b, for
     * example, give ab. Names are consed in reverse and reversed in place before string-append,
     * which keeps the argument order. A non-symbol argument raises WrongType for symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Value that $define binds under *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers this module, then creates one BirthdayFrame shared by every procedure object.
     * $main is pointed at this instance before any procedure is built, so instance selectors have
     * a target. Each selector number must match a case in BirthdayFrame. The last constructor
     * argument is the argument-count setting, which must agree with the matchN methods that handle
     * that selector; selector 5, for example, appears in both match1 and match2.
     */
    public birthday() {
        ModuleInfo.register(this);
        BirthdayFrame birthdayFrame = new BirthdayFrame();
        birthdayFrame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(birthdayFrame, 1, getSimpleNameSymbol, 4097);
        this.onCreate = new ModuleMethod(birthdayFrame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(birthdayFrame, 3, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(birthdayFrame, 4, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(birthdayFrame, 5, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(birthdayFrame, 7, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(birthdayFrame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(birthdayFrame, 9, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(birthdayFrame, 10, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(birthdayFrame, 11, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(birthdayFrame, 12, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(birthdayFrame, 13, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(birthdayFrame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(birthdayFrame, 15, dispatchEventSymbol, 16388);
        this.dispatchGenericEvent = new ModuleMethod(birthdayFrame, 16, dispatchGenericEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(birthdayFrame, 17, lookupHandlerSymbol, 8194);
        ModuleMethod moduleMethod = new ModuleMethod(birthdayFrame, 18, null, 0);
        moduleMethod.setProperty("source-location", "/tmp/runtime28139304575334960.scm:622");
        nullValueThunk = moduleMethod;
        this.$define = new ModuleMethod(birthdayFrame, 19, "$define", 0);
        // These statics are reassigned by every construction, and run(CallContext) reads them. An
        // instance must therefore exist before the declarations run.
        shareChoice = new ModuleMethod(birthdayFrame, 20, null, 4097);
        shareChoiceB = new ModuleMethod(birthdayFrame, 21, null, 4097);
        shareChoiceThunk = new ModuleMethod(birthdayFrame, 22, null, 0);
        formPropertiesThunk = new ModuleMethod(birthdayFrame, 23, null, 0);
        this.birthday$Initialize = new ModuleMethod(birthdayFrame, 24, initializeSymbol, 0);
        this.birthday$BackPressed = new ModuleMethod(birthdayFrame, 25, backPressedSymbol, 0);
        horizontalArrangement2InitRepl = new ModuleMethod(birthdayFrame, 26, null, 0);
        horizontalArrangement2Init = new ModuleMethod(birthdayFrame, 27, null, 0);
        webViewer1InitRepl = new ModuleMethod(birthdayFrame, 28, null, 0);
        webViewer1Init = new ModuleMethod(birthdayFrame, 29, null, 0);
        horizontalArrangement1InitRepl = new ModuleMethod(birthdayFrame, 30, null, 0);
        horizontalArrangement1Init = new ModuleMethod(birthdayFrame, 31, null, 0);
        adMobBanner1InitRepl = new ModuleMethod(birthdayFrame, 32, null, 0);
        adMobBanner1Init = new ModuleMethod(birthdayFrame, 33, null, 0);
        this.AdMob_Banner1$AdLoaded = new ModuleMethod(birthdayFrame, 34, adLoadedSymbol, 0);
        adMobInterstitial1InitRepl = new ModuleMethod(birthdayFrame, 35, null, 0);
        adMobInterstitial1Init = new ModuleMethod(birthdayFrame, 36, null, 0);
        activityStarter1InitRepl = new ModuleMethod(birthdayFrame, 37, null, 0);
        activityStarter1Init = new ModuleMethod(birthdayFrame, 38, null, 0);
        clock1InitRepl = new ModuleMethod(birthdayFrame, 39, null, 0);
        clock1Init = new ModuleMethod(birthdayFrame, 40, null, 0);
        this.Clock1$Timer = new ModuleMethod(birthdayFrame, 41, clock1TimerSymbol, 0);
    }

    /**
     * The one-argument lookup defaults to Boolean.FALSE, the value dispatchGenericEvent tests for.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runs the declarations with their output discarded. The context's consumer is swapped for
     * VoidConsumer, so values written by run(CallContext) are dropped. runCleanup then receives
     * the saved consumer together with any Throwable from the run.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable th) {
            failure = th;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Throws its argument unchanged but typed as unchecked through generic erasure, so checked
     * Throwables can leave methods that declare no throws clause. It never returns; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
