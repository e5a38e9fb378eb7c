package pid;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The PID XML as JSON: each element an object of its attributes, with its text under "content" and its
 * child elements under their names (PidData.Resp.errCode, PidData.Skey.ci, ...).
 */
public final class PidDataParser {
    /**
     * Top-level object. The document element sits under its own tag name, so PidData is reached as
     * json.getJSONObject("PidData").
     */
    public final JSONObject json = new JSONObject();

    public PidDataParser(PidDataReader reader) throws JSONException {
        XmlPullParser p = reader.parser;
        Deque<JSONObject> open = new ArrayDeque<>();
        open.push(json);
        try {
            for (int event = p.next(); event != XmlPullParser.END_DOCUMENT; event = p.next()) {
                if (event == XmlPullParser.START_TAG) {
                    JSONObject element = new JSONObject();
                    for (int i = 0; i < p.getAttributeCount(); i++) {
                        element.put(p.getAttributeName(i), p.getAttributeValue(i));
                    }
                    // accumulate turns repeated sibling tags into an array. For example, two Param
                    // children give "Param": [{...}, {...}], while one gives a plain object.
                    open.peek().accumulate(p.getName(), element);
                    open.push(element);
                } else if (event == XmlPullParser.TEXT && !p.isWhitespace()) {
                    // Whitespace-only text is skipped, so indentation adds nothing. put replaces,
                    // so an element keeps only its last non-blank text.
                    open.peek().put("content", p.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    // Closing a tag returns to its parent. On well-formed input only json is left
                    // open at END_DOCUMENT.
                    open.pop();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Malformed XML surfaces as JSONException, so callers handle a single exception type.
            throw new JSONException(e.toString());
        }
    }
}
