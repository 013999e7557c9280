package unnamed;

import java.util.List;

import nu.xom.jaxen.Context;
import nu.xom.jaxen.Function;
import nu.xom.jaxen.FunctionCallException;

/**
 * The XPath false() function.
 */
public class FalseFunction implements Function {
    /**
     * Retrieves the Boolean object for the value {@code false}
     * @return  the Boolean object for the value {@code false}
     */
    public static Boolean falseValue() {
        // Returns the shared Boolean.FALSE constant, so no new object is made.
        return Boolean.FALSE;
    }

    /**
     * Calling function {@code false()} with no arguments
     * @param context  the context at the point in the
     *                 expression where the function is called
     * @param args     the list of arguments (which should be empty)
     * @return false
     * @throws nu.xom.jaxen.FunctionCallException if arguments to false are provided
     */
    @Override
    public Object call(Context context, List args)
            throws FunctionCallException {

        if (args.size() != 0) {
            // Any argument fails the call rather than being ignored.
            throw new FunctionCallException("false() requires no arguments.");
        }

        return falseValue();
    }
}
