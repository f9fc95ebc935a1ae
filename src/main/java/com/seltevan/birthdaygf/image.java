/*
 * Builds and runs one App Inventor screen that shows a numbered picture on a canvas. Each numbered
 * button swaps the canvas background to the matching PNG, Saveimage calls the canvas's Save
 * method, the back key closes the screen, and start-up applies a theme and loads a banner ad.
 * run(CallContext) describes the screen. In REPL mode it applies each step at once; otherwise it
 * queues components, handlers, events and screen properties in the instance lists. $define then
 * replays those lists in a fixed order: screen properties, component construction, global
 * variables, property thunks, then each component's Initialize. The event dispatcher calls
 * dispatchEvent, which finds a handler ModuleMethod in the form environment by name and applies
 * it.
 */
package com.seltevan.birthdaygf;

import android.os.Bundle;

import co.com.dendritas.AndroidThemes;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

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
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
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

// The image screen: a canvas picture chosen by the buttons, saved by Saveimage.
public class image extends Form implements Runnable {
    /**
     * Holds this instance only once $define has finished run(); run() clears it at its start, so
     * code reached during run() reads null here.
     */
    public static image image;
    /**
     * $define registers this thunk as the value source of the global variable *the-null-value*.
     * Like every static ModuleMethod field below, it is assigned in the constructor, not in the
     * static initializer, so it is null until the first image object exists.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Zero-argument body that applies the five screen properties. In compiled mode run() wraps it
     * in a Promise, and $define forces that Promise before any component is built.
     */
    static ModuleMethod formPropertiesThunk = null;
    /**
     * Every component has two thunks. The ...InitRepl one goes to addComponentWithinRepl when the
     * runtime is in REPL mode. The ...Init one is stored in the components list and called by
     * $define only after every component exists.
     */
    static ModuleMethod horizontalArrangement2InitRepl = null;
    static ModuleMethod horizontalArrangement2Init = null;
    static ModuleMethod canvas1InitRepl = null;
    static ModuleMethod canvas1Init = null;
    static ModuleMethod horizontalArrangement1InitRepl = null;
    static ModuleMethod horizontalArrangement1Init = null;
    static ModuleMethod adMobBanner1InitRepl = null;
    static ModuleMethod adMobBanner1Init = null;
    static ModuleMethod horizontalArrangement3InitRepl = null;
    static ModuleMethod horizontalArrangement3Init = null;
    static ModuleMethod saveimageInitRepl = null;
    static ModuleMethod saveimageInit = null;
    static ModuleMethod horizontalArrangement4InitRepl = null;
    static ModuleMethod horizontalArrangement4Init = null;
    static ModuleMethod button2InitRepl = null;
    static ModuleMethod button2Init = null;
    static ModuleMethod button17InitRepl = null;
    static ModuleMethod button17Init = null;
    static ModuleMethod button21InitRepl = null;
    static ModuleMethod button21Init = null;
    static ModuleMethod button20InitRepl = null;
    static ModuleMethod button20Init = null;
    static ModuleMethod button19InitRepl = null;
    static ModuleMethod button19Init = null;
    static ModuleMethod button18InitRepl = null;
    static ModuleMethod button18Init = null;
    static ModuleMethod button15InitRepl = null;
    static ModuleMethod button15Init = null;
    static ModuleMethod button16InitRepl = null;
    static ModuleMethod button16Init = null;
    static ModuleMethod button13InitRepl = null;
    static ModuleMethod button13Init = null;
    static ModuleMethod button14InitRepl = null;
    static ModuleMethod button14Init = null;
    static ModuleMethod button11InitRepl = null;
    static ModuleMethod button11Init = null;
    static ModuleMethod button12InitRepl = null;
    static ModuleMethod button12Init = null;
    static ModuleMethod button10InitRepl = null;
    static ModuleMethod button10Init = null;
    static ModuleMethod button5InitRepl = null;
    static ModuleMethod button5Init = null;
    static ModuleMethod button9InitRepl = null;
    static ModuleMethod button9Init = null;
    static ModuleMethod button8InitRepl = null;
    static ModuleMethod button8Init = null;
    static ModuleMethod button7InitRepl = null;
    static ModuleMethod button7Init = null;
    static ModuleMethod button6InitRepl = null;
    static ModuleMethod button6Init = null;
    static ModuleMethod button4InitRepl = null;
    static ModuleMethod button4Init = null;
    static ModuleMethod button3InitRepl = null;
    static ModuleMethod button3Init = null;
    static ModuleMethod horizontalArrangement5InitRepl = null;
    static ModuleMethod horizontalArrangement5Init = null;
    /**
     * Symbols from here to getSimpleNameSymbol name the ModuleMethods built in the constructor,
     * giving each screen procedure the Scheme name it is known by.
     */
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
     * Fully qualified class names kept as strings. $define hands them to Invoke.make, which
     * resolves the class and constructs the component with its container, so a typo here fails
     * only at screen creation.
     */
    static final FString horizontalArrangementClass;
    static final FString canvasClass;
    static final FString bannerClass;
    static final FString buttonClass;
    static final FString androidThemesClass;
    /**
     * Height values are passed with the number type tag, so setAndCoerceProperty$Ex coerces them
     * before the component receives them.
     */
    static final IntNum horizontalArrangement2Height;
    static final IntNum horizontalArrangementHeight;
    static final IntNum canvas1Height;
    /**
     * Property, method and event names. Symbols are interned, so the runtime can match them by
     * identity, and each must spell the component's property, method or event name exactly,
     * including case.
     */
    static final SimpleSymbol heightProperty;
    static final SimpleSymbol backgroundImageProperty;
    static final SimpleSymbol adUnitIdProperty;
    static final SimpleSymbol testModeProperty;
    static final SimpleSymbol textProperty;
    static final SimpleSymbol actionBarProperty;
    static final SimpleSymbol appNameProperty;
    static final SimpleSymbol titleProperty;
    static final SimpleSymbol titleVisibleProperty;
    static final SimpleSymbol scrollableProperty;
    /**
     * Type tags telling setAndCoerceProperty$Ex what to coerce a value to before assigning it; a
     * value that cannot be coerced to its tag fails at assignment, not here.
     */
    static final SimpleSymbol numberType;
    static final SimpleSymbol textType;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol setThemeHoloMethod;
    static final SimpleSymbol loadAdMethod;
    static final SimpleSymbol saveMethod;
    /**
     * Each screen event has two symbols. The bare event name goes into events-to-register, while
     * the image$Event name is the key its handler is stored under in the form environment.
     */
    static final SimpleSymbol initializeEvent;
    static final SimpleSymbol initializeSymbol;
    static final SimpleSymbol backPressedEvent;
    static final SimpleSymbol backPressedSymbol;
    static final SimpleSymbol clickEvent;
    static final SimpleSymbol saveimageClickSymbol;
    static final SimpleSymbol button2ClickSymbol;
    static final SimpleSymbol button17ClickSymbol;
    static final SimpleSymbol button21ClickSymbol;
    static final SimpleSymbol button20ClickSymbol;
    static final SimpleSymbol button19ClickSymbol;
    static final SimpleSymbol button18ClickSymbol;
    static final SimpleSymbol button15ClickSymbol;
    static final SimpleSymbol button16ClickSymbol;
    static final SimpleSymbol button13ClickSymbol;
    static final SimpleSymbol button14ClickSymbol;
    static final SimpleSymbol button11ClickSymbol;
    static final SimpleSymbol button12ClickSymbol;
    static final SimpleSymbol button10ClickSymbol;
    static final SimpleSymbol button5ClickSymbol;
    static final SimpleSymbol button9ClickSymbol;
    static final SimpleSymbol button8ClickSymbol;
    static final SimpleSymbol button7ClickSymbol;
    static final SimpleSymbol button6ClickSymbol;
    static final SimpleSymbol button4ClickSymbol;
    static final SimpleSymbol button3ClickSymbol;
    /**
     * Component names. Each is the form-environment key for the component object and, through
     * SlotSet in $define, the name of the public field that receives it. A rename here must be
     * matched by the field of the same name.
     */
    static final SimpleSymbol horizontalArrangement2Name;
    static final SimpleSymbol canvas1Name;
    static final SimpleSymbol horizontalArrangement1Name;
    static final SimpleSymbol banner1Name;
    static final SimpleSymbol horizontalArrangement3Name;
    static final SimpleSymbol saveimageName;
    static final SimpleSymbol horizontalArrangement4Name;
    static final SimpleSymbol button2Name;
    static final SimpleSymbol button17Name;
    static final SimpleSymbol button21Name;
    static final SimpleSymbol button20Name;
    static final SimpleSymbol button19Name;
    static final SimpleSymbol button18Name;
    static final SimpleSymbol button15Name;
    static final SimpleSymbol button16Name;
    static final SimpleSymbol button13Name;
    static final SimpleSymbol button14Name;
    static final SimpleSymbol button11Name;
    static final SimpleSymbol button12Name;
    static final SimpleSymbol button10Name;
    static final SimpleSymbol button5Name;
    static final SimpleSymbol button9Name;
    static final SimpleSymbol button8Name;
    static final SimpleSymbol button7Name;
    static final SimpleSymbol button6Name;
    static final SimpleSymbol button4Name;
    static final SimpleSymbol button3Name;
    static final SimpleSymbol horizontalArrangement5Name;
    static final SimpleSymbol androidThemes1Name;
    /**
     * $define binds this name in the global variable environment to the value of nullValueThunk.
     */
    static final SimpleSymbol theNullValueSymbol;
    /**
     * Passed to GetNamedPart in processException to reach the exception's getMessage method.
     */
    static final SimpleSymbol getMessageSymbol;
    /**
     * The screen's own name: the key this object is stored under in the form environment, the
     * container name of every component, and the base of both environment names.
     */
    static final SimpleSymbol screenName;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define's creation loop assigns them by name with SlotSet;
     * run() nulls each one first, so none is usable during run().
     */
    public HorizontalArrangement Horizontal_Arrangement2;
    public Canvas Canvas1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public ThunkableAdMobBanner AdMob_Banner1;
    public HorizontalArrangement Horizontal_Arrangement3;
    public Button Saveimage;
    public HorizontalArrangement Horizontal_Arrangement4;
    public Button Button2;
    public Button Button17;
    public Button Button21;
    public Button Button20;
    public Button Button19;
    public Button Button18;
    public Button Button15;
    public Button Button16;
    public Button Button13;
    public Button Button14;
    public Button Button11;
    public Button Button12;
    public Button Button10;
    public Button Button5;
    public Button Button9;
    public Button Button8;
    public Button Button7;
    public Button Button6;
    public Button Button4;
    public Button Button3;
    public HorizontalArrangement Horizontal_Arrangement5;
    public AndroidThemes AndroidThemes1;
    /**
     * Creation records, newest first, each shaped (container type name init-thunk); $define
     * reverses the list so components are built in the order run() declared them.
     */
    public LList components$Mnto$Mncreate;
    /**
     * (component . event) pairs, newest first; $define walks this list without reversing it and
     * registers each pair with EventDispatcher.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises for screen-level setup, newest first; $define reverses the list and forces each
     * entry before building any component.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names to component objects and handler names to ModuleMethods. dispatchEvent
     * needs both kinds of entry: the first to confirm the sender, the second to find the code to
     * run.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable values apart from the form environment, so a variable and a component
     * with the same name do not collide.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * (name thunk) pairs; $define calls each thunk once and stores its result in the global
     * variable environment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Scheme-callable wrappers for the instance methods below, built once in the constructor and
     * final from then on.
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
    /**
     * Event handlers as ModuleMethods. run() stores each one under its image$Event or
     * Component$Click symbol, which is where lookupHandler later finds it.
     */
    public final ModuleMethod image$BackPressed;
    public final ModuleMethod image$Initialize;
    public final ModuleMethod Saveimage$Click;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod Button17$Click;
    public final ModuleMethod Button21$Click;
    public final ModuleMethod Button20$Click;
    public final ModuleMethod Button19$Click;
    public final ModuleMethod Button18$Click;
    public final ModuleMethod Button15$Click;
    public final ModuleMethod Button16$Click;
    public final ModuleMethod Button13$Click;
    public final ModuleMethod Button14$Click;
    public final ModuleMethod Button11$Click;
    public final ModuleMethod Button12$Click;
    public final ModuleMethod Button10$Click;
    public final ModuleMethod Button5$Click;
    public final ModuleMethod Button9$Click;
    public final ModuleMethod Button8$Click;
    public final ModuleMethod Button7$Click;
    public final ModuleMethod Button6$Click;
    public final ModuleMethod Button4$Click;
    public final ModuleMethod Button3$Click;

