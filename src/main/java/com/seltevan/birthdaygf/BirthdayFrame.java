/*
 * Routes calls on the screen's procedure objects to the matching birthday methods, keyed by each
 * ModuleMethod's selector number. A caller first runs the matchN method for its argument count.
 * That method checks argument types where a case needs them, stores the arguments, the procedure
 * and the count in the CallContext, and returns 0 on success. The applyN method for the same count
 * then switches on the same selector, casts the arguments again and calls either a static birthday
 * method or an instance method through $main. The selector numbers here are the only link to the
 * numbers given in birthday's constructor, so the two must change together.
 */
package com.seltevan.birthdaygf;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatcher for every ModuleMethod built in birthday's constructor. The matchN methods check
 * argument count and types for a selector and stage the arguments in the CallContext. The applyN
 * methods then run the call. $main must be set before any selector that calls an instance
 * method is applied.
 */
public class BirthdayFrame extends ModuleBody {
    /**
     * The form that instance-method selectors call into. birthday's constructor sets it right
     * after creating this frame and before building any ModuleMethod. Nothing here checks it for
     * null, so a selector such as 19 or 24 applied before it is set would fail when it
     * dereferences $main.
     */
    birthday $main;

    /**
     * Accepts the zero-argument selectors: the null-value and share thunks, $define, the
     * form-property thunk, the component property setters and the four event handlers. No argument
     * needs checking, so every listed case succeeds and stages only the procedure and a count of
     * 0.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
                // pc records how many arguments were staged; 0 here leads the context to apply0
                // when it later runs the call.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Selectors not listed here, for example the one- and four-argument ones, are handed
            // to the ModuleBody default instead of being accepted.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Stages a single argument. Selectors 2, 5 and 7 first check the type: a Bundle for onCreate
     * and a Symbol for the two environment queries. A failed check returns a nonzero code before
     * anything is staged. The other cases accept any object, null included, and leave all checking
     * to the birthday method they reach.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            // get-simple-name accepts anything here; a null argument only fails later, inside
            // getSimpleName.
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                if (!(obj instanceof Bundle)) {
                    // Any nonzero result means no match. This frame returns -786431 for a bad
                    // first argument and rises by one per position, up to -786428 for the fourth
                    // argument in match4.
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 5 also appears in match2, because lookup-in-form-environment takes an
            // optional default. The one-argument form reaches the overload that falls back to
            // Boolean.FALSE.
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 20:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 21:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Stages two arguments. Selectors 4, 5 and 8 require a Symbol first because the birthday
     * methods they reach take a Symbol name. The second argument, a value or a default, is never
     * checked. Selectors 9, 11 and 17 accept any pair of objects.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // The event, global-variable and handler-lookup calls take untyped pairs.
            // lookupHandler turns null names into null strings itself, so null passes through
            // here.
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Stages four arguments for addToComponents (10) and the two event entry points (15 and 16).
     * Checks run left to right, and each argument is stored as soon as it passes. A failure on a
     * later argument therefore leaves the earlier values in the context; only the nonzero code
     * tells the caller that the match failed.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                // dispatchEvent needs a Component, two Strings and an Object[]. The failure codes
                // -786431 to -786428 identify which of the four positions was wrong.
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Only the first two arguments are checked. The third is turned into a boolean in
            // apply4 without any cast. The fourth is cast there, and that cast raises WrongType
            // for position 4 when the value is not an Object[].
            case 16:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Runs a staged zero-argument call. Static birthday methods need no instance, while $define
     * and the four event handlers go through $main. Selector 19 answers with Values.empty because
     * $define returns nothing.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            // Returns Java null; $define binds this result in the global-variable environment
            // under *the-null-value*.
            case 18:
                return birthday.nullValue();
            case 19:
                this.$main.$define();
                return Values.empty;
            // Selector 22 does not run the menu logic. It returns the selector 21 procedure
            // object, which $define then stores as the value of the global variable.
            case 22:
                return birthday.shareChoiceThunkBody();
            case 23:
                return birthday.formDoAfterCreationBody();
            case 24:
                return this.$main.birthday$Initialize();
            case 25:
                return this.$main.birthday$BackPressed();
            case 26:
                return birthday.setHorizontalArrangement2HeightRepl();
            case 27:
                return birthday.setHorizontalArrangement2Height();
            case 28:
                return birthday.setWebViewer1ZoomDisabledRepl();
            case 29:
                return birthday.setWebViewer1ZoomDisabled();
            case 30:
                return birthday.setHorizontalArrangement1HeightRepl();
            case 31:
                return birthday.setHorizontalArrangement1Height();
            case 32:
                return birthday.setAdMobBanner1PropsRepl();
            case 33:
                return birthday.setAdMobBanner1Props();
            case 34:
                return this.$main.AdMob_Banner1$AdLoaded();
            case 35:
                return birthday.setAdMobInterstitialPropsRepl();
            case 36:
                return birthday.setAdMobInterstitialProps();
            case 37:
                return birthday.setActivityStarterPropsRepl();
            case 38:
                return birthday.setActivityStarterProps();
            case 39:
                return birthday.setClockPropsRepl();
            case 40:
                return birthday.setClockProps();
            case 41:
                return this.$main.Clock1$Timer();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Runs a staged one-argument call. The casts repeat match1's checks, so a caller that reaches
     * apply1 without matching first still gets a WrongType that names the procedure and argument
     * 1, rather than a bare ClassCastException.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(obj);
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                this.$main.androidLogForm(obj);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The Java boolean is boxed because every applyN method returns an Object.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                this.$main.sendError(obj);
                return Values.empty;
            case 14:
                this.$main.processException(obj);
                return Values.empty;
            // Selectors 20 and 21 run the same menu-choice logic through two static copies: run()
            // binds 20 when the runtime flag is set and reaches 21 through the thunk otherwise.
            // Neither uses $main.
            case 20:
                return birthday.shareChoiceA(obj);
            case 21:
                return birthday.shareChoiceB(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Runs a staged two-argument call. The Symbol casts for 4, 5 and 8 mirror match2, and calls to
     * methods that return nothing are answered with Values.empty.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.$main.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            // The two-argument lookup returns obj2 when the name is unbound or when the form
            // environment has not been created yet.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol, obj2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 9:
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 17:
                // Returns the bound handler, or Boolean.FALSE when none is bound, since
                // lookupHandler uses the one-argument lookup.
                return this.$main.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Runs a staged four-argument call. For dispatchEvent each argument is cast in turn, and a
     * failure raises WrongType with its position from 1 to 4. For dispatchGenericEvent, position 3
     * is never cast.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // The form's dispatchEvent reports whether a handler ran without throwing; that
                // result is returned as a Boolean object.
                if (this.$main.dispatchEvent(component, componentName, eventName, args)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
                String eventName;
                try {
                    eventName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                }
                // The flag is false only when obj3 is the Boolean.FALSE object itself. Any other
                // value, null and Boolean.TRUE included, makes it true, matching Scheme truth
                // where only false is false.
                boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                }
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }
}
