/*
 * Implements the XPath boolean() function for Jaxen. call accepts exactly one argument and
 * converts it with toBoolean, which applies XPath-style truth rules.
 */
package unnamed;

import java.util.List;

import nu.xom.jaxen.Context;
import nu.xom.jaxen.Function;
import nu.xom.jaxen.FunctionCallException;
import nu.xom.jaxen.Navigator;

public class BooleanFunction implements Function {

    /**
     * A list counts by its first element, and an empty list gives FALSE. Numbers are FALSE for
     * 0.0, -0.0 and NaN and TRUE otherwise, so 2.5 gives TRUE. Strings are TRUE only when
     * non-empty. Any other non-null object is TRUE, and null is FALSE.
     */
    static public Boolean toBoolean(Object object,
                                    Navigator   navigator) {

        if (object instanceof List) {
            List list = (List) object;
            if (list.size() == 0) return Boolean.FALSE;
            object = list.get(0);
        }

        if (object instanceof Boolean) {
            return (Boolean) object;
        }
        else if (object instanceof Number) {
            double n = ((Number) object).doubleValue();
            return n == 0.0 || Double.isNaN(n) ? Boolean.FALSE : Boolean.TRUE;
        }
        else if (object instanceof String) {
            return ((String) object).length() > 0 ? Boolean.TRUE : Boolean.FALSE;
        }
            return object != null ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public Object call(Context context, List args)
        throws FunctionCallException {

        // Zero or several arguments raise FunctionCallException rather than using a default.
        if (args.size() == 1) {
            return toBoolean(args.get(0),
                             context.getNavigator());
        }
        else {
            throw new FunctionCallException("boolean() requires one argument");
        }
    }
}
