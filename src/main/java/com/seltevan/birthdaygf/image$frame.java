/*
 * Routes calls to the procedures of the image form by numeric selector, using the two-step
 * protocol of Kawa's ModuleBody. A caller first invokes the matchN method for its argument count
 * N. That method checks the selector and any argument types, stores the arguments in the
 * CallContext value slots together with the procedure, sets pc to N, and returns 0 on success or a
 * negative code on rejection. The matching applyN method then switches on the same selector, casts
 * typed arguments again, and calls either a static setter on image or an instance method on the
 * form held in $main. Zero-argument selectors 18 to 99 cover form setup, property setters and
 * click handlers, while the selectors below 18 take one, two or four arguments and reach the
 * form's environment, event and error hooks. A selector that a method does not list is passed to
 * the ModuleBody superclass.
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
 * Holds one dispatch table spread over four arities, so a selector number is meaningful only
 * together with the argument count; selector 5, for example, is accepted by both match1 and
 * match2.
 */
public class image$frame extends ModuleBody {
   /**
    * Form instance that every instance-handler case calls into. A case that reads it while it is
    * null throws NullPointerException, while the static image cases run without it.
    */
   image $main;

   /**
    * Accepts every selector from 18 through 99 with no type checks, because these procedures take
    * no arguments. Matching only records the procedure and sets pc to 0, the argument count, so
    * the zero-argument apply path is taken next.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      switch (proc.selector) {
         // Every zero-argument case is identical: it records the procedure and resets pc, and
         // leaves the value slots untouched because there is nothing to store.
         case 18 /*18*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 19 /*19*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 20 /*20*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 21 /*21*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 22 /*22*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 23 /*23*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 24 /*24*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 25 /*25*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 26 /*26*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 27 /*27*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 28 /*28*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 29 /*29*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 30 /*30*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 31 /*31*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 32 /*32*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 33 /*33*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 34 /*34*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 35 /*35*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 36 /*36*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 37 /*37*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 38 /*38*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 39 /*39*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 40 /*40*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 41 /*41*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 42 /*42*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 43 /*43*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 44 /*44*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 45 /*45*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 46 /*46*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 47 /*47*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 48 /*48*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 49 /*49*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 50 /*50*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 51 /*51*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 52 /*52*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 53 /*53*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 54 /*54*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 55 /*55*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 56 /*56*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 57 /*57*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 58 /*58*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 59 /*59*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 60 /*60*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 61 /*61*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 62 /*62*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 63 /*63*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 64 /*64*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 65 /*65*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 66 /*66*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 67 /*67*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 68 /*68*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 69 /*69*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 70 /*70*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 71 /*71*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 72 /*72*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 73 /*73*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 74 /*74*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 75 /*75*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 76 /*76*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 77 /*77*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 78 /*78*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 79 /*79*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 80 /*80*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 81 /*81*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 82 /*82*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 83 /*83*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 84 /*84*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 85 /*85*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 86 /*86*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 87 /*87*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 88 /*88*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 89 /*89*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 90 /*90*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 91 /*91*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 92 /*92*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 93 /*93*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 94 /*94*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 95 /*95*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 96 /*96*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 97 /*97*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 98 /*98*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 99 /*99*/:
            context.proc = proc;
            context.pc = 0;
            return 0;
         // Any other selector, including those below 18 that expect arguments, is left to
         // ModuleBody.match0.
         default:
            return super.match0(proc, context);
      }
   }

   /**
    * Matches one-argument calls by putting the argument in value1 and setting pc to 1. Selectors
    * 2, 5 and 7 type-check the argument first and return -786431 without setting proc or pc when
    * it has the wrong class.
    */
   public int match1(ModuleMethod proc, Object arg, CallContext context) {
      switch (proc.selector) {
         case 1 /*1*/:
            // Selectors 1, 3, 12, 13 and 14 make no check, so any object, null included, is stored
            // and later passed to the form unchanged.
            context.value1 = arg;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 2 /*2*/:
            // instanceof is false for null, so a null argument is rejected here for selector 2 and
            // never reaches onCreate.
            if (arg instanceof Bundle) {
               context.value1 = arg;
               context.proc = proc;
               context.pc = 1;
               return 0;
            }
            // A nonzero result rejects the call. This value marks argument position 1, and the
            // four-argument checks below use -786430, -786429 and -786428 for positions 2, 3 and
            // 4.
            return -786431;
         case 3 /*3*/:
            context.value1 = arg;
            context.proc = proc;
            context.pc = 1;
            return 0;
         // Selector 5 is also matched by match2, so lookup-in-form-environment can be called with
         // a symbol alone or with a symbol and a second value.
         case 5 /*5*/:
            if (arg instanceof Symbol) {
               context.value1 = arg;
               context.proc = proc;
               context.pc = 1;
               return 0;
            }
            return -786431;
         case 7 /*7*/:
            if (arg instanceof Symbol) {
               context.value1 = arg;
               context.proc = proc;
               context.pc = 1;
               return 0;
            }
            return -786431;
         case 12 /*12*/:
            context.value1 = arg;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 13 /*13*/:
            context.value1 = arg;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 14 /*14*/:
            context.value1 = arg;
            context.proc = proc;
            context.pc = 1;
            return 0;
         default:
            return super.match1(proc, arg, context);
      }
   }

   /**
    * Matches two-argument calls by storing them in value1 and value2 and setting pc to 2.
    * Selectors 4, 5 and 8 require a Symbol first argument, which is checked before anything is
    * written to the context. The second argument is never type-checked here.
    */
   public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
      switch (proc.selector) {
         case 4 /*4*/:
            // A null first argument fails this check as well, because instanceof is false for
            // null.
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            }
            context.value1 = arg1;
            context.value2 = arg2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 5 /*5*/:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            }
            context.value1 = arg1;
            context.value2 = arg2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 8 /*8*/:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            }
            context.value1 = arg1;
            context.value2 = arg2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 9 /*9*/:
            context.value1 = arg1;
            context.value2 = arg2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 11 /*11*/:
            context.value1 = arg1;
            context.value2 = arg2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 17 /*17*/:
            context.value1 = arg1;
            context.value2 = arg2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         default:
            return super.match2(proc, arg1, arg2, context);
      }
   }

   /**
    * Matches four-argument calls and sets pc to 4. Selector 10 accepts any four objects, selector
    * 15 checks all four in order, and selector 16 checks only the first two.
    */
   public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
      switch (proc.selector) {
         case 10 /*10*/:
            context.value1 = arg1;
            context.value2 = arg2;
            context.value3 = arg3;
            context.value4 = arg4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         // Each check runs only after the earlier arguments have passed and been stored. A
         // rejection such as a non-String second argument therefore leaves value1 already written,
         // so the caller must go by the returned code, here -786430 for position 2, and not by the
         // context contents.
         case 15 /*15*/:
            if (arg1 instanceof Component) {
               context.value1 = arg1;
               if (!(arg2 instanceof String)) {
                  return -786430;
               }
               context.value2 = arg2;
               if (!(arg3 instanceof String)) {
                  return -786429;
               }
               context.value3 = arg3;
               if (!(arg4 instanceof Object[])) {
                  return -786428;
               }
               context.value4 = arg4;
               context.proc = proc;
               context.pc = 4;
               return 0;
            }
            return -786431;
         // Only the Component and String checks happen here. arg3 is later read as a flag, and
         // arg4 is cast to Object[] only in apply4, where a wrong type raises WrongType for
         // position 4 instead of producing a match failure.
         case 16 /*16*/:
            if (arg1 instanceof Component) {
               context.value1 = arg1;
               if (!(arg2 instanceof String)) {
                  return -786430;
               }
               context.value2 = arg2;
               context.value3 = arg3;
               context.value4 = arg4;
               context.proc = proc;
               context.pc = 4;
               return 0;
            }
            return -786431;
         default:
            return super.match4(proc, arg1, arg2, arg3, arg4, context);
      }
   }

   /**
    * Selectors 21, 22, 35 and the ButtonN$Click cases call instance handlers on `$main`. The
    * other cases are static on image and do not touch `$main`.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      // Zero-argument dispatch, reached after match0 accepted the selector.
      switch (method.selector) {
         case 18 /*18*/:
            return image.nullValue();
         case 19 /*19*/:
            // $define returns nothing, so the case returns Values.empty, the empty result Kawa
            // uses for procedures that yield no value.
            this.$main.$define();
            return Values.empty;
         case 20 /*20*/:
            return image.formDoAfterCreationBody();
         case 21 /*21*/:
            // The back-press and initialize handlers run on the form instance, and whatever they
            // return becomes the procedure result.
            return this.$main.image$BackPressed();
         case 22 /*22*/:
            return this.$main.image$Initialize();
         case 23 /*23*/:
            // Each Repl setter and its plain counterpart sit on adjacent selectors, with the Repl
            // one always on the lower number. These and the other setter cases are static calls on
            // image.
            return image.setHorizontalArrangement2HeightRepl();
         case 24 /*24*/:
            return image.setHorizontalArrangement2Height();
         case 25 /*25*/:
            return image.setCanvas1PropsRepl();
         case 26 /*26*/:
            return image.setCanvas1Props();
         case 27 /*27*/:
            return image.setHorizontalArrangement1HeightRepl();
         case 28 /*28*/:
            return image.setHorizontalArrangement1Height();
         case 29 /*29*/:
            return image.setAdMobBanner1PropsRepl();
         case 30 /*30*/:
            return image.setAdMobBanner1Props();
         case 31 /*31*/:
            return image.setHorizontalArrangement3HeightRepl();
         case 32 /*32*/:
            return image.setHorizontalArrangement3Height();
         case 33 /*33*/:
            return image.setSaveimageTextRepl();
         case 34 /*34*/:
            return image.setSaveimageText();
         case 35 /*35*/:
            return this.$main.Saveimage$Click();
         case 36 /*36*/:
            return image.setHorizontalArrangement4HeightRepl();
         case 37 /*37*/:
            return image.setHorizontalArrangement4Height();
         case 38 /*38*/:
            return image.setButton2TextRepl();
         case 39 /*39*/:
            return image.setButton2Text();
         case 40 /*40*/:
            // Each button's click handler directly follows its two text setters, so Button2 uses
            // 38, 39 and 40. The button numbers do not run in order along the selectors: Button17
            // comes next at 41 through 43.
            return this.$main.Button2$Click();
         case 41 /*41*/:
            return image.setButton17TextRepl();
         case 42 /*42*/:
            return image.setButton17Text();
         case 43 /*43*/:
            return this.$main.Button17$Click();
         case 44 /*44*/:
            return image.setButton21TextRepl();
         case 45 /*45*/:
            return image.setButton21Text();
         case 46 /*46*/:
            return this.$main.Button21$Click();
         case 47 /*47*/:
            return image.setButton20TextRepl();
         case 48 /*48*/:
            return image.setButton20Text();
         case 49 /*49*/:
            return this.$main.Button20$Click();
         case 50 /*50*/:
            return image.setButton19TextRepl();
         case 51 /*51*/:
            return image.setButton19Text();
         case 52 /*52*/:
            return this.$main.Button19$Click();
         case 53 /*53*/:
            return image.setButton18TextRepl();
         case 54 /*54*/:
            return image.setButton18Text();
         case 55 /*55*/:
            return this.$main.Button18$Click();
         case 56 /*56*/:
            return image.setButton15TextRepl();
         case 57 /*57*/:
            return image.setButton15Text();
         case 58 /*58*/:
            return this.$main.Button15$Click();
         case 59 /*59*/:
            return image.setButton16TextRepl();
         case 60 /*60*/:
            return image.setButton16Text();
         case 61 /*61*/:
            return this.$main.Button16$Click();
         case 62 /*62*/:
            return image.setButton13TextRepl();
         case 63 /*63*/:
            return image.setButton13Text();
         case 64 /*64*/:
            return this.$main.Button13$Click();
         case 65 /*65*/:
            return image.setButton14TextRepl();
         case 66 /*66*/:
            return image.setButton14Text();
         case 67 /*67*/:
            return this.$main.Button14$Click();
         case 68 /*68*/:
            return image.setButton11TextRepl();
         case 69 /*69*/:
            return image.setButton11Text();
         case 70 /*70*/:
            return this.$main.Button11$Click();
         case 71 /*71*/:
            return image.setButton12TextRepl();
         case 72 /*72*/:
            return image.setButton12Text();
         case 73 /*73*/:
            return this.$main.Button12$Click();
         case 74 /*74*/:
            return image.setButton10TextRepl();
         case 75 /*75*/:
            return image.setButton10Text();
         case 76 /*76*/:
            return this.$main.Button10$Click();
         case 77 /*77*/:
            return image.setButton5TextRepl();
         case 78 /*78*/:
            return image.setButton5Text();
         case 79 /*79*/:
            return this.$main.Button5$Click();
         case 80 /*80*/:
            return image.setButton9TextRepl();
         case 81 /*81*/:
            return image.setButton9Text();
         case 82 /*82*/:
            return this.$main.Button9$Click();
         case 83 /*83*/:
            return image.setButton8TextRepl();
         case 84 /*84*/:
            return image.setButton8Text();
         case 85 /*85*/:
            return this.$main.Button8$Click();
         case 86 /*86*/:
            return image.setButton7TextRepl();
         case 87 /*87*/:
            return image.setButton7Text();
         case 88 /*88*/:
            return this.$main.Button7$Click();
         case 89 /*89*/:
            return image.setButton6TextRepl();
         case 90 /*90*/:
            return image.setButton6Text();
         case 91 /*91*/:
            return this.$main.Button6$Click();
         case 92 /*92*/:
            return image.setButton4TextRepl();
         case 93 /*93*/:
            return image.setButton4Text();
         case 94 /*94*/:
            return this.$main.Button4$Click();
         case 95 /*95*/:
            return image.setButton3TextRepl();
         case 96 /*96*/:
            return image.setButton3Text();
         case 97 /*97*/:
            return this.$main.Button3$Click();
         case 98 /*98*/:
            return image.setHorizontalArrangement5HeightRepl();
         case 99 /*99*/:
            return image.setHorizontalArrangement5Height();
         // A selector not listed here, including any below 18, is handed to ModuleBody.apply0.
         default:
            return super.apply0(method);
      }
   }

   /**
    * One-argument dispatch for the selectors match1 accepted. Untyped cases pass arg straight to
    * the form. Typed cases cast it again and wrap a ClassCastException in WrongType, carrying a
    * hyphenated procedure name, argument position 1 and the original exception.
    */
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      switch (method.selector) {
         case 1 /*1*/:
            // The result of getSimpleName is returned as is. arg is checked neither in match1 nor
            // here.
            return this.$main.getSimpleName(arg);
         case 2 /*2*/: {
            Bundle bundle;
            // Repeats the check match1 made. A failure becomes a WrongType for onCreate, argument
            // 1.
            try {
               bundle = (Bundle) arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "onCreate", 1, arg);
            }
            this.$main.onCreate(bundle);
            // onCreate produces no value, so Values.empty is returned in its place.
            return Values.empty;
         }
         case 3 /*3*/:
            this.$main.androidLogForm(arg);
            return Values.empty;
         case 5 /*5*/: {
            Symbol symbol;
            try {
               symbol = (Symbol) arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }
            return this.$main.lookupInFormEnvironment(symbol);
         }
         case 7 /*7*/: {
            Symbol symbol;
            try {
               symbol = (Symbol) arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }
            // The boolean result is boxed into the shared Boolean.TRUE or Boolean.FALSE constants
            // because applyN must return an Object.
            return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 12 /*12*/:
            // Selectors 12, 13 and 14 accept any object and return Values.empty, since their form
            // methods produce no value.
            this.$main.addToFormDoAfterCreation(arg);
            return Values.empty;
         case 13 /*13*/:
            this.$main.sendError(arg);
            return Values.empty;
         case 14 /*14*/:
            this.$main.processException(arg);
            return Values.empty;
         default:
            return super.apply1(method, arg);
      }
   }

   /**
    * Two-argument dispatch. Only the first argument of selectors 4, 5 and 8 is cast, and the
    * second is handed to the form as a plain Object.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      switch (method.selector) {
         case 4 /*4*/: {
            Symbol symbol;
            try {
               // A null arg1 would pass this cast, since casting null never throws; the rejection
               // of null comes from the instanceof check in match2.
               symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            this.$main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
         }
         case 5 /*5*/: {
            Symbol symbol;
            try {
               symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            // Unlike case 5 in apply1, this passes the second argument on to
            // lookupInFormEnvironment, whose result is returned unchanged.
            return this.$main.lookupInFormEnvironment(symbol, arg2);
         }
         case 8 /*8*/: {
            Symbol symbol;
            try {
               symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
         }
         case 9 /*9*/:
            // addToEvents and addToGlobalVars receive both arguments as plain objects, checked
            // neither by match2 nor by these cases.
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
         case 11 /*11*/:
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
         case 17 /*17*/:
            // Whatever lookupHandler yields is returned without conversion.
            return this.$main.lookupHandler(arg1, arg2);
         default:
            return super.apply2(method, arg1, arg2);
      }
   }

   /**
    * Four-argument dispatch. Selector 10 forwards its arguments untouched, 15 casts all four
    * before calling dispatchEvent, and 16 casts the first, second and fourth and turns the third
    * into a boolean.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch (method.selector) {
         case 10 /*10*/:
            // addToComponents receives all four arguments unchecked, and Values.empty is returned
            // because it yields no value.
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
         case 15 /*15*/: {
            Component component;
            try {
               component = (Component) arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
            String componentName;
            try {
               componentName = (String) arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
            String eventName;
            try {
               eventName = (String) arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
            Object[] args;
            try {
               args = (Object[]) arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // The boolean from dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE. Each cast
            // failure above reports its own argument number from 1 to 4, so the WrongType shows
            // which position was wrong.
            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 16 /*16*/: {
            Component component;
            try {
               component = (Component) arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }
            String eventName;
            try {
               eventName = (String) arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }
            // only the Boolean.FALSE instance counts as false
            boolean notAlreadyHandled = arg3 != Boolean.FALSE;
            // This cast is the only type check arg4 receives for selector 16, since match4 does
            // not test it.
            Object[] args;
            try {
               args = (Object[]) arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }
            // dispatchGenericEvent yields no value, so Values.empty is returned. The flag it
            // receives is true for Boolean.TRUE, for a string, or even for a separately
            // constructed Boolean holding false, because the comparison above tests identity and
            // not value.
            this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty;
         }
         default:
            // Selectors not dispatched here with four arguments are left to ModuleBody.apply4.
            return super.apply4(method, arg1, arg2, arg3, arg4);
      }
   }
}
