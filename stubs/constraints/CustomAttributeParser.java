// Stand-in for androidx.constraintlayout.widget.ConstraintAttribute; plain.
package constraints;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.HashMap;

/**
 * Adds nothing to the map, unlike ConstraintAttribute, which reads custom attribute tags from the
 * XML.
 */
public final class CustomAttributeParser {
    public static void parse(Context context, XmlResourceParser parser, HashMap<String, Object> custom) {
    }
}
