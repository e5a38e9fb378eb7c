package pid;

import android.util.Xml;

import java.io.StringReader;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The PID XML that an RD service returns (PID_DATA), opened for PidDataParser; XML that cannot be read
 * fails like bad JSON.
 */
public final class PidDataReader {
    public final XmlPullParser parser = Xml.newPullParser();

    public PidDataReader(String xml) throws JSONException {
        try {
            // setInput does not read the XML yet. Malformed content fails later, in PidDataParser.
            // A null xml throws NullPointerException from StringReader.
            parser.setInput(new StringReader(xml));
        } catch (XmlPullParserException e) {
            throw new JSONException(e.toString());
        }
    }
}
