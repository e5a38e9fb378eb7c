// XmlToJson: a stand-in for the library fr.arnaudguyon.xmltojsonlib (not served by any registry), with the
// members the app calls. It converts XML to JSON the library's way: an element becomes an object holding its
// attributes as strings, its text under "content" and its child elements by name (an array when repeated).
package fr.arnaudguyon.xmltojsonlib;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import javax.xml.parsers.DocumentBuilderFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlToJson {

  public static class Builder {
    private final String xml;

    public Builder(String xmlString) {
      this.xml = xmlString;
    }

    public XmlToJson build() {
      return new XmlToJson(xml);
    }
  }

  private final JSONObject json;

  private XmlToJson(String xml) {
    JSONObject result;
    try {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
      result = new JSONObject().put(root.getTagName(), convert(root));
    } catch (Exception e) {
      result = null;
    }
    json = result;
  }

  /** The JSON, or null when the text is not XML. */
  public JSONObject toJson() {
    return json;
  }

  @Override
  public String toString() {
    return json == null ? null : json.toString();
  }

  private static Object convert(Element element) throws JSONException {
    JSONObject object = new JSONObject();
    NamedNodeMap attributes = element.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++) {
      object.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
    }
    StringBuilder text = new StringBuilder();
    NodeList children = element.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
        String name = ((Element) child).getTagName();
        Object value = convert((Element) child);
        Object existing = object.opt(name);
        if (existing instanceof JSONArray) {
          ((JSONArray) existing).put(value);
        } else if (existing != null) {
          object.put(name, new JSONArray().put(existing).put(value));
        } else {
          object.put(name, value);
        }
      } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
        text.append(child.getNodeValue());
      }
    }
    String content = text.toString().trim();
    if (object.length() == 0) {
      return content;
    }
    if (!content.isEmpty()) {
      object.put("content", content);
    }
    return object;
  }
}
