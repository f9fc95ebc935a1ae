/* Stand-in for Kawa's ModuleMethod: a procedure that its frame (a ModuleBody) runs by selector. */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;

public class ModuleMethod extends Procedure {
    /** A match code this far below zero, plus an argument's one-based position, is a wrong type. */
    static final int NO_MATCH_WRONG_TYPE = -786432;

    public final ModuleBody module;
    public final int selector;
    /** The arity code: min + (max << 12); negative for any number of arguments. */
    public final int numArgs;
    private final Object name;
    private final HashMap<Object, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    /** Has the frame match the arguments, which stages them in the CallContext, then applies them. */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (numArgs < 0) {
            return module.applyN(this, args);
        }
        CallContext context = CallContext.getInstance();
        int code;
        // Only 0, 1, 2 or 4 arguments can match here. Kawa also has match3 and matchN, so here a
        // call with 3, 5 or more arguments fails unless numArgs is negative.
        switch (args.length) {
            case 0:
                code = module.match0(this, context);
                break;
            case 1:
                code = module.match1(this, args[0], context);
                break;
            case 2:
                code = module.match2(this, args[0], args[1], context);
                break;
            case 4:
                code = module.match4(this, args[0], args[1], args[2], args[3], context);
                break;
            default:
                code = ModuleBody.NO_MATCH;
        }
        int position = code - NO_MATCH_WRONG_TYPE;
        if (code != 0 && position > 0 && position <= args.length) {
            throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
        }
        if (code != 0) {
            throw new IllegalArgumentException("no match for " + name + " with " + args.length + " arguments");
        }
        switch (context.pc) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, context.value1);
            case 2:
                return module.apply2(this, context.value1, context.value2);
            default:
                return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + name + ">";
    }
}
