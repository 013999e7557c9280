/*
 * Implements an XPath evaluate() function that takes one argument, turns it into an expression
 * string and evaluates it against the current context. The parsed expression gets the caller's
 * variable, function and namespace contexts, so it sees the same bindings as the outer expression.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import nu.xom.jaxen.Context;
import nu.xom.jaxen.ContextSupport;
import nu.xom.jaxen.Function;
import nu.xom.jaxen.FunctionCallException;
import nu.xom.jaxen.Navigator;
import nu.xom.jaxen.XPath;
import nu.xom.jaxen.function.StringFunction;
import nu.xom.jaxen.saxpath.SAXPathException;

public class EvaluateFunction implements Function
{
    @Override
    public Object call(
        Context context,
        List args
    )
        throws FunctionCallException
    {
        if ( args.size() != 1 ) {
            throw new FunctionCallException( "evaluate() requires one argument");
        }

        return evaluateExpression(context, args.get(0));
    }

    public static List evaluateExpression(
        Context context,
        Object arg
    )
        throws FunctionCallException
    {
        ContextSupport support = null;

        // An empty context node set returns an empty list without parsing the argument.
        if (context.getNodeSet().size() == 0) {
            return Collections.EMPTY_LIST;
        }

        Navigator nav = context.getNavigator();

        String xpathStr = null;

        if ( arg instanceof String ) {
            xpathStr = (String) arg;
        } else {
            // Non-string arguments are converted with the XPath string() rules, e.g. a node set
            // becomes the string value of its first node.
            xpathStr = StringFunction.evaluate( arg, nav );
        }

        try {
            XPath expr = nav.parseXPath( xpathStr );
            support = context.getContextSupport();

            expr.setVariableContext( support.getVariableContext() );
            expr.setFunctionContext( support.getFunctionContext() );
            expr.setNamespaceContext( support.getNamespaceContext() );

            return expr.selectNodes( context.duplicate() );
        }
        catch (SAXPathException e) {
            // Parse errors surface as FunctionCallException carrying the text of the parse
            // exception.
            throw new FunctionCallException( e.toString() );
        }
    }
}
