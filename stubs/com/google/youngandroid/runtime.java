/* Stand-in for the blocks language's runtime module: property setting, method calls, primitives and live load. */
package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

import java.util.ArrayList;
import java.util.List;

public class runtime {
    public static final runtime $instance = new runtime();

    /** The live-load flag: TRUE while blocks are loaded live into a running screen. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    /** The current form. */
    public static Object $Stthis$Mnform$St;

    /** yail-equal?: numbers by value, anything else by display string. */
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object a = args[0];
            Object b = args[1];
            // Number-like text is never converted, so "01" and 1 differ here, while App Inventor's
            // yail-equal? compares them as numbers.
            return Boolean.valueOf(a instanceof Number && b instanceof Number
                    ? ((Number) a).doubleValue() == ((Number) b).doubleValue()
                    : getDisplayRepresentation(a).equals(getDisplayRepresentation(b)));
        }
    };

    /** close screen: finishes the current form. */
    public static final Procedure close$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Activity) $Stthis$Mnform$St).finish();
            return Values.empty;
        }
    };

    /** The module body; all state is static, so there is nothing to run. */
    public void run() {
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.activeForm;
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Object componentSymbol, Object propertySymbol, Object value,
            Object typeSymbol) throws Throwable {
        return invoke(component(componentSymbol), propertySymbol.toString(),
                new Object[] {coerce(value, typeSymbol)});
    }

    public static Object callComponentMethod(Object componentSymbol, Object methodSymbol, Object args, Object types)
            throws Throwable {
        return invoke(component(componentSymbol), methodSymbol.toString(), coerceAll(args, types));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerceAll(args, types));
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    /** The text the blocks show for a value. */
    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToGlobalVarEnvironment(name, value);
        return Values.empty;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
        return Values.empty;
    }

    /** Live load: creates the component at once, binds it, applies its properties and initializes it. */
    public static Object addComponentWithinRepl(Object containerSymbol, Object className, Object componentSymbol,
            Object initThunk) throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = Invoke.make.apply2(className, component(containerSymbol));
        SlotSet.set$Mnfield$Ex.apply3(form, componentSymbol, component);
        form.addToFormEnvironment((Symbol) componentSymbol, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        form.callInitialize(component);
        return Values.empty;
    }

    /** The component of that name in the current form; the form itself under its class's simple name. */
    private static Object component(Object symbol) {
        Form form = (Form) $Stthis$Mnform$St;
        return form.getClass().getSimpleName().equals(symbol.toString())
                ? form : form.lookupInFormEnvironment((Symbol) symbol);
    }

    /** text -> String, number/boolean/any -> as is (GetNamedPart narrows numbers for int setters). */
    private static Object coerce(Object value, Object type) {
        // Only text is converted here; App Inventor also turns number-like text into a number for
        // number arguments and signals an error when coercion fails.
        return type.toString().equals("text") ? getDisplayRepresentation(value) : value;
    }

    private static Object[] coerceAll(Object args, Object types) {
        List<Object> out = new ArrayList<>();
        for (Object a = args, t = types; a instanceof Pair; a = ((Pair) a).getCdr(), t = ((Pair) t).getCdr()) {
            out.add(coerce(((Pair) a).getCar(), ((Pair) t).getCar()));
        }
        return out.toArray();
    }

    /** Calls target's public method of that name and arity. */
    private static Object invoke(Object target, String name, Object[] args) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2(target, name)).applyN(args);
    }
}
