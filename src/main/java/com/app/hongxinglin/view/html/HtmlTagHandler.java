package com.app.hongxinglin.view.html;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Lets registered {@link HtmlTag}s handle tags, including ones Html.fromHtml handles itself such
 * as &lt;a&gt; and &lt;br&gt;. Pass it as both the image getter and the tag handler. The parser reports the
 * outer &lt;html&gt; tag to the tag handler first; at that point this class puts itself in front of
 * the parser's content handler, sends registered tags to their handlers and everything else on
 * to the original handler. Images are not loaded.
 */
public class HtmlTagHandler implements Html.TagHandler, Html.ImageGetter, ContentHandler {

    private final Map<String, HtmlTag> tags = new HashMap<>();
    private ContentHandler wrapped;
    private Editable output;

    public void registerTag(String name, HtmlTag tag) {
        tags.put(name.toLowerCase(Locale.ROOT), tag);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        ContentHandler current = xmlReader.getContentHandler();
        if (current != this) {
            // A new fromHtml call: wrap its converter and write into its text.
            wrapped = current;
            this.output = output;
            xmlReader.setContentHandler(this);
        }
    }

    @Override
    public Drawable getDrawable(String source) {
        return null;
    }

    private HtmlTag find(String localName, String qName) {
        String name = localName != null && !localName.isEmpty() ? localName : qName;
        return name == null ? null : tags.get(name.toLowerCase(Locale.ROOT));
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
        HtmlTag tag = find(localName, qName);
        if (tag != null && output != null) {
            tag.startHandleTag(output, atts);
        } else {
            wrapped.startElement(uri, localName, qName, atts);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        HtmlTag tag = find(localName, qName);
        if (tag != null && output != null) {
            tag.endHandleTag(output);
        } else {
            wrapped.endElement(uri, localName, qName);
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        wrapped.setDocumentLocator(locator);
    }

    @Override
    public void startDocument() throws SAXException {
        wrapped.startDocument();
    }

    @Override
    public void endDocument() throws SAXException {
        wrapped.endDocument();
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        wrapped.startPrefixMapping(prefix, uri);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        wrapped.endPrefixMapping(prefix);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        wrapped.characters(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        wrapped.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        wrapped.processingInstruction(target, data);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        wrapped.skippedEntity(name);
    }
}
