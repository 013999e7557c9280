package unnamed;

import java.util.List;

import nu.xom.jaxen.Context;
import nu.xom.jaxen.Function;
import nu.xom.jaxen.FunctionCallException;
import nu.xom.jaxen.Navigator;
import nu.xom.jaxen.function.NumberFunction;

/**
 * XPath function round().
 * 
 */
public class RoundFunction implements Function {
    // NaN and infinite values are returned unchanged
    public static Double roundNumber(Object arg, Navigator nav) {
        Double arg0 = NumberFunction.evaluate(arg, nav);
        if (arg0.isNaN()) return arg0;
        if (arg0.isInfinite()) return arg0;
        double v = (double) arg0;
        // Math.round rounds halves toward positive infinity: 2.5 gives 3.0, -2.5 gives -2.0, and
        // -0.4 gives 0.0.
        return new Double(Math.round(v));
    }

    /**
     * Call the function.
     * 
     * @param context The current context for the function; supplies the navigator.
     * @param args The arguments; exactly one is required.
     * @return the rounded number.
     */
    @Override
    public Object call(Context context, List args) throws FunctionCallException {
        // Any other argument count fails the call instead of ignoring extra arguments.
        if (args.size() != 1)
            throw new FunctionCallException("round() requires one argument.");
        Object arg0 = args.get(0);
        return roundNumber(arg0, context.getNavigator());
    }
}
