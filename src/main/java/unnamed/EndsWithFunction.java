/*
 * Implements the XPath ends-with() function for Jaxen. call requires exactly two arguments and
 * passes them to endsWith.
 */
package unnamed;

import java.util.List;

import nu.xom.jaxen.Context;
import nu.xom.jaxen.Function;
import nu.xom.jaxen.FunctionCallException;
import nu.xom.jaxen.Navigator;
import nu.xom.jaxen.function.StringFunction;

public class EndsWithFunction implements Function {

    /**
     * Both arguments go through XPath string conversion before Java's endsWith runs. "abc" with
     * "bc" gives TRUE, and an empty second argument always gives TRUE.
     */
    static public Boolean endsWith(Object context, Object object,
                                   Navigator    navigator) {

        String arg1 = StringFunction.evaluate(context, navigator);
        String arg2 = StringFunction.evaluate(object, navigator);

        return arg1.endsWith(arg2)
            ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public Object call(Context context, List args)
        throws FunctionCallException {

        if (args.size() == 2) {
            return endsWith(args.get(0), args.get(1),
                            context.getNavigator());
        }
        else {
            throw new FunctionCallException("ends-with() requires two arguments.");
        }

    }

}
