// Stand-in for the XmlToJson library (fr.arnaudguyon.xmltojsonlib, not served by any registry): only the
// members the app calls. Converts XML to JSON as that library does: an element becomes an object, its
// attributes become keys, its text goes under "content", repeated child elements become an array.
package fr.arnaudguyon.xmltojsonlib;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import javax.xml.parsers.DocumentBuilderFactory;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlToJson {
  private final JSONObject json;

  private XmlToJson(JSONObject json) {
    this.json = json;
  }

  /** The converted JSON, or null when the input was not XML. */
  public JSONObject toJson() {
    return json;
  }

  @Override
  public String toString() {
    return json == null ? null : json.toString();
  }

  public static class Builder {
    private final String xml;

    public Builder(String xml) {
      this.xml = xml;
    }

    public XmlToJson build() {
      try {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        return new XmlToJson(new JSONObject().put(root.getTagName(), convert(root)));
      } catch (Exception e) {
        return new XmlToJson(null);
      }
    }

    private static Object convert(Element e) throws Exception {
      JSONObject o = new JSONObject();
      NamedNodeMap attrs = e.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++) o.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
      StringBuilder text = new StringBuilder();
      NodeList children = e.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
        Node n = children.item(i);
        if (n instanceof Element) {
          Element c = (Element) n;
          Object v = convert(c);
          Object old = o.opt(c.getTagName());
          if (old == null) o.put(c.getTagName(), v);
          else if (old instanceof JSONArray) ((JSONArray) old).put(v);
          else o.put(c.getTagName(), new JSONArray().put(old).put(v));
        } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
          text.append(n.getNodeValue());
        }
      }
      String t = text.toString().trim();
      if (o.length() == 0) return t;
      if (!t.isEmpty()) o.put("content", t);
      return o;
    }
  }
}
