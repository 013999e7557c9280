package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads an XML text, such as the PID block an RD service returns, as JSON: the root element is an
 * object under its tag name; an element with attributes or child elements is an object of those
 * (repeated children become an array) with its text under "content"; any other element is its text.
 */
public final class XmlParser {
    private final Document document;

    private XmlParser(Document document) {
        this.document = document;
    }

    public JSONObject toJson() throws JSONException {
        Element root = document.getDocumentElement();
        return new JSONObject().put(root.getTagName(), convert(root));
    }

    private static Object convert(Element element) throws JSONException {
        JSONObject json = new JSONObject();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            json.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        StringBuilder text = new StringBuilder();
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                json.accumulate(child.getNodeName(), convert((Element) child));
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        String content = text.toString().trim();
        if (json.length() == 0) {
            return content;
        }
        if (!content.isEmpty()) {
            json.put("content", content);
        }
        return json;
    }

    public static final class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        /**
         * Fails with a JSONException when the text is not well-formed XML.
         */
        public XmlParser parse() throws JSONException {
            try {
                return new XmlParser(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new InputSource(new StringReader(xml))));
            } catch (Exception e) {
                throw new JSONException("Not well-formed XML: " + e.getMessage());
            }
        }
    }
}