    static {
        // A failure while building these constants is rethrown unchecked through rethrow, so it
        // fails class initialization instead of leaving a field unset.
        try {
            // readResolve interns: these compare by identity with symbols made by string->symbol.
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
            // Only the class names are stored; nothing is loaded until Invoke.make resolves the
            // string in $define.
            horizontalArrangementClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            canvasClass = new FString("com.google.appinventor.components.runtime.Canvas");
            bannerClass = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            buttonClass = new FString("com.google.appinventor.components.runtime.Button");
            androidThemesClass = new FString("co.com.dendritas.AndroidThemes");
            // Used only by Horizontal_Arrangement2's thunks.
            horizontalArrangement2Height = IntNum.make(-1007);
            // shared by Horizontal_Arrangement1, 3, 4 and 5
            horizontalArrangementHeight = IntNum.make(-1003);
            // Used only by Canvas1's thunks, which set it after the background image.
            canvas1Height = IntNum.make(-1060);
            heightProperty = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            backgroundImageProperty = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            adUnitIdProperty = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            testModeProperty = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            actionBarProperty = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            titleVisibleProperty = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            scrollableProperty = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            // Type tag for the Height values above.
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // Component method names used by callComponentMethod: the theme and ad calls in
            // image$Initialize, and the canvas save in Saveimage$Click.
            setThemeHoloMethod = (SimpleSymbol) new SimpleSymbol("SetThemeHolo").readResolve();
            loadAdMethod = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            saveMethod = (SimpleSymbol) new SimpleSymbol("Save").readResolve();
            initializeEvent = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("image$Initialize").readResolve();
            backPressedEvent = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("image$BackPressed").readResolve();
            clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            // Handler symbols are Component$Event, the name lookupHandler rebuilds.
            saveimageClickSymbol = (SimpleSymbol) new SimpleSymbol("Saveimage$Click").readResolve();
            button2ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            button17ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button17$Click").readResolve();
            button21ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button21$Click").readResolve();
            button20ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button20$Click").readResolve();
            button19ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button19$Click").readResolve();
            button18ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button18$Click").readResolve();
            button15ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button15$Click").readResolve();
            button16ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button16$Click").readResolve();
            button13ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button13$Click").readResolve();
            button14ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button14$Click").readResolve();
            button11ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button11$Click").readResolve();
            button12ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button12$Click").readResolve();
            button10ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button10$Click").readResolve();
            button5ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button5$Click").readResolve();
            button9ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button9$Click").readResolve();
            button8ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button8$Click").readResolve();
            button7ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button7$Click").readResolve();
            button6ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button6$Click").readResolve();
            button4ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
            button3ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
            // Order of declaration here does not matter; creation order comes only from the order
            // of the addToComponents calls in run().
            horizontalArrangement2Name = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
            canvas1Name = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
            horizontalArrangement1Name = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            banner1Name = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            horizontalArrangement3Name = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3").readResolve();
            saveimageName = (SimpleSymbol) new SimpleSymbol("Saveimage").readResolve();
            horizontalArrangement4Name = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement4").readResolve();
            button2Name = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            button17Name = (SimpleSymbol) new SimpleSymbol("Button17").readResolve();
            button21Name = (SimpleSymbol) new SimpleSymbol("Button21").readResolve();
            button20Name = (SimpleSymbol) new SimpleSymbol("Button20").readResolve();
            button19Name = (SimpleSymbol) new SimpleSymbol("Button19").readResolve();
            button18Name = (SimpleSymbol) new SimpleSymbol("Button18").readResolve();
            button15Name = (SimpleSymbol) new SimpleSymbol("Button15").readResolve();
            button16Name = (SimpleSymbol) new SimpleSymbol("Button16").readResolve();
            button13Name = (SimpleSymbol) new SimpleSymbol("Button13").readResolve();
            button14Name = (SimpleSymbol) new SimpleSymbol("Button14").readResolve();
            button11Name = (SimpleSymbol) new SimpleSymbol("Button11").readResolve();
            button12Name = (SimpleSymbol) new SimpleSymbol("Button12").readResolve();
            button10Name = (SimpleSymbol) new SimpleSymbol("Button10").readResolve();
            button5Name = (SimpleSymbol) new SimpleSymbol("Button5").readResolve();
            button9Name = (SimpleSymbol) new SimpleSymbol("Button9").readResolve();
            button8Name = (SimpleSymbol) new SimpleSymbol("Button8").readResolve();
            button7Name = (SimpleSymbol) new SimpleSymbol("Button7").readResolve();
            button6Name = (SimpleSymbol) new SimpleSymbol("Button6").readResolve();
            button4Name = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
            button3Name = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
            horizontalArrangement5Name = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement5").readResolve();
            androidThemes1Name = (SimpleSymbol) new SimpleSymbol("AndroidThemes1").readResolve();
            // Name of the only global variable this screen defines.
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screenName = (SimpleSymbol) new SimpleSymbol("image").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Records handlers, events, components and the screen-property Promise; $define creates the
     * components later, in this order.
     */
    public final void run(CallContext callContext) throws Throwable {
        // Kept so that, in REPL mode, results passed to Values.writeValues go to whatever consumer
        // the caller installed; run() installs VoidConsumer, which discards them.
        Consumer consumer = callContext.consumer;
        // Runs the runtime module body before any runtime call below.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Form environment named after the screen, so for this screen its name is image.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screenName));
        // The global environment name becomes image-global-vars; the null check only guards the
        // conversion to String.
        FString stringAppend = strings.stringAppend(misc.symbol$To$String(screenName), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(stringAppend == null ? null : stringAppend.toString());
        image = null;
        this.form$Mnname$Mnsymbol = screenName;
        // All four lists restart empty, so a repeated run() replaces earlier records rather than
        // adding duplicates to them.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // REPL mode sets the screen properties at once. Compiled mode defers the same values in a
        // Promise that $define forces before building components.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screenName, actionBarProperty, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(screenName, appNameProperty, "birthdaygf", textType);
            runtime.setAndCoerceProperty$Ex(screenName, scrollableProperty, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(screenName, titleProperty, "image", textType);
            // Only the last property's result is written to the consumer; the first four results
            // are dropped.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screenName, titleVisibleProperty, Boolean.FALSE, booleanType), consumer);
        } else {
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        // The REPL split for handlers: REPL binds into the runtime's current form environment,
        // compiled mode into this screen's own, which $define and dispatchEvent read.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(backPressedSymbol, image$BackPressed);
        } else {
            addToFormEnvironment(backPressedSymbol, image$BackPressed);
        }
        // Events are registered directly only in REPL mode; in compiled mode they wait in
        // events-to-register until $define has built the components.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "image", "BackPressed");
        } else {
            addToEvents(screenName, backPressedEvent);
        }
        // Without this binding, an Initialize event for the screen would find no handler under
        // image$Initialize.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(initializeSymbol, image$Initialize);
        } else {
            addToFormEnvironment(initializeSymbol, image$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "image", "Initialize");
        } else {
            addToEvents(screenName, initializeEvent);
        }
        // Horizontal_Arrangement2 is recorded first, so after $define's reversal it is the first
        // component constructed.
        this.Horizontal_Arrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, horizontalArrangementClass, horizontalArrangement2Name, horizontalArrangement2InitRepl), consumer);
        } else {
            addToComponents(screenName, horizontalArrangementClass, horizontalArrangement2Name, horizontalArrangement2Init);
        }
        // Canvas1's thunk sets the starting background image and then the height.
        this.Canvas1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, canvasClass, canvas1Name, canvas1InitRepl), consumer);
        } else {
            addToComponents(screenName, canvasClass, canvas1Name, canvas1Init);
        }
        // Horizontal_Arrangement1 is the first of four arrangements that share one height
        // constant.
        this.Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, horizontalArrangementClass, horizontalArrangement1Name, horizontalArrangement1InitRepl), consumer);
        } else {
            addToComponents(screenName, horizontalArrangementClass, horizontalArrangement1Name, horizontalArrangement1Init);
        }
        // The banner's thunk sets the unit id and turns test mode off; image$Initialize later
        // calls LoadAd on it.
        this.AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, bannerClass, banner1Name, adMobBanner1InitRepl), consumer);
        } else {
            addToComponents(screenName, bannerClass, banner1Name, adMobBanner1Init);
        }
        // Every container name passed in run() is screenName, so this arrangement and all
        // components after it are constructed with the screen as container.
        this.Horizontal_Arrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, horizontalArrangementClass, horizontalArrangement3Name, horizontalArrangement3InitRepl), consumer);
        } else {
            addToComponents(screenName, horizontalArrangementClass, horizontalArrangement3Name, horizontalArrangement3Init);
        }
        // Saveimage is the only button without a number; its Click handler calls Canvas1's Save
        // method instead of changing the background.
        this.Saveimage = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, saveimageName, saveimageInitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, saveimageName, saveimageInit);
        }
        // Each clickable component takes two more steps. Its Component$Click handler is bound in
        // the form environment, then its Click event is registered so EventDispatcher delegates
        // that event to this screen.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(saveimageClickSymbol, Saveimage$Click);
        } else {
            addToFormEnvironment(saveimageClickSymbol, Saveimage$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Saveimage", "Click");
        } else {
            addToEvents(saveimageName, clickEvent);
        }
        // Horizontal_Arrangement4 uses the shared height value.
        this.Horizontal_Arrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, horizontalArrangementClass, horizontalArrangement4Name, horizontalArrangement4InitRepl), consumer);
        } else {
            addToComponents(screenName, horizontalArrangementClass, horizontalArrangement4Name, horizontalArrangement4Init);
        }
        // Button2 is labeled 2, and its click sets 2.png, the same image Canvas1 starts with, so
        // it brings back the first picture.
        this.Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button2Name, button2InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button2Name, button2Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button2ClickSymbol, Button2$Click);
        } else {
            addToFormEnvironment(button2ClickSymbol, Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
        } else {
            addToEvents(button2Name, clickEvent);
        }
        // The numbered buttons are recorded in this order: 2, 17, 21, 20, 19, 18, 15, 16, 13, 14,
        // 11, 12, 10, 5, 9, 8, 7, 6, 4, 3. After $define's reversal this is also the order they
        // are constructed in.
        this.Button17 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button17Name, button17InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button17Name, button17Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button17ClickSymbol, Button17$Click);
        } else {
            addToFormEnvironment(button17ClickSymbol, Button17$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button17", "Click");
        } else {
            addToEvents(button17Name, clickEvent);
        }
        // A copied button block needs four names that agree: the field, the name symbol, the
        // Component$Click symbol, and the component string given to registerEventForDelegation. A
        // mismatch leaves the click unhandled.
        this.Button21 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button21Name, button21InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button21Name, button21Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button21ClickSymbol, Button21$Click);
        } else {
            addToFormEnvironment(button21ClickSymbol, Button21$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button21", "Click");
        } else {
            addToEvents(button21Name, clickEvent);
        }
        // Button20's pair of text thunks sets its label to 20, and its handler sets 20.png.
        this.Button20 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button20Name, button20InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button20Name, button20Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button20ClickSymbol, Button20$Click);
        } else {
            addToFormEnvironment(button20ClickSymbol, Button20$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button20", "Click");
        } else {
            addToEvents(button20Name, clickEvent);
        }
        // In REPL mode the result of addComponentWithinRepl is written to the consumer, which
        // run() points at VoidConsumer.
        this.Button19 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button19Name, button19InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button19Name, button19Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button19ClickSymbol, Button19$Click);
        } else {
            addToFormEnvironment(button19ClickSymbol, Button19$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button19", "Click");
        } else {
            addToEvents(button19Name, clickEvent);
        }
        // Button18 follows the same three steps: record the component, bind Button18$Click,
        // register Click.
        this.Button18 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button18Name, button18InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button18Name, button18Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button18ClickSymbol, Button18$Click);
        } else {
            addToFormEnvironment(button18ClickSymbol, Button18$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button18", "Click");
        } else {
            addToEvents(button18Name, clickEvent);
        }
        // Button15 is recorded before Button16, so it is also constructed first.
        this.Button15 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button15Name, button15InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button15Name, button15Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button15ClickSymbol, Button15$Click);
        } else {
            addToFormEnvironment(button15ClickSymbol, Button15$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button15", "Click");
        } else {
            addToEvents(button15Name, clickEvent);
        }
        this.Button16 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button16Name, button16InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button16Name, button16Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button16ClickSymbol, Button16$Click);
        } else {
            addToFormEnvironment(button16ClickSymbol, Button16$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button16", "Click");
        } else {
            addToEvents(button16Name, clickEvent);
        }
        // Button13 and Button14 are recorded in that order, like the pairs 15/16 and 11/12 around
        // them.
        this.Button13 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button13Name, button13InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button13Name, button13Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button13ClickSymbol, Button13$Click);
        } else {
            addToFormEnvironment(button13ClickSymbol, Button13$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button13", "Click");
        } else {
            addToEvents(button13Name, clickEvent);
        }
        this.Button14 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button14Name, button14InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button14Name, button14Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button14ClickSymbol, Button14$Click);
        } else {
            addToFormEnvironment(button14ClickSymbol, Button14$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button14", "Click");
        } else {
            addToEvents(button14Name, clickEvent);
        }
        // Button11's click shows 11.png.
        this.Button11 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button11Name, button11InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button11Name, button11Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button11ClickSymbol, Button11$Click);
        } else {
            addToFormEnvironment(button11ClickSymbol, Button11$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button11", "Click");
        } else {
            addToEvents(button11Name, clickEvent);
        }
        this.Button12 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button12Name, button12InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button12Name, button12Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button12ClickSymbol, Button12$Click);
        } else {
            addToFormEnvironment(button12ClickSymbol, Button12$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button12", "Click");
        } else {
            addToEvents(button12Name, clickEvent);
        }
        // Button10 is recorded before Button5, which comes next.
        this.Button10 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button10Name, button10InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button10Name, button10Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button10ClickSymbol, Button10$Click);
        } else {
            addToFormEnvironment(button10ClickSymbol, Button10$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button10", "Click");
        } else {
            addToEvents(button10Name, clickEvent);
        }
        // Button5's click shows 5.png.
        this.Button5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button5Name, button5InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button5Name, button5Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button5ClickSymbol, Button5$Click);
        } else {
            addToFormEnvironment(button5ClickSymbol, Button5$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button5", "Click");
        } else {
            addToEvents(button5Name, clickEvent);
        }
        // From Button9 down to Button3 the buttons are recorded in descending order, apart from
        // Button5, which is recorded earlier.
        this.Button9 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button9Name, button9InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button9Name, button9Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button9ClickSymbol, Button9$Click);
        } else {
            addToFormEnvironment(button9ClickSymbol, Button9$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button9", "Click");
        } else {
            addToEvents(button9Name, clickEvent);
        }
        this.Button8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button8Name, button8InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button8Name, button8Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button8ClickSymbol, Button8$Click);
        } else {
            addToFormEnvironment(button8ClickSymbol, Button8$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button8", "Click");
        } else {
            addToEvents(button8Name, clickEvent);
        }
        // Button7's click shows 7.png.
        this.Button7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button7Name, button7InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button7Name, button7Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button7ClickSymbol, Button7$Click);
        } else {
            addToFormEnvironment(button7ClickSymbol, Button7$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button7", "Click");
        } else {
            addToEvents(button7Name, clickEvent);
        }
        this.Button6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button6Name, button6InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button6Name, button6Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button6ClickSymbol, Button6$Click);
        } else {
            addToFormEnvironment(button6ClickSymbol, Button6$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button6", "Click");
        } else {
            addToEvents(button6Name, clickEvent);
        }
        // Button4's click shows 4.png.
        this.Button4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button4Name, button4InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button4Name, button4Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button4ClickSymbol, Button4$Click);
        } else {
            addToFormEnvironment(button4ClickSymbol, Button4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "Click");
        } else {
            addToEvents(button4Name, clickEvent);
        }
        // Button3 is the last button recorded, so it is the first in the unreversed components
        // list and the last button constructed.
        this.Button3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, buttonClass, button3Name, button3InitRepl), consumer);
        } else {
            addToComponents(screenName, buttonClass, button3Name, button3Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button3ClickSymbol, Button3$Click);
        } else {
            addToFormEnvironment(button3ClickSymbol, Button3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
        } else {
            addToEvents(button3Name, clickEvent);
        }
        // The last arrangement; it uses the shared height value.
        this.Horizontal_Arrangement5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, horizontalArrangementClass, horizontalArrangement5Name, horizontalArrangement5InitRepl), consumer);
        } else {
            addToComponents(screenName, horizontalArrangementClass, horizontalArrangement5Name, horizontalArrangement5Init);
        }
        // Boolean.FALSE in the thunk slot: no properties to set.
        this.AndroidThemes1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenName, androidThemesClass, androidThemes1Name, Boolean.FALSE), consumer);
        } else {
            addToComponents(screenName, androidThemesClass, androidThemes1Name, Boolean.FALSE);
        }
        // Runs in both modes, after every record has been made.
        runtime.initRuntime();
    }

    // *the-null-value*
    static Object nullValue() {
        return null;
    }

    // Screen properties, the compiled-mode Promise; same values as run()'s REPL branch.
    static Object formDoAfterCreationBody() throws Throwable {
        // Each call coerces its value to the given type first; for example the title image is
        // coerced as text before Title is set.
        runtime.setAndCoerceProperty$Ex(screenName, actionBarProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(screenName, appNameProperty, "birthdaygf", textType);
        runtime.setAndCoerceProperty$Ex(screenName, scrollableProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(screenName, titleProperty, "image", textType);
        // Only TitleVisible's result is returned, and it becomes the value of the forced Promise.
        return runtime.setAndCoerceProperty$Ex(screenName, titleVisibleProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Handler for the screen's BackPressed event. It makes this the runtime's current form, then
     * calls the close-screen primitive with empty argument and type lists.
     */
    public Object image$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * The theme is applied before the ad is loaded. Both calls address their component by name
     * through the runtime, so AndroidThemes1 and AdMob_Banner1 must already be bound in the form
     * environment.
     */
    public Object image$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(androidThemes1Name, setThemeHoloMethod, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(banner1Name, loadAdMethod, LList.Empty, LList.Empty);
    }

    // Property thunks in pairs, REPL then compiled, with the same body.
    static Object setHorizontalArrangement2HeightRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, heightProperty, horizontalArrangement2Height, numberType);
    }

    static Object setHorizontalArrangement2Height() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, heightProperty, horizontalArrangement2Height, numberType);
    }

    /**
     * Background first, then height; 2.png is the picture shown before any button is pressed.
     */
    static Object setCanvas1PropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "2.png", textType);
        return runtime.setAndCoerceProperty$Ex(canvas1Name, heightProperty, canvas1Height, numberType);
    }

    static Object setCanvas1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "2.png", textType);
        return runtime.setAndCoerceProperty$Ex(canvas1Name, heightProperty, canvas1Height, numberType);
    }

    /**
     * Horizontal_Arrangement1, 3, 4 and 5 all pass horizontalArrangementHeight, so changing that
     * constant resizes all four.
     */
    static Object setHorizontalArrangement1HeightRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, heightProperty, horizontalArrangementHeight, numberType);
    }

    static Object setHorizontalArrangement1Height() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, heightProperty, horizontalArrangementHeight, numberType);
    }

    /**
     * AdUnitID is set as text before TestMode is turned off; the thunk's value is TestMode's
     * result.
     */
    static Object setAdMobBanner1PropsRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(banner1Name, adUnitIdProperty, "YOUR_BANNER_AD_UNIT_ID", textType);
        return runtime.setAndCoerceProperty$Ex(banner1Name, testModeProperty, Boolean.FALSE, booleanType);
    }

    /**
     * The compiled-mode banner thunk; $define runs it only after the banner object exists.
     */
    static Object setAdMobBanner1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(banner1Name, adUnitIdProperty, "YOUR_BANNER_AD_UNIT_ID", textType);
        return runtime.setAndCoerceProperty$Ex(banner1Name, testModeProperty, Boolean.FALSE, booleanType);
    }

    static Object setHorizontalArrangement3HeightRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Name, heightProperty, horizontalArrangementHeight, numberType);
    }

    static Object setHorizontalArrangement3Height() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Name, heightProperty, horizontalArrangementHeight, numberType);
    }

    /**
     * Sets the label of the save button.
     */
    static Object setSaveimageTextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(saveimageName, textProperty, "Save image", textType);
    }

    static Object setSaveimageText() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(saveimageName, textProperty, "Save image", textType);
    }

    // Saves what Canvas1 shows to a new PNG file and returns its path.
    public Object Saveimage$Click() throws Throwable {
        // Save's result becomes the handler's return value, which dispatchEvent then discards.
        runtime.setThisForm();
        return runtime.callComponentMethod(canvas1Name, saveMethod, LList.Empty, LList.Empty);
    }

    static Object setHorizontalArrangement4HeightRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement4Name, heightProperty, horizontalArrangementHeight, numberType);
    }

    static Object setHorizontalArrangement4Height() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement4Name, heightProperty, horizontalArrangementHeight, numberType);
    }

    /**
     * Labels are text, so the label is the string 2, not a number.
     */
    static Object setButton2TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button2Name, textProperty, "2", textType);
    }

    static Object setButton2Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button2Name, textProperty, "2", textType);
    }

    /**
     * Built with arity 0 in the constructor, so the Click event must arrive with no arguments to
     * reach this body.
     */
    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "2.png", textType);
    }

    static Object setButton17TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button17Name, textProperty, "17", textType);
    }

    static Object setButton17Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button17Name, textProperty, "17", textType);
    }

    /**
     * Label and file name share the number: Button17 shows 17.png, replacing whatever background
     * Canvas1 had before.
     */
    public Object Button17$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "17.png", textType);
    }

    static Object setButton21TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button21Name, textProperty, "21", textType);
    }

    static Object setButton21Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button21Name, textProperty, "21", textType);
    }

    /**
     * Button21's click shows 21.png; the file is named by a relative string and resolved by the
     * canvas.
     */
    public Object Button21$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "21.png", textType);
    }

    static Object setButton20TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button20Name, textProperty, "20", textType);
    }

    static Object setButton20Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button20Name, textProperty, "20", textType);
    }

    /**
     * Button20's click shows 20.png.
     */
    public Object Button20$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "20.png", textType);
    }

    static Object setButton19TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button19Name, textProperty, "19", textType);
    }

    static Object setButton19Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button19Name, textProperty, "19", textType);
    }

    /**
     * Button19's click shows 19.png.
     */
    public Object Button19$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "19.png", textType);
    }

    static Object setButton18TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button18Name, textProperty, "18", textType);
    }

    static Object setButton18Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button18Name, textProperty, "18", textType);
    }

    /**
     * Button18's click shows 18.png.
     */
    public Object Button18$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "18.png", textType);
    }

    static Object setButton15TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button15Name, textProperty, "15", textType);
    }

    static Object setButton15Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button15Name, textProperty, "15", textType);
    }

    /**
     * Button15's click shows 15.png.
     */
    public Object Button15$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "15.png", textType);
    }

    static Object setButton16TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button16Name, textProperty, "16", textType);
    }

    static Object setButton16Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button16Name, textProperty, "16", textType);
    }

    /**
     * Button16's click shows 16.png.
     */
    public Object Button16$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "16.png", textType);
    }

    static Object setButton13TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button13Name, textProperty, "13", textType);
    }

    static Object setButton13Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button13Name, textProperty, "13", textType);
    }

    /**
     * Button13's click shows 13.png.
     */
    public Object Button13$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "13.png", textType);
    }

    static Object setButton14TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button14Name, textProperty, "14", textType);
    }

    static Object setButton14Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button14Name, textProperty, "14", textType);
    }

    /**
     * Button14's click shows 14.png.
     */
    public Object Button14$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "14.png", textType);
    }

    static Object setButton11TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button11Name, textProperty, "11", textType);
    }

    static Object setButton11Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button11Name, textProperty, "11", textType);
    }

    /**
     * Each Click handler calls setThisForm before touching Canvas1, so the runtime finds the
     * canvas by name on this screen.
     */
    public Object Button11$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "11.png", textType);
    }

    static Object setButton12TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button12Name, textProperty, "12", textType);
    }

    static Object setButton12Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button12Name, textProperty, "12", textType);
    }

    /**
     * Button12's click shows 12.png.
     */
    public Object Button12$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "12.png", textType);
    }

    static Object setButton10TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button10Name, textProperty, "10", textType);
    }

    static Object setButton10Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button10Name, textProperty, "10", textType);
    }

    /**
     * Button10's click shows 10.png.
     */
    public Object Button10$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "10.png", textType);
    }

    static Object setButton5TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button5Name, textProperty, "5", textType);
    }

    static Object setButton5Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button5Name, textProperty, "5", textType);
    }

    public Object Button5$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "5.png", textType);
    }

    static Object setButton9TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button9Name, textProperty, "9", textType);
    }

    static Object setButton9Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button9Name, textProperty, "9", textType);
    }

    /**
     * Button9's click shows 9.png.
     */
    public Object Button9$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "9.png", textType);
    }

    static Object setButton8TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button8Name, textProperty, "8", textType);
    }

    static Object setButton8Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button8Name, textProperty, "8", textType);
    }

    /**
     * Button8's click shows 8.png.
     */
    public Object Button8$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "8.png", textType);
    }

    static Object setButton7TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button7Name, textProperty, "7", textType);
    }

    static Object setButton7Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button7Name, textProperty, "7", textType);
    }

    public Object Button7$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "7.png", textType);
    }

    static Object setButton6TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button6Name, textProperty, "6", textType);
    }

    static Object setButton6Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button6Name, textProperty, "6", textType);
    }

    /**
     * Button6's click shows 6.png.
     */
    public Object Button6$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "6.png", textType);
    }

    static Object setButton4TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button4Name, textProperty, "4", textType);
    }

    static Object setButton4Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button4Name, textProperty, "4", textType);
    }

    public Object Button4$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "4.png", textType);
    }

    static Object setButton3TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button3Name, textProperty, "3", textType);
    }

    static Object setButton3Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(button3Name, textProperty, "3", textType);
    }

    /**
     * Button3's click shows 3.png.
     */
    public Object Button3$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundImageProperty, "3.png", textType);
    }

    /**
     * The thunks for Horizontal_Arrangement5 are the last component thunks; AndroidThemes1 has
     * none.
     */
    static Object setHorizontalArrangement5HeightRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement5Name, heightProperty, horizontalArrangementHeight, numberType);
    }

    static Object setHorizontalArrangement5Height() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement5Name, heightProperty, horizontalArrangementHeight, numberType);
    }

    /**
     * Returns the unqualified class name, e.g. Button for a Button component, which
     * dispatchGenericEvent puts into any$ handler names. The object must be non-null.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * The body is empty, so every message formatted for it, as in addToFormEnvironment and the
     * catch blocks, is dropped.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * The message is formatted on every call. put replaces any earlier value, so binding a name
     * twice keeps the later object.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    /**
     * Also checks for a missing environment: before run() creates it, every lookup returns
     * defaultValue.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this does not check for a missing environment, so it needs
     * run() to have executed first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same pattern as addToFormEnvironment, but for the global variable environment; a second
     * value for the same name replaces the first.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends, so the newest event comes first: after Button2 and then Button17 are added, the
     * list starts with (Button17 . Click).
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * The record layout (container type name thunk) is fixed. $define reads it with car, cadr,
     * caddr and cadddr, so reordering the list4 arguments breaks creation.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * (name thunk), read in $define with car and cadr.
     */
    public void addToGlobalVars(Object varName, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * $define forces each entry with misc.force, so a Promise runs its thunk once.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error reaches RetValManager as null, not as the text null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls the exception's getMessage reflectively, then shows an alert whose message is that
     * text. The title is the YailRuntimeError's error type, or Runtime Error for any other
     * exception, and the button reads End Application.
     */
    public void processException(Object exception) {
        try {
            // applyToArgs invokes the method found by GetNamedPart with no arguments; a null
            // result becomes a null alert message.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = true;
        // string->symbol interns, so for Button3 the result is the same object as button3Name.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Identity check: if a different object is stored under this name, no handler runs and
            // the result is false.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // Event arguments become a Scheme list; the handler's result is ignored.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // Only the screen's own PermissionNeeded event goes to the error alert; any
                    // other permission failure goes to PermissionDenied with the permission that
                    // was needed.
                    if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(component, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    handled = false;
                } catch (Throwable th) {
                    // Any other failure is shown through processException and reported as not
                    // handled.
                    androidLogForm(th.getMessage());
                    th.printStackTrace();
                    processException(th);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // A name not bound here means this screen holds no such component, so the delegation
            // for this component and event is removed.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then notAlreadyHandled as a Scheme boolean,
                // then the event arguments.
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
     * Builds the Component$Event name and returns its binding, or Boolean.FALSE when it is absent.
     * A null argument is passed on as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            // Scheme becomes the default language before run() evaluates anything.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is shown through processException, but $define goes on
                // with whatever records run() made before it failed.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            image = this;
            // Must come before the creation loop: every component's container is the screen name,
            // and construction looks this object up under it.
            addToFormEnvironment(screenName, this);
            Pair eventPair;
            // Walks events-to-register unreversed; a tail that is not a Pair raises WrongType.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
            }
            try {
                // Reversal restores declaration order, so Horizontal_Arrangement2 is built first
                // and AndroidThemes1 last. The same reversed list drives all three component loops
                // below.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // The only global variable this screen defines; run() records none.
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                Pair thunkPair;
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // Forces the screen-property Promise in compiled mode; in REPL mode the list
                    // is empty because run() set the properties directly.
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
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container is found by name in the form environment; for every component
                    // here that is the screen itself.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the class named by the string, passing the container
                    // as the only constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Sets the public field named like the component symbol.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component under its name is what later lets dispatchEvent and
                    // callComponentMethod reach it.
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
                    // Runs each thunk in recording order and stores its value at once.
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
                    // Boolean.FALSE marks a component with no property thunk, as for
                    // AndroidThemes1, and is skipped.
                    if (initThunk != Boolean.FALSE) {
                        // The thunk's result is discarded; only its property assignments matter.
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads the component back from its public field and passes it to the Form's
                    // callInitialize.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the names of its symbol arguments into one interned symbol; for example Button3 and
     * $Click give Button3$Click. Every argument must be a Symbol; anything else raises WrongType
     * naming symbol->string.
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
            // Prepending reverses the names, and reverseInPlace below puts them back, so (a b)
            // joins as ab and not ba.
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
     * Registers the module with Kawa, links a new image$frame back to this screen through $main,
     * and creates every ModuleMethod. Each selector number passed tells the frame which body to
     * run, so numbers must stay unique.
     */
    public image() {
        // Arity codes are min + (max << 12): 4097 one argument, 8193 one or two, 8194 two, 16388 four.
        ModuleInfo.register(this);
        image$frame imageFrame = new image$frame();
        imageFrame.$main = this;
        // Screen helper procedures take selectors 1 to 17; their arities follow the code comment
        // above.
        this.get$Mnsimple$Mnname = new ModuleMethod(imageFrame, 1, getSimpleNameSymbol, 4097);
        this.onCreate = new ModuleMethod(imageFrame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(imageFrame, 3, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(imageFrame, 4, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(imageFrame, 5, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(imageFrame, 7, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(imageFrame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(imageFrame, 9, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(imageFrame, 10, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(imageFrame, 11, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(imageFrame, 12, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(imageFrame, 13, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(imageFrame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(imageFrame, 15, dispatchEventSymbol, 16388);
        this.dispatchGenericEvent = new ModuleMethod(imageFrame, 16, dispatchGenericEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(imageFrame, 17, lookupHandlerSymbol, 8194);
        // The static thunk fields are reassigned here and so follow the latest screen.
        ModuleMethod moduleMethod = new ModuleMethod(imageFrame, 18, null, 0);
        moduleMethod.setProperty("source-location", "/tmp/runtime28139304575334960.scm:622");
        nullValueThunk = moduleMethod;
        // $define takes selector 19 and no arguments.
        this.$define = new ModuleMethod(imageFrame, 19, "$define", 0);
        formPropertiesThunk = new ModuleMethod(imageFrame, 20, null, 0);
        // Screen event handlers take no arguments.
        this.image$BackPressed = new ModuleMethod(imageFrame, 21, backPressedSymbol, 0);
        this.image$Initialize = new ModuleMethod(imageFrame, 22, initializeSymbol, 0);
        // From here each component contributes a REPL thunk, a compiled thunk and, for buttons, a
        // Click handler, numbered consecutively; for example Button3's three are 95, 96 and 97.
        horizontalArrangement2InitRepl = new ModuleMethod(imageFrame, 23, null, 0);
        horizontalArrangement2Init = new ModuleMethod(imageFrame, 24, null, 0);
        canvas1InitRepl = new ModuleMethod(imageFrame, 25, null, 0);
        canvas1Init = new ModuleMethod(imageFrame, 26, null, 0);
        horizontalArrangement1InitRepl = new ModuleMethod(imageFrame, 27, null, 0);
        horizontalArrangement1Init = new ModuleMethod(imageFrame, 28, null, 0);
        adMobBanner1InitRepl = new ModuleMethod(imageFrame, 29, null, 0);
        adMobBanner1Init = new ModuleMethod(imageFrame, 30, null, 0);
        horizontalArrangement3InitRepl = new ModuleMethod(imageFrame, 31, null, 0);
        horizontalArrangement3Init = new ModuleMethod(imageFrame, 32, null, 0);
        saveimageInitRepl = new ModuleMethod(imageFrame, 33, null, 0);
        saveimageInit = new ModuleMethod(imageFrame, 34, null, 0);
        // Saveimage's Click handler follows its two thunks, like the numbered buttons.
        this.Saveimage$Click = new ModuleMethod(imageFrame, 35, saveimageClickSymbol, 0);
        horizontalArrangement4InitRepl = new ModuleMethod(imageFrame, 36, null, 0);
        horizontalArrangement4Init = new ModuleMethod(imageFrame, 37, null, 0);
        button2InitRepl = new ModuleMethod(imageFrame, 38, null, 0);
        button2Init = new ModuleMethod(imageFrame, 39, null, 0);
        this.Button2$Click = new ModuleMethod(imageFrame, 40, button2ClickSymbol, 0);
        button17InitRepl = new ModuleMethod(imageFrame, 41, null, 0);
        button17Init = new ModuleMethod(imageFrame, 42, null, 0);
        this.Button17$Click = new ModuleMethod(imageFrame, 43, button17ClickSymbol, 0);
        button21InitRepl = new ModuleMethod(imageFrame, 44, null, 0);
        button21Init = new ModuleMethod(imageFrame, 45, null, 0);
        this.Button21$Click = new ModuleMethod(imageFrame, 46, button21ClickSymbol, 0);
        button20InitRepl = new ModuleMethod(imageFrame, 47, null, 0);
        button20Init = new ModuleMethod(imageFrame, 48, null, 0);
        this.Button20$Click = new ModuleMethod(imageFrame, 49, button20ClickSymbol, 0);
        button19InitRepl = new ModuleMethod(imageFrame, 50, null, 0);
        button19Init = new ModuleMethod(imageFrame, 51, null, 0);
        this.Button19$Click = new ModuleMethod(imageFrame, 52, button19ClickSymbol, 0);
        button18InitRepl = new ModuleMethod(imageFrame, 53, null, 0);
        button18Init = new ModuleMethod(imageFrame, 54, null, 0);
        this.Button18$Click = new ModuleMethod(imageFrame, 55, button18ClickSymbol, 0);
        button15InitRepl = new ModuleMethod(imageFrame, 56, null, 0);
        button15Init = new ModuleMethod(imageFrame, 57, null, 0);
        this.Button15$Click = new ModuleMethod(imageFrame, 58, button15ClickSymbol, 0);
        button16InitRepl = new ModuleMethod(imageFrame, 59, null, 0);
        button16Init = new ModuleMethod(imageFrame, 60, null, 0);
        this.Button16$Click = new ModuleMethod(imageFrame, 61, button16ClickSymbol, 0);
        button13InitRepl = new ModuleMethod(imageFrame, 62, null, 0);
        button13Init = new ModuleMethod(imageFrame, 63, null, 0);
        this.Button13$Click = new ModuleMethod(imageFrame, 64, button13ClickSymbol, 0);
        button14InitRepl = new ModuleMethod(imageFrame, 65, null, 0);
        button14Init = new ModuleMethod(imageFrame, 66, null, 0);
        this.Button14$Click = new ModuleMethod(imageFrame, 67, button14ClickSymbol, 0);
        button11InitRepl = new ModuleMethod(imageFrame, 68, null, 0);
        button11Init = new ModuleMethod(imageFrame, 69, null, 0);
        this.Button11$Click = new ModuleMethod(imageFrame, 70, button11ClickSymbol, 0);
        button12InitRepl = new ModuleMethod(imageFrame, 71, null, 0);
        button12Init = new ModuleMethod(imageFrame, 72, null, 0);
        this.Button12$Click = new ModuleMethod(imageFrame, 73, button12ClickSymbol, 0);
        button10InitRepl = new ModuleMethod(imageFrame, 74, null, 0);
        button10Init = new ModuleMethod(imageFrame, 75, null, 0);
        this.Button10$Click = new ModuleMethod(imageFrame, 76, button10ClickSymbol, 0);
        button5InitRepl = new ModuleMethod(imageFrame, 77, null, 0);
        button5Init = new ModuleMethod(imageFrame, 78, null, 0);
        this.Button5$Click = new ModuleMethod(imageFrame, 79, button5ClickSymbol, 0);
        button9InitRepl = new ModuleMethod(imageFrame, 80, null, 0);
        button9Init = new ModuleMethod(imageFrame, 81, null, 0);
        this.Button9$Click = new ModuleMethod(imageFrame, 82, button9ClickSymbol, 0);
        button8InitRepl = new ModuleMethod(imageFrame, 83, null, 0);
        button8Init = new ModuleMethod(imageFrame, 84, null, 0);
        this.Button8$Click = new ModuleMethod(imageFrame, 85, button8ClickSymbol, 0);
        button7InitRepl = new ModuleMethod(imageFrame, 86, null, 0);
        button7Init = new ModuleMethod(imageFrame, 87, null, 0);
        this.Button7$Click = new ModuleMethod(imageFrame, 88, button7ClickSymbol, 0);
        button6InitRepl = new ModuleMethod(imageFrame, 89, null, 0);
        button6Init = new ModuleMethod(imageFrame, 90, null, 0);
        this.Button6$Click = new ModuleMethod(imageFrame, 91, button6ClickSymbol, 0);
        button4InitRepl = new ModuleMethod(imageFrame, 92, null, 0);
        button4Init = new ModuleMethod(imageFrame, 93, null, 0);
        this.Button4$Click = new ModuleMethod(imageFrame, 94, button4ClickSymbol, 0);
        button3InitRepl = new ModuleMethod(imageFrame, 95, null, 0);
        button3Init = new ModuleMethod(imageFrame, 96, null, 0);
        this.Button3$Click = new ModuleMethod(imageFrame, 97, button3ClickSymbol, 0);
        // Horizontal_Arrangement5's pair is the last, ending at selector 99.
        horizontalArrangement5InitRepl = new ModuleMethod(imageFrame, 98, null, 0);
        horizontalArrangement5Init = new ModuleMethod(imageFrame, 99, null, 0);
    }

    /**
     * Used by dispatchEvent and dispatchGenericEvent, which compare the result with the component
     * or with Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        // absent names give Boolean.FALSE
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // In REPL mode, Values.writeValues calls now write to VoidConsumer instead of the caller's
        // output.
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable th) {
            failure = th;
        }
        // Receives the caught failure, or null, together with the consumer saved above.
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * The generic cast lets a checked Throwable leave methods that do not declare it; the cast is
     * unchecked, so nothing is wrapped or converted. The method never returns; callers write throw
     * rethrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
